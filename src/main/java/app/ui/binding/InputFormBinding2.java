/*
 * Binds a ConstraintLayout-rooted form with an image, a button, a text input with its layout and
 * two text views. inflate builds it from LayoutIds.inputForm2 and passes the root to bind, which
 * fetches each child by ID in a fixed order and either returns a binding holding all six or
 * throws, naming the first ID that was absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class InputFormBinding2 {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatButton button;

  /**
   * Holds the TextInputEditText found under ViewIds.inputEditText.
   */
  @NonNull
  public final TextInputEditText phone;

  @NonNull
  public final TextInputLayout textLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  private InputFormBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull AppCompatButton button, @NonNull TextInputEditText textInput,
      @NonNull TextInputLayout textLayout, @NonNull TextView firstText,
      @NonNull TextView secondText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.button = button;
    this.phone = textInput;
    this.textLayout = textLayout;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputFormBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputFormBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot is false; the root is attached by hand
    // only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(LayoutIds.inputForm2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputFormBinding2 bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it holds the ID that came back null.
    int id;
    // A break from this block skips the return and lands on the exception below.
    missingId: {
      id = ViewIds.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.mainButton;
      AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ViewIds.inputEditText;
      // A child under this ID of another type throws ClassCastException from the cast, before the
      // null check runs.
      TextInputEditText textInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      id = ViewIds.inputLayout;
      TextInputLayout textLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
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

      return new InputFormBinding2((ConstraintLayout) rootView, imageView, button, textInput,
          textLayout, firstText, secondText);
    }
    // For example, if no view exists under ViewIds.primaryText, id is left at that value and its
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
