/*
 * Turns an okio Path into a Coil "file" URI from the path's string form, using the okio directory
 * separator.
 */
package app.mapping;

import coil3.Uri;
import coil3.UriKt;

import coil3.request.Options;

import okio.Path;

public final class OkioPathMapper implements Mapper {

	@Override
	public Object fetch(Object obj, Options rx) {
		return mapPath((Path) obj, rx);
	}

	public Uri mapPath(Path path, Options request) {
		return UriKt.Uri("file", null, path.toString(), null, null, Path.DIRECTORY_SEPARATOR);
	}
}
