package app.mapping;

import coil3.Uri;
import coil3.UriKt;

import coil3.request.Options;

import android.content.Context;
import android.content.res.Resources;

import java.util.Objects;

public final class ResourceMapper implements Mapper {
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
	public Object fetch(Object obj, Options rx) {
		// Any Number is accepted and truncated to an int.
		return mapResourceId(((Number) obj).intValue(), rx);
	}

	public Uri mapResourceId(int j, Options rx) {
		if (!resourceExists(j, rx.getContext())) return null;
		return UriKt.toUri("android.resource://" +
				rx.getContext().getPackageName() + "/" +
				j);
	}
}
