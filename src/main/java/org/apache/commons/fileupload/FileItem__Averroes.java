/*
 * Implements FileItem through the shared AbstractLibrary.instance: the constructor and each getter
 * write this into libraryPointsTo and call doItAll, and each getter returns whatever that field
 * then holds, cast to its declared return type.
 */
package org.apache.commons.fileupload;

import averroes.AbstractLibrary;

import java.io.IOException;
import java.io.InputStream;

public class FileItem__Averroes implements FileItem {
	public InputStream getInputStream() throws IOException {
		AbstractLibrary instance = AbstractLibrary.instance;
		instance.libraryPointsTo = this;
		instance.doItAll();
		// A null in the field passes the cast and is returned as null; any other non-InputStream
		// value throws ClassCastException.
		return (InputStream) instance.libraryPointsTo;
	}

	public String getName() {
		AbstractLibrary instance = AbstractLibrary.instance;
		instance.libraryPointsTo = this;
		instance.doItAll();
		return (String) instance.libraryPointsTo;
	}

	public String getString() {
		AbstractLibrary instance = AbstractLibrary.instance;
		instance.libraryPointsTo = this;
		instance.doItAll();
		return (String) instance.libraryPointsTo;
	}

	public FileItem__Averroes() {
		AbstractLibrary instance = AbstractLibrary.instance;
		instance.libraryPointsTo = this;
		instance.doItAll();
	}
}
