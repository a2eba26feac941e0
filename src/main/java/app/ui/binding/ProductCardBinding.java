/*
 * Gives typed access to the seventeen views of the product_card layout, whose root is a
 * ConstraintLayout. Unlike most of these bindings, it has only the three-argument inflate, so
 * callers always state a parent, which may be null, and whether to attach. bind looks up fifteen
 * views by id in a fixed order, takes one more from the root itself, and wraps the included_card
 * child in its own IncludedCardBinding. It stops at the first missing id, which a
 * NullPointerException then reports by name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import resources.Layouts;
import resources.ViewIds;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelremex.liberty.app.ui.widgets.button.CustomButton;

import eightbitlab.com.blurview.BlurView;

public final class ProductCardBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton actionButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final TextView titleView;

  /**
   * Not looked up: bind fills this with the root cast to ConstraintLayout, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  /**
   * Binding built by IncludedCardBinding.bind from the child found under ViewIds.included_card.
   */
  @NonNull
  public final IncludedCardBinding includedCard;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView ratingView;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final WebView webView;

  private ProductCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton actionButton, @NonNull LinearLayout contentLayout,
      @NonNull ImageView imageView, @NonNull BlurView blurView, @NonNull TextView titleView,
      @NonNull ConstraintLayout containerLayout, @NonNull TextView subtitleView,
      @NonNull View dividerTop, @NonNull View dividerBottom,
      @NonNull IncludedCardBinding includedCard, @NonNull ShapeableImageView avatarImage,
      @NonNull TextView nameView, @NonNull TextView priceView, @NonNull TextView ratingView,
      @NonNull ConstraintLayout footerLayout, @NonNull WebView webView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.blurView = blurView;
    this.titleView = titleView;
    this.containerLayout = containerLayout;
    this.subtitleView = subtitleView;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.includedCard = includedCard;
    this.avatarImage = avatarImage;
    this.nameView = nameView;
    this.priceView = priceView;
    this.ratingView = ratingView;
    this.footerLayout = footerLayout;
    this.webView = webView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload here; a caller with no parent passes null for parent and false for
   * attachToParent.
   */
  @NonNull
  public static ProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the card's own root; a non-null parent only
    // supplies layout parameters.
    View root = inflater.inflate(Layouts.product_card, parent, false);
    // parent is dereferenced when attaching, so true for attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCardBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id still set to the missing view's id. For example, if
    // avatar_image is missing, the lookups through included_card succeed, id stays at
    // ViewIds.avatar_image, and the error names it.
    missingId: {
      id = ViewIds.action_button;
      CustomButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ViewIds.product_content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.product_image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.blur_view;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = ViewIds.product_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast here rather than searched for, so a root that is not a ConstraintLayout
      // throws ClassCastException at this point, before the details lookup runs.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      // ViewIds.details is read here as a TextView; RatingDetailBinding reads the same id as a
      // WebView, so each layout must give that id the type its binding expects.
      id = ViewIds.details;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = ViewIds.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = ViewIds.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      // The included card is fetched as a plain View, because IncludedCardBinding.bind makes the
      // typed wrapper on the next line.
      id = ViewIds.included_card;
      View includedCard = ViewBindings.findChildViewById(rootView, id);
      if (includedCard == null) {
        break missingId;
      }
      // Runs only after the null check, so a missing included_card is reported here under its own
      // id.
      IncludedCardBinding binding_includedCard = IncludedCardBinding.bind(includedCard);

      id = ViewIds.avatar_image;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = ViewIds.product_name;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = ViewIds.product_price;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = ViewIds.product_rating;
      TextView ratingView = ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }

      id = ViewIds.product_footer;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = ViewIds.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the root is cast once more for the private
      // root field.
      return new ProductCardBinding((ConstraintLayout) rootView, actionButton, contentLayout,
          imageView, blurView, titleView, containerLayout, subtitleView, dividerTop, dividerBottom,
          binding_includedCard, avatarImage, nameView, priceView, ratingView, footerLayout,
          webView);
    }
    // Builds the message from the id left by the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
