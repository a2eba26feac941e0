/*
 * Attaches a Hilt component to a fragment and injects it once. Each onAttach wraps the host
 * context. inject then asks generatedComponent, built lazily by a single FragmentComponentManager,
 * to inject this instance as an UploadPhotoFragment through UploadPhotoInjector. The same wrapping
 * is applied to getContext and the layout inflater, and view models are made through Hilt's
 * fragment factory.
 */
package app.onboarding;

import app.ui.base.BaseFragment;


import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;



public abstract class BaseHiltDialogFragment extends BaseFragment implements GeneratedComponentManager<Object> {

    /**
     * Both onAttach overloads end here. The injected flag lets only the first call reach the
     * injector, so a second attach never injects twice.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((UploadPhotoInjector) generatedComponent()).inject((UploadPhotoFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    private ContextWrapper componentContext;
    /**
     * Taken from the Hilt flag when the wrapper is made. If true, getContext keeps returning the
     * cached wrapper even once the fragment's own context is null.
     */
    private boolean contextAvailable;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper made during an earlier attach must belong to this same activity; otherwise the
        // check fails rather than keeping a stale context and component.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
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
        // The clone inflates views with a context that can reach this fragment's component.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the volatile read skips the lock once a manager exists, and the
        // second check inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
}
