/*
 * Builds a Hilt fragment component when it is first needed and injects the subclass once, on the
 * first attach. onAttach wraps the host context in a component-aware ContextWrapper, which
 * getContext and the layout inflater then hand out, so views and lookups see this fragment's
 * component. generatedComponent creates the FragmentComponentManager lazily under a lock. The
 * injected flag stops later attaches from injecting again. View models come from Hilt's default
 * factory layered over the base one.
 */
package app.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Injecting base of the screens that the project's fragment component injects, in the shape of
 * Hilt's generated Hilt_ fragment bases (this build runs no annotation processing). Each screen's
 * base hands the component to its injector or listener interface in injectInto.
 */
public abstract class InjectingFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    private ContextWrapper componentContext;
    /**
     * Double-checked locking: volatile makes a manager published by one thread visible to others,
     * and the lock means only one manager is created.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /** Passes this fragment to the component's injector or listener for its screen. */
    protected abstract void injectInto(Object component);

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach is allowed only for the same activity the wrapper was built from; a
        // different one fails here, because the wrapper and component stay tied to the first.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // Before the first attach, with no host context yet, this returns null as
        // Fragment.getContext does, instead of building a wrapper over null.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            injectInto(generatedComponent());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
