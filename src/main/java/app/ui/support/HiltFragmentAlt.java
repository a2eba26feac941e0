/*
 * Gives a SearchListFragment subclass Hilt injection by letting it act as its own component
 * manager. The first attach wraps the host context through FragmentComponentManager and asks the
 * component, viewed as FragmentInjector, to inject this fragment as a SupportFragment; an injected
 * flag limits that to one call per instance. A lazily created manager, guarded by a lock, supplies
 * the component. The same wrapper is returned from getContext and given to the layout inflater.
 * Hilt's factory is laid over the inherited view-model factory.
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



abstract
class HiltFragmentAlt extends SearchListFragment implements GeneratedComponentManager<Object> {
    /**
     * Single wrapper built on first attach. onAttach(Activity) unwraps it to verify the activity
     * has not changed.
     */
    private ContextWrapper baseContext;
    private boolean injectionCheckPassed;
    /**
     * Volatile so a manager created under the lock is visible to the unlocked first check.
     */
    private volatile FragmentComponentManager cachedComponentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private
    void ensureBaseContext() {
        // A re-attach finds the wrapper already set and leaves it and injectionCheckPassed as they
        // were.
        if (baseContext == null) {
            baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injectionCheckPassed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public
    final FragmentComponentManager componentManager() {
        // Double-checked locking: the lock is taken only while the manager is null, and is
        // rechecked inside so only one manager is created.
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
        // Setting the flag first means later onAttach calls skip injection.
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((app.ui.support.SupportFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    public
    void onAttach(@NonNull
                  Activity activity) {
        super.onAttach(activity);
        // Only a repeated attach with a different activity than the wrapper's fails. The first
        // attach passes since baseContext is null.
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
        // Views inflated here see the context returned by FragmentComponentManager.c.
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
        // Mirrors a detached fragment by returning null when there is no host context and
        // injectionCheckPassed is false.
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
        // Hilt wraps the inherited factory rather than replacing it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
