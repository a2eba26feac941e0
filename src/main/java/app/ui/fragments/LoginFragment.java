/*
 * Runs the email-then-code sign-in form and acts as the view for a VerificationPresenter.
 * onViewCreated calls setupListeners, which attaches the presenter, watches both inputs and the
 * agreement checkbox, wires the buttons and starts on the email input. Every edit or checkbox
 * change recomputes whether submit is enabled, based on the presenter's current step. The
 * presenter then drives the screen back through the VerificationView callbacks: switching inputs,
 * toggling progress, showing errors and closing.
 */
package app.ui.fragments;

import app.ui.base.BaseActivity;

import app.ui.binding.FormScreenBinding;

import app.ui.AndroidExtensionsKt;
import app.ui.AppUtils;
import app.ui.Condition;

import app.di.ResourceIds;

import app.net.ErrorInterceptor;

import app.verification.VerificationPresenter;
import app.verification.VerificationStep;
import app.verification.VerificationView;

import dialogs.CannotLoginDialogWrapper;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.pelremex.liberty.app.ui.activities.login.LoginActivity;

import event.EmptyEvent;
import event.LogoutEvent;
import event.ShowErrorEvent;
import event.ShowSuccessMessageEvent;

import javax.inject.Inject;

import kotlin.Unit;

import app.prefs.EncryptedPrefs;

import app.repository.ServiceRepository;

public class LoginFragment extends HiltFragmentBase
        implements VerificationView, ErrorInterceptor.ResponseListener, Condition {

    /**
     * Used only by isReady, which calls its check method.
     */
    @Inject
    EncryptedPrefs sessionChecker;


    private FormScreenBinding binding;

    /**
     * Created with each fragment instance; it gets its view only once setupListeners runs.
     */
    VerificationPresenter presenter = new VerificationPresenter();

    private void showInfoDialog() {
        new CannotLoginDialogWrapper()
                .show(getParentFragmentManager(), CannotLoginDialogWrapper.class.getSimpleName());
    }

    /**
     * Requires more than three characters; for example "1234" passes and "123" fails.
     */
    private boolean isCodeLengthValid(CharSequence s) {
        return s.toString().length() > 3;
    }

    /**
     * Besides returning the result, this sets the error text on failure and clears it on success.
     * Because updateSubmitState calls it on every email edit, the message follows the input as it
     * is typed. Both a malformed address and a domain flagged by AppUtils.isRussianMailDomain give
     * the same invalid-email message.
     */
    private boolean isEmailValid(CharSequence email) {
        if (!AppUtils.isValidEmail(email)) {
            showError(getString(ResourceIds.StringRes.error_invalid_email));
            return false;
        }
        if (AppUtils.isRussianMailDomain(email.toString())) {
            showError(getString(ResourceIds.StringRes.error_invalid_email));
            return false;
        }
        showError(null);
        return true;
    }

    private void bindSecondaryButtons() {
        binding.loginOptions.phoneButton.setOnClickListener(this::onPhoneLoginClicked);
        binding.loginOptions.emailButton.setOnClickListener(this::onEmailLoginClicked);
        binding.loginOptions.codeButton.setOnClickListener(this::onCodeLoginClicked);
    }

    private void bindExtraButtons() {
        binding.messageContent.closeButton.setOnClickListener(this::hideErrorMessage);
    }

    private void setupListeners() {
        presenter.setView(this);
        AndroidExtensionsKt.addTextWatcher(binding.emailInput, s -> onEmailChanged((Editable) s));
        AndroidExtensionsKt.addTextWatcher(binding.codeInput, s -> onCodeChanged((Editable) s));
        binding.agreementCheckbox.setOnCheckedChangeListener(this::onCheckboxChanged);
        binding.privacyPolicyLink.setOnClickListener(this::onSubmitClicked);
        binding.showMessageButton.setOnClickListener(this::showErrorMessage);
        binding.backButton.setOnClickListener(this::onBackClicked);
        binding.submitButton.setOnClickListener(this::onRetryClicked);
        binding.helpButton.setOnClickListener(this::onHelpClicked);
        bindSecondaryButtons();
        bindExtraButtons();
        showEmailInput();
    }

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    /**
     * Only this path records EMAIL as the previous step before moving to CODE.
     * setRetryVisible(false) also clears the code input.
     */
    private void onEmailLoginClicked(View v) {
        presenter.setPreviousStep(VerificationStep.EMAIL);
        presenter.setStep(VerificationStep.CODE);
        setRetryVisible(false);
    }

    private void onCodeLoginClicked(View v) {
        presenter.setStep(VerificationStep.CODE);
        setRetryVisible(false);
    }

    private void onPhoneLoginClicked(View v) {
        presenter.setStep(VerificationStep.CODE);
        setRetryVisible(false);
    }

    private void hideErrorMessage(View v) {
        binding.messageLayout.setVisibility(View.GONE);
    }

    /**
     * The passed text is not used; updateSubmitState reads both fields straight from the binding.
     */
    private Unit onEmailChanged(Editable s) {
        //noinspection ResultOfMethodCallIgnored
        updateSubmitState();
        return Unit.INSTANCE;
    }

    private Unit onCodeChanged(Editable s) {
        //noinspection ResultOfMethodCallIgnored
        updateSubmitState();
        return Unit.INSTANCE;
    }

    private void onCheckboxChanged(CompoundButton buttonView, boolean isChecked) {
        updateSubmitState();
    }

    private void onSubmitClicked(View v) {
        openPrivacyPolicy();
    }

    private void showErrorMessage(View v) {
        binding.messageLayout.setVisibility(View.VISIBLE);
    }

    private void onBackClicked(View v) {
        requireActivity().onBackPressed();
    }

    private void onRetryClicked(View v) {
        presenter.resubmit();
    }

    private void onHelpClicked(View v) {
        showInfoDialog();
    }

    private void openPrivacyPolicy() {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://isp.example/faq/article/privacy-policy"));
        startActivity(intent);
    }

    /**
     * The button is enabled only when the field for the current step is valid and the agreement
     * box is checked. In any other step the button keeps its current state.
     */
    private Unit updateSubmitState() {
        if (presenter.getStep() == VerificationStep.EMAIL) {
            binding.submitButton.setEnabled(
                    isEmailValid(binding.emailInput.getText()) && binding.agreementCheckbox.isChecked());
        } else if (presenter.getStep() == VerificationStep.CODE) {
            binding.submitButton.setEnabled(
                    isCodeLengthValid(binding.codeInput.getText()) && binding.agreementCheckbox.isChecked());
        }
        return Unit.INSTANCE;
    }

    @Override // androidx.fragment.app.Fragment
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Inflates a fresh binding each time the view is created and replaces the field, so
        // listeners are attached again in onViewCreated.
        binding = FormScreenBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void setRetryVisible(boolean enable) {
        binding.retryView.setVisibility(enable ? View.VISIBLE : View.GONE);
        binding.codeInput.setText(null);
    }

    @Override
    public String getCode() {
        Editable editable = binding.codeInput.getText();
        return (editable == null) ? "" : editable.toString();
    }

    @Override
    public void showEmailInput() {
        binding.emailInput.setEnabled(true);
        binding.emailInput.setFocusable(true);
        binding.emailInput.setFocusableInTouchMode(true);
        binding.codeLabel.setVisibility(View.GONE);
        binding.codeInput.setVisibility(View.GONE);
    }

    @Override
    public void showCodeInput() {
        binding.emailInput.setEnabled(false);
        binding.emailInput.setFocusable(false);
        binding.emailInput.setFocusableInTouchMode(false);
        binding.codeLabel.setVisibility(View.VISIBLE);
        binding.codeInput.setVisibility(View.VISIBLE);
    }

    @Override
    public String getEmail() {
        Editable editable = binding.emailInput.getText();
        return (editable == null) ? "" : editable.toString();
    }

    @Override
    public void showProgress() {
        if (isAdded()) {
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.submitButton.animate().alpha(0f).start();
            binding.submitButton.setVisibility(View.GONE);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupListeners();
    }

    @Override
    public ServiceRepository getEncryptedPrefs() {
        FragmentActivity activity = getActivity();
        return (activity instanceof BaseActivity) ?
                ((BaseActivity) activity).repository :
                null;
    }

    @Override
    public void close() {
        ComponentActivity activity = getActivity();
        if (activity instanceof LoginActivity) {
            activity.onBackPressed();
            ((LoginActivity) activity).openMainAndFinish();
        }
    }

    @Override
    public void onIdle(EmptyEvent event) {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).onIdle(event);
        }
    }

    @Override
    public void onSessionExpired(LogoutEvent logoutEvent) {}

    @Override
    public void onSuccess(ShowSuccessMessageEvent showSuccessMessageEvent) {}

    @Override
    public void hideProgress() {
        if (isAdded()) {
            binding.submitButton.setVisibility(View.VISIBLE);
            binding.submitButton.animate().alpha(1f).start();
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(String text) {
        binding.errorText.setVisibility(TextUtils.isEmpty(text) ? View.INVISIBLE : View.VISIBLE);
        binding.errorText.setText(text);
    }

    @Override
    public void onError(ShowErrorEvent errorEvent) {}

    @Override
    public String getDeviceId() {
        return (String) prefs.deviceId().get();
    }

    @Override
    public boolean isReady() {
        sessionChecker.check();
        return false;
    }
}
