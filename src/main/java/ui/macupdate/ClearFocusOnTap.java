package ui.macupdate;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import i0.FocusManager;
import i0.h_2;

import i8.Unit;

import j0.Offset;

import n8.Continuation;

import o8.IntrinsicsKt;

import u.TapGestureDetectorKt;

import w0.PointerInputScope;

/**
 * Pointer handler that clears focus on any tap within the screen's column, so tapping outside a
 * field leaves it.
 */
final class ClearFocusOnTap implements PointerInputEventHandler {
    final FocusManager focusManager;

    ClearFocusOnTap(FocusManager focusManager) {
        this.focusManager = focusManager;
    }

    private static final Unit clearFocus(FocusManager focusManager, Offset offset) {
        h_2.a(focusManager, false, 1, null);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        Object result = TapGestureDetectorKt.k(scope, null, null, null,
                offset -> clearFocus(focusManager, (Offset) offset), continuation, 7, null);
        // Only the IntrinsicsKt.f() marker is passed through; any other result becomes Unit.
        if (result == IntrinsicsKt.f()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
