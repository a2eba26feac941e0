/*
 * Binds a LinearLayout holding a section title TextView and a divider View and exposes both as
 * fields. inflate passes the tree to bind, which requires both children and throws, naming the
 * first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import resources.Layouts;
import resources.ViewIds;

public final class TitleDividerBinding {
  private final LinearLayout rootLayout;

  public final TextView titleText;

  /**
   * Typed as plain View, so the divider element may be any view class.
   */
  public final View dividerView;

  private TitleDividerBinding(LinearLayout rootLayout, TextView titleText, View dividerView) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.dividerView = dividerView;
  }

  public LinearLayout getRoot() {
    return rootLayout;
  }

  public static TitleDividerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TitleDividerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(Layouts.titleDivider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TitleDividerBinding bind(View rootView) {
    // Any missing view breaks out to the error below with its ID.
    int id;
    missingId: {
      id = ViewIds.sectionTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; the title is checked before the divider, so
      // errors are reported in that order.
      return new TitleDividerBinding((LinearLayout) rootView, titleText, dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
