/*
 * Calls doItAll on the shared AbstractLibrary.instance once when the class loads, again on each
 * construction after storing this, and in subarray after storing the array.
 */
package org.apache.commons.lang3;

import averroes.AbstractLibrary;

public class ArrayUtils {

	static {
		AbstractLibrary.instance.doItAll();
	}

	public ArrayUtils() {
		super();
		AbstractLibrary instance = AbstractLibrary.instance;
		instance.libraryPointsTo = this;

		instance.doItAll();
	}


	public static Object[] subarray(Object[] array, int startIndexInclusive, int endIndexExclusive) {
		AbstractLibrary instance = AbstractLibrary.instance;
		instance.libraryPointsTo = array;

		instance.doItAll();
		// The result is whatever libraryPointsTo holds after doItAll, cast to Object[].
		return (Object[]) instance.libraryPointsTo;
	}
}
