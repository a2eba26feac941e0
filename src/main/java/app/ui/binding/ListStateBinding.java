/*
 * Gives typed access to the list_state layout, whose root is a FrameLayout. inflate builds that
 * layout and passes its root to bind; callers that already have the root can call bind directly.
 * bind finds a list, an empty-text label and a progress bar by id, then finds the empty_state
 * child and wraps it in its own EmptyStateBinding. It stops at the first missing id and reports it
 * in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import resources.Layouts;
import resources.ViewIds;

public final class ListStateBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Binding built by EmptyStateBinding.bind on the child found under ViewIds.empty_state, rather
   * than a bare view.
   */
  @NonNull
  public final EmptyStateBinding emptyStateBinding;

  private ListStateBinding(@NonNull FrameLayout rootView, @NonNull ListView listView,
      @NonNull TextView emptyText, @NonNull ProgressBar progressBar,
      @NonNull EmptyStateBinding emptyStateBinding) {
    this.rootView = rootView;
    this.listView = listView;
    this.emptyText = emptyText;
    this.progressBar = progressBar;
    this.emptyStateBinding = emptyStateBinding;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(Layouts.list_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListStateBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id left at the missing view's id, so the
    // message below names that view. For example, if only list_empty_text is absent, it names
    // list_empty_text.
    missingId: {
      id = ViewIds.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = ViewIds.list_empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = ViewIds.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.empty_state;
      // Fetched as a plain View because EmptyStateBinding.bind, in the next step, produces the
      // typed wrapper.
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // Called only after the null check, so a missing empty_state child is reported here under
      // its own id and not passed on as null.
      EmptyStateBinding binding_emptyState = EmptyStateBinding.bind(emptyState);

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ListStateBinding((FrameLayout) rootView, listView, emptyText, progressBar,
          binding_emptyState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
