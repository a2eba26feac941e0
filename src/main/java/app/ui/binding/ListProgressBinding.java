/*
 * Binds a RelativeLayout-rooted screen with a content frame, a title, an image, a list inside its
 * own RelativeLayout, a progress bar, an included search bar and a bottom text view. inflate
 * builds it from LayoutIds.listProgress and calls bind, which looks up each child in order and
 * throws on the first missing ID. The search bar is bound as a nested SearchBarBinding rather than
 * stored as a bare view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import res.LayoutIds;
import res.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class ListProgressBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout listLayout;

  @NonNull
  public final ListView listView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Binding of the included search bar row, made from the view found under ViewIds.searchBar.
   */
  @NonNull
  public final SearchBarBinding includedRow;

  @NonNull
  public final TextView textView;

  private ListProgressBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout contentFrame,
      @NonNull TextView titleText, @NonNull ImageView imageView,
      @NonNull RelativeLayout listLayout, @NonNull ListView listView,
      @NonNull ProgressBar progressBar, @NonNull SearchBarBinding includedRow,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.titleText = titleText;
    this.imageView = imageView;
    this.listLayout = listLayout;
    this.listView = listView;
    this.progressBar = progressBar;
    this.includedRow = includedRow;
    this.textView = textView;
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ListProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params without attachToRoot; attaching is done by hand
    // only when requested, which requires a non-null parent.
    View root = inflater.inflate(LayoutIds.listProgress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListProgressBinding bind(@NonNull View rootView) {
    // Records the ID being looked up so the failure path can report it.
    int id;
    missingId: {
      id = ViewIds.contentFrame;
      FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = ViewIds.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.listLayout;
      RelativeLayout listLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = ViewIds.listView;
      ListView listView = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = ViewIds.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.searchBar;
      // Fetched as a plain View with no cast, since it is handed on to SearchBarBinding.bind
      // rather than stored directly.
      View includedRow = ViewBindings.findChildViewById(rootView, id);
      if (includedRow == null) {
        break missingId;
      }

      // Runs before the bottom text lookup; anything SearchBarBinding.bind throws is not caught
      // here and reaches the caller unchanged.
      SearchBarBinding includedRowBinding = SearchBarBinding.bind(includedRow);

      // The bottom text view is the only child fetched after the nested binding, so it is reported
      // missing only when the search bar was bound.
      id = ViewIds.bottomText;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ListProgressBinding((RelativeLayout) rootView, contentFrame, titleText, imageView,
          listLayout, listView, progressBar, includedRowBinding, textView);
    }
    // Example: with every child up to the progress bar present but nothing under
    // ViewIds.searchBar, id holds that value and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
