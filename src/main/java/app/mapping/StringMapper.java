/*
 * Parses a string into a Coil URI with toUri; the request options are not used.
 */
package app.mapping;

import coil3.Uri;
import coil3.UriKt;

import coil3.request.Options;

public final class StringMapper implements Mapper {
	@Override
	public Object fetch(Object obj, Options rx) {
		return mapString((String) obj, rx);
	}

	public Uri mapString(String value, Options request) {
		return UriKt.toUri(value);
	}
}
