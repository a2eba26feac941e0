/*
 * Wraps a view's context in the theme given by materialThemeOverlay, read from the view's
 * attributes or its default style. Any theme set directly on the view is then applied on top, so
 * the view's own theme wins over the overlay. When no overlay is set, or the context already wraps
 * that same overlay, the original context is returned, which avoids wrapping twice.
 */
package app.themeoverlay;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

public abstract class ThemeOverlayHelper {
	private static final int[] THEME_ATTRS = new int[]{
			android.R.attr.theme,
			androidx.appcompat.R.attr.theme
	};

	private static final int[] OVERLAY_ATTRS = new int[]{
			com.google.android.material.R.attr.materialThemeOverlay
	};

	private static int readThemeAttr(Context ctx, AttributeSet attrs) {
		final TypedArray attr = ctx.obtainStyledAttributes(attrs, THEME_ATTRS);
		int a = attr.getResourceId(0, 0);
		int b = attr.getResourceId(1, 0);
		attr.recycle();
		// android:theme takes precedence over the appcompat theme attribute; 0 means neither is
		// set.
		return a != 0 ? a : b;
	}

	private static int readOverlayAttr(
			Context ctx, AttributeSet attrs,
			int defStyle, int defStyleRes) {
		final TypedArray attr = ctx.obtainStyledAttributes(attrs, OVERLAY_ATTRS, defStyle, defStyleRes);
		int a = attr.getResourceId(0, 0);
		attr.recycle();
		return a;
	}

	public static Context wrapContext(
			Context ctx, AttributeSet attrs,
			int defStyle, int defStyleRes) {
		final int theme = readOverlayAttr(ctx, attrs, defStyle, defStyleRes);
		final boolean wrapped = (ctx instanceof ContextThemeWrapper) && ((ContextThemeWrapper) ctx).getThemeResId() == theme;
		if (theme != 0 && !wrapped) {
			final Context wrapper = new ContextThemeWrapper(ctx, theme);
			final int res = readThemeAttr(ctx, attrs);
			// Forced application lets the view's own theme values override those of the overlay.
			if (res != 0) wrapper.getTheme().applyStyle(res, true);
			return wrapper;
		}
		return ctx;
	}
}
