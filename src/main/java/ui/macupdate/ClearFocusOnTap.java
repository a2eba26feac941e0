/*
 * Suspending pointer-input handler that waits for taps in the scope it is given and clears focus
 * on each tap. Focus is dropped from whichever element holds it. The FocusManager is captured once
 * at construction.
 */
package ui.macupdate;

import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;

import androidx.compose.ui.geometry.Offset;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import app.ui.compose.ComposeJvm;

import androidx.compose.ui.input.pointer.PointerInputScope;

final class ClearFocusOnTap implements Function2 {
    final FocusManager focusManager;

    ClearFocusOnTap(FocusManager focusManager) {
        this.focusManager = focusManager;
    }

    private static final Unit clearFocus(FocusManager focusManager, Offset offset) {
        // false is the force argument of FocusManager.clearFocus, so a focus target that refuses
        // to give up focus keeps it.
        focusManager.clearFocus(false);
        return Unit.INSTANCE;
    }

    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        // The continuation is handed through, so this call suspends for as long as
        // detectTapGestures keeps listening.
        Object result = ComposeJvm.detectTapGestures(scope,
                offset -> clearFocus(focusManager, (Offset) offset), continuation);
        // Only the COROUTINE_SUSPENDED marker is passed through; any other result becomes Unit.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return invoke((PointerInputScope) scope, (Continuation) continuation);
    }
}
