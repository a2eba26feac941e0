package app.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;

import f8.b_2;
import f8.c_2;

/**
 * Hilt-style base class. It holds one component manager, wraps the context once, and injects once
 * per instance.
 */
public abstract class InjectableFragment extends BaseFragment implements b_2 {

    /**
     * volatile makes the double-checked locking below publish a fully built manager to other
     * threads.
     */
    private volatile c8.f_2 componentManager;

    private final Object componentLock = new Object();

    /**
     * Guards inject so that repeated onAttach calls inject only once.
     */
    private boolean injectionDone = false;

    // Created lazily with double-checked locking
    public final c8.f_2 getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    protected c8.f_2 createComponentManager() {
        return new c8.f_2(this);
    }

    @Override
    public final Object f() {
        return this.getComponentManager().f();
    }

    private ContextWrapper baseContext;

    private boolean injected;

    private void initializeContext() {
        // The wrapper is built once, on the first attach or the first getContext call, and reused
        // after that.
        if (this.baseContext == null) {
            this.baseContext = c8.f_2.b(super.getContext(), this);
            this.injected = Y7.a_2.a(super.getContext());
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.baseContext;
        // A second attach must be to the same activity as the stored wrapper. Otherwise the check
        // fails with the message given.
        c_2.c(contextWrapper != null ? c8.f_2.d(contextWrapper) == activity : true, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeContext();
        this.inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeContext();
        this.inject();
    }

    @Override
    public LayoutInflater Y0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.Y0(savedInstanceState);
        // The inflater is cloned so that views inflate against the wrapped context.
        return inflater.cloneInContext(c8.f_2.c(inflater, this));
    }

    @Override
    public Context getContext() {
        // Before attach this returns null unless injected was set earlier.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        this.initializeContext();
        return this.baseContext;
    }

    @Override
    public ViewModelProvider.Factory j() {
        return b8.a_2.b(this, super.j());
    }

    protected void inject() {
        if (!this.injectionDone) {
            this.injectionDone = true;
            // Both casts assume the component is an OnboardingInjector and the unwrapped fragment
            // is an OnboardingFragment. Otherwise they throw ClassCastException.
            OnboardingInjector injector = (OnboardingInjector) this.f();
            injector.injectOnboarding((OnboardingFragment) f8.d_2.a(this));
        }
    }
}
