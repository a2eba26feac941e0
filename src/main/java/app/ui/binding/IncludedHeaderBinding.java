/*
 * Binds the included header layout. inflate builds the tree from LayoutIds.includedHeader, and
 * bind looks up six child views by id, one of which is wrapped in a nested FormScreenBinding2. The
 * lookups run in a fixed order, and the first missing id is reported by resource name in a
 * NullPointerException; otherwise every view is handed, with the LinearLayout root, to the private
 * constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import res.LayoutIds;
import res.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class IncludedHeaderBinding {
  private final LinearLayout rootView;

  public final FrameLayout frame;

  public final TextView titleView;

  public final ImageView iconView;

  /**
   * Nested binding for the included sub-layout rather than a raw view, so callers reach that
   * sub-layout's children through it.
   */
  public final FormScreenBinding2 includedView;

  public final LinearLayout contentLayout;

  public final ProgressBar progressBar;

  private IncludedHeaderBinding(LinearLayout rootView, FrameLayout frame, TextView titleView,
      ImageView iconView, FormScreenBinding2 includedView, LinearLayout contentLayout,
      ProgressBar progressBar) {
    this.rootView = rootView;
    this.frame = frame;
    this.titleView = titleView;
    this.iconView = iconView;
    this.includedView = includedView;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static IncludedHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IncludedHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root, which bind
    // needs; attaching is done afterwards and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.includedHeader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IncludedHeaderBinding bind(View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds.frame;
      FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ViewIds.icon;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = ViewIds.includedView;
      // Looked up as a plain View with no cast, because it is passed to FormScreenBinding2.bind
      // instead of being stored directly.
      View includedView = ViewBindings.findChildViewById(rootView, id);
      if (includedView == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind leaves this method before the last two lookups
      // run, so such a failure does not go through the missing-id report below.
      FormScreenBinding2 binding_includedView = FormScreenBinding2.bind(includedView);

      id = ViewIds.mainContent;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new IncludedHeaderBinding((LinearLayout) rootView, frame, titleView, iconView,
          binding_includedView, contentLayout, progressBar);
    }
    // Reached only through a break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
