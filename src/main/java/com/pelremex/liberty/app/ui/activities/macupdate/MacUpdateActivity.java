/*
 * Hosts MacUpdateScreen and reports back to the caller. createIntent packs an app id and a case
 * code into the intent, and onCreate renders the composable screen with them and the view model.
 * View-model actions, or the callback of a success event, finish the activity with a result that
 * echoes the app id. Errors are shown as warning dialogs and do not finish it.
 */
package com.pelremex.liberty.app.ui.activities.macupdate;

import app.mac.MacUpdateViewModel;

import app.di.StringRes;

import ui.macupdate.MacUpdateScreen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.pelremex.liberty.app.model.entities.Notification;

import enums.NotificationType;

import app.ui.dialogs.NotificationDialog;

import event.ShowErrorEvent;
import event.ShowSuccessMessageEvent;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

public final class MacUpdateActivity extends InjectingMacUpdateActivity {
    public static final Companion companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Both extras are read on first access from the intent the activity was created with.
     */
    private final Lazy appIdProvider = LazyKt.lazy(() -> readAppId(this));
    private final Lazy caseCodeProvider = LazyKt.lazy(() -> readCaseCode(this));
    private final Lazy viewModel = LazyKt.lazy(() -> createViewModel(this));

    /**
     * These static accessors let the anonymous composable class reach the private lazy getters.
     */
    public static final String appIdOf(MacUpdateActivity macUpdateActivity) {
        return macUpdateActivity.getAppId();
    }

    public static final String caseCodeOf(MacUpdateActivity macUpdateActivity) {
        return macUpdateActivity.getCaseCode();
    }

    public static final MacUpdateViewModel viewModelOf(MacUpdateActivity macUpdateActivity) {
        return macUpdateActivity.getViewModel();
    }

    private final void cancelWithResult() {
        // Both finishing paths put App_id into the result so the caller can match it to the app it
        // asked about; this path reports RESULT_CANCELED.
        var result = new Intent().putExtra("App_id", getAppId());
        setResult(RESULT_CANCELED, result);
        finish();
    }

    private final void finishWithResult() {
        var result = new Intent().putExtra("App_id", getAppId());
        // Same payload, reported as RESULT_OK.
        setResult(RESULT_OK, result);
        finish();
    }

    private final String getAppId() {
        return (String) appIdProvider.getValue();
    }

    private final String getCaseCode() {
        return (String) caseCodeProvider.getValue();
    }

    private final MacUpdateViewModel getViewModel() {
        return (MacUpdateViewModel) viewModel.getValue();
    }

    private static final String readAppId(MacUpdateActivity macUpdateActivity) {
        Intent intent = macUpdateActivity.getIntent();
        return intent.getStringExtra("App_id");
    }

    private static final String readCaseCode(MacUpdateActivity macUpdateActivity) {
        Intent intent = macUpdateActivity.getIntent();
        return intent.getStringExtra("CASE_CODE");
    }

    private static final void finishOnNotification(MacUpdateActivity macUpdateActivity, Notification notification) {
        // Runs as the success event's callback; the notification is only null-checked and then
        // finishes with RESULT_OK.
        Intrinsics.checkNotNullParameter(notification, "it");
        macUpdateActivity.finishWithResult();
    }

    private final void observeViewModel() {
        LiveData events = getViewModel().getEvents();
        Function1 function = action -> handleAction(this, (MacUpdateViewModel.Action) action);
        // Observed with this activity as lifecycle owner, so delivery stops when the activity is
        // destroyed.
        events.observe(this, new FunctionObserver(function));
    }

    private static final Unit handleAction(MacUpdateActivity macUpdateActivity, MacUpdateViewModel.Action it) {
        // A null action is ignored and the activity stays open.
        if (it == null) {
            return Unit.INSTANCE;
        }

        switch (it) {
            // FINISH leads to RESULT_CANCELED and ABORT to RESULT_OK; any other constant throws
            // NoWhenBranchMatchedException.
            case FINISH:
                macUpdateActivity.cancelWithResult();
                break;
            case ABORT:
                macUpdateActivity.finishWithResult();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return Unit.INSTANCE;
    }

    private static final MacUpdateViewModel createViewModel(MacUpdateActivity macUpdateActivity) {
        return (MacUpdateViewModel) new ViewModelProvider(macUpdateActivity).get(Reflection.getOrCreateKotlinClass(MacUpdateViewModel.class));
    }

    @Override
    public void onSuccess(ShowSuccessMessageEvent showSuccessMessageEvent) {
        Intrinsics.checkNotNullParameter(showSuccessMessageEvent, "event");
        // The mask 11 (binary 1011) keeps the first, second and fourth fields from the original
        // event and replaces only the third with the callback that finishes the activity.
        super.onSuccess(ShowSuccessMessageEvent.copy$default(showSuccessMessageEvent, null, null, notification -> finishOnNotification(this, (Notification) notification), null, 11, null));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(594557893, true, new Function2() {
            public final void renderContent(Composer composer, int changed) {
                // The low two bits of changed equal 2 when no inputs changed; if the composer is
                // also skipping, this pass is skipped.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                // The trace calls run only while a composition trace is being recorded, and they
                // are paired with traceEventEnd below.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(594557893, changed, -1, "com.pelremex.liberty.app.ui.activities.macupdate.MacUpdateActivity.onCreate.<anonymous> (MacUpdateActivity.kt:26)");
                }
                String appId = MacUpdateActivity.appIdOf(MacUpdateActivity.this);
                // Throws if the intent lacked App_id, so the activity must be started with both
                // extras, as createIntent provides.
                Intrinsics.checkNotNull(appId);
                String caseCode = MacUpdateActivity.caseCodeOf(MacUpdateActivity.this);
                Intrinsics.checkNotNull(caseCode);
                MacUpdateScreen.macUpdateView(appId, caseCode, MacUpdateActivity.viewModelOf(MacUpdateActivity.this), composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override // kotlin.jvm.functions.Function2
            public Object invoke(Object composer, Object changed) {
                renderContent((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }));
        // Observation starts after the content is set and is registered once per onCreate.
        observeViewModel();
    }

    @Override
    public void onError(ShowErrorEvent showErrorEvent) {
        Intrinsics.checkNotNullParameter(showErrorEvent, "event");
        var companion = NotificationDialog.companion;
        var title = getString(StringRes.errorTitle);
        var message = showErrorEvent.getResponse().getMessage();
        String text;
        // A null message or one made only of spaces falls back to the default error text; a
        // message such as "Timeout" is shown unchanged.
        if (message != null) {
            var rawMessage = message;
            var nonBlankMessage = StringsKt.isBlank(rawMessage) ? null : rawMessage;
            text = nonBlankMessage == null
                    ? getString(StringRes.defaultErrorMessage)
                    : nonBlankMessage;

        } else {
            text = getString(StringRes.defaultErrorMessage);
        }

        Intrinsics.checkNotNull(text);
        // Mask 56 (binary 111000) leaves the last three Notification fields at their defaults, and
        // mask 28 (binary 11100) does the same for the last three showWithDefaults arguments.
        NotificationDialog.Companion.showWithDefaults(companion, this, new Notification(title, text, NotificationType.WARNING, null, null, null, 56, null), null, null, null, 28, null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final Intent createIntent(Context c, Pair uidAndCode) {
            Intrinsics.checkNotNullParameter(c, "c");
            Intrinsics.checkNotNullParameter(uidAndCode, "uidAndCode");
            // The pair's first value becomes App_id and its second becomes CASE_CODE; both are
            // cast to String, so a value of any other type throws ClassCastException.
            Intent putExtra = new Intent(c, MacUpdateActivity.class).putExtra("App_id", (String) uidAndCode.getFirst()).putExtra("CASE_CODE", (String) uidAndCode.getSecond());
            Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
            return putExtra;
        }
    }
}
