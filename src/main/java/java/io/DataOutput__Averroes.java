/*
 * Implements DataOutput with methods that put values into the shared AbstractLibrary field and
 * call doItAll; nothing is returned, and the boolean and int arguments are never stored.
 */
package java.io;

import averroes.AbstractLibrary;

public class DataOutput__Averroes implements DataOutput {
  public void writeBoolean(boolean v) throws IOException {
    AbstractLibrary.instance.libraryPointsTo = this;
    AbstractLibrary.instance.doItAll();
  }

  public void writeInt(int v) throws IOException {
    AbstractLibrary.instance.libraryPointsTo = this;
    AbstractLibrary.instance.doItAll();
  }

  /**
   * str is assigned first and the receiver second, so the receiver is the field's value when
   * doItAll is called.
   */
  public void writeUTF(String str) throws IOException {
    AbstractLibrary.instance.libraryPointsTo = str;
    AbstractLibrary.instance.libraryPointsTo = this;
    AbstractLibrary.instance.doItAll();
  }

  public DataOutput__Averroes() {
    AbstractLibrary.instance.libraryPointsTo = this;
    AbstractLibrary.instance.doItAll();
  }
}
