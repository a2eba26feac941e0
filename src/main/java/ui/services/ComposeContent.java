/*
 * Composable body that emits no content. It skips its group when the composer allows skipping, and
 * otherwise only brackets an empty body with trace start and end events.
 */
package ui.services;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

final class ComposeContent implements Function2 {
    public static final ComposeContent INSTANCE = new ComposeContent();

    public final void invoke(Composer composer, int i) {
        // When the low two bits of i equal 2 and the composer is skipping, the group is skipped
        // and no trace event is emitted.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-319840390, i, -1, "com.pelremex.liberty.app.ui.activities.services.ComposableSingletons$AdditionalServiceAlrarelActivityKt.lambda$-319840390.<anonymous> (AdditionalServiceAlrarelActivity.kt:45)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public /* bridge */ /* synthetic */ Object invoke(Object obj, Object obj2) {
        // The generic entry unboxes the int argument and always returns Unit.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
