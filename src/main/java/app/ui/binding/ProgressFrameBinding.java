/*
 * Gives typed access to the progress_frame layout, a FrameLayout root holding one progress bar.
 * inflate builds the layout and passes its root to bind, which casts the root, looks up the
 * progress bar and builds the holder. With only one lookup, bind throws directly and needs no
 * labelled block.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import resources.Layouts;
import resources.ViewIds;

public final class ProgressFrameBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ProgressBar progressBar;

  private ProgressFrameBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.progressBar = progressBar;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the frame itself; parent, when given, only supplies
    // layout parameters.
    View root = inflater.inflate(Layouts.progress_frame, parent, false);
    // parent is dereferenced here, so true for attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressFrameBinding bind(@NonNull View rootView) {
    // The root is cast rather than looked up, so frameLayout and the private root field are the
    // same object. A root of another type throws ClassCastException before the progress bar is
    // checked.
    FrameLayout frameLayout = (FrameLayout) rootView;

    int id = ViewIds.progress_bar;
    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
    // The single required lookup; if it fails, the message names progress_bar by its resource
    // name.
    if (progressBar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ProgressFrameBinding((FrameLayout) rootView, frameLayout, progressBar);
  }
}
