/*
 * Exposes an AgreementView and a setter that takes an int visibility value.
 */
package ui.services;

import androidx.annotation.NonNull;

import com.pelremex.liberty.app.ui.widgets.common.AgreementView;

public interface AgreementContainer {

	@NonNull AgreementView getAgreementView();

	void setVisibility(int visiblity);
}
