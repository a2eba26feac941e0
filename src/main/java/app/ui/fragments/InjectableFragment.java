/*
 * Makes a fragment injectable by Hilt. It creates a FragmentComponentManager on first use and
 * gives the fragment, and its layout inflater, a context that is wrapped around that component. On
 * the first attach it casts the generated component to ApplicationsInjector and injects this
 * fragment as an ApplicationsFragment. Both onAttach overloads go through ensureContext and then
 * inject, so the wrapper exists before injection runs.
 */
package app.ui.fragments;

import app.ui.base.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * The wrapper is created lazily from the first base context and reused for the life of the
     * fragment.
     */
    private ContextWrapper contextWrapper;
    /**
     * Lock object used only for creating componentManager.
     */
    private final Object componentLock = new Object();

    /**
     * volatile is needed by the double-checked locking in getComponentManager, so an unlocked read
     * sees a fully constructed manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * When the getContext-fix flag reports disabled, getContext returns the wrapper even with no
     * base context.
     */
    private boolean componentAttached;
    /**
     * Guards inject so field injection happens at most once per instance.
     */
    private boolean injected = false;


    private void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            componentAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }


    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // The second null check inside the lock keeps a single manager when two
                    // threads race past the first check.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper wrapper = contextWrapper;
        // Re-attaching is allowed only to the activity the wrapper already belongs to; any other
        // activity makes checkState throw IllegalStateException.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureContext();

        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

       ensureContext();

        inject();
    }

    @Override
    public Context getContext() {
        // Before attach, or after detach with the flag off, null is returned and no wrapper is
        // built.
        if (super.getContext() == null && !componentAttached) {
            return null;
        }

        ensureContext();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned so that views inflated for this fragment resolve through the
        // component-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before injecting, so a failed cast or injection is not repeated on
            // the next attach.
            injected = true;
            ApplicationsInjector injector = (ApplicationsInjector) generatedComponent();
            // Field injection happens here!
            injector.inject(
                    UnsafeCasts.<ApplicationsFragment>unsafeCast(this));
        }
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory handles injected ViewModels and hands every other ViewModel to the
        // superclass factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
