/*
 * Wraps the carousel screen layout so that its ConstraintLayout root and four required children
 * can be reached as fields: an icon, a RecyclerView list, a frame container and a ViewPager2
 * pager. Both inflate methods end in bind, and callers may also pass an already inflated root to
 * bind directly. bind looks up each child by ID in a fixed order and either builds the binding or
 * throws, so a constructed instance never holds a null child view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import resources.Layouts;
import resources.ViewIds;

public final class CarouselScreenBinding {
  private final ConstraintLayout rootLayout;

  public final ImageView iconImage;

  public final RecyclerView itemList;

  public final FrameLayout frameContainer;

  public final ViewPager2 pager;

  private CarouselScreenBinding(ConstraintLayout rootLayout, ImageView iconImage,
      RecyclerView itemList, FrameLayout frameContainer, ViewPager2 pager) {
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.itemList = itemList;
    this.frameContainer = frameContainer;
    this.pager = pager;
  }

  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static CarouselScreenBinding inflate(LayoutInflater inflater) {
    // A null parent with attach false means the root gets no layout params from any parent; use
    // the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  public static CarouselScreenBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent while attach stays false lets the parent produce the root's layout
    // params, and attaching is left to the flag below; a true flag needs a non-null parent because
    // addView is called on it.
    View root = inflater.inflate(Layouts.carouselScreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CarouselScreenBinding bind(View rootView) {
    // Any missing view breaks out to the error below with its ID.
    int id;
    missingId: {
      id = ViewIds.rightIcon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ViewIds.itemList;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = ViewIds.carouselContainer;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = ViewIds.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new CarouselScreenBinding((ConstraintLayout) rootView, iconImage, itemList,
          frameContainer, pager);
    }
    // id still holds the lookup that failed, so if both the icon and the pager are absent the
    // message names only rightIcon, the first one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
