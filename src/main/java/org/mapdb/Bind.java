/*
 * Holds an empty MapWithModificationListener interface inside the final Bind class.
 */
package org.mapdb;

public final class Bind {
	public interface MapWithModificationListener {
	}
}
