/*
 * Base activity that wires Hilt injection into its subclasses. The constructor registers a
 * context-available listener that calls inject(), which asks the lazily built
 * ActivityComponentManager for the generated component and passes this activity to its onTechCall.
 * onCreate then gets the saved-state handle holder from the same manager, and onDestroy clears it.
 * The one manager therefore serves injection, view-model creation and saved-state handling.
 */
package com.pelremex.liberty.app.ui.fragments;

import app.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import app.ui.fragments.TechCallCallback;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

public abstract class InjectableFragment extends BaseActivity implements GeneratedComponentManager {

    private final Object componentLock = new Object();
    private volatile ActivityComponentManager componentManager;
    private boolean injected = false;
    private SavedStateHandleHolder componentHandle;

    /**
     * Package-private, so only subclasses in this package can extend it. The listener has to be
     * registered here so that it is in place before the context becomes available.
     */
    InjectableFragment() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(@NonNull Context context) {
                inject();
            }
        });
    }

    private void injectComponent() {
        // A handle is created only when the application is a GeneratedComponentManager. Otherwise
        // componentHandle stays null, which onDestroy checks for.
        if (getApplication() instanceof GeneratedComponentManager) {
            componentHandle = getComponentManager().getSavedStateHandleHolder();
            // An invalid holder is given the default view-model creation extras before it is used.
            if (componentHandle.isInvalid()) {
                componentHandle.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory so view models are created through Hilt's activity factory,
        // with the inherited factory passed in as its base.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectComponent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // componentHandle is null if the application was not a GeneratedComponentManager.
        if (componentHandle != null) {
            componentHandle.clear();
        }
    }

    // Lazily created with double-checked locking
    public final ActivityComponentManager getComponentManager() {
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
     * Overridable hook, called at most once, from getComponentManager while it holds
     * componentLock.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        // The flag makes repeated context-available callbacks do nothing. It is set before the
        // call, so even if onTechCall throws, no second attempt is made.
        if (injected) {
            return;
        }
        injected = true;
        ((TechCallCallback) generatedComponent()).onTechCall((TechCallActivity) UnsafeCasts.unsafeCast(this));
    }
}
