/*
 * Gives typed access to the optional service screen, whose LinearLayout root holds a CornerView
 * and an OptionalServiceDetailHeader alongside a title, a RecyclerView, a NestedScrollView and a
 * ProgressBar. inflate creates the tree from LayoutIds.optionalService and delegates to bind. bind
 * checks the seven ids in order and either builds the binding or throws a NullPointerException
 * naming the first absent id. Nothing here configures the views; callers set up the list, header
 * and progress state through the public fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelremex.liberty.app.ui.widgets.balance.CornerView;
import com.pelremex.liberty.app.ui.widgets.loyal.OptionalServiceDetailHeader;

import res.LayoutIds;
import res.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class OptionalServiceBinding {
  private final LinearLayout rootView;

  public final CornerView cornerView;

  public final LinearLayout contentLayout;

  public final OptionalServiceDetailHeader serviceHeader;

  public final TextView titleView;

  public final RecyclerView recyclerView;

  public final NestedScrollView scrollView;

  public final ProgressBar progressBar;

  private OptionalServiceBinding(LinearLayout rootView, CornerView cornerView,
      LinearLayout contentLayout, OptionalServiceDetailHeader serviceHeader, TextView titleView,
      RecyclerView recyclerView, NestedScrollView scrollView, ProgressBar progressBar) {
    this.rootView = rootView;
    this.cornerView = cornerView;
    this.contentLayout = contentLayout;
    this.serviceHeader = serviceHeader;
    this.titleView = titleView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.progressBar = progressBar;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static OptionalServiceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OptionalServiceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflated root as the returned view so bind receives it; attaching happens
    // afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.optionalService, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OptionalServiceBinding bind(View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds.cornerView;
      // The cast to the custom class throws ClassCastException if the layout holds a different
      // view class under this id, which is separate from the missing-view report.
      CornerView cornerView = (CornerView) ViewBindings.findChildViewById(rootView, id);
      if (cornerView == null) {
        break missingId;
      }

      id = ViewIds.contentLayout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.serviceHeader;
      OptionalServiceDetailHeader serviceHeader =
          (OptionalServiceDetailHeader) ViewBindings.findChildViewById(rootView, id);
      if (serviceHeader == null) {
        break missingId;
      }

      id = ViewIds.serviceTitle;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ViewIds.serviceList;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast last, so a wrong root class shows up only after every child lookup has
      // passed.
      return new OptionalServiceBinding((LinearLayout) rootView, cornerView, contentLayout,
          serviceHeader, titleView, recyclerView, scrollView, progressBar);
    }
    // For example, if every view up to the scroll view is found but the progress bar is absent, id
    // equals ViewIds.progressBar and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
