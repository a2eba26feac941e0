package com.pelremex.liberty.app.ui.activities.support;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Z_2;

import c8.g_2;

import com.pelremex.liberty.app.ui.activities.BackButtonActivity;

import di.SupportAnswerActivityInjector;

/**
 * Base for SupportAnswerActivity that injects its members once and builds its component lazily.
 */
abstract class SupportAnswerBaseActivity extends BackButtonActivity implements f8.b_2 {
  private g_2 componentManager;
  private volatile c8.a_2 component;
  private final Object componentLock = new Object();
  private boolean injected = false;

  SupportAnswerBaseActivity() {
    // Registered in the constructor, so it is in place before any lifecycle callback runs.
    registerInjector();
  }

  private void injectIfNeeded() {
    if (getApplication() instanceof f8.b_2) {
      componentManager = getComponent().b();
      if (componentManager.b()) {
        componentManager.c(k());
      }
    }
  }

  private void registerInjector() {
    U(new e.b_2() {
      @Override
      public void a(Context context) {
        injectMembers();
      }
    });
  }

  protected void injectMembers() {
    // The flag keeps injection to one run even if the callback fires again.
    if (!injected) {
      injected = true;
      SupportAnswerActivity activity = (SupportAnswerActivity) f8.d_2.a(this);
      ((SupportAnswerActivityInjector) f()).injectSupportAnswerActivity(activity);
    }
  }

  @Override
  public final Object f() {
    return getComponent().f();
  }

  @Override
  public Z_2.c_2 j() {
    Z_2.c_2 defaultFactory = super.j();
    return b8.a_2.a(this, defaultFactory);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectIfNeeded();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // componentManager stays null when the application fails the instanceof check in
    // injectIfNeeded.
    if (componentManager != null) {
      componentManager.a();
    }
  }

  public final c8.a_2 getComponent() {
    // component is volatile and checked again under the lock, so createComponent runs only once,
    // even across threads.
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          component = createComponent();
        }
      }
    }
    return component;
  }

  protected c8.a_2 createComponent() {
    return new c8.a_2(this);
  }
}
