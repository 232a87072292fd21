/*
 * An abstract base whose constructor and methods write into the shared
 * AbstractLibrary.instance.libraryPointsTo, call doItAll, and return what the field then holds.
 */
package org.apache.commons.fileupload;

import averroes.AbstractLibrary;

import java.io.IOException;
import java.util.Map;

public abstract class FileUploadBase {

	public FileUploadBase() {
		AbstractLibrary instance = AbstractLibrary.instance;
		instance.libraryPointsTo = this;
		instance.doItAll();
	}

    public FileItemIterator getItemIterator(RequestContext pCtx) throws IOException {
    	AbstractLibrary instance = AbstractLibrary.instance;
    	instance.libraryPointsTo = pCtx;
		instance.libraryPointsTo = this;
		instance.doItAll();
		// The iterator returned is whatever doItAll left in libraryPointsTo, so a value of another
		// type makes this cast throw ClassCastException.
		return (FileItemIterator) instance.libraryPointsTo;
    }

	public Map parseParameterMap(RequestContext ctx) {
		AbstractLibrary instance = AbstractLibrary.instance;
		instance.libraryPointsTo = ctx;
		instance.libraryPointsTo = this;
		instance.doItAll();
		// The Map comes back from the shared field in the same way.
		return (Map) instance.libraryPointsTo;
	}
}
