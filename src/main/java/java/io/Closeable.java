/*
 * Declares java.io.Closeable as an interface without any members.
 */
package java.io;

public interface Closeable {
}
