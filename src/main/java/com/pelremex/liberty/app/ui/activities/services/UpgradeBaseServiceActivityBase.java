package com.pelremex.liberty.app.ui.activities.services;

import ui.services.UpgradeBaseServiceVisitor;

import app.ui.base.BaseActivity;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Z_2;

public abstract class UpgradeBaseServiceActivityBase extends BaseActivity implements f8.b_2 {
    private final Object componentLock = new Object();
    private boolean injected = false;
    private c8.g_2 componentHolder;
    private volatile c8.a_2 componentManager;

    /**
     * Registered in the constructor so the listener exists before any lifecycle callback can fire.
     */
    UpgradeBaseServiceActivityBase() {
        registerInjectionListener();
    }

    // Members are injected once the context becomes available.
    private void registerInjectionListener() {
        this.U(new e.b_2() {
            @Override
            public void a(Context context) {
                UpgradeBaseServiceActivityBase.this.inject();
            }
        });
    }

    private void injectOnCreate() {
        // Only when the application is an f8.b_2; otherwise componentHolder stays null and
        // onDestroy skips it.
        if(this.getApplication() instanceof f8.b_2) {
            this.componentHolder = this.getComponentManager().b();
            if(this.componentHolder.b()) {
                this.componentHolder.c(this.k());
            }
        }
    }

    @Override
    public final Object f() {
        return this.getComponentManager().f();
    }

    @Override
    public Z_2.c_2 j() {
        return b8.a_2.a(this, super.j());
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
            this.componentHolder.a();
        }
    }

    // Lazily created with double-checked locking.
    public final c8.a_2 getComponentManager() {
        // componentManager is volatile so this unlocked read sees a fully built instance.
        if(this.componentManager == null) {
            synchronized(this.componentLock) {
                if(this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    /**
     * Called at most once per instance, while holding componentLock.
     */
    protected c8.a_2 createComponentManager() {
        return new c8.a_2(this);
    }

    protected void inject() {
        // The flag is set before the visit and never cleared, so repeated or re-entrant calls
        // inject at most once.
        if(!this.injected) {
            this.injected = true;
            ((UpgradeBaseServiceVisitor)this.f()).visit((UpgradeBaseServiceActivity)f8.d_2.a(this));
        }
    }
}
