/*
 * Gives a dialog fragment Hilt injection. On attach it wraps the host context once, builds the
 * fragment's component lazily, and injects the fragment as a TypeSelectDialogFragment through
 * TypeSelectDialogComponent. Both onAttach overloads run ensureContextWrapper and then inject, and
 * guards make repeat calls no-ops. getContext, onGetLayoutInflater and the view model factory all
 * hand out Hilt wrappers, so code that uses them reaches this fragment's component.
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
 * inject casts this to TypeSelectDialogFragment, so attaching a subclass of any other type fails
 * with ClassCastException.
 */
public abstract class HiltDialogFragmentBase extends BaseResultFragment implements GeneratedComponentManager<Object> {

    // ContextWrapper must be a single instance per Fragment instance.
    private ContextWrapper contextWrapper;
    /**
     * Holds the FragmentGetContextFix flag, read once when the wrapper is created; getContext uses
     * it to decide whether to keep returning the wrapper after the host context is gone.
     */
    private boolean injected;
    // Should be set only by createComponentManager().
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Ensures injection runs at most once per instance, even though attach can call inject more
     * than once.
     */
    private boolean injectedFlag = false;

    /**
     * Only the first call creates the wrapper, so later attaches and getContext reuse the same
     * instance; the flag is never re-read afterwards.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking: the volatile read skips the lock once the manager exists, and the
     * second check under componentLock stops two racing threads from each creating one.
     */
    public final FragmentComponentManager getComponentManager() {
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

            ((TypeSelectDialogComponent) generatedComponent()).injectTypeSelectDialog(
                    (TypeSelectDialogFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * androidx's onAttach(Context) calls this overload when the host has an activity, so this
     * usually runs nested inside the Context overload, and the guards absorb the repeat.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on first attach because the wrapper is still null; it fails only when an existing
        // wrapper belongs to a different activity.
        Preconditions(activity);
        ensureContextWrapper();
        inject();
    }

    private void Preconditions(Activity activity) {
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Makes a new wrapper around the inflater on each call, separate from the stored
        // contextWrapper, so views inflated through it resolve against this fragment's component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no host context and the flag is false; if the flag is
        // true, the earlier wrapper is still returned after detach.
        if (super.getContext() == null && !injected) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
