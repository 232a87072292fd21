/*
 * Declares iteration over FileItemStream values, where both hasNext and next may throw
 * IOException.
 */
package org.apache.commons.fileupload;

import java.io.IOException;

public interface FileItemIterator {

    boolean hasNext() throws IOException;

    FileItemStream next() throws IOException;
}
