/*
 * Base fragment that plugs Hilt dependency injection into the fragment lifecycle. On attach it
 * wraps the host context once in the component manager's context wrapper, then injects. getContext
 * and onGetLayoutInflater hand out that wrapped context, so lookups and inflated views reach the
 * fragment's component. The component manager is created lazily and shared by generatedComponent
 * and the injection step, and the default ViewModel factory is routed through Hilt's fragment
 * factory.
 */
package app.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;


public abstract class InjectableFragment extends BaseFragment implements GeneratedComponentManager<Object> {

    /**
     * Declared volatile so the double-checked read in getComponentManager sees a fully built
     * manager from other threads.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injectionDone = false;

    // Created lazily with double-checked locking
    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    private ContextWrapper baseContext;

    private boolean injected;

    private void initializeContext() {
        // The body runs once; later calls keep the first wrapper even if the host context has
        // changed.
        if (this.baseContext == null) {
            this.baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.baseContext;
        // Passes on the first attach. On a later attach, the wrapper's activity must be this same
        // activity, otherwise checkState throws with the given message.
        Preconditions.checkState(contextWrapper != null ? FragmentComponentManager.findActivity(contextWrapper) == activity : true, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // While the fragment is detached, the raw context is null. In that case null is returned,
        // unless the flag stored from FragmentGetContextFix is true, in which case a wrapper is
        // built.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        this.initializeContext();
        return this.baseContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // AndroidX's onAttach(Context) also calls onAttach(Activity) when an activity hosts the
        // fragment, so both overloads run; this flag keeps injection to a single pass.
        if (!this.injectionDone) {
            this.injectionDone = true;
            OnboardingInjector injector = (OnboardingInjector) generatedComponent();
            injector.injectOnboarding((OnboardingFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
