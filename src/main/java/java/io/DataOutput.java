/*
 * Declares writes of a boolean, an int and a string, each of which may throw IOException.
 */
package java.io;

public interface DataOutput {
  public void writeBoolean(boolean v) throws IOException;

  public void writeInt(int v) throws IOException;

  public void writeUTF(String str) throws IOException;
}
