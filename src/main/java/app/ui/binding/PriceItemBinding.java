/*
 * Wraps a LinearLayout item built from LayoutIds.specialOfferItem, with references to text views,
 * an action button, two icons, an inner container, a RoundPriceView and a progress bar. inflate
 * creates the item and passes it to bind. bind checks ten children by id in a fixed order and
 * throws on the first one that is missing, so a returned binding has no null fields. Several field
 * names differ from the ids they are read from, so the ids in bind decide which view each field
 * holds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.pelremex.liberty.app.ui.widgets.service.RoundPriceView;

import resources.LayoutIds;
import resources.ViewIds;

public final class PriceItemBinding {
    public final Button button;
    public final TextView footer;
    public final ImageView greenTriangle;
    public final ImageView icon;
    public final TextView label;
    /**
     * This is the inner child found under ViewIds.itemContainer, not the root.
     */
    public final LinearLayout linearLayout;
    public final RoundPriceView price;
    public final ProgressBar progress;
    private final LinearLayout rootView;
    public final TextView subtitle;
    /**
     * Holds the child found under ViewIds.subtitle.
     */
    public final TextView title;

    private PriceItemBinding(LinearLayout linearLayout2, TextView textView, Button button, ImageView imageView, ImageView imageView2, LinearLayout linearLayout3, TextView textView2, RoundPriceView roundPriceView, ProgressBar progressBar, TextView textView3, TextView textView4) {
        this.rootView = linearLayout2;
        // The constructor's arguments follow bind's lookup order, so when a lookup is added or
        // moved, both the argument order and the field assignments must be changed to match.
        this.title = textView;
        this.button = button;
        this.icon = imageView;
        this.greenTriangle = imageView2;
        this.linearLayout = linearLayout3;
        this.subtitle = textView2;
        this.price = roundPriceView;
        this.progress = progressBar;
        this.label = textView3;
        this.footer = textView4;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static PriceItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent supplies layout params; when z is true it also receives the item through
        // addView, so it must then be non-null.
        View inflate = layoutInflater.inflate(LayoutIds.specialOfferItem, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static PriceItemBinding bind(View view) {
        // i is set before each lookup, so the throw can name the first missing view. For example,
        // if every view up to price is found but progress is not, the message names
        // ViewIds.progress.
        int i = ViewIds.subtitle;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = ViewIds.actionButton;
            Button button = (Button) ViewBindings.findChildViewById(view, i);
            if (button != null) {
                i = ViewIds.itemIcon;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    i = ViewIds.secondaryIcon;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView2 != null) {
                        i = ViewIds.itemContainer;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                        if (linearLayout2 != null) {
                            i = ViewIds.itemSubtitle;
                            // The subtitle field comes from ViewIds.itemSubtitle, while the title
                            // field comes from ViewIds.subtitle above.
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView2 != null) {
                                i = ViewIds.price;
                                // The cast requires this child to be a RoundPriceView; a plain
                                // view with this id fails with ClassCastException.
                                RoundPriceView roundPriceView = (RoundPriceView) ViewBindings.findChildViewById(view, i);
                                if (roundPriceView != null) {
                                    i = ViewIds.progress;
                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
                                    if (progressBar != null) {
                                        i = ViewIds.label;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView3 != null) {
                                            i = ViewIds.footer;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (textView4 != null) {
                                                // The root is cast to LinearLayout only after all
                                                // ten children are found.
                                                return new PriceItemBinding((LinearLayout) view, textView, button, imageView, imageView2, linearLayout2, textView2, roundPriceView, progressBar, textView3, textView4);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from the first lookup that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
