/*
 * Lets the user enter a MAC address: either editing the one passed in the intent, or adding one
 * when none is passed. The binding, the extra and the view model are each created lazily on first
 * access. The text watcher and the observer of the submitting state both set the action button,
 * sharing macValid. A success message closes the screen.
 */
package com.pelremex.liberty.app.ui.activities.services;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.ui.binding.ConstraintFormBinding;
import event.ShowSuccessMessageEvent;
import res.ResourceIds;
import app.service.MacChangeViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MacConfigurationActivity extends MacConfigurationActivityBase {
    public static final Companion Companion = new Companion();

    private static final String MAC_ADDRESS_KEY = "MacConfigurationActivity.MacAddress";

    /**
     * Inflation needs the activity's layout inflater, so the first access happens in onCreate
     * through setContentView.
     */
    private final Lazy binding = LazyKt.lazy(() -> ConstraintFormBinding.inflate(getLayoutInflater()));

    private final Lazy macAddress = LazyKt.lazy(() -> getIntent().getStringExtra(MAC_ADDRESS_KEY));

    /**
     * A ViewModelProvider scoped to this activity keeps the same view model across configuration
     * changes.
     */
    private final Lazy viewModel = LazyKt.lazy(() -> new ViewModelProvider(this).get(MacChangeViewModel.class));

    /**
     * Written only by the text watcher and read by the submitting observer. It starts false, so
     * the button stays off until valid text is typed.
     */
    private boolean macValid = false;

    @Override
    public void onSuccess(ShowSuccessMessageEvent event) {
        // keeps the first two properties of the event and replaces both callbacks
        super.onSuccess(
                ShowSuccessMessageEvent.copy$default(
                        event,
                        null,
                        null,
                        it -> {
                            // Both replacement callbacks finish the activity, so either action on
                            // the success message closes the screen.
                            finish();
                        },
                        it -> {
                            finish();
                        },
                        3,
                        null
                )
        );
    }

    /** The companion's launch as the Kotlin callers name it. */
    public static void start(Context context, String macAddress) {
        Companion.launch(context, macAddress);
    }

    public static final class Companion {
        private Companion() {
        }

        public final void launch(Context context, String macAddress) {
            // A null macAddress stores a null extra, which onCreate treats as adding rather than
            // editing.
            context.startActivity(new Intent(context, MacConfigurationActivity.class).
                    putExtra(MAC_ADDRESS_KEY, macAddress));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());

        getBinding().titleText.setText(getMacAddress() != null ?
                getString(ResourceIds.StringRes.edit_mac_title) : getString(ResourceIds.StringRes.add_mac_title));


        getBinding().iconImage.setOnClickListener(view -> onBackPressed());


        // The text is set before the watcher is attached, so prefilling does not run
        // afterTextChanged and macValid stays false.
        if (getMacAddress() != null) {
            getBinding().inputEt.setText(getMacAddress());
        }

        TextView inputEt = getBinding().inputEt;

        inputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Valid means exactly 12 characters that differ from the original. With original
                // ABCDEF123456, typing the same text gives false, while any other 12-character
                // text gives true.
                macValid = s != null && s.length() == 12 && !s.toString().equals(getMacAddress());
                if (!macValid) {
                    getBinding().actionButton.setEnabled(false);
                    return;
                }
                Boolean isSubmitting = getViewModel().getSubmitting().getValue();
                // Even valid text enables the button only when submitting is known and false; a
                // null value keeps it disabled.
                getBinding().actionButton.setEnabled(isSubmitting != null && !isSubmitting);
            }
        });

        getBinding().actionButton.setOnClickListener(view -> {
            // The typed text is sent with the original value, which is null when adding.
            getViewModel().updateMac(getBinding().inputEt.getText().toString(), getMacAddress());
        });

        // Each submitting change shows or hides the progress bar, locks the input while submitting
        // and re-applies macValid to the button.
        Function1<Boolean, Unit> onSubmittingChanged = isSubmitting -> {
            getBinding().progressBar.setVisibility(isSubmitting ? View.VISIBLE : View.GONE);
            getBinding().inputEt.setEnabled(!isSubmitting);
            getBinding().actionButton.setEnabled(!isSubmitting && macValid);
            return Unit.INSTANCE;
        };
        // The observer is bound to this activity's lifecycle, so updates stop once it is
        // destroyed.
        getViewModel().getSubmitting().observe(this, new FunctionObserver(onSubmittingChanged));
    }

    private String getMacAddress() {
        return (String) macAddress.getValue();
    }

    private ConstraintFormBinding getBinding() {
        return (ConstraintFormBinding) binding.getValue();
    }

    private MacChangeViewModel getViewModel() {
        return (MacChangeViewModel) viewModel.getValue();
    }
}
