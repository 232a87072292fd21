/*
 * The constructor and write(int) each store the receiver in the library core, then call doItAll.
 */
package java.io;

import averroes.AbstractLibrary;

public class FilterOutputStream extends OutputStream {
  public FilterOutputStream() {
    AbstractLibrary.instance.libraryPointsTo = this;
    AbstractLibrary.instance.doItAll();
  }

  public void write(int b) throws IOException {
    AbstractLibrary.instance.libraryPointsTo = this;
    AbstractLibrary.instance.doItAll();
  }
}
