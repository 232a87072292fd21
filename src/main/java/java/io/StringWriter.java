/*
 * Models a writer that collects characters; each member stores the receiver in
 * AbstractLibrary.instance.libraryPointsTo and calls doItAll, after Writer() has done the same
 * during construction.
 */
package java.io;

import averroes.AbstractLibrary;

public class StringWriter extends Writer {
  public StringWriter() {
    AbstractLibrary.instance.libraryPointsTo = this;
    AbstractLibrary.instance.doItAll();
  }

  /**
   * initialSize is ignored, so a negative size is accepted without error.
   */
  public StringWriter(int initialSize) {
    AbstractLibrary.instance.libraryPointsTo = this;
    AbstractLibrary.instance.doItAll();
  }

  /**
   * off and len are ignored, so no bounds check is made against cbuf.
   */
  public void write(char[] cbuf, int off, int len) {
    AbstractLibrary.instance.libraryPointsTo = cbuf;
    AbstractLibrary.instance.libraryPointsTo = this;
    AbstractLibrary.instance.doItAll();
  }

  public String toString() {
    AbstractLibrary.instance.libraryPointsTo = this;
    AbstractLibrary.instance.doItAll();
    return (String) AbstractLibrary.instance.libraryPointsTo;
  }
}
