package app.onboarding;

import app.ui.base.BaseFragment;

import Y7.a_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import c8.f_2;

import f8.b_2;
import f8.c_2;
import f8.d_2;

/**
 * Base for OnboardingPagerFragment: wraps the attach context once, creates the component manager
 * lazily and injects the fragment at most once.
 */
public abstract class BaseHiltFragment extends BaseFragment implements b_2 {

    protected void inject() {
        // Both onAttach overloads call inject(), so this flag keeps injection to a single run per
        // instance.
        if (!injected) {
            injected = true;
            ((PagerInjector) f()).injectFragment((OnboardingPagerFragment) d_2.a(this));
        }
    }

    private ContextWrapper componentContext;
    private boolean contextAvailable;
    private volatile f_2 componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private void ensureComponentContext() {
        // The wrapper is built once; later calls reuse it even after reattaching.
        if (componentContext == null) {
            componentContext = f_2.b(super.getContext(), this);
            contextAvailable = a_2.a(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on first attach, when no wrapper exists yet, or when the wrapper still resolves
        // to this same activity. Any other activity fails the check.
        c_2.c(
                componentContext == null || f_2.d(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        return baseInflater.cloneInContext(f_2.c(baseInflater, this));
    }

    @Override
    public final Object f() {
        return getComponentManager().f();
    }

    @Override
    public Context getContext() {
        // Returns null before attach unless an earlier call set contextAvailable.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return b8.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    public final f_2 getComponentManager() {
        // Double-checked locking: the volatile field lets other threads see the finished manager,
        // and createComponentManager runs only once.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected f_2 createComponentManager() {
        return new f_2(this);
    }
}
