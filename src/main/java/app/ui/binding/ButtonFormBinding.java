/*
 * Binds a ConstraintLayout-rooted form holding an image, two buttons, a text input inside its
 * layout and two text views. inflate builds the view tree from LayoutIds.buttonForm and passes its
 * root to bind, which looks up each child by ID and keeps it in a final field, so a finished
 * binding holds no null view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import res.LayoutIds;
import res.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class ButtonFormBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final TextInputLayout textLayout;

  @NonNull
  public final TextInputEditText textInput;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  private ButtonFormBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull AppCompatButton button, @NonNull Button secondaryButton,
      @NonNull TextInputLayout textLayout, @NonNull TextInputEditText textInput,
      @NonNull TextView firstText, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.button = button;
    this.secondaryButton = secondaryButton;
    this.textLayout = textLayout;
    this.textInput = textInput;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached root: with no parent, the root gets no layout params from a container.
   */
  @NonNull
  public static ButtonFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater even when not attaching so it can make layout params that
    // suit that parent; attaching is done afterwards by hand, and a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(LayoutIds.buttonForm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonFormBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still names the ID that failed.
    int id;
    // Every failed lookup breaks out of this block; the return at its end is the only way out that
    // skips the exception below.
    missingId: {
      id = ViewIds.imageView;
      // A view found under this ID but of another type makes the cast throw ClassCastException
      // before the null check is reached.
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.mainButton;
      AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ViewIds.secondaryButton;
      Button secondaryButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = ViewIds.secondInput;
      TextInputLayout textLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = ViewIds.secondInputEditText;
      TextInputEditText textInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      id = ViewIds.primaryText;
      TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = ViewIds.secondaryText;
      TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      return new ButtonFormBinding((ConstraintLayout) rootView, imageView, button, secondaryButton,
          textLayout, textInput, firstText, secondText);
    }
    // Example: with the image and main button found but no view under ViewIds.secondaryButton, id
    // still holds that ID and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
