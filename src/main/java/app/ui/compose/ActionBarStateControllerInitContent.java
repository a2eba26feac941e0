/*
 * Composable body installed by ActionBarStateController.init. It keeps the state and callbacks
 * given at construction and draws ActionBarView with that same pair each time Compose invokes it,
 * wrapping the draw in trace events when tracing is on.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ActionBarStateControllerInitContent implements Function2 {
    final ItemActions callbacks;
    final ActionBarState state;

    ActionBarStateControllerInitContent(ActionBarState actionBarState, ItemActions itemActions) {
        this.state = actionBarState;
        this.callbacks = itemActions;
    }

    /**
     * The changed argument carries only Compose change flags; what is drawn comes from the fields
     * set in the constructor.
     */
    public final void renderContent(Composer composer, int changed) {
        // It returns early only when changed & 3 equals 2 and composer.getSkipping() is true. Otherwise it
        // draws again.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1926729141, changed, -1, "com.pelremex.liberty.app.v2.ui.compose.ActionBarStateController.init.<anonymous> (ActionBarView.kt:145)");
        }
        ActionBarViewKt.ActionBarView(this.state, this.callbacks, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Compose calls this with the Composer and a boxed int of change flags; both are unpacked
        // and handed to renderContent.
        renderContent((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
