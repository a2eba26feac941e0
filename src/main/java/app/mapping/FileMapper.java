/*
 * Turns a java.io.File into a Coil "file" URI built from the file's path, using the okio directory
 * separator; the request options are ignored.
 */
package app.mapping;

import coil3.Uri;
import coil3.UriKt;
import okio.Path;

import coil3.request.Options;

import java.io.File;

public final class FileMapper implements Mapper {
	@Override
	public Object fetch(Object obj, Options rx) {
		return mapFile((File) obj, rx);
	}

	public Uri mapFile(File obj, Options request) {
		return UriKt.Uri("file", null, obj.getPath(), null, null, Path.DIRECTORY_SEPARATOR);
	}
}
