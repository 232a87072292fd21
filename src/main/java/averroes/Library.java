/*
 * Carries out the core's single action: doItAll stores one instance of each library-side
 * implementation class in libraryPointsTo, then calls the Serializer methods on what that field
 * holds and stores their results back.
 */
package averroes;

import java.io.DataInput;
import java.io.DataInput__Averroes;
import java.io.DataOutput;
import java.io.DataOutput__Averroes;
import java.io.IOException;

import org.apache.commons.fileupload.FileItemIterator__Averroes;
import org.apache.commons.fileupload.FileItem__Averroes;
import org.mapdb.Serializer;

public class Library extends AbstractLibrary {
	/**
	 * Creates the library's own implementations and calls back the application's serializers
	 * with what libraryPointsTo holds.
	 */
	public void doItAll() {
		libraryPointsTo = new DataInput__Averroes();
		libraryPointsTo = new DataOutput__Averroes();
		libraryPointsTo = new FileItem__Averroes();
		libraryPointsTo = new FileItemIterator__Averroes();
		try {
			((Serializer) libraryPointsTo).serialize((DataOutput) libraryPointsTo, libraryPointsTo);
			libraryPointsTo = ((Serializer) libraryPointsTo).deserialize((DataInput) libraryPointsTo, 1);
		} catch (IOException e) {
			libraryPointsTo = e;
		}
	}
}
