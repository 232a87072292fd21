/*
 * Declares java.io.Flushable as an interface with no members at all.
 */
package java.io;

public interface Flushable {
}
