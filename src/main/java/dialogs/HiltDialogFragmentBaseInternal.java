package dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.dialogs.BaseResultFragment;

import c8.f_2;

import f8.b_2;
import f8.c_2;
import f8.d_2;

import Y7.a_2;

/**
 * Base for ServiceActionDialogFragment. inject() is fixed to that type and to
 * ServiceActionDialogComponent.
 */
abstract class HiltDialogFragmentBaseInternal extends BaseResultFragment implements b_2 {

    // ContextWrapper must be a single instance per Fragment instance.
    private ContextWrapper contextWrapper;
    private boolean injected;
    // Should be set only by createComponentManager().
    private volatile f_2 componentManager;
    private final Object componentLock = new Object();
    /**
     * Both onAttach overloads call inject(). The flag keeps injection to a single run.
     */
    private boolean injectedFlag = false;

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = f_2.b(super.getContext(), this);
            injected = a_2.a(super.getContext());
        }
    }

    public final f_2 getComponentManager() {
        // Double-checked locking on a private lock. volatile makes the built manager visible to
        // every thread.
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
    protected f_2 createComponentManager() {
        return new f_2(this);
    }

    /**
     * Injects the Fragment.
     */
    protected void inject() {
        if (!injectedFlag) {
            injectedFlag = true;

            ((ServiceActionDialogComponent) f()).injectServiceActionDialog(
                    (ServiceActionDialogFragment) d_2.a(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // This is checked before ensureContextWrapper, so a reattach to another activity fails
        // instead of reusing the old wrapper.
        c_2.c(
                contextWrapper == null || f_2.d(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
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
        // Inflation uses a clone, so the host activity's own inflater is left unchanged.
        return result.cloneInContext(f_2.c(result, this));
    }

    @Override
    public final Object f() {
        return getComponentManager().f();
    }

    @Override
    public Context getContext() {
        // Returns the cached wrapper even after detach, as long as one was built with injected
        // set.
        if (super.getContext() == null && !injected) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return b8.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
