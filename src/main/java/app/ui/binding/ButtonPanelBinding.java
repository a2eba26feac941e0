/*
 * Wraps an already-inflated button panel view. It has only bind: there is no inflate method and no
 * root getter, so the caller keeps its own reference to the root. bind finds the button and one
 * container by id, and uses the root itself, cast to LinearLayout, as leftLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import resources.ViewIds;

import com.pelremex.liberty.app.ui.widgets.button.CustomButton;

public final class ButtonPanelBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton actionButton;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  private ButtonPanelBinding(@NonNull LinearLayout rootView, @NonNull CustomButton actionButton,
      @NonNull LinearLayout leftLayout, @NonNull LinearLayout rightLayout) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
  }

  @NonNull
  public static ButtonPanelBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds.panel_button;
      CustomButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so leftLayout and the private root field refer to
      // the same object. If the root is not a LinearLayout, this throws ClassCastException before
      // panel_container is checked.
      LinearLayout leftLayout = (LinearLayout) rootView;

      id = ViewIds.panel_container;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      // Reached only when both the panel_button and panel_container lookups found their views.
      return new ButtonPanelBinding((LinearLayout) rootView, actionButton, leftLayout, rightLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
