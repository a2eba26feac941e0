/*
 * Binds the withdrawal screen layout, a RelativeLayout root with a frame container, a title, an
 * icon, a WithdrawalTotalLayout total view, a progress bar and a RecyclerView list. The two
 * inflate methods build the tree and pass it to bind. bind resolves the six children in order and
 * either returns a binding with every field set or throws for the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.pelremex.liberty.app.ui.widgets.payments.WithdrawalTotalLayout;
import resources.Layouts;
import resources.ViewIds;

public final class WithdrawalScreenBinding {
  private final RelativeLayout rootLayout;

  public final FrameLayout frameContainer;

  public final TextView titleText;

  public final ImageView iconImage;

  public final WithdrawalTotalLayout totalView;

  public final ProgressBar progressBar;

  public final RecyclerView itemList;

  private WithdrawalScreenBinding(RelativeLayout rootLayout, FrameLayout frameContainer,
      TextView titleText, ImageView iconImage, WithdrawalTotalLayout totalView,
      ProgressBar progressBar, RecyclerView itemList) {
    this.rootLayout = rootLayout;
    this.frameContainer = frameContainer;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.totalView = totalView;
    this.progressBar = progressBar;
    this.itemList = itemList;
  }

  public RelativeLayout getRoot() {
    return rootLayout;
  }

  public static WithdrawalScreenBinding inflate(LayoutInflater inflater) {
    // Detached form: the root comes back without parent layout params and is not added to any
    // parent.
    return inflate(inflater, null, false);
  }

  public static WithdrawalScreenBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(Layouts.withdrawalScreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WithdrawalScreenBinding bind(View rootView) {
    // Any missing view breaks out to the error below with its ID.
    int id;
    missingId: {
      id = ViewIds.frameContainer;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = ViewIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // iconImage is read from rightIcon, the same ID constant that CarouselScreenBinding uses for
      // its icon.
      id = ViewIds.rightIcon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ViewIds.withdrawalTotal;
      // The generic lookup casts at this assignment, so a different view class under
      // withdrawalTotal throws ClassCastException instead of taking the break.
      WithdrawalTotalLayout totalView = ViewBindings.findChildViewById(rootView, id);
      if (totalView == null) {
        break missingId;
      }

      id = ViewIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // This itemList field is read from withdrawalList, whereas CarouselScreenBinding reads its
      // itemList from ViewIds.itemList.
      id = ViewIds.withdrawalList;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      // Reached only when all six views are found; the root must be a RelativeLayout for this cast
      // to hold.
      return new WithdrawalScreenBinding((RelativeLayout) rootView, frameContainer, titleText,
          iconImage, totalView, progressBar, itemList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
