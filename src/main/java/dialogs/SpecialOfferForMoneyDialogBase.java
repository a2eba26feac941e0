/*
 * Adds Hilt injection to a DialogFragment intended for SpecialOfferForMoneyDialogFragment. The
 * first attach wraps the host context once. Injection then runs once through
 * ServiceActionSheetComponent.injectServiceActionSheet. The component manager is built lazily
 * behind componentLock, and the context, layout inflater and view model factory are all supplied
 * through Hilt.
 */
package dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SpecialOfferForMoneyDialogBase extends DialogFragment
    implements GeneratedComponentManager<Object> {

  // ContextWrapper must be a single instance per Fragment instance.
  private ContextWrapper contextWrapper;
  /**
   * The FragmentGetContextFix flag, read when the wrapper is first built; getContext reads it
   * while detached.
   */
  private boolean injected;

  // Should be set only by createComponentManager().
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Keeps injection to a single run even when both onAttach overloads fire.
   */
  private boolean injectedFlag = false;

  /**
   * Subclasses are limited to this package.
   */
  SpecialOfferForMoneyDialogBase() {}

  /**
   * Reuses the wrapper after the first call, which keeps one instance per fragment.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * The volatile read avoids the lock after creation; the locked recheck prevents two managers
   * being made.
   */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Creates the component manager. */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /** Injects the Fragment. */
  protected void inject() {
    if (!injectedFlag) {
      injectedFlag = true;
      ServiceActionSheetComponent component = (ServiceActionSheetComponent) generatedComponent();
      // The cast requires the instance to be a SpecialOfferForMoneyDialogFragment; any other
      // subclass throws ClassCastException.
      component.injectServiceActionSheet((SpecialOfferForMoneyDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A repeat attach is accepted only for the activity that the existing wrapper already belongs
    // to.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    // This may follow the Activity overload in the same attach, with the guards turning the second
    // pass into a no-op.
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Wraps each inflater in a fresh Hilt context instead of reusing contextWrapper.
    return result.cloneInContext(
        FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null while detached unless the flag was true.
    if (super.getContext() == null && !injected) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
