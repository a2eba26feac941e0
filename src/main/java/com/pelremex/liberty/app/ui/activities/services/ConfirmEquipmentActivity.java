/*
 * Confirms an equipment order with a contact phone number. onCreate reads the order type and
 * tmCode that createIntent put into the intent, and setupForm loads the profile and wires phone
 * formatting, validation and the two buttons. The loaded profile decides whether its cell number
 * is shown and whether confirm starts enabled, and each edit of the phone input is validated
 * again. Confirm sends the order type, tmCode and chosen number through ConfirmOrderViewModel. The
 * overridden success-message handler attaches a callback that sets RESULT_OK and finishes.
 */
package com.pelremex.liberty.app.ui.activities.services;

import app.service.ConfirmOrderViewModel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.pelremex.liberty.app.model.entities.Notification;
import com.pelremex.liberty.app.model.entities.Profile;
import com.pelremex.liberty.app.model.response.login.ProfileResponse;

import app.analytics.EventLogger;
import callbacks.CallbackFactory;
import app.ui.binding.IncludedHeaderBinding;
import event.ShowSuccessMessageEvent;
import app.di.StringRes;
import app.ui.PhoneNumberFormatter;
import app.ui.PhoneUtils;

public class ConfirmEquipmentActivity extends ConfirmEquipmentActivityBase {

    private IncludedHeaderBinding binding;
    private ConfirmOrderViewModel viewModel;

    /**
     * Null until showProfile runs, so hasProfileCellNumber is false before the profile response
     * arrives.
     */
    private Profile profile;

    private String tmCode;
    private String equipmentOrderType;

    /**
     * The extra keys here must match the ones read in onCreate; start is a thin wrapper around
     * this method.
     */
    public static Intent createIntent(Context context, String equipmentOrderType, String tmCode) {
        return new Intent(context, ConfirmEquipmentActivity.class)
            .putExtra("EQUIPMENT_ORDER_TYPE", equipmentOrderType)
            .putExtra("tmCode", tmCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = IncludedHeaderBinding.inflate(getLayoutInflater());
        // A ViewModelProvider scoped to this activity returns the same ConfirmOrderViewModel
        // instance across configuration changes.
        viewModel = new ViewModelProvider(this).get(ConfirmOrderViewModel.class);

        setContentView(binding.getRoot());

        tmCode = getIntent().getStringExtra("tmCode");
        equipmentOrderType = getIntent().getStringExtra("EQUIPMENT_ORDER_TYPE");

        setupForm();
    }

    public void showProgress() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    public void hideProgressView() {
        binding.progressBar.setVisibility(View.GONE);
    }

    /**
     * True only when the profile exists and its cell number is non-null and non-empty.
     */
    private boolean hasProfileCellNumber() {
        return profile != null && profile.getCellNumber() != null && !profile.getCellNumber().isEmpty();
    }

    @Override
    public void onShowSuccessMessage(ShowSuccessMessageEvent e) {
        // Rebuilds the event with the same response, null as the second argument, a callback that
        // calls onConfirmed and a no-op callback, then lets the base class show it.
        super.onShowSuccessMessage(e.copy(
            e.getResponse(),
            null,
            notification -> onConfirmed((Notification) notification),
            notification -> {}
        ));
    }

    private String getEnteredNumber() {
        // The typed number is used only when it has digits and the input layout shows no non-empty
        // error; otherwise the profile number is used. For example, typing two digits sets the
        // too-short error, so the profile number is sent instead.
        if (PhoneNumberFormatter.getDigits(binding.includedView.phoneInput).isEmpty()
            || binding.includedView.phoneInputLayout.getError() != null
                && !binding.includedView.phoneInputLayout.getError().toString().isEmpty()) {
            return PhoneNumberFormatter.getDigits(binding.includedView.profilePhoneText);
        } else {
            return PhoneNumberFormatter.getDigits(binding.includedView.phoneInput);
        }
    }

    private void setupForm() {
        loadProfile();

        // The profile number and the editable input get different formatter setups; getDigits
        // strips the formatting again when the number is read.
        PhoneNumberFormatter.attachFormatterWithMode(binding.includedView.profilePhoneText, true);
        PhoneNumberFormatter.attachFormatter(binding.includedView.phoneInput);
        binding.includedView.phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty error string means valid; confirm stays enabled while the profile has a
                // number even if the input is invalid, because getEnteredNumber then falls back to
                // the profile number.
                String error = validateInput();
                binding.includedView.phoneInputLayout.setError(error);
                // Calling isEmpty is safe here because validateInput always returns a non-null
                // string.
                binding.includedView.confirmButton.setEnabled(hasProfileCellNumber() || error.isEmpty());
            }
        });

        binding.includedView.cancelButton.setOnClickListener(this::onCancelClick);
        binding.includedView.confirmButton.setOnClickListener(this::onConfirmClick);

        logEvent(EventLogger.EventType.OPEN_CONFIRM_FORM_SPECIAL_OFFER);
    }

    private void onConfirmed(Notification notification) {
        setResult(RESULT_OK);
        finish();
    }

    private void onCancelClick(View view) {
        onBackPressed();
    }

    private void onConfirmClick(View view) {
        confirmEquipment();
    }

    /**
     * The throwable is not inspected; progress is hidden and the profile is shown only when a
     * response arrived.
     */
    private void onProfileLoaded(ProfileResponse profileR, Throwable t) {
        hideProgressView();
        if (profileR != null) {
            showProfile(profileR.getUserProfile());
        }
    }

    /**
     * Only hides progress; the Boolean result is not read here.
     */
    private void onEquipmentConfirmed(Boolean isSuccess) {
        hideProgressView();
    }

    private void loadProfile() {
        showProgress();
        serviceApi.getProfile(CallbackFactory.create(this::onProfileLoaded));
    }

    private void confirmEquipment() {
        // No request is sent without an order type, while tmCode may still be null.
        if (equipmentOrderType == null) {
            return;
        }

        sendConfirmation(equipmentOrderType, tmCode);
    }

    private void sendConfirmation(String orderType, String tmCode) {
        showProgress();
        viewModel.confirmOrder(orderType, tmCode, getEnteredNumber(), this::onEquipmentConfirmed);
    }

    private void showPhoneNumber(String number) {
        // A 13-character number is shown without its first three characters; for example
        // "1234567890123" is shown as "4567890123", and any other length is shown unchanged.
        if (number.length() == 13) {
            number = number.substring(3);
        }

        binding.includedView.profilePhoneText.setText(number);
    }

    private void showProfile(Profile profile) {
        this.profile = profile;

        // Without a number the label and change-number row are hidden, an add-number hint appears
        // and confirm is disabled; with one, the number is shown and confirm is enabled.
        if (!hasProfileCellNumber()) {
            binding.includedView.cellNumberLabel.setVisibility(View.GONE);
            showNoPhoneState();
        } else {
            binding.includedView.cellNumberLabel.setVisibility(View.VISIBLE);
            binding.includedView.cellNumberLabel.setText(StringRes.cellNumberHint);
            showPhoneState(profile.getCellNumber());
        }
    }

    private void showNoPhoneState() {
        binding.includedView.changeNumberContainer.setVisibility(View.GONE);
        binding.includedView.statusText.setVisibility(View.VISIBLE);
        binding.includedView.statusText.setText(StringRes.addPhoneNumberHint);
        binding.includedView.confirmButton.setEnabled(false);
    }

    private void showPhoneState(String phoneNumber) {
        binding.includedView.changeNumberContainer.setVisibility(View.VISIBLE);
        binding.includedView.statusText.setVisibility(View.VISIBLE);
        binding.includedView.statusText.setText(StringRes.changePhoneNumberHint);
        binding.includedView.confirmButton.setEnabled(true);

        // Only reached from the branch where hasProfileCellNumber is true, so the number is
        // non-null here.
        showPhoneNumber(phoneNumber);
    }

    public static void start(Context context, String equipmentOrderType, String tmCode) {
        context.startActivity(createIntent(context, equipmentOrderType, tmCode));
    }

    private String validateInput() {
        // The digits are checked twice: a length below 10 adds the too-short message, and a length
        // above 2 checks the first three digits as a prefix. "12" gets only the too-short message,
        // "12345" gets too-short plus a prefix message if the prefix is invalid, and a valid
        // 10-digit number returns an empty string.
        String input = PhoneNumberFormatter.getDigits(binding.includedView.phoneInput);
        StringBuilder error = new StringBuilder();

        if (input.trim().length() < 10) {
            error.append(getString(StringRes.phoneTooShortMessage));
        }

        if (input.trim().length() > 2) {
            String prefix = input.substring(0, 3);
            if (!PhoneUtils.isValidPrefix(prefix)) {
                // A newline separates the two messages only when the too-short message was already
                // appended.
                error.append(error.length() > 0 ? "\n" : "");
                error.append(getString(StringRes.invalidPhonePrefixMessage));
            }
        }

        return error.toString();
    }
}
