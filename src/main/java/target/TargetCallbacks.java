package target;

import G2.o_2;

/**
 * Static callbacks with empty bodies, so calling them has no effect.
 */
public abstract class TargetCallbacks {
    public static void onLoadStarted(Target target, o_2 placeholder) {
    }

    public static void onLoadFailed(Target target, o_2 errorDrawable) {
    }

    public static void onResourceReady(Target target, o_2 result) {
    }
}
