/*
 * Links the update screen to Dagger Hilt. The constructor adds a context-available listener that
 * injects the activity once. onCreate associates the component's saved-state holder with the
 * view-model creation extras, and onDestroy releases it. The lazily built component manager is the
 * single source for generatedComponent, injection and the wrapped view-model factory.
 */
package com.pelremex.liberty.app.ui.activities.macupdate;

import app.ui.base.BaseActivity;

import macupdateinjection.MacUpdateInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

public abstract class InjectingMacUpdateActivity extends BaseActivity implements GeneratedComponentManager {
    /**
     * Stays null unless inject() found a generated component on the application, hence the null
     * check in onDestroy.
     */
    private SavedStateHandleHolder savedStateHelper;
    /**
     * Volatile so that a manager created inside the lock is visible in full to threads reading it
     * outside the lock.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Set once so that later context-available callbacks do not inject again.
     */
    private boolean injected = false;

    InjectingMacUpdateActivity() {
        // Added at construction so the listener is in place before the context becomes available.
        registerInjector();
    }

    private void registerInjector() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                InjectingMacUpdateActivity.this.injectIfNeeded();
            }
        });
    }

    private void inject() {
        // With no application-level generated component, the holder setup is skipped.
        if (!(this.getApplication() instanceof GeneratedComponentManager)) {
            return;
        }
        this.savedStateHelper = this.getComponentManager().getSavedStateHandleHolder();
        // Extras are set only on an invalid holder, so existing extras are never overwritten.
        if (this.savedStateHelper.isInvalid()) {
            this.savedStateHelper.setExtras(this.getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        final ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // The default factory is wrapped by Hilt's activity factory, which lets view models from
        // this activity be injected.
        return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inject();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (this.savedStateHelper != null) {
            this.savedStateHelper.clear();
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // The first check avoids locking on every call, and the second check inside the lock keeps
        // two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Overridable creation hook; getComponentManager calls it no more than once per instance.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void injectIfNeeded() {
        if (!injected) {
            // The flag is set before injection. The component must be a MacUpdateInjector and the
            // activity a MacUpdateActivity, or the casts fail.
            injected = true;
            ((MacUpdateInjector) generatedComponent()).inject((MacUpdateActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
