/*
 * Drives a two-step email verification form through a VerificationView. The EMAIL step sends the
 * email and device id, and the CODE step sends the email and entered code, each through the view's
 * repository with an asynchronous callback. A response whose success part has an empty message
 * moves EMAIL to CODE, or closes the view after CODE; any other response shows retry. setView must
 * come first, because every request, handler and step change uses the view.
 */
package app.verification;

import callbacks.CallbackFactory;

import app.di.StringRes;
import app.ui.AndroidExtensionsKt;

import android.text.TextUtils;

import com.pelremex.liberty.app.model.requestbody.CheckEmailVerificationCodeRB;
import com.pelremex.liberty.app.model.requestbody.EmailVerificationRB;
import com.pelremex.liberty.app.model.response.base.BaseResponse;
import com.pelremex.liberty.app.model.response.base.SuccessResponse;

public class VerificationPresenter {
	private VerificationView view;
	private VerificationStep step = VerificationStep.EMAIL;
	/** The step the form came from before the last switch to CODE. */
	private VerificationStep previousStep;

	private void handleEmailResponse(BaseResponse response, Throwable t) {
		this.view.hideProgress();

		// The response and the error are handled independently, so a callback carrying both
		// updates the form and shows an error.
		if (response != null) {
			SuccessResponse success = response.getSuccess();
			// TextUtils.isEmpty is also true for a null message. A success object with a non-empty
			// message therefore counts as failure and shows retry.
			if (success != null && TextUtils.isEmpty(success.getMessage())) {
				this.view.showCodeInput();

				setStep(VerificationStep.CODE);
			} else {
				this.view.setRetryVisible(true);
			}
		}

		// Network failures show the localized network message; any other throwable shows its own
		// message.
		if (AndroidExtensionsKt.isNetworkError(t)) {
			this.view.showError(this.view.getContext().getString(StringRes.networkError));
		} else if (t != null) {
			this.view.showError(t.getMessage());
		}
	}

	private void handleCodeResponse(BaseResponse response, Throwable t) {
		this.view.hideProgress();

		if (response != null) {
			if (response.getSuccess() != null && TextUtils.isEmpty(response.getSuccess().getMessage())) {
				this.view.close();
			} else {
				this.view.setRetryVisible(true);
			}
		}

		if (t != null) {
			if (AndroidExtensionsKt.isNetworkError(t)) {
				this.view.showError(this.view.getContext().getString(StringRes.networkError));
			} else {
				this.view.showError(t.getMessage());
			}
		}
	}

	private void sendEmailVerification() {
		this.view.showProgress();
		// Clears any earlier error before each new request.
		this.view.showError(null);

		EmailVerificationRB rb = new EmailVerificationRB(this.view.getEmail(), this.view.getDeviceId());

		this.view.getEncryptedPrefs().verifyEmail(
				rb, CallbackFactory.create((response, t) -> handleEmailResponse((BaseResponse) response, (Throwable) t)));
	}

	private void checkVerificationCode() {
		this.view.showProgress();
		this.view.showError(null);

		CheckEmailVerificationCodeRB rb =
				new CheckEmailVerificationCodeRB(this.view.getEmail(), this.view.getCode());

		this.view.getEncryptedPrefs().checkEmailVerificationCode(
				rb, CallbackFactory.create((response, t) -> handleCodeResponse((BaseResponse) response, (Throwable) t)));
	}

	public VerificationStep getStep() {
		return this.step;
	}

	public void resubmit() {
		submit(this.step);
	}

	/**
	 * Any other value, including null, sends nothing.
	 */
	public void submit(VerificationStep step) {
		if (step == VerificationStep.EMAIL) {
			sendEmailVerification();
		} else if (step == VerificationStep.CODE) {
			checkVerificationCode();
		}
	}

	/**
	 * Updates the visible input right away, so the view must already be set.
	 */
	public void setStep(VerificationStep step) {
		this.step = step;
		if (step == VerificationStep.EMAIL) {
			this.view.showEmailInput();
		} else {
			if (step == VerificationStep.CODE) this.view.showCodeInput();
		}
	}

	public void setPreviousStep(VerificationStep previousStep) {
		this.previousStep = previousStep;
	}

	public void setView(VerificationView view) {
		this.view = view;
	}
}
