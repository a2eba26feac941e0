/*
 * Connects an activity to Hilt injection through an ActivityComponentManager built on first use. A
 * context-available listener calls injectActivity, which injects the activity as a
 * ConfirmPhoneAndCreateComplaintActivity. onCreate prepares the manager's SavedStateHandleHolder
 * and onDestroy clears it, and the ViewModel factory is routed through Hilt.
 */
package com.pelremex.liberty.app.ui.activities;

import app.ui.base.BaseActivity;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import injection.ConfirmPhoneInjector;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

public abstract class ConfirmPhoneBaseActivity
    extends BaseActivity
    implements GeneratedComponentManager {

    /**
     * Cached so onDestroy clears the same holder that onCreate prepared.
     */
    private SavedStateHandleHolder lifecycleHelper;

    /**
     * Volatile so the unlocked first check in getComponentManager sees a manager fully built by
     * another thread.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Keeps injectActivity to at most one injection per instance.
     */
    private boolean injected = false;

    /**
     * Registered in the constructor so the listener fires inside ComponentActivity's onCreate,
     * leaving injected fields set by the time super.onCreate returns to a subclass.
     */
    ConfirmPhoneBaseActivity() {
        registerInjectionCallback();
    }

    /**
     * Prepares the saved state handle holder when the application is a component holder.
     */
    private void injectIfNeeded() {
        Application app = getApplication();
        if (app instanceof GeneratedComponentManager) {
            lifecycleHelper = getComponentManager().getSavedStateHandleHolder();
            if (lifecycleHelper.isInvalid()) {
                lifecycleHelper.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Lazily creates the component manager of this activity.
     */
    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the fast path skips the lock once a manager exists, and the
        // recheck inside the lock stops two racing threads from each building one.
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
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt builds injected ViewModels and hands other classes to
        // the wrapped factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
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
            // Null when the application is not a GeneratedComponentManager, because injectIfNeeded then skips the
            // holder.
            lifecycleHelper.clear();
        }
    }

    private void registerInjectionCallback() {
        // Injects the activity once a context is available.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    protected void injectActivity() {
        if (!injected) {
            injected = true;
            ConfirmPhoneInjector injector = (ConfirmPhoneInjector) generatedComponent();
            // The unchecked cast requires this instance to be a
            // ConfirmPhoneAndCreateComplaintActivity, the type the injector's inject method takes.
            injector.inject((ConfirmPhoneAndCreateComplaintActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
