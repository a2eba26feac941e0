/*
 * Gives typed access to the thirteen views of the rating_detail layout, whose root is a
 * LinearLayout. inflate builds the layout and passes its root to bind; bind looks up twelve child
 * views by id in a fixed order, including a custom rating bar, a web view and a nested scroll
 * view. The holder is built only when every lookup succeeds. Otherwise the search stops at the
 * first missing id and a NullPointerException reports it by resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import resources.Layouts;
import resources.ViewIds;

import com.pelremex.liberty.app.ui.widgets.common.CustomRatingBar2;

public final class RatingDetailBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the view found under ViewIds.frame, the same id ArticleScreenBinding and
   * RelativeItemBinding look up as a FrameLayout.
   */
  @NonNull
  public final FrameLayout headerLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final CustomRatingBar2 ratingBar;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout overlayLayout;

  /**
   * Holds the view found under ViewIds.details, which this layout must declare as a WebView;
   * ProductCardBinding reads the same id as a TextView.
   */
  @NonNull
  public final WebView webView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout bottomLayout;

  private RatingDetailBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout headerLayout,
      @NonNull TextView titleView, @NonNull CustomRatingBar2 ratingBar,
      @NonNull ImageView imageView, @NonNull FrameLayout overlayLayout, @NonNull WebView webView,
      @NonNull ProgressBar progressBar, @NonNull TextView nameView,
      @NonNull TextView descriptionView, @NonNull LinearLayout footerLayout,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout bottomLayout) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.titleView = titleView;
    this.ratingBar = ratingBar;
    this.imageView = imageView;
    this.overlayLayout = overlayLayout;
    this.webView = webView;
    this.progressBar = progressBar;
    this.nameView = nameView;
    this.descriptionView = descriptionView;
    this.footerLayout = footerLayout;
    this.scrollView = scrollView;
    this.bottomLayout = bottomLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no parent to build layout
    // parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root rather than the parent, and
    // attaching happens separately below.
    View root = inflater.inflate(Layouts.rating_detail, parent, false);
    // parent is dereferenced here, so true for attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingDetailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id left at the missing view's id. For example,
    // if rating_overlay is absent, the first four lookups succeed and the error names
    // rating_overlay.
    missingId: {
      id = ViewIds.frame;
      FrameLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = ViewIds.item_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ViewIds.rating_bar;
      CustomRatingBar2 ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = ViewIds.item_image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.rating_overlay;
      FrameLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayLayout == null) {
        break missingId;
      }

      // The lookup returns whatever type the layout declares under this id; a view that is not a
      // WebView fails with ClassCastException, not the missing-view error.
      id = ViewIds.details;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = ViewIds.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.rating_name;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = ViewIds.rating_description;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = ViewIds.rating_footer;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // The scroll view is only found and stored; bind does not check where it sits among the
      // other views.
      id = ViewIds.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.rating_bottom;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found their views; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new RatingDetailBinding((LinearLayout) rootView, headerLayout, titleView, ratingBar,
          imageView, overlayLayout, webView, progressBar, nameView, descriptionView, footerLayout,
          scrollView, bottomLayout);
    }
    // getResourceName gives the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
