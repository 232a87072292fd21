/*
 * Declares java.lang.Appendable here as an interface that has no methods.
 */
package java.lang;

public interface Appendable {
}
