package dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.m_2;

import app.login.phone.CannotLoginScreen;

import X.ComposableLambdaKt;

import i8.Unit;

import y8.Function0;
import y8.Function2;

import z8.Intrinsics;

/**
 * Hosts the Compose CannotLoginDialog in this fragment and wires its onDismiss to p2().
 */
public final class CannotLoginDialogWrapper extends m_2 {
    @Override
    public ComposeView T0(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.f(inflater, "inflater");
        Context T1 = T1();
        Intrinsics.e(T1, "requireContext(...)");
        ComposeView composeView = new ComposeView(T1, null, 0, 6, null);
        composeView.setContent(ComposableLambdaKt.c(1690728335, true, new Function2() {
            public final void invoke(androidx.compose.runtime.m_2 composer, int i) {
                // When (i & 3) == 2 and composer.s() is true, the body ends after composer.y() and
                // CannotLoginDialog is not called.
                if ((i & 3) == 2 && composer.s()) {
                    composer.y();
                    return;
                }
                if (androidx.compose.runtime.p_2.H()) {
                    androidx.compose.runtime.p_2.P(1690728335, i, -1, "com.example.selfcare.app.ui.dialogs.dialogfragment.CannotLoginDialogWrapper.onCreateView.<anonymous>.<anonymous> (CannotLoginDialogWrapper.kt:14)");
                }
                composer.T(5004770);
                // A new Function0 is built only when instanceChanged is true or nothing is cached
                // yet. Otherwise the stored one is reused, so CannotLoginDialog gets the same
                // object across passes.
                boolean instanceChanged = composer.k(CannotLoginDialogWrapper.this);
                final CannotLoginDialogWrapper cannotLoginDialogWrapper = CannotLoginDialogWrapper.this;
                Object cached = composer.f();
                if (instanceChanged || cached == androidx.compose.runtime.m_2.a.a()) {
                    cached = (Function0) () -> {
                        cannotLoginDialogWrapper.p2();
                        return Unit.a;
                    };
                    composer.K(cached);
                }
                Function0 onDismiss = (Function0) cached;
                composer.J();
                CannotLoginScreen.CannotLoginDialog(onDismiss, composer, 0);
                if (androidx.compose.runtime.p_2.H()) {
                    androidx.compose.runtime.p_2.O();
                }
            }

            @Override
            public Object o(Object obj, Object obj2) {
                invoke((androidx.compose.runtime.m_2) obj, ((Number) obj2).intValue());
                return Unit.a;
            }
        }));
        return composeView;
    }
}
