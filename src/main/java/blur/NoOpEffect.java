/*
 * An Effect that does nothing. Both setters return the same instance unchanged, and draw reports
 * true without touching the canvas.
 */
package blur;

import android.graphics.Canvas;

public class NoOpEffect implements blur.Effect {
    @Override
    public blur.EffectConfig setEnabled(boolean enabled) {
        return this;
    }

    @Override
    public void reset() {
    }

    @Override
    public boolean draw(Canvas canvas) {
        return true;
    }

    @Override
    public blur.EffectConfig setRadius(float radius) {
        return this;
    }

    @Override
    public void destroy() {
    }
}
