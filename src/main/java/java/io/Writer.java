/*
 * Base writer whose constructors store the optional lock, then the receiver, in the shared
 * AbstractLibrary field and call doItAll.
 */
package java.io;

import averroes.AbstractLibrary;

public abstract class Writer implements Appendable, Closeable, Flushable {
  public Writer() {
    AbstractLibrary.instance.libraryPointsTo = this;
    AbstractLibrary.instance.doItAll();
  }

  protected Writer(Object lock) {
    AbstractLibrary.instance.libraryPointsTo = lock;
    AbstractLibrary.instance.libraryPointsTo = this;
    AbstractLibrary.instance.doItAll();
  }
}
