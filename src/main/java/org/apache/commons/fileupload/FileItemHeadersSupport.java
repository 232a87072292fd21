/*
 * Declares FileItemHeadersSupport in the fileupload package as an empty interface.
 */
package org.apache.commons.fileupload;

public interface FileItemHeadersSupport {
}
