/*
 * A map built on AbstractMap whose class load, construction and entrySet each call doItAll on the
 * shared AbstractLibrary.instance.
 */
package org.mapdb;

import averroes.AbstractLibrary;

import java.io.Closeable;
import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;

public class HTreeMap extends AbstractMap implements ConcurrentMap, Bind.MapWithModificationListener, Closeable, Serializable {

	static {
		AbstractLibrary.instance.doItAll();
	}

	@Override
	public Set entrySet() {
		AbstractLibrary instance = AbstractLibrary.instance;
		instance.libraryPointsTo = this;
		instance.doItAll();
		// AbstractMap derives get, size and iteration from this Set, so all of them see whatever
		// doItAll left in libraryPointsTo.
		return (Set) instance.libraryPointsTo;
	}

	public HTreeMap() {
		AbstractLibrary instance = AbstractLibrary.instance;
		instance.libraryPointsTo = this;
		instance.doItAll();
	}
}
