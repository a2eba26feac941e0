package app.onboarding;

import app.ui.base.BaseFragment;

import Y7.a_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import c8.f_2;

import f8.b_2;
import f8.c_2;
import f8.d_2;

/**
 * Same setup as BaseHiltFragment, but injects an UploadPhotoFragment through UploadPhotoInjector.
 */
public abstract class BaseHiltDialogFragment extends BaseFragment implements b_2 {

    protected void inject() {
        // Both onAttach overloads reach here, so the flag keeps injection to one run.
        if (!injected) {
            injected = true;
            ((UploadPhotoInjector) f()).inject((UploadPhotoFragment) d_2.a(this));
        }
    }

    private ContextWrapper componentContext;
    private boolean contextAvailable;
    private volatile f_2 componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    /**
     * Built once on first use; later attaches reuse the same wrapper.
     */
    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = f_2.b(super.getContext(), this);
            contextAvailable = a_2.a(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on first attach or on reattach to the same activity. A different activity fails
        // it.
        c_2.c(
                componentContext == null || f_2.d(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        return baseInflater.cloneInContext(f_2.c(baseInflater, this));
    }

    @Override
    public final Object f() {
        return getComponentManager().f();
    }

    @Override
    public Context getContext() {
        // Before attach this returns null instead of wrapping a missing context, unless
        // contextAvailable was already set.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return b8.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    public final f_2 getComponentManager() {
        // Double-checked locking on componentLock; volatile makes the new manager visible to other
        // threads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected f_2 createComponentManager() {
        return new f_2(this);
    }
}
