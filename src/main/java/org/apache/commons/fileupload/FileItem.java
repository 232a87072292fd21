/*
 * Declares a Serializable item, also a FileItemHeadersSupport, that has a name and whose content
 * is read with getInputStream or getString.
 */
package org.apache.commons.fileupload;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;

public interface FileItem extends Serializable, FileItemHeadersSupport {

    InputStream getInputStream() throws IOException;
    String getName();
    String getString();
}
