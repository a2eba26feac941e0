/*
 * Binds the list row layout, a ConstraintLayout root with an icon and three TextViews. There is
 * only the three-argument inflate, so callers always supply a parent argument. bind then checks
 * each child in order and throws, naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import resources.Layouts;
import resources.ViewIds;

public final class ListItemBinding {
  private final ConstraintLayout rootLayout;

  public final ImageView iconImage;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView valueText;

  private ListItemBinding(ConstraintLayout rootLayout, ImageView iconImage, TextView titleText,
      TextView subtitleText, TextView valueText) {
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }

  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static ListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed here only so that it can produce the row's layout params; a true flag
    // needs a non-null parent because addView is called on it.
    View root = inflater.inflate(Layouts.listItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemBinding bind(View rootView) {
    // Any missing view breaks out to the error below with its ID.
    int id;
    missingId: {
      id = ViewIds.listIcon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ViewIds.listTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // subtitleText is read from ViewIds.priceValue, the same ID constant that PriceCardBinding3
      // uses for its price view, so renaming that ID in this layout changes what this field finds.
      id = ViewIds.priceValue;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIds.listValueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new ListItemBinding((ConstraintLayout) rootView, iconImage, titleText, subtitleText,
          valueText);
    }
    // This point is reached only through a break, with id set to the lookup that failed; for
    // example, with the title absent the message names listTitleText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
