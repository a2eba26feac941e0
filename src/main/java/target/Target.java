/*
 * Callbacks for an image load starting, failing or succeeding.
 */
package target;

import coil3.Image;

public interface Target {
    void onLoadFailed(Image errorDrawable);

    void onLoadStarted(Image placeholder);

    void onResourceReady(Image result);
}
