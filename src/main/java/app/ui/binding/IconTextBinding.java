/*
 * Binds the icon-and-label layout, a LinearLayout holding one ImageView and one TextView, and
 * exposes both as final fields. inflate builds the view tree and hands it to bind, which resolves
 * the icon and then the label and throws on the first ID it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import resources.Layouts;
import resources.ViewIds;

public final class IconTextBinding {
  private final LinearLayout rootLayout;

  public final ImageView iconImage;

  public final TextView labelText;

  private IconTextBinding(LinearLayout rootLayout, ImageView iconImage, TextView labelText) {
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.labelText = labelText;
  }

  public LinearLayout getRoot() {
    return rootLayout;
  }

  public static IconTextBinding inflate(LayoutInflater inflater) {
    // Returns a detached root; the caller must add it to a parent before it can be shown.
    return inflate(inflater, null, false);
  }

  public static IconTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(Layouts.iconText, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IconTextBinding bind(View rootView) {
    // Any missing view breaks out to the error below with its ID.
    int id;
    missingId: {
      id = ViewIds.itemIcon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ViewIds.iconLabelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // Reached only after both lookups return non-null views; the root must be a LinearLayout or
      // the cast throws.
      return new IconTextBinding((LinearLayout) rootView, iconImage, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
