/*
 * Lazy-list item content whose only output is a vertical Spacer of 16dp.
 */
package account;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.unit.DpKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.foundation.layout.SpacerKt;

import app.ui.compose.ComposeJvm;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

final class FourthItemLambda implements Function3 {
    public static final FourthItemLambda INSTANCE = new FourthItemLambda();

    FourthItemLambda() {
    }

    @Override
    public Object invoke(Object itemScope, Object composer, Object changed) {
        content((LazyItemScope) itemScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void content(LazyItemScope $this$item, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // Runs the body unless flag value 16 is set, flag value 1 is clear and the composer is
        // skipping. With changed 0 the check is true at once and the spacer is drawn.
        if (($changed & 17) != 16 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-988498173, $changed, -1, "com.pelremex.liberty.app.v2.ui.compose.account.ComposableSingletons$AccountViewKt.lambda$-988498173.<anonymous> (AccountView.kt:93)");
            }
            // Height is 16dp on a fresh Modifier chain; the composer and a fixed flag value pass
            // straight through to Spacer.
            SpacerKt.Spacer(ComposeJvm.height(Modifier.Companion, DpKt.getDp(16)), $composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }
}
