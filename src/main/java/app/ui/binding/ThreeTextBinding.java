/*
 * Wraps an already-inflated view that holds three text views. It has only bind: there is no
 * inflate method and no root getter. bind finds the three texts by id in order, then uses the root
 * itself, cast to LinearLayout, as containerLayout. It reports the first missing id in a
 * NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import resources.ViewIds;

public final class ThreeTextBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final LinearLayout containerLayout;

  private ThreeTextBinding(@NonNull LinearLayout rootView, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull LinearLayout containerLayout) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.containerLayout = containerLayout;
  }

  @NonNull
  public static ThreeTextBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id left at the missing view's id. For example, if
    // second_text is absent, first_text succeeds and the error names second_text.
    missingId: {
      id = ViewIds.first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = ViewIds.second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = ViewIds.third_text;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a missing text is reported
      // before a wrong root type would throw ClassCastException.
      LinearLayout containerLayout = (LinearLayout) rootView;

      // containerLayout and the private root field end up as the same object.
      return new ThreeTextBinding((LinearLayout) rootView, firstText, secondText, thirdText,
          containerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
