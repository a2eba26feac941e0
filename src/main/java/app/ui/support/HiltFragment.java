/*
 * Makes a SearchListFragment subclass injectable by Hilt by serving as its own generated-component
 * manager. onAttach creates a FragmentComponentManager context wrapper once, then calls onSearch
 * on the component, viewed as SupportSearchCallback, with this fragment cast to
 * SupportSearchFragment; the call is made at most once per instance. The manager is built on first
 * demand with double-checked locking. The wrapper is what getContext and inflated views receive.
 * View models come from Hilt's factory layered over the inherited one.
 */
package app.ui.support;

import app.ui.fragments.SearchListFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import androidx.lifecycle.ViewModelProvider;



/**
 * Hilt wrapper of whatever class we need to make injection work.
 */
public abstract
class HiltFragment extends SearchListFragment implements GeneratedComponentManager<Object> {
    /**
     * Holds the single wrapper made on the first attach. The onAttach(Activity) check unwraps it
     * to compare activities.
     */
    private ContextWrapper baseContext;
    private boolean injectionCheckPassed;
    /**
     * Volatile publication lets componentManager read it without taking the lock once it is set.
     */
    private volatile FragmentComponentManager cachedComponentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private
    void ensureBaseContext() {
        // Building the wrapper only when absent means a re-attach keeps the original one.
        if (baseContext == null) {
            baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injectionCheckPassed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public
    final FragmentComponentManager componentManager() {
        // The fast path skips the lock after creation. The second null check inside the lock keeps
        // racing threads from each creating a manager.
        if (cachedComponentManager == null) {
            Object o;
            o = componentLock;
            synchronized (o) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }

        return cachedComponentManager;
    }

    protected
    FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected
    void inject() {
        if (!injected) {
            // Marking injected before calling the component keeps repeated attaches from running
            // onSearch again.
            injected = true;
            ((SupportSearchCallback) generatedComponent()).onSearch((app.ui.support.SupportSearchFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    public
    void onAttach(@NonNull
                  Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach, when no wrapper exists yet. It fails when a retained
        // fragment is reattached to another activity.
        Preconditions.checkState(
                baseContext == null ||
                FragmentComponentManager.findActivity(baseContext) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained."
        );
        ensureBaseContext();
        inject();
    }

    @CallSuper
    @Override
    public
    void onAttach(@NonNull
                  Context context) {
        super.onAttach(context);
        ensureBaseContext();
        inject();
    }

    @NonNull
    @Override
    public
    LayoutInflater onGetLayoutInflater(@Nullable
                                       Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive the context produced by FragmentComponentManager.c instead of the original one.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this)
        );
    }

    @Override
    public final
    Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Nullable
    @Override
    public
    Context getContext() {
        // Returns null only while the host has no context and injectionCheckPassed is false.
        // Otherwise it returns the cached or newly built wrapper.
        if (super.getContext() == null && !injectionCheckPassed) {
            return null;
        }

        ensureBaseContext();
        return baseContext;
    }

    @NonNull
    @Override
    public
    ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The inherited factory stays as Hilt's fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
