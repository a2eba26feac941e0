/*
 * Draws the top bar's back icon as composable content: an ic_back image with 8 dp padding, made
 * clickable, whose click calls finish() on the view model when there is one. content() keeps the
 * click lambda in the composer's remembered slots, so the same Function0 is reused across
 * recompositions while the view model instance stays the same. invoke() adapts the generic
 * Function2 call to content().
 */
package ui.macupdate;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.ui.unit.DpKt;

import app.ui.compose.ComposeJvm;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.di.AppIcons;

import app.mac.MacUpdateViewModel;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.foundation.ImageKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class BackNavigationIcon implements Function2 {
    /**
     * May be null; a click then does nothing.
     */
    final MacUpdateViewModel viewModel;

    BackNavigationIcon(MacUpdateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Returns Unit so it can back a Function0 lambda; a null view model turns the click into a
     * no-op.
     */
    private static final Unit onBack(MacUpdateViewModel viewModel) {
        if (viewModel != null) {
            viewModel.finish();
        }
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int changed) {
        // When bit 0 is clear, bit 1 is set and the composer allows skipping, nothing here needs
        // redrawing, so the whole group is skipped.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1938653898, changed, -1,
                    "com.example.telecom.app.v2.ui.compose.macupdate.MacUpdateView.<anonymous>.<anonymous> (ActivityMacUpdateView.kt:85)");
        }
        Modifier paddedModifier = ComposeJvm.padding(Modifier.Companion, DpKt.getDp(8));
        // The replace group brackets the remembered-slot read and write, so the slot sits at the
        // same position on every pass.
        composer.startReplaceGroup(5004770);
        boolean viewModelChanged = composer.changedInstance(viewModel);
        MacUpdateViewModel capturedViewModel = viewModel;
        Object backAction = composer.rememberedValue();
        // The click listener is rebuilt only when changedInstance(viewModel) reports a change or nothing is
        // stored yet; otherwise the stored listener is reused.
        if (viewModelChanged || backAction == Composer.Companion.getEmpty()) {
            backAction = (Function0) () -> onBack(capturedViewModel);
            composer.updateRememberedValue(backAction);
        }
        Function0 onClick = (Function0) backAction;
        composer.endReplaceGroup();
        Modifier clickableModifier = ComposeJvm.clickable(paddedModifier, onClick);
        // The content description is null, so the icon carries no accessibility label.
        ImageKt.Image(PainterResources_androidKt.painterResource(AppIcons.ic_back, composer, 0), null, clickableModifier, null, null, 0.0F,
                null, composer, 48, 120);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // The flag word arrives boxed; Number.intValue() unboxes it for the bit tests in
        // content().
        content((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
