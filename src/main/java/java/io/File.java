/*
 * Models file paths: every constructor and method writes its reference arguments, then the
 * receiver, into AbstractLibrary.instance.libraryPointsTo and calls doItAll. canWrite, exists,
 * isDirectory, delete and mkdirs all return true for any path. compareTo reports the receiver as
 * greater than its argument. The separator constant is read from the same shared field during
 * class initialization, so its value is whatever the field holds when File is first initialized.
 */
package java.io;

import averroes.AbstractLibrary;

import java.net.URI;

public class File implements Serializable, Comparable {
  public static final String separator;

  static {
    // The cast throws ClassCastException if the field holds a non-String, which would surface as
    // ExceptionInInitializerError and leave File unusable.
    separator = (String) AbstractLibrary.instance.libraryPointsTo;

    AbstractLibrary.instance.doItAll();
  }

  public File(String pathname) {
    AbstractLibrary.instance.libraryPointsTo = pathname;
    AbstractLibrary.instance.libraryPointsTo = this;
    AbstractLibrary.instance.doItAll();
  }

  public File(String parent, String child) {
    AbstractLibrary.instance.libraryPointsTo = parent;
    AbstractLibrary.instance.libraryPointsTo = child;
    AbstractLibrary.instance.libraryPointsTo = this;
    AbstractLibrary.instance.doItAll();
  }

  public File(File parent, String child) {
    AbstractLibrary.instance.libraryPointsTo = parent;
    AbstractLibrary.instance.libraryPointsTo = child;
    AbstractLibrary.instance.libraryPointsTo = this;
    AbstractLibrary.instance.doItAll();
  }

  public File(URI uri) {
    AbstractLibrary.instance.libraryPointsTo = uri;
    AbstractLibrary.instance.libraryPointsTo = this;
    AbstractLibrary.instance.doItAll();
  }

  public boolean canWrite() {
    AbstractLibrary.instance.libraryPointsTo = this;
    AbstractLibrary.instance.doItAll();
    return true;
  }

  public boolean exists() {
    AbstractLibrary.instance.libraryPointsTo = this;
    AbstractLibrary.instance.doItAll();
    return true;
  }

  public boolean isDirectory() {
    AbstractLibrary.instance.libraryPointsTo = this;
    AbstractLibrary.instance.doItAll();
    return true;
  }

  public boolean delete() {
    AbstractLibrary.instance.libraryPointsTo = this;
    AbstractLibrary.instance.doItAll();
    return true;
  }

  public boolean mkdirs() {
    AbstractLibrary.instance.libraryPointsTo = this;
    AbstractLibrary.instance.doItAll();
    return true;
  }

  /**
   * Returns 1 for any argument, including null or the receiver itself, so under this ordering no
   * two Files ever compare equal.
   */
  public int compareTo(Object object) {
    AbstractLibrary.instance.libraryPointsTo = object;
    AbstractLibrary.instance.libraryPointsTo = this;
    AbstractLibrary.instance.doItAll();
    return 1;
  }

  public File() {
    AbstractLibrary.instance.libraryPointsTo = this;
    AbstractLibrary.instance.doItAll();
  }
}
