/*
 * Models a file input stream whose constructors store their argument and then the receiver in
 * AbstractLibrary.instance.libraryPointsTo before calling doItAll.
 */
package java.io;

import averroes.AbstractLibrary;

public class FileInputStream extends InputStream {
  static {
    // Class initialization only calls doItAll, without storing any value first.
    AbstractLibrary.instance.doItAll();
  }

  public FileInputStream(String name) {
    AbstractLibrary.instance.libraryPointsTo = name;
    AbstractLibrary.instance.libraryPointsTo = this;
    AbstractLibrary.instance.doItAll();
  }

  public FileInputStream(File file) {
    AbstractLibrary.instance.libraryPointsTo = file;
    AbstractLibrary.instance.libraryPointsTo = this;
    AbstractLibrary.instance.doItAll();
  }

  /**
   * Always returns 1 and never the end-of-stream value -1, whatever the file holds.
   */
  public int read() throws IOException {
    AbstractLibrary.instance.libraryPointsTo = this;
    AbstractLibrary.instance.doItAll();
    return 1;
  }

  public FileInputStream() {
    AbstractLibrary.instance.libraryPointsTo = this;
    AbstractLibrary.instance.doItAll();
  }
}
