/*
 * Models a print stream: each constructor, print and println stores its reference arguments and
 * then the receiver in AbstractLibrary.instance.libraryPointsTo and calls doItAll. Boolean, char
 * and index arguments are never stored. The append methods return whatever doItAll leaves in the
 * field, cast to Appendable. Every constructor first runs FilterOutputStream's no-argument
 * constructor through the implicit super() call.
 */
package java.io;

import averroes.AbstractLibrary;

public class PrintStream extends FilterOutputStream implements Appendable,
    Closeable {
  public PrintStream(OutputStream out) {
    AbstractLibrary.instance.libraryPointsTo = out;
    AbstractLibrary.instance.libraryPointsTo = this;
    AbstractLibrary.instance.doItAll();
  }

  /**
   * autoFlush is dropped, so this does the same as the single-argument constructor.
   */
  public PrintStream(OutputStream out, boolean autoFlush) {
    AbstractLibrary.instance.libraryPointsTo = out;
    AbstractLibrary.instance.libraryPointsTo = this;
    AbstractLibrary.instance.doItAll();
  }

  /**
   * encoding is stored before the receiver and is never validated.
   */
  public PrintStream(OutputStream out, boolean autoFlush, String encoding) {
    AbstractLibrary.instance.libraryPointsTo = out;
    AbstractLibrary.instance.libraryPointsTo = encoding;
    AbstractLibrary.instance.libraryPointsTo = this;
    AbstractLibrary.instance.doItAll();
  }

  public PrintStream(String fileName) {
    AbstractLibrary.instance.libraryPointsTo = fileName;
    AbstractLibrary.instance.libraryPointsTo = this;
    AbstractLibrary.instance.doItAll();
  }

  public PrintStream(String fileName, String csn) {
    AbstractLibrary.instance.libraryPointsTo = fileName;
    AbstractLibrary.instance.libraryPointsTo = csn;
    AbstractLibrary.instance.libraryPointsTo = this;
    AbstractLibrary.instance.doItAll();
  }

  public PrintStream(File file) {
    AbstractLibrary.instance.libraryPointsTo = file;
    AbstractLibrary.instance.libraryPointsTo = this;
    AbstractLibrary.instance.doItAll();
  }

  public PrintStream(File file, String csn) {
    AbstractLibrary.instance.libraryPointsTo = file;
    AbstractLibrary.instance.libraryPointsTo = csn;
    AbstractLibrary.instance.libraryPointsTo = this;
    AbstractLibrary.instance.doItAll();
  }

  public void print(String s) {
    AbstractLibrary.instance.libraryPointsTo = s;
    AbstractLibrary.instance.libraryPointsTo = this;
    AbstractLibrary.instance.doItAll();
  }

  /**
   * println(String) and println(Object) take identical steps; the overload chosen only changes the
   * static type of the argument.
   */
  public void println(String x) {
    AbstractLibrary.instance.libraryPointsTo = x;
    AbstractLibrary.instance.libraryPointsTo = this;
    AbstractLibrary.instance.doItAll();
  }

  public void println(Object x) {
    AbstractLibrary.instance.libraryPointsTo = x;
    AbstractLibrary.instance.libraryPointsTo = this;
    AbstractLibrary.instance.doItAll();
  }

  /**
   * The cast throws ClassCastException if doItAll leaves a non-Appendable in the field; if it
   * leaves the receiver, calls chain on the same stream.
   */
  public Appendable append(char c) throws IOException {
    AbstractLibrary.instance.libraryPointsTo = this;
    AbstractLibrary.instance.doItAll();
    return (Appendable) AbstractLibrary.instance.libraryPointsTo;
  }

  /**
   * start and end are ignored, so no range check is made and the whole csq is what gets stored.
   */
  public Appendable append(CharSequence csq, int start, int end)
      throws IOException {
    AbstractLibrary.instance.libraryPointsTo = csq;
    AbstractLibrary.instance.libraryPointsTo = this;
    AbstractLibrary.instance.doItAll();
    return (Appendable) AbstractLibrary.instance.libraryPointsTo;
  }

  public Appendable append(CharSequence csq) throws IOException {
    AbstractLibrary.instance.libraryPointsTo = csq;
    AbstractLibrary.instance.libraryPointsTo = this;
    AbstractLibrary.instance.doItAll();
    return (Appendable) AbstractLibrary.instance.libraryPointsTo;
  }

  public PrintStream() {
    AbstractLibrary.instance.libraryPointsTo = this;
    AbstractLibrary.instance.doItAll();
  }
}
