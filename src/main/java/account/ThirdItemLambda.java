/*
 * Lazy-list item content that draws one Spacer of 16dp height.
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

final class ThirdItemLambda implements Function3 {
    public static final ThirdItemLambda INSTANCE = new ThirdItemLambda();

    ThirdItemLambda() {
    }

    @Override
    public Object invoke(Object itemScope, Object composer, Object changed) {
        content((LazyItemScope) itemScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void content(LazyItemScope $this$item, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // With changed 16 on a skipping composer this check is false and nothing is drawn. Any
        // flags with value 1 set, or a composer that is not skipping, run the body.
        if (($changed & 17) != 16 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // The key here matches the one AccountViewSingletons passes when it creates this
                // item's lambda.
                ComposerKt.traceEventStart(-1924409263, $changed, -1, "com.pelremex.liberty.app.v2.ui.compose.account.ComposableSingletons$AccountViewKt.lambda$-1924409263.<anonymous> (AccountView.kt:91)");
            }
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
