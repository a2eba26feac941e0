/*
 * Binds the price card layout, whose root is a CardView, to ten child views: a badge image, three
 * LinearLayout rows, a PriceViewType5 price view, a logo image and four TextViews. inflate and
 * direct callers both go through bind, which resolves the children in a fixed order and either
 * returns a fully populated binding or throws for the first ID it cannot find. Several public
 * field names differ from the constructor parameters and IDs that feed them, so bind and the
 * constructor together decide which view each field holds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.pelremex.liberty.app.ui.widgets.service.PriceViewType5;
import resources.Layouts;
import resources.ViewIds;

public final class PriceCardBinding3 {
  private final CardView rootCard;

  public final ImageView badgeImage;

  public final LinearLayout topRow;

  public final LinearLayout middleRow;

  public final LinearLayout bottomRow;

  public final PriceViewType5 priceView;

  public final TextView promoDescriptionTextview;

  public final ImageView serviceImage;

  public final TextView tvDescriptionInternet;

  public final TextView dateText;

  public final TextView detailText;

  /**
   * Arguments map by position: titleText becomes promoDescriptionTextview, logoImage becomes
   * serviceImage and nameText becomes tvDescriptionInternet. Because several neighbouring
   * parameters share a type, reordering them in bind would still compile and would swap views.
   */
  private PriceCardBinding3(CardView rootCard, ImageView badgeImage, LinearLayout topRow,
      LinearLayout middleRow, LinearLayout bottomRow, PriceViewType5 priceView,
      TextView titleText, ImageView logoImage, TextView nameText, TextView dateText,
      TextView detailText) {
    this.rootCard = rootCard;
    this.badgeImage = badgeImage;
    this.topRow = topRow;
    this.middleRow = middleRow;
    this.bottomRow = bottomRow;
    this.priceView = priceView;
    this.promoDescriptionTextview = titleText;
    this.serviceImage = logoImage;
    this.tvDescriptionInternet = nameText;
    this.dateText = dateText;
    this.detailText = detailText;
  }

  public CardView getRoot() {
    return rootCard;
  }

  public static PriceCardBinding3 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(Layouts.priceCard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PriceCardBinding3 bind(View rootView) {
    // Any missing view breaks out to the error below with its ID.
    int id;
    missingId: {
      id = ViewIds.leftIcon;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = ViewIds.topRow;
      LinearLayout topRow = ViewBindings.findChildViewById(rootView, id);
      if (topRow == null) {
        break missingId;
      }

      id = ViewIds.middleRow;
      LinearLayout middleRow = ViewBindings.findChildViewById(rootView, id);
      if (middleRow == null) {
        break missingId;
      }

      id = ViewIds.bottomRow;
      LinearLayout bottomRow = ViewBindings.findChildViewById(rootView, id);
      if (bottomRow == null) {
        break missingId;
      }

      id = ViewIds.priceValue;
      // findChildViewById is generic, so the result is cast to PriceViewType5 at this assignment;
      // a different view class under priceValue throws ClassCastException here instead of taking
      // the break.
      PriceViewType5 priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = ViewIds.cardTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.logoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = ViewIds.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ViewIds.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = ViewIds.detailText;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the root must be a CardView for the cast to
      // hold.
      return new PriceCardBinding3((CardView) rootView, badgeImage, topRow, middleRow, bottomRow,
          priceView, titleText, logoImage, nameText, dateText, detailText);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
