/*
 * Concrete target that reads and writes the drawable of one ImageView, equal to any other
 * ImageViewTarget wrapping the same view, with its hash and text taken from that view.
 */
package target;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

public class ImageViewTarget extends AnimatingTarget {
    private final ImageView imageView;

    public ImageViewTarget(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public ImageView getView() {
        return imageView;
    }

    @Override
    public Drawable getDrawable() {
        return getView().getDrawable();
    }

    @Override
    public void setDrawable(Drawable drawable) {
        getView().setImageDrawable(drawable);
    }

    /**
     * Two targets are equal when their ImageViews are equal; hashCode hashes the same view, so the
     * two agree.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof ImageViewTarget) && Intrinsics.areEqual(this.imageView, ((ImageViewTarget) other).imageView);
    }

    public int hashCode() {
        return this.imageView.hashCode();
    }

    public String toString() {
        return "ImageViewTarget(view=" + this.imageView + ')';
    }
}
