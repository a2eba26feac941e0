/*
 * Wraps a layout whose root is itself an ImageView, so there are no children to look up and the
 * root is the only view exposed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import resources.Layouts;

public final class SingleImageBinding {
  private final ImageView rootImage;

  private SingleImageBinding(ImageView rootImage) {
    this.rootImage = rootImage;
  }

  public ImageView getRoot() {
    return rootImage;
  }

  public static SingleImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(Layouts.singleImage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SingleImageBinding bind(View rootView) {
    // With no child lookups, this explicit check is the only null guard; a root that is not an
    // ImageView fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SingleImageBinding((ImageView) rootView);
  }
}
