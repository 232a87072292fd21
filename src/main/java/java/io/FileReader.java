/*
 * Models a file reader: each constructor stores its file name or File argument, then the receiver,
 * in the shared AbstractLibrary field and calls doItAll.
 */
package java.io;

import averroes.AbstractLibrary;

public class FileReader extends InputStreamReader {
  /**
   * The implicit super() runs InputStreamReader() and then Reader() first, so one construction
   * calls doItAll three times.
   */
  public FileReader(String fileName) {
    AbstractLibrary.instance.libraryPointsTo = fileName;
    AbstractLibrary.instance.libraryPointsTo = this;
    AbstractLibrary.instance.doItAll();
  }

  public FileReader(File file) {
    AbstractLibrary.instance.libraryPointsTo = file;
    AbstractLibrary.instance.libraryPointsTo = this;
    AbstractLibrary.instance.doItAll();
  }

  public FileReader() {
    AbstractLibrary.instance.libraryPointsTo = this;
    AbstractLibrary.instance.doItAll();
  }
}
