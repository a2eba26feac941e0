/*
 * Lazy-list item content that emits a single 16dp-high Spacer, skipping work when the composer
 * allows it.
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

final class FirstItemLambda implements Function3 {
    public static final FirstItemLambda INSTANCE = new FirstItemLambda();

    FirstItemLambda() {
    }

    @Override
    public Object invoke(Object itemScope, Object composer, Object changed) {
        content((LazyItemScope) itemScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void content(LazyItemScope $this$item, Composer $composer, int $changed) {
        // A null receiver fails here with an exception naming the parameter, before anything is
        // emitted.
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        if (($changed & 17) != 16 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // Start and end events are emitted only while a trace is in progress. The key
                // equals the one AccountViewSingletons registers for this item.
                ComposerKt.traceEventStart(974903448, $changed, -1, "com.pelremex.liberty.app.v2.ui.compose.account.ComposableSingletons$AccountViewKt.lambda$974903448.<anonymous> (AccountView.kt:87)");
            }
            SpacerKt.Spacer(ComposeJvm.height(Modifier.Companion, DpKt.getDp(16)), $composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                // Closes the event opened above; both calls sit behind isTraceInProgress checks.
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }
}
