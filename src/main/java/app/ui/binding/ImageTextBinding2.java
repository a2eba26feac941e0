/*
 * Binds a small LinearLayout row made of an icon and a label. inflate creates the row from
 * LayoutIds.imageText and passes it to bind, which finds both children by ID or throws.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import resources.LayoutIds;
import resources.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class ImageTextBinding2 {
    private final LinearLayout rootView;
    public final ImageView iconImage;
    public final TextView labelText;

    private ImageTextBinding2
	(
       LinearLayout paramLinearLayout,
       ImageView paramImageView,
	   TextView paramTextView)
	   {
        this.rootView = paramLinearLayout;
        this.iconImage = paramImageView;
        this.labelText = paramTextView;
    }

    /**
     * The icon is checked before the label, so when both are missing, the error names
     * ViewIds.iconImage. Several other bindings in this package use that same ID constant.
     */
    public static ImageTextBinding2 bind(View paramView) {
        int res;
        res = ViewIds.iconImage;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(paramView, res);
        if (imageView != null) {
            res = ViewIds.iconLabelText;
            TextView textView = (TextView) ViewBindings.findChildViewById(paramView, res);
            if (textView != null)
                return
                        new ImageTextBinding2
                        ((LinearLayout) paramView, imageView, textView);
        }
        String str = paramView.getResources().getResourceName(res);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    public static ImageTextBinding2 inflate
	(
       LayoutInflater paramLayoutInflater) {
        // Single-argument form with no parent and no attaching, so the caller must add getRoot()
        // to a container.
        return
        inflate(paramLayoutInflater, null, false);
    }

    public static ImageTextBinding2 inflate
	(
       LayoutInflater paramLayoutInflater,
	   ViewGroup paramViewGroup,
       boolean paramBoolean) {
        // Inflated detached and added with addView afterwards, so the binding always wraps the
        // row, not the parent. paramBoolean true with a null paramViewGroup fails at addView.
        View view = paramLayoutInflater.inflate(LayoutIds.imageText, paramViewGroup, false);
        if (paramBoolean)
            paramViewGroup.addView(view);
        return
        bind(view);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}
