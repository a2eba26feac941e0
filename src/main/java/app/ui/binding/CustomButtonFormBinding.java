/*
 * Binds a ConstraintLayout-rooted form with an image, two CustomButtons, a progress bar, an edit
 * text and four text views. Its inflate takes a parent and an attach flag, inflates
 * LayoutIds.customButtonForm and hands the root to bind. bind looks up the nine children in order
 * and either builds the binding or throws, naming the first ID it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelremex.liberty.app.ui.widgets.button.CustomButton;

import res.LayoutIds;
import res.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class CustomButtonFormBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CustomButton button;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomButton secondButton;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  private CustomButtonFormBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull CustomButton button, @NonNull ProgressBar progressBar,
      @NonNull CustomButton secondButton, @NonNull EditText textInput,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull TextView fourthText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.button = button;
    this.progressBar = progressBar;
    this.secondButton = secondButton;
    this.editText = textInput;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomButtonFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater size the root for that parent
    // without adding it; addView then attaches it only when asked, which requires a non-null
    // parent.
    View root = inflater.inflate(LayoutIds.customButtonForm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomButtonFormBinding bind(@NonNull View rootView) {
    // Keeps the last ID tried so the failure path below can name it.
    int id;
    missingId: {
      id = ViewIds.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.mainButton;
      // Both buttons are cast to CustomButton, so a plain button under either ID throws
      // ClassCastException.
      CustomButton button = (CustomButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ViewIds.secondProgressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.secondaryButton;
      CustomButton secondButton = (CustomButton) ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = ViewIds.secondInput;
      // The EditText found under ViewIds.secondInput is stored in the editText field.
      EditText textInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      id = ViewIds.primaryText;
      TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      // Text views map out of name order: secondText comes from ViewIds.extraText and thirdText
      // from ViewIds.secondaryText, while firstText and fourthText come from primaryText and
      // additionalText.
      id = ViewIds.extraText;
      TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = ViewIds.secondaryText;
      TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = ViewIds.additionalText;
      TextView fourthText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      // Reached only once all nine lookups succeed.
      return new CustomButtonFormBinding((ConstraintLayout) rootView, imageView, button,
          progressBar, secondButton, textInput, firstText, secondText, thirdText, fourthText);
    }
    // Example: if every view up to the second button is found but ViewIds.secondInput is absent,
    // id holds that value and the exception message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
