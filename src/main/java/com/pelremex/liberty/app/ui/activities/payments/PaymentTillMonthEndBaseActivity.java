package com.pelremex.liberty.app.ui.activities.payments;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Z_2;

import c8.g_2;

import com.pelremex.liberty.app.ui.activities.BackButtonActivity;

import paymentdi.PaymentTillMonthEndActivity_GeneratedInjector;

/**
 * Holds the component manager for PaymentTillMonthEndActivity and injects it through
 * PaymentTillMonthEndActivity_GeneratedInjector.
 */
abstract class PaymentTillMonthEndBaseActivity extends BackButtonActivity implements f8.b_2 {
  private g_2 lifecycleHelper;

  private volatile c8.a_2 componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Registering the injection callback in the constructor puts it in place before any lifecycle
   * method runs.
   */
  PaymentTillMonthEndBaseActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    U(
        new e.b_2() {
          @Override
          public void a(Context context) {
            injectActivity();
          }
        });
  }

  private void attachLifecycleHelper() {
    // The helper is attached only when the application implements f8.b_2. Otherwise it stays null,
    // which onDestroy checks for.
    if (getApplication() instanceof f8.b_2) {
      lifecycleHelper = getComponentManager().b();
      if (lifecycleHelper.b()) {
        lifecycleHelper.c(k());
      }
    }
  }

  protected void injectActivity() {
    // The flag keeps injection to at most once per instance.
    if (!injected) {
      injected = true;
      PaymentTillMonthEndActivity_GeneratedInjector provider = (PaymentTillMonthEndActivity_GeneratedInjector) f();
      provider.attachTillMonthEnd((PaymentTillMonthEndActivity) f8.d_2.a(this));
    }
  }

  @Override
  public final Object f() {
    return getComponentManager().f();
  }

  @Override
  public Z_2.c_2 j() {
    return b8.a_2.a(this, super.j());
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
      lifecycleHelper.a();
    }
  }

  /**
   * Double-checked locking on a volatile field: createComponentManager runs at most once, and
   * other threads see a fully built manager.
   */
  public final c8.a_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected c8.a_2 createComponentManager() {
    return new c8.a_2(this);
  }
}
