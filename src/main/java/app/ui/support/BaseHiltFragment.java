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
 * Shared attach, context and inflater handling for SupportQuestionsFragment; injection runs at
 * most once per instance.
 */
abstract
class BaseHiltFragment extends SearchListFragment implements f8.b_2 {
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
        // Both onAttach overloads reach here. The flag turns every later call, including a
        // re-attach, into a no-op.
        if (!injected) {
            injected = true;
            ((SupportFragmentInjector) f()).inject((app.ui.support.SupportQuestionsFragment) d_2.a(this));
        }
    }

    @CallSuper
    @Override
    public
    void onAttach(@NonNull
                  Activity activity) {
        super.onAttach(activity);
        // The condition is false only when baseContext already exists and unwraps to a different
        // activity.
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
        // Views inflated through this inflater get the context from f_2.c, not the host's.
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
        // After detach, super.getContext() is null, but the cached baseContext is still returned
        // unless injectionCheckPassed is false.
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
