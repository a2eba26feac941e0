package com.pelremex.liberty.app.ui.activities;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of ZSUActivity, like the other screens' injecting bases: the component fills
 * BaseActivity's members once a context is available, and view models come from the component.
 */
public abstract class InjectingZSUActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    public interface Injector {
        void inject(ZSUActivity activity);
    }

    private final ActivityComponentManager componentManager = new ActivityComponentManager(this);
    private boolean injected = false;

    InjectingZSUActivity() {
        addOnContextAvailableListener(context -> {
            if (!injected) {
                injected = true;
                ((Injector) generatedComponent()).inject((ZSUActivity) (Object) this);
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
