/*
 * Hooks a BaseFragment subclass into Hilt. On attach it wraps the host context in a Hilt component
 * context, then injects itself once: it casts the generated component to EquipmentFragmentListener
 * and hands itself over as a ConnectedEquipmentFragment. getContext, onGetLayoutInflater and the
 * default ViewModel factory all go through that component context, so inflated views and
 * ViewModels see Hilt bindings. The component manager is built lazily under a lock and shared by
 * every generatedComponent call.
 */
package app.services;

import app.ui.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InjectableFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Built once, on the first attach or getContext call, and kept across later attaches.
     */
    private ContextWrapper componentContext;
    /**
     * Set only together with componentContext. When true, getContext keeps returning the wrapper
     * even after the base context is gone.
     */
    private boolean disableGetContext;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Guards inject so that a second onAttach call, from either overload, does not inject again.
     */
    private boolean injected = false;

    private void initializeContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Rejects a second attach to a different activity, since the cached wrapper would still
        // point at the first one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeContext();
        this.inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeContext();
        this.inject();
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            // Assumes the generated component implements EquipmentFragmentListener and that the
            // concrete subclass is a ConnectedEquipmentFragment. The unchecked cast does not
            // verify the second assumption.
            EquipmentFragmentListener server = (EquipmentFragmentListener) this.generatedComponent();
            ConnectedEquipmentFragment reader = UnsafeCasts.unsafeCast(this);
            server.onEquipmentPicked(reader);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOfFragment = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the component context makes views inflated by this fragment
        // see the Hilt-wrapped context.
        return layoutInflaterOfFragment.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOfFragment, this));
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Example: after detach the base context is null. If the flag read at initialization is
        // false, null is returned; otherwise the wrapper created earlier is returned.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initializeContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, factory);
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check stops two threads from each creating one.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized(lock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
}
