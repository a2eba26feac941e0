/*
 * Gives an AgreementView the same binding shape as the inflated layouts; bind only checks for null
 * and casts, and looks up no children.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.pelremex.liberty.app.ui.widgets.common.AgreementView;

public final class AgreementBinding {
  @NonNull
  private final AgreementView rootView;

  @NonNull
  public final AgreementView agreementView;

  private AgreementBinding(@NonNull AgreementView rootView,
      @NonNull AgreementView agreementView) {
    this.rootView = rootView;
    this.agreementView = agreementView;
  }

  @NonNull
  public static AgreementBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is itself the AgreementView, so both fields hold the same object; a root of any
    // other view type throws ClassCastException here.
    AgreementView agreementView = (AgreementView) rootView;
    return new AgreementBinding((AgreementView) rootView, agreementView);
  }
}
