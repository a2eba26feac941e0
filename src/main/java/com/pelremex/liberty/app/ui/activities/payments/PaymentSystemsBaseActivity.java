package com.pelremex.liberty.app.ui.activities.payments;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Z_2;

import app.ui.base.BaseActivity;

import c8.g_2;

import paymentdi.PaymentSystemsActivity_GeneratedInjector;

/**
 * Public base for PaymentSystemsActivity, built on BaseActivity rather than BackButtonActivity. It
 * injects through PaymentSystemsActivity_GeneratedInjector.
 */
public abstract class PaymentSystemsBaseActivity extends BaseActivity implements f8.b_2 {
  private g_2 lifecycleHelper;

  private volatile c8.a_2 componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * The injection callback is registered in the constructor, so it exists before any lifecycle
   * method runs.
   */
  PaymentSystemsBaseActivity() {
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
    // Attached only when the application implements f8.b_2. A null helper is then skipped in
    // onDestroy.
    if (getApplication() instanceof f8.b_2) {
      lifecycleHelper = getComponentManager().b();
      if (lifecycleHelper.b()) {
        lifecycleHelper.c(k());
      }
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
   * The volatile field plus the re-check under the lock make createComponentManager run at most
   * once.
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

  protected void injectActivity() {
    // The flag limits injection to one run, even if the callback fires again.
    if (!injected) {
      injected = true;
      PaymentSystemsActivity_GeneratedInjector provider = (PaymentSystemsActivity_GeneratedInjector) f();
      provider.attachPaymentSystems((PaymentSystemsActivity) f8.d_2.a(this));
    }
  }
}
