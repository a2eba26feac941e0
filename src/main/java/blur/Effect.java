/*
 * An effect configuration that can also draw onto a canvas, reset and destroy itself.
 */
package blur;

import android.graphics.Canvas;

public interface Effect extends blur.EffectConfig {
    void destroy();

    boolean draw(Canvas canvas);

    void reset();
}
