package app.ui.offices;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;

import c8.f_2;

import f8.b_2;
import f8.c_2;
import f8.d_2;

/**
 * Base fragment that sets up Hilt injection for {@link OfficesMapFragment}.
 */
abstract class BaseHiltFragment extends BaseFragment implements b_2 {
    private ContextWrapper contextWrapper;
    private boolean contextReady;

    // Guards against injecting this fragment more than once
    private boolean injected = false;

    private final Object componentLock = new Object();

    // Created lazily by getComponentManager()
    private volatile f_2 componentManager;

    private void ensureContext() {
        // Built once; every later call, and getContext(), returns this same wrapper.
        if (this.contextWrapper == null) {
            this.contextWrapper = f_2.b(super.getContext(), this);
            this.contextReady = Y7.a_2.a(super.getContext());
        }
    }

    /**
     * Injects this fragment once, when it is attached.
     */
    protected void injectIfNeeded() {
        if (!injected) {
            // The flag is set before injecting, so L0 and M0 both calling this still inject only
            // once.
            injected = true;
            FragmentInjector injector = (FragmentInjector) f();
            injector.inject((OfficesMapFragment) d_2.a(this));
        }
    }


    @Override
    public void L0(Activity activity) {
        super.L0(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Passes on the first attach. A repeat attach must map the existing wrapper back to this
        // same activity, or the check fails with this message.
        c_2.c(wrapper == null || f_2.d(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureContext();
        injectIfNeeded();
    }

    @Override
    public void M0(Context context) {
        super.M0(context);
        ensureContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater Y0(Bundle bundle) {
        LayoutInflater inflater = super.Y0(bundle);
        return inflater.cloneInContext(f_2.c(inflater, this));
    }

    /**
     * @return the component managed by this.
     */
    @Override
    public final Object f() {
        return getComponentManager().f();
    }

    /**
     * @return the component manager for this fragment.
     */
    public final f_2 getComponentManager() {
        // Double-checked locking: the volatile field lets other threads see a finished manager,
        // and the lock makes createComponentManager run at most once.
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
     * Creates a new component manager for this.
     */
    protected f_2 createComponentManager() {
        return new f_2(this);
    }


    @Override
    public Context getContext() {
        // Returns null while there is no base context and the ready flag is unset, rather than
        // wrapping a null context.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureContext();
        return this.contextWrapper;
    }


    @Override
    public ViewModelProvider.Factory j() {
        return b8.a_2.b(this, super.j());
    }
}
