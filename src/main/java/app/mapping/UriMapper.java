/*
 * Converts an Android Uri into the matching Coil Uri; the request options are not used.
 */
package app.mapping;

import coil3.Uri_androidKt;

import coil3.request.Options;

import android.net.Uri;

public final class UriMapper implements Mapper {

	@Override
	public Object fetch(Object obj, Options rx) {
		return mapUri((Uri) obj, rx);
	}

	public coil3.Uri mapUri(Uri uri, Options request) {
		return Uri_androidKt.toCoilUri(uri);
	}
}
