/*
 * Binds the price card layout, whose CardView root holds a container, a logo image, an inner card,
 * a PriceViewType1 and three text views. Unlike the other bindings, it offers only the
 * three-argument inflate, so a parent argument must always be given, even null with attachToParent
 * false. bind looks up the seven ids in order and stores the views under field names that differ
 * from the ids and the constructor parameters.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.pelremex.liberty.app.ui.widgets.service.PriceViewType1;

import res.LayoutIds;
import res.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class PriceCardBinding {
  private final CardView rootView;

  public final RelativeLayout contentLayout;

  public final ImageView ivLogo;

  /**
   * Found by id beneath the root, so it is a different CardView from the one getRoot returns.
   */
  public final CardView card;

  public final PriceViewType1 priceView;

  public final TextView titleView;

  public final TextView subtitleView;

  /**
   * Holds the view found under ViewIds.priceValue, which reaches the constructor as valueView.
   */
  public final TextView tvDescription;

  /**
   * Parameters map to fields by position: container goes to contentLayout, image to ivLogo and
   * valueView to tvDescription.
   */
  private PriceCardBinding(CardView rootView, RelativeLayout container, ImageView image,
      CardView card, PriceViewType1 priceView, TextView titleView, TextView subtitleView,
      TextView valueView) {
    this.rootView = rootView;
    this.contentLayout = container;
    this.ivLogo = image;
    this.card = card;
    this.priceView = priceView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.tvDescription = valueView;
  }

  public CardView getRoot() {
    return rootView;
  }

  public static PriceCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching keeps the card root as the returned view for bind; addView then
    // attaches it when requested, which requires a non-null parent.
    View root = inflater.inflate(LayoutIds.priceCard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PriceCardBinding bind(View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds.priceContainer;
      RelativeLayout container = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ViewIds.priceImage;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.priceCard;
      CardView card = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = ViewIds.priceView;
      PriceViewType1 priceView = (PriceViewType1) ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = ViewIds.priceTitle;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ViewIds.priceSubtitle;
      TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = ViewIds.priceValue;
      TextView valueView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      return new PriceCardBinding((CardView) rootView, container, image, card, priceView, titleView,
          subtitleView, valueView);
    }
    // Only a break reaches here; id then names the first of the seven ids that had no matching
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
