/*
 * Base for image targets that forward Coil load results to a drawable slot and keep an Animatable
 * drawable running only between onStart and onStop of a lifecycle. Placeholder, error and result
 * images all go through setResourceDrawable, which stops the outgoing animation, swaps in the new
 * drawable and lets updateAnimation start it while started is true. Subclasses supply the drawable
 * slot and the view.
 */
package target;

import coil3.Image;
import coil3.Image_androidKt;
import coil3.transition.TransitionTarget;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

public abstract class AnimatingTarget implements ViewTarget, TransitionTarget, DefaultLifecycleObserver {
    /**
     * False until onStart runs, so animation does not start before then.
     */
    private boolean started;

    @Override
    public void onLoadStarted(Image placeholder) {
        setResourceDrawable(placeholder);
    }

    @Override
    public void onLoadFailed(Image errorDrawable) {
        setResourceDrawable(errorDrawable);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public void onResourceReady(Image result) {
        setResourceDrawable(result);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    /**
     * onStop clears the flag and stops a running animation; onStart sets it and starts one.
     */
    @Override
    public void onStop(LifecycleOwner owner) {
        started = false;
        updateAnimation();
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        started = true;
        updateAnimation();
    }

    protected final void updateAnimation() {
        Drawable current = getDrawable();
        // Non-animated drawables and a null drawable are left alone.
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

    protected final void setResourceDrawable(Image result) {
        // A null image clears the drawable; otherwise it is converted with the view's resources.
        Drawable newDrawable = result != null ? Image_androidKt.asDrawable(result, getView().getResources()) : null;
        Drawable current = getDrawable();
        Animatable animatable = current instanceof Animatable ? (Animatable) current : null;
        // The old animation is stopped before the swap so a replaced drawable does not keep
        // running.
        if (animatable != null) {
            animatable.stop();
        }
        setDrawable(newDrawable);
        updateAnimation();
    }

    public abstract Drawable getDrawable();

    public abstract void setDrawable(Drawable drawable);
}
