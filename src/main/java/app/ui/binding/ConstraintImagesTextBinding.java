/*
 * Binds a ConstraintLayout root, already inflated, to its two ImageViews and one TextView. There
 * is no inflate method, so the caller inflates the layout and passes the root to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import resources.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class ConstraintImagesTextBinding {
    private final ConstraintLayout rootView;
    public final ImageView leadingImage;
    public final ImageView trailingImage;
    public final TextView labelText;

    private ConstraintImagesTextBinding(ConstraintLayout paramConstraintLayout, ImageView paramImageView1, ImageView paramImageView2, TextView paramTextView) {
        this.rootView = paramConstraintLayout;
        this.leadingImage = paramImageView1;
        this.trailingImage = paramImageView2;
        this.labelText = paramTextView;
    }

    /**
     * Looks up the leading image, then the trailing image, then the label. The first one missing
     * stops the search, and its ID, kept in res, is named in the NullPointerException. The root is
     * cast to ConstraintLayout only after all three children are found, so a root of the wrong
     * type fails with ClassCastException.
     */
    public static ConstraintImagesTextBinding bind(View paramView) {
        int res;
        res = ViewIds.leadingImage;
        ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(paramView, res);
        if (imageView1 != null) {
            res = ViewIds.trailingImage;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(paramView, res);
            if (imageView2 != null) {
                res = ViewIds.imagesLabelText;
                TextView textView = (TextView) ViewBindings.findChildViewById(paramView, res);
                if (textView != null)
                    return
                            new ConstraintImagesTextBinding((ConstraintLayout) paramView, imageView1, imageView2, textView);
            }
        }
        String str = paramView.getResources().getResourceName(res);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
