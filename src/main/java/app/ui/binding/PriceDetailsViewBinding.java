/*
 * Binds the price details layout, a LinearLayout root with twenty-five required children. They
 * range from icons, dividers and text fields to a checkbox, a PriceViewType3 price view, a
 * progress bar, a scroll view and an action button. inflate builds the tree and passes it to bind,
 * which looks up every child in a fixed order. It builds the binding only when all of them are
 * present and otherwise throws for the first missing ID. Many fields take their views from IDs
 * with different names, so the lookups in bind, not the field names, show which layout element
 * each field holds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.pelremex.liberty.app.ui.widgets.service.PriceViewType3;
import resources.Layouts;
import resources.ViewIds;

public final class PriceDetailsViewBinding {
  private final LinearLayout rootLayout;

  public final FrameLayout allChannelsLayout;

  public final TextView titleText;

  public final LinearLayout contentLayout;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final CheckBox confirmCb;

  public final ConstraintLayout headerLayout;

  public final TextView description;

  public final TextView priceText;

  public final TextView amountText;

  /**
   * The three dividers are typed as plain View, so any view class placed under their IDs satisfies
   * the lookup.
   */
  public final View firstDivider;

  public final View secondDivider;

  public final View thirdDivider;

  public final TextView errorTextview;

  public final LinearLayout internetSpeedLayout;

  public final TextView statusText;

  public final ImageView mainIv;

  public final TextView captionText;

  public final PriceViewType3 priceView;

  public final ProgressBar progressBar;

  public final ScrollView scrollView;

  public final Button actionButton;

  public final TextView valueText;

  public final ConstraintLayout bottomLayout;

  public final TextView hintText;

  /**
   * Arguments map by position, not by name: frameLayout becomes allChannelsLayout, checkBox
   * becomes confirmCb, subtitleText becomes description, labelText becomes errorTextview,
   * footerLayout becomes internetSpeedLayout and arrowIcon becomes mainIv. Many adjacent
   * parameters are TextViews, so swapping two of them compiles and shows up only as the wrong
   * content on screen.
   */
  private PriceDetailsViewBinding(LinearLayout rootLayout, FrameLayout frameLayout,
      TextView titleText, LinearLayout contentLayout, ImageView leftIcon, ImageView rightIcon,
      CheckBox checkBox, ConstraintLayout headerLayout, TextView subtitleText, TextView priceText,
      TextView amountText, View firstDivider, View secondDivider, View thirdDivider,
      TextView labelText, LinearLayout footerLayout, TextView statusText, ImageView arrowIcon,
      TextView captionText, PriceViewType3 priceView, ProgressBar progressBar, ScrollView scrollView,
      Button actionButton, TextView valueText, ConstraintLayout bottomLayout, TextView hintText) {
    this.rootLayout = rootLayout;
    this.allChannelsLayout = frameLayout;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.confirmCb = checkBox;
    this.headerLayout = headerLayout;
    this.description = subtitleText;
    this.priceText = priceText;
    this.amountText = amountText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.errorTextview = labelText;
    this.internetSpeedLayout = footerLayout;
    this.statusText = statusText;
    this.mainIv = arrowIcon;
    this.captionText = captionText;
    this.priceView = priceView;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.actionButton = actionButton;
    this.valueText = valueText;
    this.bottomLayout = bottomLayout;
    this.hintText = hintText;
  }

  public LinearLayout getRoot() {
    return rootLayout;
  }

  public static PriceDetailsViewBinding inflate(LayoutInflater inflater) {
    // This detached form also ends in bind, so it still checks all twenty-five children.
    return inflate(inflater, null, false);
  }

  public static PriceDetailsViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is given here only for layout params and attaching is done below under the flag;
    // a true flag with a null parent fails at addView.
    View root = inflater.inflate(Layouts.priceDetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PriceDetailsViewBinding bind(View rootView) {
    // Any missing view breaks out to the error below with its ID.
    int id;
    missingId: {
      // Field names and resource IDs differ here, since allChannelsLayout is read from frameContainer.
      // Edit the layout by the ID, not by the field name.
      id = ViewIds.frameContainer;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = ViewIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = ViewIds.rightIcon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      // The view under the checkBox ID ends up in the public field confirmCb.
      id = ViewIds.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = ViewIds.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // The view under subtitleText ends up in the public field description.
      id = ViewIds.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIds.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = ViewIds.amountText;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = ViewIds.firstDivider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = ViewIds.secondDivider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = ViewIds.thirdDivider;
      View thirdDivider = ViewBindings.findChildViewById(rootView, id);
      if (thirdDivider == null) {
        break missingId;
      }

      // labelText is stored as errorTextview, and footerLayout below is stored as
      // internetSpeedLayout, so a search of the layout by field name finds neither of them.
      id = ViewIds.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = ViewIds.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = ViewIds.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The view under arrowIcon ends up in the public field mainIv.
      id = ViewIds.arrowIcon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = ViewIds.captionText;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      // The generic lookup casts to PriceViewType3 at this assignment, so a different class under
      // priceView throws ClassCastException rather than taking the break.
      id = ViewIds.priceView;
      PriceViewType3 priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = ViewIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ViewIds.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = ViewIds.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = ViewIds.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeed; the root must be a LinearLayout for the
      // cast to hold.
      return new PriceDetailsViewBinding((LinearLayout) rootView, frameLayout, titleText,
          contentLayout, leftIcon, rightIcon, checkBox, headerLayout, subtitleText, priceText,
          amountText, firstDivider, secondDivider, thirdDivider, labelText, footerLayout,
          statusText, arrowIcon, captionText, priceView, progressBar, scrollView, actionButton,
          valueText, bottomLayout, hintText);
    }
    // When several views are absent, only the earliest in lookup order is reported; for example,
    // with both titleText and hintText absent the message names titleText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
