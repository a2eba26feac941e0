/*
 * Screen that loads the user's bonus balance, lets the user type an amount to spend, checks it,
 * and submits it through the view model. onCreate sets the content view, registers lifecycle-bound
 * observers for the loading flag and the balance, attaches the input watcher, wires the two
 * buttons, then starts the load. Each balance update fills both the balance label and the input,
 * and that write runs the watcher again. Errors delivered by the base class show a dialog that
 * closes the screen when it is dismissed.
 */
package com.pelremex.liberty.app.ui.activities;

import viewmodel.ZSUViewModel;

import app.ui.base.BaseActivity;
import app.ui.dialogs.NotificationDialog;

import kotlin.Lazy;
import kotlin.LazyKt;

import resources.Strings;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LiveData;

import com.pelremex.liberty.app.model.entities.Notification;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import databinding.ZSUBinding;

import enums.NotificationType;

import app.network.events.ErrorEvent;

public final class ZSUActivity extends InjectingZSUActivity {
    private final Lazy binding;
    private final Lazy viewModel;

    public ZSUActivity() {
        super();

        // Both values are built on first access, which happens from onCreate on; the view model
        // lookup needs an activity already attached to its application, which is not yet true
        // while the constructor runs.
        binding = LazyKt.lazy(() -> inflateBinding(this));
        viewModel = LazyKt.lazy(() -> createViewModel(this));
    }

    private static void handleBackClick(
            final ZSUActivity zsuActivity,
            final View view) {
        zsuActivity.onBackPressed();
    }

    private static void handleSubmitClick(
            final ZSUActivity zsuActivity,
            final View view) {
        // Without a stored contract code the click does nothing and no request is sent.
        final String lastName = (String) zsuActivity.preferences.getAgreementKey().get();

        if (lastName == null) {
            return;
        }

        // The field text is sent as typed, not parsed; checking the amount is left to the watcher
        // that enables this button.
        zsuActivity.getViewModel().submitBonuses(lastName, String.valueOf(zsuActivity.getBinding().bonusesValueEt.getText()));
    }

    /**
     * Each observer is tied to this activity's lifecycle, so it receives values only while the
     * screen is started and is removed on destroy.
     */
    private void observeViewModel() {
        final LiveData loading = getViewModel().getLoading();
        final Function1 onLoading = value -> updateProgress(this, (Boolean) value);
        loading.observe(this, new FunctionObserver(onLoading));
        final LiveData bonuses = getViewModel().getBonuses();
        final Function1 onBonuses = value -> updateBonuses(this, (Integer) value);
        bonuses.observe(this, new FunctionObserver(onBonuses));
    }

    private static Unit updateProgress(
            final ZSUActivity activity,
            final Boolean visible) {
        final View progressBar = activity.getBinding().progressBar;
        // GONE, not INVISIBLE, so the hidden bar takes no layout space.
        final int visibility = visible ? View.VISIBLE : View.GONE;
        progressBar.setVisibility(visibility);

        return Unit.INSTANCE;
    }

    private static Unit updateBonuses(
            final ZSUActivity activity,
            final Integer bonuses) {
        // A missing balance leaves both views as they were.
        if (bonuses == null) {
            return Unit.INSTANCE;
        }

        final String bonusesStr = Integer.toString(bonuses);

        if (bonusesStr != null) {
            activity.getBinding().availableBonusesTv.setText(bonusesStr);

            // This preselects the whole balance, and the watcher checks it at once against the
            // value just delivered: a balance of 45 puts "45" in the field, which fails the
            // multiple-of-ten check and disables the button.
            activity.getBinding().bonusesValueEt.setText(bonusesStr);

            return Unit.INSTANCE;
        } else {
            return Unit.INSTANCE;
        }
    }

    private void addBonusWatcher() {
        final TextView bonusesValueEt = getBinding().bonusesValueEt;
        bonusesValueEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
                // ignore
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                // ignore
            }

            @Override
            public void afterTextChanged(final Editable edit) {
                if (edit == null) {
                    return;
                }

                final String str = edit.toString();

                if (str == null) {
                    return;
                }

                // Empty, non-numeric or out-of-int-range text gives null here, so the button is
                // disabled and the error keeps whatever state it had before.
                final Integer value = StringsKt.toIntOrNull(str);
                if (value == null) {
                    bindingOf(ZSUActivity.this).submitButton.setEnabled(false);
                    return;
                }
                final int usedBonuses = value;
                // While no balance has loaded yet, checking stops here and the button and error
                // keep their current state.
                final Integer bonuses = (Integer) getViewModel().getBonuses().getValue();
                if (bonuses == null) {
                    return;
                }
                final int allValues = bonuses;

                // only positive multiples of ten up to the available balance can be submitted
                if (usedBonuses < 0) {
                    bindingOf(ZSUActivity.this).submitButton.setEnabled(false);
                    bindingOf(ZSUActivity.this).bonusesValueLayout.setError(getString(Strings.error_negative_bonuses));
                } else if (usedBonuses == 0) {
                    bindingOf(ZSUActivity.this).submitButton.setEnabled(false);
                    // Zero disables submitting but shows no message, so an untouched or
                    // cleared-to-zero field is not marked as an error.
                    bindingOf(ZSUActivity.this).bonusesValueLayout.setError(null);
                } else if (usedBonuses > allValues) {
                    bindingOf(ZSUActivity.this).submitButton.setEnabled(false);
                    bindingOf(ZSUActivity.this).bonusesValueLayout.setError(getString(Strings.error_not_enough_bonuses));
                } else if (usedBonuses % 10 != 0) {
                    bindingOf(ZSUActivity.this).submitButton.setEnabled(false);
                    bindingOf(ZSUActivity.this).bonusesValueLayout.setError(getString(Strings.error_bonuses_not_multiple_of_ten));
                } else {
                    bindingOf(ZSUActivity.this).submitButton.setEnabled(true);
                    bindingOf(ZSUActivity.this).bonusesValueLayout.setError(null);
                }
            }
        });
    }

    private void loadData() {
        getViewModel().loadBonuses();
    }

    /**
     * Delegates to the shared launcher instance, so callers without a launcher reference can open
     * the screen the same way.
     */
    public static void start(final Context context) {
        launcher.start(context);
    }

    public static final Launcher launcher = new Launcher(null);

    public static final class Launcher {
        private Launcher() {
            // restricted constructor
        }

        public Launcher(final DefaultConstructorMarker marker) {
            this();
        }

        public final void start(final Context context) {
            Intrinsics.checkNotNullParameter(context, "context");

            // An explicit intent with no extras, so the screen takes nothing from its caller and
            // loads its data itself.
            context.startActivity(new Intent(context, ZSUActivity.class));
        }
    }

    public static final int $stable = 8;

    // private

    private static ZSUViewModel createViewModel(final ZSUActivity activity) {
        return new ViewModelProvider(activity).get(ZSUViewModel.class);
    }

    /**
     * Same result as getBinding, written as a static helper that the anonymous watcher calls with
     * the outer activity.
     */
    private static ZSUBinding bindingOf(final ZSUActivity zsuActivity) {
        return zsuActivity.getBinding();
    }

    private static ZSUBinding inflateBinding(final ZSUActivity activity) {
        return ZSUBinding.inflate(LayoutInflater.from(activity));
    }

    private ZSUBinding getBinding() {
        return (ZSUBinding) binding.getValue();
    }

    private ZSUViewModel getViewModel() {
        return (ZSUViewModel) viewModel.getValue();
    }

    /**
     * Used as the error dialog's dismiss action, so after an error the user leaves this screen
     * rather than retrying.
     */
    private static void finishOnDismiss(final ZSUActivity activity, final DialogInterface dialog) {
        activity.finish();
    }

    private void setupClicks() {
        getBinding().backButton.setOnClickListener(v -> handleBackClick(this, v));
        getBinding().submitButton.setOnClickListener(v -> handleSubmitClick(this, v));
    }

    // BaseActivity

    @Override
    public void onErrorEvent(final ErrorEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");

        final String errorMsg = event.getError().getMessage();

        // An error with no message shows no dialog and keeps the screen open.
        if (errorMsg == null) {
            return;
        }

        final Notification notification = new Notification(null, errorMsg, NotificationType.INFORMATION, null, null, null, 56, null);

        NotificationDialog.Companion.showFull$default(NotificationDialog.companion, this, notification, null, null, dialog -> ZSUActivity.finishOnDismiss(this, dialog), 12, null);
    }

    // Activity

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The first binding access here inflates the layout, so every later getBinding call reuses
        // these views.
        setContentView(getBinding().getRoot());

        observeViewModel();

        // The watcher is attached within onCreate, before the observers can deliver anything (they
        // wait until the activity is started), so the first balance written into the field is
        // checked.
        addBonusWatcher();

        setupClicks();

        // The load is requested last, once the observers, watcher and click handlers are in place
        // to react to its results.
        loadData();
    }
}
