/*
 * Implements FileItemIterator through the shared AbstractLibrary.instance: the constructor and
 * each method write this into libraryPointsTo and then call doItAll.
 */
package org.apache.commons.fileupload;

import averroes.AbstractLibrary;

import java.io.IOException;

public class FileItemIterator__Averroes implements FileItemIterator {
	@Override
	public FileItemStream next() throws IOException {
		AbstractLibrary instance = AbstractLibrary.instance;
		instance.libraryPointsTo = this;
		instance.doItAll();
		// The cast throws ClassCastException if libraryPointsTo then holds a non-null value that
		// is not a FileItemStream.
		return (FileItemStream) instance.libraryPointsTo;
	}

	@Override
	public boolean hasNext() throws IOException {
		AbstractLibrary instance = AbstractLibrary.instance;
		instance.libraryPointsTo = this;
		instance.doItAll();
		// hasNext returns true whatever doItAll leaves in the field.
		return true;
	}

	public FileItemIterator__Averroes() {
		AbstractLibrary instance = AbstractLibrary.instance;
		instance.libraryPointsTo = this;
		instance.doItAll();
	}
}
