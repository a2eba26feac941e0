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
 * Base for TypeSelectDialogFragment. inject() casts to that type and its component, so this base
 * fits no other subclass.
 */
public abstract class HiltDialogFragmentBase extends BaseResultFragment implements b_2 {

    // ContextWrapper must be a single instance per Fragment instance.
    private ContextWrapper contextWrapper;
    private boolean injected;
    // Should be set only by createComponentManager().
    private volatile f_2 componentManager;
    private final Object componentLock = new Object();
    /**
     * Both onAttach overloads call inject(). This flag limits injection to one run per instance.
     */
    private boolean injectedFlag = false;

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = f_2.b(super.getContext(), this);
            injected = a_2.a(super.getContext());
        }
    }

    public final f_2 getComponentManager() {
        // Double-checked locking. componentManager is volatile, so no thread sees it half-built,
        // and only one manager is ever made.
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

            ((TypeSelectDialogComponent) f()).injectTypeSelectDialog(
                    (TypeSelectDialogFragment) d_2.a(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // This runs before ensureContextWrapper, so it compares the new activity with the wrapper
        // from an earlier attach.
        Preconditions(activity);
        ensureContextWrapper();
        inject();
    }

    private void Preconditions(Activity activity) {
        c_2.c(
                contextWrapper == null || f_2.d(contextWrapper) == activity,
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
        return result.cloneInContext(f_2.c(result, this));
    }

    @Override
    public final Object f() {
        return getComponentManager().f();
    }

    @Override
    public Context getContext() {
        // Returns null before the first attach. Once a wrapper exists and injected is set, the
        // cached wrapper is returned, even after detach.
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
