/*
 * Sets up Hilt injection for AddOptionalServiceActivity and exposes that activity's component. The
 * constructor registers a context-available listener, so injectActivity runs when the activity
 * first gets a context; it casts this object to AddOptionalServiceActivity and passes it to the
 * component's visit method. onCreate then stores the SavedStateHandleHolder taken from the
 * component manager, and onDestroy clears it. getComponentManager builds the manager once under a
 * lock, and generatedComponent and injectIfNeeded both read it through that getter.
 */
package com.pelremex.liberty.app.ui.activities.services;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.pelremex.liberty.app.ui.activities.BackButtonActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import ui.services.AddOptionalServiceVisitor;

abstract class AddOptionalServiceBaseActivity extends BackButtonActivity implements GeneratedComponentManager {
    /**
     * Set only in onCreate, and only when the application is a GeneratedComponentManager;
     * otherwise it stays null, which is why onDestroy checks it.
     */
    private SavedStateHandleHolder injectionHandle;
    /**
     * Volatile so that the unlocked first check in getComponentManager sees a manager fully built
     * by another thread.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Guards injectActivity so that the visit call happens at most once for this activity.
     */
    private boolean injected = false;

    AddOptionalServiceBaseActivity() {
        registerInjectionListener();
    }

    private void injectIfNeeded() {
        // With any other application type, no holder is fetched and none is stored.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder handle = getComponentManager().getSavedStateHandleHolder();
            injectionHandle = handle;
            // Only a holder that reports itself invalid is given this activity's default
            // view-model creation extras.
            if (handle.isInvalid()) {
                injectionHandle.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    private void registerInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    /**
     * Injects this activity's dependencies once.
     */
    protected void injectActivity() {
        if (!injected) {
            // The flag is set before visit runs, so a second call made during injection returns
            // without injecting again.
            injected = true;
            ((AddOptionalServiceVisitor) generatedComponent())
                    .visit(
                            (AddOptionalServiceActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory in Hilt's activity factory, so view models requested from this
        // activity go through it.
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
        // A null holder means injectIfNeeded skipped the store, so there is nothing to clear.
        if (injectionHandle != null) {
            injectionHandle.clear();
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the common path reads the volatile field without locking, and
        // the lock is taken only while the manager is still null.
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
     * Creates a new instance of the {@link ActivityComponentManager}.
     */
    protected ActivityComponentManager createComponentManager() {
        // getComponentManager calls this at most once per activity instance.
        return new ActivityComponentManager(this);
    }
}
