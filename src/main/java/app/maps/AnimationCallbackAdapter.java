/*
 * Adapts a MapController.AnimationCallback to the AnimationCallbackStub type that
 * MapController.animateCamera hands to the map delegate.
 */
package app.maps;

import app.maps.internal.AnimationCallbackStub;

final class AnimationCallbackAdapter extends AnimationCallbackStub {

    AnimationCallbackAdapter(MapController.AnimationCallback finishableCallback) {}

    @Override
    public final void onFinish() {
        throw null;
    }

    @Override
    public final void onCancel() {
        throw null;
    }
}
