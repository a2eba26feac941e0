package app.mapping;

import imageuri.AndroidUris;
import imageuri.ImageUri;

import imagerequest.Request;

import android.net.Uri;

public final class UriMapper implements Mapper {

	@Override
	public Object fetch(Object obj, Request rx) {
		// Throws ClassCastException if the data is not a Uri.
		return mapUri((Uri) obj, rx);
	}

	public ImageUri mapUri(Uri uri, Request request) {
		return AndroidUris.toImageUri(uri);
	}
}
