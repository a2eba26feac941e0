/*
 * Screen driven by the verification presenter: it supplies the context, inputs, device id and
 * repository, and shows progress, errors, retry and the email or code input.
 */
package app.verification;

import android.content.Context;

import app.repository.ServiceRepository;

public interface VerificationView {
	Context getContext();

	void showEmailInput();

	void showCodeInput();

	void showError(String message);

	void showProgress();

	void hideProgress();

	String getEmail();

	String getCode();

	void setRetryVisible(boolean visible);

	void close();

	ServiceRepository getEncryptedPrefs();

	String getDeviceId();
}
