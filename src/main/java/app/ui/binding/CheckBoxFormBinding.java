/*
 * Binds a ConstraintLayout-rooted form with an image, two buttons, a text input and its layout,
 * two text views and a check box. inflate builds the tree from LayoutIds.checkBoxForm and finishes
 * in bind, which fetches the eight children in a fixed order and stops at the first one absent, so
 * the exception names only that one ID even when several are missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

public final class CheckBoxFormBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final TextInputEditText textInput;

  @NonNull
  public final TextInputLayout textLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final CheckBox checkBox;

  private CheckBoxFormBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull AppCompatButton button, @NonNull Button secondButton,
      @NonNull TextInputEditText textInput, @NonNull TextInputLayout textLayout,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull CheckBox checkBox) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.button = button;
    this.secondButton = secondButton;
    this.textInput = textInput;
    this.textLayout = textLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.checkBox = checkBox;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckBoxFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckBoxFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, not the parent; the
    // parent only shapes its layout params, and attachToParent set with a null parent fails at
    // addView.
    View root = inflater.inflate(LayoutIds.checkBoxForm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckBoxFormBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the code after the labeled block can report which lookup
    // failed.
    int id;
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

      id = ViewIds.extraButton;
      Button secondButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // The edit text is looked up before its enclosing layout; the constructor takes them in that
      // same order.
      id = ViewIds.inputEditText;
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

      // The check box is fetched last, so it is reported only when all seven earlier children were
      // found.
      id = ViewIds.checkBox;
      CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a ConstraintLayout; otherwise
      // ClassCastException is thrown here, after all children were found.
      return new CheckBoxFormBinding((ConstraintLayout) rootView, imageView, button, secondButton,
          textInput, textLayout, firstText, secondText, checkBox);
    }
    // getResourceName turns the numeric ID into its resource name for the message; for example, a
    // missing check box with everything else present yields the name of ViewIds.checkBox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
