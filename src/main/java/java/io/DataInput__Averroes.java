/*
 * Implements DataInput by storing the receiver in AbstractLibrary.instance.libraryPointsTo and
 * calling doItAll on each call. readBoolean always returns true and readInt always returns 1.
 */
package java.io;

import averroes.AbstractLibrary;

public class DataInput__Averroes implements DataInput {
  public boolean readBoolean() throws IOException {
    AbstractLibrary.instance.libraryPointsTo = this;
    AbstractLibrary.instance.doItAll();
    return true;
  }

  public int readInt() throws IOException {
    AbstractLibrary.instance.libraryPointsTo = this;
    AbstractLibrary.instance.doItAll();
    return 1;
  }

  /**
   * Returns whatever doItAll leaves in libraryPointsTo, cast to String; a non-String value there
   * throws ClassCastException.
   */
  public String readUTF() throws IOException {
    AbstractLibrary.instance.libraryPointsTo = this;
    AbstractLibrary.instance.doItAll();
    return (String) AbstractLibrary.instance.libraryPointsTo;
  }

  public DataInput__Averroes() {
    AbstractLibrary.instance.libraryPointsTo = this;
    AbstractLibrary.instance.doItAll();
  }
}
