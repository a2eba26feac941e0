/*
 * Wires dependency injection into OfferDetailsActivity through a Dagger Hilt
 * ActivityComponentManager that is created lazily on first use. The constructor registers a
 * context-available listener, which androidx fires during the activity's onCreate, so
 * injectActivity runs before code that follows super.onCreate in the subclass. onCreate then
 * attaches the manager's SavedStateHandleHolder, and onDestroy clears it. generatedComponent and
 * getComponentManager share one manager instance.
 */
package com.pelremex.liberty.app.ui.activities.offers;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import com.pelremex.liberty.app.ui.activities.BackButtonActivity;

import offerdi.OfferDetailsComponent;

abstract class OfferDetailsBaseActivity extends BackButtonActivity implements GeneratedComponentManager<Object> {
  /**
   * Saved-state holder used for view model creation; set in onCreate and cleared in onDestroy.
   */
  private SavedStateHandleHolder lifecycleHelper;

  /**
   * Volatile so that the first, unlocked read in getComponentManager sees a fully built manager
   * from any thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Guard that limits injection to one run per instance.
   */
  private boolean injected = false;

  OfferDetailsBaseActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            injectActivity();
          }
        });
  }

  private void attachLifecycleHelper() {
    // The helper is attached only when the application implements GeneratedComponentManager. Otherwise
    // lifecycleHelper stays null, which onDestroy checks for.
    if (getApplication() instanceof GeneratedComponentManager) {
      lifecycleHelper = getComponentManager().getSavedStateHandleHolder();
      // Creation extras are filled in only when the holder reports itself invalid.
      if (lifecycleHelper.isInvalid()) {
        lifecycleHelper.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  protected void injectActivity() {
    if (!injected) {
      // The flag is set before the injection call, so any later call, even one made during
      // injection, returns without injecting again.
      injected = true;
      ((OfferDetailsComponent) generatedComponent()).injectOfferDetails((OfferDetailsActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory receives the superclass factory as its delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    attachLifecycleHelper();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    if (lifecycleHelper != null) {
      lifecycleHelper.clear();
    }
  }

  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check stops two threads from each creating one.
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
   * Protected hook that getComponentManager calls to build the manager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }
}
