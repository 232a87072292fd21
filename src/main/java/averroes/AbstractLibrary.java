package averroes;

/**
 * The library core: every placeholder member hands its reference arguments and its receiver to
 * this one object through libraryPointsTo, then calls doItAll.
 */
public abstract class AbstractLibrary {
	/**
	 * Always a Library, so Spark resolves every doItAll call to Library.doItAll.
	 */
	public static final AbstractLibrary instance = new Library();

	/**
	 * A single field: any object stored here may reach any read of it.
	 */
	public Object libraryPointsTo;

	public abstract void doItAll();
}
