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
import androidx.lifecycle.ViewModelProvider;

import c8.f_2;

import f8.d_2;

/**
 * Hilt wrapper of whatever class we need to make injection work.
 */
public abstract
class HiltFragment extends SearchListFragment implements f8.b_2 {
    private ContextWrapper baseContext;
    private boolean injectionCheckPassed;
    private volatile f_2 cachedComponentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private
    void ensureBaseContext() {
        if (baseContext == null) {
            baseContext = f_2.b(super.getContext(), this);
            injectionCheckPassed = Y7.a_2.a(super.getContext());
        }
    }

    public
    final f_2 componentManager() {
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
    f_2 createComponentManager() {
        return new f_2(this);
    }

    protected
    void inject() {
        // The flag is set before the call, so if the call throws it is never retried for this
        // instance.
        if (!injected) {
            injected = true;
            ((SupportSearchCallback) f()).onSearch((app.ui.support.SupportSearchFragment) d_2.a(this));
        }
    }

    @CallSuper
    @Override
    public
    void onAttach(@NonNull
                  Activity activity) {
        super.onAttach(activity);
        // False only when the fragment is re-attached to an activity other than the one behind
        // baseContext.
        f8.c_2.c(
                baseContext == null ||
                f_2.d(baseContext) == activity,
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
        // Inflated views receive the context produced by f_2.c instead of the original one.
        return inflater.cloneInContext(
                f_2.c(inflater, this)
        );
    }

    @Override
    public final
    Object f() {
        return componentManager().f();
    }

    @Nullable
    @Override
    public
    Context getContext() {
        // Returns null only when super has no context and the stored check failed. Otherwise the
        // first cached baseContext is returned.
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
        return b8.a_2.b(
                this, super.getDefaultViewModelProviderFactory()
        );
    }
}
