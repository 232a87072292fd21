/*
 * Declares reads of a boolean, an int and a string, each of which may throw IOException.
 */
package java.io;

public interface DataInput {
  public boolean readBoolean() throws IOException;

  public int readInt() throws IOException;

  public String readUTF() throws IOException;
}
