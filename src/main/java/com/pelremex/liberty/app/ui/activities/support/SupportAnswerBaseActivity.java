/*
 * Performs Dagger Hilt setup for SupportAnswerActivity. The constructor registers a listener that
 * injects members once when the context becomes available. onCreate, after the superclass, binds
 * the component's SavedStateHandleHolder, and onDestroy clears it. A single
 * ActivityComponentManager is created lazily and shared by injection, generatedComponent and the
 * holder lookup. The default ViewModel factory is routed through Hilt's activity factory.
 */
package com.pelremex.liberty.app.ui.activities.support;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;


import com.pelremex.liberty.app.ui.activities.BackButtonActivity;

import di.SupportAnswerActivityInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

abstract class SupportAnswerBaseActivity extends BackButtonActivity implements GeneratedComponentManager<Object> {
  private SavedStateHandleHolder componentManager;
  private volatile ActivityComponentManager component;
  private final Object componentLock = new Object();
  /**
   * Flipped on the first injection so that later context-available callbacks do nothing.
   */
  private boolean injected = false;

  SupportAnswerBaseActivity() {
    registerInjector();
  }

  private void injectIfNeeded() {
    // For an Application that is not a GeneratedComponentManager, the holder is never fetched and
    // onDestroy skips clearing.
    if (getApplication() instanceof GeneratedComponentManager) {
      componentManager = getComponent().getSavedStateHandleHolder();
      // Only a holder that reports itself invalid receives the default ViewModel creation extras.
      if (componentManager.isInvalid()) {
        componentManager.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  private void registerInjector() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectMembers();
      }
    });
  }

  protected void injectMembers() {
    if (!injected) {
      injected = true;
      // Requires the concrete instance to be a SupportAnswerActivity and the component to
      // implement SupportAnswerActivityInjector.
      SupportAnswerActivity activity = (SupportAnswerActivity) UnsafeCasts.unsafeCast(this);
      ((SupportAnswerActivityInjector) generatedComponent()).injectSupportAnswerActivity(activity);
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponent().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectIfNeeded();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (componentManager != null) {
      componentManager.clear();
    }
  }

  public final ActivityComponentManager getComponent() {
    // Double-checked locking on a volatile field: cheap reads once the manager exists, and at most
    // one instance when two threads call this first.
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          component = createComponent();
        }
      }
    }
    return component;
  }

  /**
   * Overridable factory for the manager; getComponent calls it once, under componentLock.
   */
  protected ActivityComponentManager createComponent() {
    return new ActivityComponentManager(this);
  }
}
