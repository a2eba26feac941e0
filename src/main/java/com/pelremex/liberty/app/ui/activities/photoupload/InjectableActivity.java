/*
 * Sets up Hilt-style injection for the photo upload screen. The constructor registers a context
 * listener that calls inject() once. inject() casts the lazily built activity component to
 * PhotoUploadListener and hands it this activity. onCreate links the component manager's
 * SavedStateHandleHolder to view-model creation extras, and onDestroy clears that holder.
 */
package com.pelremex.liberty.app.ui.activities.photoupload;

import app.photoupload.PhotoUploadListener;
import app.ui.base.BaseActivity;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class InjectableActivity extends BaseActivity implements GeneratedComponentManager {

    /**
     * Package-private, so only classes in this package can extend it; registration happens here so
     * the listener exists before the context is attached.
     */
    InjectableActivity() {
        registerInjectCallback();
    }

    /**
     * Guards inject() so the listener receives the activity at most once, even if the context
     * callback fires again.
     */
    private boolean injected = false;

    // Injection runs as soon as the context becomes available
    private void registerInjectCallback() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * Skipped when the application does not implement GeneratedComponentManager, leaving
     * savedStateHolder null, which onDestroy tolerates.
     */
    private void injectIfNeeded() {
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHolder = componentManager().getSavedStateHandleHolder();
            if (savedStateHolder.isInvalid()) {
                savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    private SavedStateHandleHolder savedStateHolder;

    /**
     * Volatile so the double-checked read in componentManager() sees a fully built manager from
     * any thread.
     */
    private volatile ActivityComponentManager componentCache;

    private final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the unlocked null check avoids taking the lock after the first call,
     * and the second check inside the lock stops two threads from each creating a manager.
     */
    public final ActivityComponentManager componentManager() {
        if (componentCache == null) {
            synchronized (componentLock) {
                if (componentCache == null) {
                    componentCache = (ActivityComponentManager) createComponentManager();
                }
            }
        }
        return componentCache;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * The cast to UploadPhotoActivity means any other subclass instance would throw
     * ClassCastException here.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            PhotoUploadListener listener = (PhotoUploadListener) generatedComponent();
            UploadPhotoActivity activity = (UploadPhotoActivity) UnsafeCasts.unsafeCast(this);
            listener.onPhotoUpload(activity);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models are created through the activity's generated
        // component.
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
        if (savedStateHolder != null) {
            savedStateHolder.clear();
        }
    }
}
