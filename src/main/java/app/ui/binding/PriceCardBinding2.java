/*
 * Gives typed access to a price card whose root is a CardView: a title, a content layout, a value,
 * a price widget, a caption and three icons. inflate loads ResourceIds.LayoutIds.priceCard and
 * passes the root to bind. bind fetches eight children in order and throws naming the first
 * missing one. Unlike most of these bindings, it offers only the three-argument inflate, so
 * callers always state a parent and an attach flag.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.di.ResourceIds;
import androidx.viewbinding.ViewBindings;

import com.pelremex.liberty.app.ui.widgets.service.PriceViewType5;

public final class PriceCardBinding2 {
    private final CardView rootView;

    public final TextView titleView;

    public final LinearLayout contentLayout;

    public final TextView valueView;

    public final PriceViewType5 priceView;

    public final TextView captionView;

    /**
     * Holds the view found with ID firstIconView. The constructor parameter of that name is stored
     * here.
     */
    public final ImageView serviceImage;

    public final ImageView secondIconView;

    /**
     * Holds the view found with ID serviceIconView. ServiceDetailBinding looks up the same ID as
     * its iconView.
     */
    public final ImageView thirdIconView;

    private PriceCardBinding2(CardView rootView, TextView titleView, LinearLayout contentLayout,
                              TextView valueView, PriceViewType5 priceView, TextView captionView,
                              ImageView firstIconView, ImageView secondIconView,
                              ImageView thirdIconView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.valueView = valueView;
        this.priceView = priceView;
        this.captionView = captionView;
        this.serviceImage = firstIconView;
        this.secondIconView = secondIconView;
        this.thirdIconView = thirdIconView;
    }

    /**
     * Each step records its ID before looking the view up. If, say, the caption is missing,
     * control falls out with id equal to captionView and the message names it. priceView is typed
     * PriceViewType5, so a view of another class under that ID fails with ClassCastException
     * instead.
     */
    public static PriceCardBinding2 bind(View rootView) {
        int id;
        missingId: {
            id = ResourceIds.ViewIds.cardTitleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView != null) {
                id = ResourceIds.ViewIds.cardContentLayout;
                LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
                if (contentLayout != null) {
                    id = ResourceIds.ViewIds.valueView;
                    TextView valueView = ViewBindings.findChildViewById(rootView, id);
                    if (valueView != null) {
                        id = ResourceIds.ViewIds.cardPriceView;
                        PriceViewType5 priceView = ViewBindings.findChildViewById(rootView, id);
                        if (priceView != null) {
                            id = ResourceIds.ViewIds.captionView;
                            TextView captionView = ViewBindings.findChildViewById(rootView, id);
                            if (captionView != null) {
                                id = ResourceIds.ViewIds.firstIconView;
                                ImageView firstIconView = ViewBindings.findChildViewById(rootView, id);
                                if (firstIconView != null) {
                                    id = ResourceIds.ViewIds.secondIconView;
                                    ImageView secondIconView = ViewBindings.findChildViewById(rootView, id);
                                    if (secondIconView != null) {
                                        // The third icon is matched by serviceIconView rather than
                                        // by a "third" ID.
                                        id = ResourceIds.ViewIds.serviceIconView;
                                        ImageView thirdIconView = ViewBindings.findChildViewById(rootView, id);
                                        if (thirdIconView != null) {
                                            // The cast requires the inflated root to be a
                                            // CardView. The image found under firstIconView is
                                            // passed into the serviceImage slot.
                                            return new PriceCardBinding2((CardView) rootView, titleView, contentLayout, valueView, priceView, captionView, firstIconView, secondIconView, thirdIconView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null. id is then the ID of that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * parent may be null only when attachToParent is false, because addView is called on it
     * otherwise. The parent is given to the inflater so the card receives fitting layout params.
     */
    public static PriceCardBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
                                            boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.LayoutIds.priceCard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public CardView getRoot() {
        return rootView;
    }
}
