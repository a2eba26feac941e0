package app.mapping;

import imageuri.ImageUri;
import imageuri.ImageUris;

import imagerequest.Request;

public final class StringMapper implements Mapper {
	@Override
	public Object fetch(Object obj, Request rx) {
		return mapString((String) obj, rx);
	}

	public ImageUri mapString(String value, Request request) {
		// The string is passed through unchanged, with no trimming or validation.
		return ImageUris.parse(value, null, 1, null);
	}
}
