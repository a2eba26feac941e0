package app.mapping;

import imageuri.ImageUri;
import imageuri.ImageUris;

import imagerequest.Request;

import android.content.Context;
import android.content.res.Resources;

import java.util.Objects;

public final class ResourceMapper implements Mapper {
	/**
	 * Checks against the request's context, so only ids visible to that context count as existing.
	 */
	private boolean resourceExists(int i, Context context) {
		try {
			final Resources r = context.getResources();
			// `getResourceEntryName` fails if resource id doesn't exist.
			return Objects.nonNull(r.getResourceEntryName(i));
		} catch (Resources.NotFoundException e) {
			return false;
		}
	}

	@Override
	public Object fetch(Object obj, Request rx) {
		// Any Number is accepted, so a Long id is narrowed to an int here.
		return mapResourceId(((Number) obj).intValue(), rx);
	}

	public ImageUri mapResourceId(int j, Request rx) {
		// An unknown id maps to null instead of a URI that would fail later.
		if (!resourceExists(j, rx.getContext())) return null;
		return ImageUris.parse("android.resource://" +
				rx.getContext().getPackageName() + "/" +
				j, null, 1, null);
	}
}
