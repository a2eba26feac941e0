/*
 * Gives subclasses a back button that acts like the system Back key, wired only when their layout
 * contains Ids.back_button.
 */
package com.pelremex.liberty.app.ui.activities;

import resources.Ids;

import app.ui.base.BaseActivity;

import android.os.Bundle;
import android.view.View;

/**
 * Base class for activities with back button
 */
public abstract class BackButtonActivity extends BaseActivity {
    private void setupBackButton() {
        View backButton = findViewById(Ids.back_button);
        if (backButton != null) {
            backButton.setOnClickListener(view -> {
                onBackPressed();
            });
        }
    }

    /**
     * Runs after the subclass onCreate has set the content view, so findViewById can find the
     * button.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setupBackButton();
    }
}
