/*
 * Lazy-list item content that draws one Spacer 16dp high, with skip and trace bookkeeping around
 * it.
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

final class FifthItemLambda implements Function3 {
    public static final FifthItemLambda INSTANCE = new FifthItemLambda();

    FifthItemLambda() {
    }

    @Override
    public Object invoke(Object itemScope, Object composer, Object changed) {
        // Function3 hands over untyped arguments, so the scope and composer are cast and the
        // change flags are unboxed from a Number. Unit is returned because invoke must yield an
        // object.
        content((LazyItemScope) itemScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void content(LazyItemScope $this$item, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // The body is skipped only when the flags have value 16 set and value 1 clear and the
        // composer is skipping. For example, changed 16 while skipping goes to skipToGroupEnd,
        // while changed 17 or a non-skipping composer draws the spacer again.
        if (($changed & 17) != 16 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1768167085, $changed, -1, "com.pelremex.liberty.app.v2.ui.compose.account.ComposableSingletons$AccountViewKt.lambda$-1768167085.<anonymous> (AccountView.kt:95)");
            }
            SpacerKt.Spacer(ComposeJvm.height(Modifier.Companion, DpKt.getDp(16)), $composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Reuses what the previous pass emitted for this group instead of drawing anything.
        $composer.skipToGroupEnd();
    }
}
