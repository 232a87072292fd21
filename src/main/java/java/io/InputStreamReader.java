/*
 * Models a character reader over a byte stream; constructors and close store their references in
 * AbstractLibrary.instance.libraryPointsTo, receiver last, then call doItAll.
 */
package java.io;

import averroes.AbstractLibrary;

import java.nio.charset.Charset;

public class InputStreamReader extends Reader {
  /**
   * The implicit super() runs Reader() first, which also stores the receiver and calls doItAll, so
   * each construction calls doItAll twice.
   */
  public InputStreamReader(InputStream in) {
    AbstractLibrary.instance.libraryPointsTo = in;
    AbstractLibrary.instance.libraryPointsTo = this;
    AbstractLibrary.instance.doItAll();
  }

  /**
   * charsetName is stored but never checked, so an unknown name raises no error here.
   */
  public InputStreamReader(InputStream in, String charsetName) {
    AbstractLibrary.instance.libraryPointsTo = in;
    AbstractLibrary.instance.libraryPointsTo = charsetName;
    AbstractLibrary.instance.libraryPointsTo = this;
    AbstractLibrary.instance.doItAll();
  }

  public InputStreamReader(InputStream in, Charset cs) {
    AbstractLibrary.instance.libraryPointsTo = in;
    AbstractLibrary.instance.libraryPointsTo = cs;
    AbstractLibrary.instance.libraryPointsTo = this;
    AbstractLibrary.instance.doItAll();
  }

  public void close() throws IOException {
    AbstractLibrary.instance.libraryPointsTo = this;
    AbstractLibrary.instance.doItAll();
  }

  public InputStreamReader() {
    AbstractLibrary.instance.libraryPointsTo = this;
    AbstractLibrary.instance.doItAll();
  }
}
