/*
 * Adds Hilt injection to a BaseFragment subclass. Either onAttach overload builds a component
 * context wrapper once and then injects once, through a lazily created FragmentComponentManager.
 * getContext and the layout inflater return that wrapper instead of the host context. The default
 * ViewModel factory is wrapped by Hilt's fragment factory. The injection target is cast to
 * OptionalServicesFragment, so any other subclass fails that cast at attach.
 */
package app.loyalty;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class OptionalServicesBaseFragment extends BaseFragment implements GeneratedComponentManager<Object> {
   private ContextWrapper contextWrapper;
   private boolean disableGetContextFix;
   /**
    * Volatile so a reader that skips the lock in getComponentManager still sees a fully built
    * manager.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   private boolean injected = false;

   // Creates the component context wrapper only once.
   private void ensureComponentContext() {
      if (this.contextWrapper == null) {
         // The fix flag is read together with the wrapper, so it stays false until the first
         // attach.
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper contextWrapper = this.contextWrapper;
      // The first attach always passes because the wrapper is still null. A later attach to a
      // different activity than the wrapper's throws.
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentContext();
      this.inject();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // Before the first attach this returns null. After detach it returns the old wrapper only
      // when the flag was read as disabled.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      }
      this.ensureComponentContext();
      return this.contextWrapper;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final FragmentComponentManager getComponentManager() {
      // The outer check skips the lock once the manager is set. The inner check keeps two racing
      // threads from each creating one.
      if (this.componentManager == null) {
         Object lock = this.componentManagerLock;
         synchronized (lock) {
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

   protected void inject() {
      // The flag is set before the call, so injection happens at most once per instance. The
      // component must implement FragmentInjector, or the cast throws.
      if (!this.injected) {
         this.injected = true;
         ((FragmentInjector) this.generatedComponent()).inject((OptionalServicesFragment) UnsafeCasts.unsafeCast(this));
      }

   }
}
