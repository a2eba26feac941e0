/*
 * Static hooks that take a Target and an image; all three bodies are empty.
 */
package target;

import coil3.Image;

public abstract class TargetCallbacks {
    public static void onLoadStarted(Target target, Image placeholder) {
    }

    public static void onLoadFailed(Target target, Image errorDrawable) {
    }

    public static void onResourceReady(Target target, Image result) {
    }
}
