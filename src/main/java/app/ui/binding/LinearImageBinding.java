/*
 * Wraps a LinearLayout that holds one required ImageView, exposed as logoIv. inflate builds it
 * from LayoutIds.linearImage and then calls bind, which throws if the image is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import resources.LayoutIds;
import resources.ViewIds;

public final class LinearImageBinding {
    public final ImageView logoIv;
    private final LinearLayout rootView;

    private LinearImageBinding(LinearLayout linearLayout, ImageView imageView) {
        this.rootView = linearLayout;
        this.logoIv = imageView;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static LinearImageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // A parent is needed for layout params and, when z is true, for the addView call that
        // follows.
        View inflate = layoutInflater.inflate(LayoutIds.linearImage, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Only the image is looked up; the root is cast to LinearLayout after the image is found, so a
     * root of another type fails with ClassCastException.
     */
    public static LinearImageBinding bind(View view) {
        int i = ViewIds.image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            return new LinearImageBinding((LinearLayout) view, imageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
