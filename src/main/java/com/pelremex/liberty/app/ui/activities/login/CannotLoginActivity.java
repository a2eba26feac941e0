/*
 * Help screen for users who cannot sign in. It has two buttons that open web pages from string
 * resources in an external viewer and a close button that finishes the activity. onCreate inflates
 * the binding, shows it, and only then wires the clicks, because setupClicks reads the binding
 * field.
 */
package com.pelremex.liberty.app.ui.activities.login;

import tags.LogTag;

import resources.Strings;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import logging.Logger;

import databinding.CannotLoginBinding;

public class CannotLoginActivity extends BaseLoginActivity {
    // ========= LINKS =========
    private void openContractLink() {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        // The address comes from a string resource, so changing the target page needs no code
        // change.
        intent.setData(Uri.parse(getString(Strings.get_contract_number_url)));
        try {
            startActivity(intent);
        } catch (final ActivityNotFoundException e) {
            Logger.error(LogTag.CANNOT_LOGIN, "GetContractNumber", e);
        }
    }

    private void openPasswordLink() {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(getString(Strings.get_password_url)));
        try {
            startActivity(intent);
        } catch (final ActivityNotFoundException e) {
            Logger.error(LogTag.CANNOT_LOGIN, "GetPassword", e);
        }

    }

    // ========= CLICKS =========
    private void onContractClick(final View view) {
        openContractLink();
    }

    private void onPasswordClick(final View view) {
        openPasswordLink();
    }

    private void onCloseClick(final View view) {
        finish();
    }

    private void setupClicks() {
        binding.getContractNumberButton.setOnClickListener(this::onContractClick);
        binding.getPasswordButton.setOnClickListener(this::onPasswordClick);
        binding.closeButton.setOnClickListener(this::onCloseClick);
    }

    // ========= Activity =========

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This must be assigned before setupClicks runs, since that method reads the field and it
        // is null until now.
        binding = CannotLoginBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        setupClicks();
    }

    // ========= VARIABLE =========
    private CannotLoginBinding binding;
}
