package app.mapping;

import imageuri.ImageUri;
import imageuri.ImageUris;

import imagerequest.Request;

import filesystem.FilePath;

public final class OkioPathMapper implements Mapper {

	@Override
	public Object fetch(Object obj, Request rx) {
		// Throws ClassCastException if the data is not a FilePath.
		return mapPath((FilePath) obj, rx);
	}

	public ImageUri mapPath(FilePath path, Request request) {
		// Uses the path's string form as the file-scheme path, the same way FileMapper does.
		return ImageUris.build("file", null, path.toString(), null, null, null, 58, null);
	}
}
