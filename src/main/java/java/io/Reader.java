/*
 * Base reader whose constructors store the optional lock and then the receiver in
 * AbstractLibrary.instance.libraryPointsTo before calling doItAll.
 */
package java.io;

import averroes.AbstractLibrary;

public abstract class Reader implements Readable, Closeable {
  public Reader() {
    AbstractLibrary.instance.libraryPointsTo = this;
    AbstractLibrary.instance.doItAll();
  }

  protected Reader(Object lock) {
    AbstractLibrary.instance.libraryPointsTo = lock;
    AbstractLibrary.instance.libraryPointsTo = this;
    AbstractLibrary.instance.doItAll();
  }

  /**
   * Returns 1 whatever the buffer length, even for an empty cbuf.
   */
  public int read(char[] cbuf) throws IOException {
    AbstractLibrary.instance.libraryPointsTo = cbuf;
    AbstractLibrary.instance.libraryPointsTo = this;
    AbstractLibrary.instance.doItAll();
    return 1;
  }
}
