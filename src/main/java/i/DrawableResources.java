/*
 * Static helpers that load color state lists and drawables by resource id. Colors go through
 * AppCompatResources, and drawables go through the shared ResourceManagerInternal instance.
 */
package i;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ResourceManagerInternal;

import androidx.appcompat.content.res.AppCompatResources;

public abstract class DrawableResources {
    public static ColorStateList getColorStateList(Context _context, int _resId) {
        return AppCompatResources.getColorStateList(_context, _resId);
    }

    public static Drawable getDrawable2(Context _context, int _resId) {
        return ResourceManagerInternal.get().getDrawable(_context, _resId);
    }
}
