package target;

import G2.o_2;
import G2.v_2;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.e_2;
import androidx.lifecycle.f_2;

/**
 * Shows each stage's drawable and starts or stops it when it is Animatable, following the started
 * flag.
 */
public abstract class AnimatingTarget implements ViewTarget, a3.c_2, f_2 {
    /**
     * False until y runs, so animation does not start before then.
     */
    private boolean started;

    @Override
    public void onLoadStarted(o_2 placeholder) {
        setResourceDrawable(placeholder);
    }

    @Override
    public void onLoadFailed(o_2 errorDrawable) {
        setResourceDrawable(errorDrawable);
    }

    @Override
    public void c(LifecycleOwner owner) {
        e_2.d(this, owner);
    }

    @Override
    public void onResourceReady(o_2 result) {
        setResourceDrawable(result);
    }

    @Override
    public void f(LifecycleOwner owner) {
        e_2.a(this, owner);
    }

    @Override
    public void j(LifecycleOwner owner) {
        e_2.c(this, owner);
    }

    @Override
    public void t(LifecycleOwner owner) {
        e_2.b(this, owner);
    }

    /**
     * Clears started and stops any animating current drawable.
     */
    @Override
    public void p(LifecycleOwner owner) {
        started = false;
        updateAnimation();
    }

    @Override
    public void y(LifecycleOwner owner) {
        started = true;
        updateAnimation();
    }

    /**
     * Drawables that are not Animatable are left alone.
     */
    protected final void updateAnimation() {
        Drawable current = getCurrentDrawable();
        Animatable animatable = current instanceof Animatable ? (Animatable) current : null;
        if (animatable == null) {
            return;
        }
        if (started) {
            animatable.start();
            return;
        }
        animatable.stop();
    }

    /**
     * A null result clears the drawable. The old animation is stopped before replacement, and the
     * new one starts only when started is true.
     */
    protected final void setResourceDrawable(o_2 result) {
        Drawable newDrawable = result != null ? v_2.a(result, getView().getResources()) : null;
        Drawable current = getCurrentDrawable();
        Animatable animatable = current instanceof Animatable ? (Animatable) current : null;
        if (animatable != null) {
            animatable.stop();
        }
        setDrawable(newDrawable);
        updateAnimation();
    }

    public abstract Drawable getCurrentDrawable();

    public abstract void setDrawable(Drawable drawable);
}
