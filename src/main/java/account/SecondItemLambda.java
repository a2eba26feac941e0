/*
 * Lazy-list item content that adds 16dp of vertical space by drawing a Spacer.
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

final class SecondItemLambda implements Function3 {
    public static final SecondItemLambda INSTANCE = new SecondItemLambda();

    SecondItemLambda() {
    }

    @Override
    public Object invoke(Object itemScope, Object composer, Object changed) {
        // The three generic arguments are cast to their real types before content runs. The Unit
        // result only satisfies the Function3 signature.
        content((LazyItemScope) itemScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void content(LazyItemScope $this$item, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        if (($changed & 17) != 16 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2002530352, $changed, -1, "com.pelremex.liberty.app.v2.ui.compose.account.ComposableSingletons$AccountViewKt.lambda$-2002530352.<anonymous> (AccountView.kt:89)");
            }
            SpacerKt.Spacer(ComposeJvm.height(Modifier.Companion, DpKt.getDp(16)), $composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                // The trace event is closed only if tracing is active at this point, mirroring the
                // guarded start.
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Taken when the flags and the composer's skipping state allow the previous output to
        // stand.
        $composer.skipToGroupEnd();
    }
}
