/*
 * Binds the stats row layout, a ConstraintLayout root holding two images, a LinearLayout row and
 * four TextViews. inflate and direct callers both go through bind, which checks seven IDs in order
 * and throws for the first one that is absent. The IDs behind several fields carry other names:
 * leftIcon feeds ivLogo, itemIcon feeds arrowImage and itemValueText feeds tvBonuses.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import resources.Layouts;
import resources.ViewIds;

public final class StatsItemBinding {
  private final ConstraintLayout rootLayout;

  public final ImageView ivLogo;

  public final LinearLayout contentRow;

  public final ImageView arrowImage;

  public final TextView labelText;

  public final TextView tvBonuses;

  public final TextView subtitleText;

  public final TextView detailText;

  /**
   * Parameter names follow the locals in bind, not the fields: iconImage is stored as ivLogo and
   * valueText as tvBonuses. Because several adjacent parameters share a type, swapping them in
   * bind would compile and put the views in the wrong fields.
   */
  private StatsItemBinding(ConstraintLayout rootLayout, ImageView iconImage,
      LinearLayout contentRow, ImageView arrowImage, TextView labelText, TextView valueText,
      TextView subtitleText, TextView detailText) {
    this.rootLayout = rootLayout;
    this.ivLogo = iconImage;
    this.contentRow = contentRow;
    this.arrowImage = arrowImage;
    this.labelText = labelText;
    this.tvBonuses = valueText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
  }

  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static StatsItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // No one-argument inflate exists here, so callers always pass a parent argument; it may be
    // null only when attachToParent is false.
    View root = inflater.inflate(Layouts.statsItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StatsItemBinding bind(View rootView) {
    // Any missing view breaks out to the error below with its ID.
    int id;
    missingId: {
      // leftIcon is the same ID constant that PriceCardBinding3 and PriceDetailsViewBinding look
      // up, and each binding resolves it only within its own root.
      id = ViewIds.leftIcon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ViewIds.contentRow;
      LinearLayout contentRow = ViewBindings.findChildViewById(rootView, id);
      if (contentRow == null) {
        break missingId;
      }

      id = ViewIds.itemIcon;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = ViewIds.itemLabelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = ViewIds.itemValueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = ViewIds.itemSubtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIds.itemDetailText;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      return new StatsItemBinding((ConstraintLayout) rootView, iconImage, contentRow, arrowImage,
          labelText, valueText, subtitleText, detailText);
    }
    // The reported name is the one from the failing lookup; for example, itemIcon is reported when
    // the arrow image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
