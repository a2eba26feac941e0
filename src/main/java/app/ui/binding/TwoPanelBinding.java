/*
 * Binds a ConstraintLayout-rooted panel with three text views and two images. inflateWithParent
 * builds it from LayoutIds.twoPanel and calls bind, which looks up the children in order and
 * throws on the first absent ID. The contentLayout field is not a child: it is the root itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import res.LayoutIds;
import res.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class TwoPanelBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * Same object as the root returned by getRootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  private TwoPanelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView thirdText, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.contentLayout = contentLayout;
    this.thirdText = thirdText;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static TwoPanelBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only provides layout params here; the root is attached by hand when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.twoPanel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoPanelBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up so a failure can be reported by name.
    int id;
    missingId: {
      id = ViewIds.leadingText;
      TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = ViewIds.trailingText;
      TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // Taken from the root with a cast rather than a lookup, so it can never be reported missing;
      // a root that is not a ConstraintLayout throws ClassCastException here.
      @NonNull ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
      @NonNull ConstraintLayout contentLayout = constraintLayout;

      // The third text comes from ViewIds.detailText and is found after both the leading and
      // trailing texts.
      id = ViewIds.detailText;
      TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = ViewIds.startImage;
      ImageView firstImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = ViewIds.endImage;
      ImageView secondImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      return new TwoPanelBinding((ConstraintLayout) rootView, firstText, secondText,
          contentLayout, thirdText, firstImage, secondImage);
    }
    // Example: with both texts found but nothing under ViewIds.detailText, id holds that value and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
