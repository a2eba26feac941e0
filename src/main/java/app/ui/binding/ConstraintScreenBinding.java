/*
 * Holds typed references to the views of the constraint screen layout so callers can reach them
 * without repeated lookups. The inflate overloads build the view tree from
 * LayoutIds.constraintScreen and pass its root to bind. bind looks up 24 child views by id in a
 * fixed order and hands them, with the root, to the private constructor. A binding is returned
 * only when every lookup succeeds; the first missing id stops the search and is reported by its
 * resource name in a NullPointerException. All fields are final and set once, so a binding keeps
 * pointing at the views found during bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import res.LayoutIds;
import res.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class ConstraintScreenBinding {
  /**
   * Root of the inflated tree, typed as ConstraintLayout because bind casts the view it is given
   * to that class; it is private and reached only through getRoot.
   */
  private final ConstraintLayout rootView;

  public final ImageView image;

  public final ConstraintLayout container;

  public final Button button;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView captionView;

  public final TextView detailView;

  /**
   * The five dividers are typed as plain View, so bind accepts any view class under their ids
   * without a cast.
   */
  public final View firstDivider;

  public final View secondDivider;

  public final View thirdDivider;

  public final View fourthDivider;

  public final View fifthDivider;

  public final TextView firstLabel;

  public final TextView secondLabel;

  public final TextView thirdLabel;

  public final TextView fourthLabel;

  public final TextView fifthLabel;

  public final TextView sixthLabel;

  public final TextView seventhLabel;

  public final TextView eighthLabel;

  public final TextView ninthLabel;

  public final ConstraintLayout footerLayout;

  public final TextView firstFooterText;

  public final TextView secondFooterText;

  /**
   * Private so that instances come only from bind, which passes a non-null value for every
   * argument.
   */
  private ConstraintScreenBinding(ConstraintLayout rootView, ImageView image,
      ConstraintLayout container, Button button, TextView titleView, TextView subtitleView,
      TextView captionView, TextView detailView, View firstDivider, View secondDivider,
      View thirdDivider, View fourthDivider, View fifthDivider, TextView firstLabel,
      TextView secondLabel, TextView thirdLabel, TextView fourthLabel, TextView fifthLabel,
      TextView sixthLabel, TextView seventhLabel, TextView eighthLabel, TextView ninthLabel,
      ConstraintLayout footerLayout, TextView firstFooterText, TextView secondFooterText) {
    this.rootView = rootView;
    this.image = image;
    this.container = container;
    this.button = button;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.captionView = captionView;
    this.detailView = detailView;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.fourthDivider = fourthDivider;
    this.fifthDivider = fifthDivider;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
    this.sixthLabel = sixthLabel;
    this.seventhLabel = seventhLabel;
    this.eighthLabel = eighthLabel;
    this.ninthLabel = ninthLabel;
    this.footerLayout = footerLayout;
    this.firstFooterText = firstFooterText;
    this.secondFooterText = secondFooterText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container and the addView branch is never reached.
   */
  public static ConstraintScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ConstraintScreenBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false and calling addView separately makes inflate return this layout's own root
    // rather than the parent, which is the view bind must receive.
    View root = inflater.inflate(LayoutIds.constraintScreen, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's ConstraintLayout root; a root of another class fails with
   * ClassCastException only at the final cast, after all 24 lookups have passed.
   */
  public static ConstraintScreenBinding bind(View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup break straight to the reporting code below, while
    // the success path returns from inside the block.
    missingId: {
      id = ViewIds.icon;
      // findChildViewById searches below rootView, not rootView itself; a view with this id but of
      // another class makes the cast throw ClassCastException instead of being reported as
      // missing.
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.screenContainer;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ViewIds.screenButton;
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ViewIds.screenTitle;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ViewIds.screenSubtitle;
      TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = ViewIds.screenCaption;
      TextView captionView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (captionView == null) {
        break missingId;
      }

      id = ViewIds.screenDetail;
      TextView detailView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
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

      id = ViewIds.fourthDivider;
      View fourthDivider = ViewBindings.findChildViewById(rootView, id);
      if (fourthDivider == null) {
        break missingId;
      }

      id = ViewIds.fifthDivider;
      View fifthDivider = ViewBindings.findChildViewById(rootView, id);
      if (fifthDivider == null) {
        break missingId;
      }

      id = ViewIds.firstLabel;
      TextView firstLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = ViewIds.secondLabel;
      TextView secondLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = ViewIds.thirdLabel;
      TextView thirdLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = ViewIds.fourthLabel;
      TextView fourthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fourthLabel == null) {
        break missingId;
      }

      id = ViewIds.fifthLabel;
      TextView fifthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fifthLabel == null) {
        break missingId;
      }

      id = ViewIds.sixthLabel;
      TextView sixthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sixthLabel == null) {
        break missingId;
      }

      id = ViewIds.seventhLabel;
      TextView seventhLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (seventhLabel == null) {
        break missingId;
      }

      id = ViewIds.eighthLabel;
      TextView eighthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eighthLabel == null) {
        break missingId;
      }

      id = ViewIds.ninthLabel;
      TextView ninthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ninthLabel == null) {
        break missingId;
      }

      id = ViewIds.footerLayout;
      ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = ViewIds.firstFooterText;
      TextView firstFooterText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstFooterText == null) {
        break missingId;
      }

      id = ViewIds.secondFooterText;
      TextView secondFooterText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondFooterText == null) {
        break missingId;
      }

      // Reached only when all 24 lookups found a view, so none of the public fields is ever null.
      return new ConstraintScreenBinding((ConstraintLayout) rootView, image, container, button,
          titleView, subtitleView, captionView, detailView, firstDivider, secondDivider,
          thirdDivider, fourthDivider, fifthDivider, firstLabel, secondLabel, thirdLabel,
          fourthLabel, fifthLabel, sixthLabel, seventhLabel, eighthLabel, ninthLabel,
          footerLayout, firstFooterText, secondFooterText);
    }
    // id still holds the value set just before the failed lookup: if the first divider were
    // absent, the seven earlier lookups passed, id equals ViewIds.firstDivider, and its
    // package:type/entry resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
