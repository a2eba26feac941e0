/*
 * Owns one ComposeView plus the current action-bar state and callbacks, and renders them by
 * replacing the view's content. init stores a state and callbacks and sets content that draws that
 * exact pair. updateState derives the next state from the stored one and sets content that reads
 * the controller's fields when it composes. The constructor seeds a defaulted state and
 * DefaultItemActions, so updateState works even before init.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ActionBarStateController {
    private final ComposeView composeView;
    private ItemActions callbacks;
    private ActionBarState state;

    public ActionBarStateController(ComposeView composeView) {
        Intrinsics.checkNotNullParameter(composeView, "composeView");
        this.composeView = composeView;
        // Mask 15 takes every default, so the initial state has menu and notifications visible, no
        // title and a count of 9.
        this.state = new ActionBarState(false, null, false, 0, 15, null);
        this.callbacks = new DefaultItemActions();
    }

    /**
     * These static accessors let the anonymous content in updateState read the private fields when
     * it composes, rather than holding its own copies.
     */
    public static final ItemActions getCallbacks(ActionBarStateController controller) {
        return controller.callbacks;
    }

    public static final ActionBarState getState(ActionBarStateController controller) {
        return controller.state;
    }

    public final void init(ActionBarState state, ItemActions callbacks) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(callbacks, "callbacks");
        this.state = state;
        this.callbacks = callbacks;
        // Each call installs a new composable lambda that replaces any earlier content. This
        // lambda keeps the state passed here, not later updates.
        this.composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1926729141, true, new ActionBarStateControllerInitContent(state, callbacks)));
    }

    public final void updateState(Function1<ActionBarState, ActionBarState> update) {
        Intrinsics.checkNotNullParameter(update, "update");
        // The update function receives the current state, and its result becomes the stored state;
        // the callbacks stay as they were.
        this.state = (ActionBarState) update.invoke(this.state);
        this.composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(728180951, true, new Function2() {
            @Override
            public Object invoke(Object obj, Object obj2) {
                content((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public final void content(Composer composer, int changed) {
                // Drawing is skipped only when the flags report no change and the composer allows
                // skipping.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(728180951, changed, -1, "com.pelremex.liberty.app.v2.ui.compose.ActionBarStateController.updateState.<anonymous> (ActionBarView.kt:150)");
                }
                ActionBarViewKt.ActionBarView(ActionBarStateController.getState(ActionBarStateController.this), ActionBarStateController.getCallbacks(ActionBarStateController.this), composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }));
    }
}
