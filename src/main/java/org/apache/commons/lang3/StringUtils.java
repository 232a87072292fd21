/*
 * Static helpers that each store an argument in the shared
 * AbstractLibrary.instance.libraryPointsTo, call doItAll, and then either return true or return
 * the field's value cast to String or String[]. Construction likewise stores the new instance
 * before calling doItAll.
 */
package org.apache.commons.lang3;

import averroes.AbstractLibrary;

public class StringUtils {

	public StringUtils() {
		super();
		AbstractLibrary instance = AbstractLibrary.instance;
		instance.libraryPointsTo = this;

		instance.doItAll();
	}

	public static boolean isEmpty(CharSequence cs) {
		AbstractLibrary instance = AbstractLibrary.instance;
		instance.libraryPointsTo = cs;
		instance.doItAll();
		// Returns true for every input, null included, whatever doItAll does with cs.
		return true;
	}

	public static boolean isBlank(CharSequence cs) {
		AbstractLibrary instance = AbstractLibrary.instance;
		instance.libraryPointsTo = cs;
		instance.doItAll();
		// Like isEmpty, the answer does not depend on cs.
		return true;
	}

	public static String[] split(String str) {
		AbstractLibrary instance = AbstractLibrary.instance;
		instance.libraryPointsTo = str;
		instance.doItAll();
		// The array returned is the one libraryPointsTo holds after doItAll, not one built from
		// str in this method.
		return (String[]) instance.libraryPointsTo;
	}

	public static String[] splitPreserveAllTokens(String str, String separatorChars, int max) {
		AbstractLibrary instance = AbstractLibrary.instance;
		instance.libraryPointsTo = str;
		instance.libraryPointsTo = separatorChars;

		instance.doItAll();
		return (String[]) instance.libraryPointsTo;
	}

	public static String join(Object[] array, String separator) {
		AbstractLibrary instance = AbstractLibrary.instance;
		instance.libraryPointsTo = array;
		instance.libraryPointsTo = separator;

		instance.doItAll();
		// The joined String is read back from the shared field; a non-String value there makes the
		// cast throw ClassCastException.
		return (String) instance.libraryPointsTo;
	}
}
