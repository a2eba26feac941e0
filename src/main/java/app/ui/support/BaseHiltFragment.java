/*
 * Adds Hilt field injection to a SearchListFragment subclass by acting as its own component
 * manager. On attach it builds one wrapped context and has the Hilt component inject the fragment,
 * as a SupportQuestionsFragment through SupportFragmentInjector, once per instance. The component
 * manager is created lazily under a lock. getContext, the layout inflater and the view-model
 * factory all hand out Hilt-aware wrappers instead of the host's plain objects.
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
class BaseHiltFragment extends SearchListFragment implements GeneratedComponentManager<Object> {
    /**
     * Created on the first attach and kept for the fragment's lifetime. onAttach(Activity) also
     * unwraps it to find the activity it was built from.
     */
    private ContextWrapper baseContext;
    private boolean injectionCheckPassed;
    /**
     * Volatile so that the unlocked null check in componentManager sees a manager fully built by
     * another thread.
     */
    private volatile FragmentComponentManager cachedComponentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private
    void ensureBaseContext() {
        // Only the first call builds the wrapper. Later attaches reuse it, which is why
        // onAttach(Activity) insists on the same activity.
        if (baseContext == null) {
            baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injectionCheckPassed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public
    final FragmentComponentManager componentManager() {
        // Double-checked locking. The outer check skips the lock once the manager exists. The
        // inner check stops two threads that both saw null from each creating one.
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
        // The flag is set before the call, so a second onAttach never injects twice.
        if (!injected) {
            injected = true;
            ((SupportFragmentInjector) generatedComponent()).inject((app.ui.support.SupportQuestionsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    public
    void onAttach(@NonNull
                  Activity activity) {
        super.onAttach(activity);
        // A first attach always passes because baseContext is still null. A later attach to a
        // different activity than the cached wrapper's fails here.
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
        // Views inflated through this inflater get the context from FragmentComponentManager.c, not the host's.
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
        // With no host context and injectionCheckPassed false, this returns null as a detached
        // fragment would, and no wrapper is built.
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
        // Hilt's fragment factory wraps the inherited default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
