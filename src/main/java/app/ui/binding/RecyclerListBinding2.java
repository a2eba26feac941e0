/*
 * Binds a list layout whose LinearLayout root holds a frame, a title, an icon and a RecyclerView.
 * inflate builds the tree from LayoutIds.recyclerList and calls bind, which resolves the four ids
 * in order and throws a NullPointerException naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import res.LayoutIds;
import res.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class RecyclerListBinding2 {
  private final LinearLayout rootView;

  public final FrameLayout frame;

  public final TextView titleView;

  public final ImageView iconView;

  public final RecyclerView recyclerView;

  private RecyclerListBinding2(LinearLayout rootView, FrameLayout frame, TextView titleView,
      ImageView iconView, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.frame = frame;
    this.titleView = titleView;
    this.iconView = iconView;
    this.recyclerView = recyclerView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching, so the root keeps only its own layout params and the addView
   * branch is skipped.
   */
  public static RecyclerListBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecyclerListBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root rather than the parent, which is
    // what bind expects.
    View root = inflater.inflate(LayoutIds.recyclerList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerListBinding2 bind(View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds.frame;
      // Each lookup also casts; a view of another class under the id throws ClassCastException
      // rather than the missing-view error.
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

      id = ViewIds.list;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all four views exist; with the list absent, for instance, the break
      // after the ViewIds.list lookup is taken and this line is skipped.
      return new RecyclerListBinding2((LinearLayout) rootView, frame, titleView, iconView, recyclerView);
    }
    // id here is the last value assigned before the break, so the message names the failing
    // lookup, not the final one in the sequence.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
