/*
 * Injects a dialog fragment with Hilt for ServiceActionDialogFragment, using
 * ServiceActionDialogComponent. Attach creates a single context wrapper and then runs a one-time
 * injection. The component is built on first demand behind a lock. getContext, the layout inflater
 * and the view model factory are all routed through Hilt wrappers.
 */
package dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.dialogs.BaseResultFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The class is package-private, so it can only be extended inside this package; inject requires
 * the instance to be a ServiceActionDialogFragment.
 */
abstract class HiltDialogFragmentBaseInternal extends BaseResultFragment implements GeneratedComponentManager<Object> {

    // ContextWrapper must be a single instance per Fragment instance.
    private ContextWrapper contextWrapper;
    /**
     * The FragmentGetContextFix flag is captured alongside the wrapper; when it is true,
     * getContext keeps answering with the wrapper once the host context is null.
     */
    private boolean injected;
    // Should be set only by createComponentManager().
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Set before the component call, so every later attach sees true and skips injection.
     */
    private boolean injectedFlag = false;

    /**
     * Creating the wrapper lazily keeps one instance per fragment across repeated attach calls.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        // The unlocked volatile check is the fast path; the recheck inside componentLock keeps
        // creation to a single manager when threads race.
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
     * Creates the component manager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Injects the Fragment.
     */
    protected void inject() {
        if (!injectedFlag) {
            injectedFlag = true;

            ((ServiceActionDialogComponent) generatedComponent()).injectServiceActionDialog(
                    (ServiceActionDialogFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper left from an earlier attach must point at this same activity, otherwise
        // checkState fails; on a first attach contextWrapper is null and the check passes.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        // Can follow the Activity overload during the same attach; ensureContextWrapper and inject
        // then do nothing.
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater in a fresh Hilt context rather than the stored one.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final Object generatedComponent() {
        // The first call, normally made by inject, makes the manager build the component.
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Null is returned only while detached with the flag false.
        if (super.getContext() == null && !injected) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed to Hilt as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
