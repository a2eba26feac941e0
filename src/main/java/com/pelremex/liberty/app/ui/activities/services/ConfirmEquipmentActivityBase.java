/*
 * Injects dependencies into ConfirmEquipmentActivity through Hilt and ties the saved state of its
 * view models to the activity lifecycle. The constructor registers a context-available listener
 * that calls inject, and inject asks the lazily built ActivityComponentManager for its component
 * and passes the concrete activity to that component's visit method. onCreate then takes the
 * SavedStateHandleHolder from the same manager, and onDestroy clears it. One componentManager
 * instance serves injection, the view model factory and saved state, so all of them share one
 * component.
 */
package com.pelremex.liberty.app.ui.activities.services;

import ui.services.ConfirmEquipmentVisitor;

import com.pelremex.liberty.app.ui.activities.BackButtonActivity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

abstract class ConfirmEquipmentActivityBase extends BackButtonActivity implements GeneratedComponentManager {
    private final Object componentLock = new Object();
    private boolean injected = false;
    private SavedStateHandleHolder componentHolder;
    /**
     * Marked volatile so that a thread taking the unlocked fast path in getComponentManager never
     * sees a partly built manager.
     */
    private volatile ActivityComponentManager componentManager;

    ConfirmEquipmentActivityBase() {
        registerInjectionListener();
    }

    private void injectOnCreate() {
        // Only when the application is a GeneratedComponentManager; otherwise componentHolder stays null and
        // onDestroy skips it.
        if(this.getApplication() instanceof GeneratedComponentManager) {
            this.componentHolder = this.getComponentManager().getSavedStateHandleHolder();
            if(this.componentHolder.isInvalid()) {
                // Extras are set only while the holder is invalid, so a holder that is already
                // valid keeps what it has.
                this.componentHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    // Members are injected once the context becomes available.
    private void registerInjectionListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                ConfirmEquipmentActivityBase.this.inject();
            }
        });
    }

    protected void inject() {
        if (!this.injected) {
            // The flag is set before the visit call, so a later call to inject returns at once.
            // The cast of this to ConfirmEquipmentActivity throws if the runtime object is some
            // other subclass.
            this.injected = true;
            ((ConfirmEquipmentVisitor)this.generatedComponent()).visit((ConfirmEquipmentActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the superclass factory and passes it along as the
        // delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.injectOnCreate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(this.componentHolder != null) {
            this.componentHolder.clear();
        }
    }

    // Lazily created with double-checked locking.
    public final ActivityComponentManager getComponentManager() {
        if(this.componentManager == null) {
            synchronized(this.componentLock) {
                if(this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }
}
