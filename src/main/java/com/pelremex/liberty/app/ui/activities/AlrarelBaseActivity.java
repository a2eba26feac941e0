package com.pelremex.liberty.app.ui.activities;

import app.ui.base.BaseActivity;

import injection.LifecellInjector;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import b8.DefaultViewModelFactories;

import c8.ActivityComponentManager;
import c8.SavedStateHandleHolder;

import e.OnContextAvailableListener;

import f8.UnsafeCasts;

/**
 * Base that injects the activity at most once when a context becomes available. It also ties the
 * saved-state holder to the activity's lifetime.
 */
abstract class AlrarelBaseActivity
    extends BaseActivity
    implements f8.b_2 {

    private SavedStateHandleHolder lifecycleHelper;

    private volatile ActivityComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Set before injecting, so a second call returns early.
     */
    private boolean injected = false;

    /**
     * Injection is set up at construction, ahead of any lifecycle call.
     */
    AlrarelBaseActivity() {
        registerInjectionCallback();
    }

    /**
     * Prepares the saved state handle holder when the application is a component holder.
     */
    private void injectIfNeeded() {
        Application app = getApplication();
        if (app instanceof f8.b_2) {
            lifecycleHelper = getComponentManager().b();
            if (lifecycleHelper.b()) {
                lifecycleHelper.c(k());
            }
        }
    }

    @Override
    public final Object f() {
        return getComponentManager().f();
    }

    /**
     * Lazily creates the component manager of this activity.
     */
    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking. The volatile field lets the unlocked read see a fully built
        // manager, and the lock ensures concurrent first calls create only one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager of this {@code Activity}.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory j() {
        return DefaultViewModelFactories.a(this, super.j());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectIfNeeded();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (lifecycleHelper != null) {
            // Null when the application is not an f8.b_2, because injectIfNeeded then skips the
            // holder.
            lifecycleHelper.a();
        }
    }

    private void registerInjectionCallback() {
        // Injects the activity once a context is available.
        U(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    protected void injectActivity() {
        if (!injected) {
            injected = true;
            LifecellInjector injector = (LifecellInjector) f();
            // The cast to AlrarelTmActivity means only that class may extend this base. Any other
            // subclass fails with ClassCastException.
            injector.inject((AlrarelTmActivity) UnsafeCasts.a(this));
        }
    }
}
