/*
 * Returns a ComposeView built on requireContext() from onCreateView, so the whole view of this
 * fragment is Compose content. Inside the composable lambda, the dismiss callback is created once
 * and stored with updateRememberedValue. Later recompositions reuse that stored callback unless
 * changedInstance reports a different fragment instance.
 */
package dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.DialogFragment;

import app.login.phone.CannotLoginScreen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hosts the Compose CannotLoginDialog in this fragment and wires its onDismiss to dismiss().
 */
public final class CannotLoginDialogWrapper extends DialogFragment {
    @Override
    public ComposeView onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // requireContext throws if the fragment is not attached. onCreateView runs only after
        // attachment.
        Context T1 = requireContext();
        Intrinsics.checkNotNullExpressionValue(T1, "requireContext(...)");
        ComposeView composeView = new ComposeView(T1);
        // The content is a composable lambda that takes the Composer and an int of change flags.
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1690728335, true, new Function2() {
            public final void invoke(Composer composer, int i) {
                // When (i & 3) == 2 and composer.getSkipping() is true, the body ends after composer.skipToGroupEnd() and
                // CannotLoginDialog is not called.
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1690728335, i, -1, "com.example.selfcare.app.ui.dialogs.dialogfragment.CannotLoginDialogWrapper.onCreateView.<anonymous>.<anonymous> (CannotLoginDialogWrapper.kt:14)");
                }
                composer.startReplaceGroup(5004770);
                // changedInstance compares this fragment with the instance seen in the previous
                // composition. A difference forces a new dismiss lambda.
                boolean instanceChanged = composer.changedInstance(CannotLoginDialogWrapper.this);
                final CannotLoginDialogWrapper cannotLoginDialogWrapper = CannotLoginDialogWrapper.this;
                Object cached = composer.rememberedValue();
                // Composer.Companion.getEmpty() marks a slot that has never been written, which is
                // the case on the first composition.
                if (instanceChanged || cached == Composer.Companion.getEmpty()) {
                    cached = (Function0) () -> {
                        cannotLoginDialogWrapper.dismiss();
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(cached);
                }
                Function0 onDismiss = (Function0) cached;
                composer.endReplaceGroup();
                // The 0 passed here is the change-flags argument for the called composable.
                CannotLoginScreen.CannotLoginDialog(onDismiss, composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }));
        return composeView;
    }
}
