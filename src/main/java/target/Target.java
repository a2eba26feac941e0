package target;

import G2.o_2;

/**
 * One callback per load stage. Each stage hands over the drawable to show, which may be null.
 */
public interface Target {
    void onLoadFailed(o_2 errorDrawable);

    void onLoadStarted(o_2 placeholder);

    void onResourceReady(o_2 result);
}
