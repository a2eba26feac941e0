/*
 * Supplies dependency injection for PaymentTillMonthEndActivity through a Dagger Hilt
 * ActivityComponentManager built on first request. A context-available listener registered in the
 * constructor calls injectActivity, which casts the generated component to
 * PaymentTillMonthEndListener and passes it this activity. androidx fires that listener during
 * onCreate, so the subclass's fields are injected once super.onCreate returns. onCreate then
 * attaches the manager's SavedStateHandleHolder, and onDestroy clears it. generatedComponent
 * always goes through getComponentManager, so there is one manager per activity.
 */
package com.pelremex.liberty.app.ui.activities.payments;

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

import app.ui.listeners.PaymentTillMonthEndListener;

abstract class PaymentTillMonthEndBaseActivity extends BackButtonActivity implements GeneratedComponentManager {
  /**
   * View model saved-state holder, kept from onCreate until onDestroy clears it.
   */
  private SavedStateHandleHolder lifecycleHelper;

  /**
   * Volatile so that threads taking the unlocked path of getComponentManager see a completely
   * built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * One-shot flag for injection.
   */
  private boolean injected = false;

  PaymentTillMonthEndBaseActivity() {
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
    // The helper is attached only when the application implements GeneratedComponentManager. Otherwise it stays null,
    // which onDestroy checks for.
    if (getApplication() instanceof GeneratedComponentManager) {
      lifecycleHelper = getComponentManager().getSavedStateHandleHolder();
      if (lifecycleHelper.isInvalid()) {
        // Extras are filled in only while the holder reports itself invalid.
        lifecycleHelper.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  protected void injectActivity() {
    if (!injected) {
      // The flag is set before attaching, so any later call, even one made while the attach is
      // still running, returns without attaching again.
      injected = true;
      PaymentTillMonthEndListener provider = (PaymentTillMonthEndListener) generatedComponent();
      provider.attachTillMonthEnd((PaymentTillMonthEndActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory handles its own view models and delegates to the superclass factory
    // given here.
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
    // Double-checked locking: skip the lock when the manager exists, recheck inside it so only one
    // thread creates it.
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
   * Protected factory for the manager, called once by getComponentManager under the lock.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }
}
