package ui.macupdate;

import H0.PainterResources_androidKt;

import Y0.Dp;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.di.AppIcons;

import app.mac.MacUpdateViewModel;

import d0.Modifier;

import i8.Unit;

import s.ImageKt;

import y8.Function0;
import y8.Function2;

/**
 * Back icon in the top bar. A click calls onBackClicked on the view model, or does nothing when
 * the view model is null.
 */
final class BackNavigationIcon implements Function2 {
    final MacUpdateViewModel viewModel;

    BackNavigationIcon(MacUpdateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    private static final Unit onBack(MacUpdateViewModel viewModel) {
        if (viewModel != null) {
            viewModel.onBackClicked();
        }
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.s()) {
            composer.y();
            return;
        }
        if (ComposerKt.H()) {
            ComposerKt.P(1938653898, changed, -1,
                    "com.example.telecom.app.v2.ui.compose.macupdate.MacUpdateView.<anonymous>.<anonymous> (ActivityMacUpdateView.kt:85)");
        }
        // 8 dp padding on all sides, applied before the clickable modifier.
        Modifier paddedModifier = PaddingKt.h(Modifier.Companion, Dp.h(8));
        composer.T(5004770);
        boolean viewModelChanged = composer.k(viewModel);
        MacUpdateViewModel capturedViewModel = viewModel;
        Object backAction = composer.f();
        // The click listener is rebuilt only when k(viewModel) reports a change or nothing is
        // stored yet; otherwise the stored listener is reused.
        if (viewModelChanged || backAction == Composer.Companion.a()) {
            backAction = (Function0) () -> onBack(capturedViewModel);
            composer.K(backAction);
        }
        Function0 onClick = (Function0) backAction;
        composer.J();
        Modifier clickableModifier = ClickableKt.f(paddedModifier, false, null, null, onClick, 7, null);
        ImageKt.a(PainterResources_androidKt.c(AppIcons.ic_back, composer, 0), null, clickableModifier, null, null, 0.0F,
                null, composer, 48, 120);
        if (ComposerKt.H()) {
            ComposerKt.O();
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        content((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
