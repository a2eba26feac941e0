package com.pelremex.liberty.app.ui.fragments;

import app.ui.base.BaseActivity;

import viewmodels.ViewModelFactories;

import managers.ActivityComponentProvider;
import managers.ComponentHandle;

import components.ActivityCasts;
import components.ComponentManagerHolder;

import app.ui.fragments.TechCallCallback;

import listeners.ContextReadyListener;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

/**
 * Despite its package, this extends BaseActivity. It creates its component provider lazily and
 * injects itself at most once, when the context listener fires.
 */
public abstract class InjectableFragment extends BaseActivity implements ComponentManagerHolder {

    private final Object componentLock = new Object();
    private volatile ActivityComponentProvider componentManager;
    private boolean injected = false;
    private ComponentHandle componentHandle;

    /**
     * The listener is registered at construction, so it is already in place before onCreate runs.
     */
    InjectableFragment() {
        registerContextListener();
    }

    private void registerContextListener() {
        U(new ContextReadyListener() {
            @Override
            public void onContextReady(@NonNull Context context) {
                // inject() guards itself with the injected flag, so repeated context callbacks
                // inject only once.
                inject();
            }
        });
    }

    private void injectComponent() {
        // A handle is created only when the application is a ComponentManagerHolder. Otherwise
        // componentHandle stays null, which onDestroy checks for.
        if (getApplication() instanceof ComponentManagerHolder) {
            componentHandle = getComponentManager().createHandle();
            if (componentHandle.isReady()) {
                componentHandle.attach(k());
            }
        }
    }

    @Override
    public final Object getComponent() {
        return getComponentManager().getComponent();
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectComponent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // componentHandle is null if the application was not a ComponentManagerHolder.
        if (componentHandle != null) {
            componentHandle.release();
        }
    }

    // Lazily created with double-checked locking
    public final ActivityComponentProvider getComponentManager() {
        // The field is volatile, so a thread that sees it non-null here also sees a fully built
        // provider. The second check under the lock keeps it to one provider per instance.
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
     * Subclasses may override this. getComponentManager calls it at most once per instance.
     */
    protected ActivityComponentProvider createComponentManager() {
        return new ActivityComponentProvider(this);
    }

    protected void inject() {
        if (injected) {
            return;
        }
        // The flag is set before the cast and the callback, so a failure in either is not retried
        // on a later call.
        injected = true;
        ((TechCallCallback) getComponent()).onTechCall((TechCallActivity) ActivityCasts.cast(this));
    }
}
