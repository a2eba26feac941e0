package app.mapping;

import imageuri.ImageUri;
import imageuri.ImageUris;

import imagerequest.Request;

import java.io.File;

public final class FileMapper implements Mapper {
	@Override
	public Object fetch(Object obj, Request rx) {
		// Throws ClassCastException if the data is not a File.
		return mapFile((File) obj, rx);
	}

	public ImageUri mapFile(File obj, Request request) {
		// Builds a file-scheme URI from the path exactly as given; relative paths stay relative.
		return ImageUris.build("file", null, obj.getPath(), null, null, null, 58, null);
	}
}
