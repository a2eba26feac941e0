/*
 * Adds Hilt injection to a DialogFragment intended for PersonalOfferDialogFragment. On attach it
 * creates one context wrapper and injects once, by passing the fragment to
 * PersonalOfferListener.onResult on the generated component. The component manager is created
 * lazily under a lock. getContext and the layout inflater return Hilt context wrappers, and the
 * view model factory is wrapped too.
 */
package dialogs;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class PersonalOfferDialogBase extends DialogFragment
    implements GeneratedComponentManager<Object> {

  // ContextWrapper must be a single instance per Fragment instance.
  private ContextWrapper contextWrapper;
  /**
   * The FragmentGetContextFix flag, read when the wrapper is made; true means getContext keeps
   * returning the wrapper with no host context.
   */
  private boolean injected;

  // Should be set only by createComponentManager().
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Guards inject so it runs once, even though each attach can call it twice.
   */
  private boolean injectedFlag = false;

  /**
   * Package-private, so subclasses must live in this package.
   */
  PersonalOfferDialogBase() {}

  /**
   * The wrapper is created only once, and the flag is read at the same time.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * The volatile field plus the recheck under componentLock means only one manager is ever stored.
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
      // The generated component must implement PersonalOfferListener and the instance must be a
      // PersonalOfferDialogFragment; otherwise these casts throw ClassCastException.
      PersonalOfferListener component = (PersonalOfferListener) generatedComponent();
      component.onResult((PersonalOfferDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Allows a repeat attach only to the activity that the existing wrapper already points to.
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
    // Runs after any nested Activity-overload attach; the guards then make these calls no-ops.
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper is made for each inflater request, independent of contextWrapper.
    return result.cloneInContext(
        FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Null comes back only when detached and the flag is false.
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
