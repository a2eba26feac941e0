/*
 * Supplies dependency injection for PaymentSystemsActivity, a BaseActivity subclass, through a
 * lazily created Dagger Hilt ActivityComponentManager. The constructor registers a
 * context-available listener, and androidx fires it during onCreate, so injection precedes
 * subclass code after super.onCreate. injectActivity casts the generated component to
 * PaymentSystemsListener and hands it this activity, cast to PaymentSystemsActivity. onCreate
 * attaches the manager's SavedStateHandleHolder, and onDestroy clears it. The class is public but
 * its constructor is package-private, so only classes in this package can extend it.
 */
package com.pelremex.liberty.app.ui.activities.payments;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import app.ui.listeners.PaymentSystemsListener;

public abstract class PaymentSystemsBaseActivity extends BaseActivity implements GeneratedComponentManager {
  /**
   * Saved-state holder for view models; attached in onCreate and cleared in onDestroy.
   */
  private SavedStateHandleHolder lifecycleHelper;

  /**
   * Volatile pairs with the locked check so a manager created on one thread is fully visible on
   * others.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Ensures the component attaches this activity only once.
   */
  private boolean injected = false;

  PaymentSystemsBaseActivity() {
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
    // Attached only when the application implements GeneratedComponentManager. A null helper is then skipped in
    // onDestroy.
    if (getApplication() instanceof GeneratedComponentManager) {
      lifecycleHelper = getComponentManager().getSavedStateHandleHolder();
      // Extras are set only when the holder reports itself invalid.
      if (lifecycleHelper.isInvalid()) {
        lifecycleHelper.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory becomes the delegate of Hilt's activity factory.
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
    // Double-checked locking: lock-free once created, and the inner check prevents two managers
    // from racing threads.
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
   * Protected hook that getComponentManager calls to build the single manager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectActivity() {
    if (!injected) {
      // Flagged before injecting, so repeat or nested calls return without a second attach.
      injected = true;
      PaymentSystemsListener provider = (PaymentSystemsListener) generatedComponent();
      provider.attachPaymentSystems((PaymentSystemsActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
