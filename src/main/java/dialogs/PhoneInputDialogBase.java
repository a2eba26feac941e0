/*
 * Gives PhoneInputDialogFragment Hilt injection. The first attach creates the fragment's single
 * context wrapper. Injection then runs once, via PhoneInputDialogComponent.injectHost. The
 * component manager is built on first use with double-checked locking, and context, inflater and
 * view model factory are all served through Hilt.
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

/**
 * Base for PhoneInputDialogFragment via PhoneInputDialogComponent. The package-private constructor
 * keeps subclasses in this package.
 */
public abstract class PhoneInputDialogBase extends DialogFragment
    implements GeneratedComponentManager<Object> {

  // ContextWrapper must be a single instance per Fragment instance.
  private ContextWrapper contextWrapper;
  /**
   * Records the FragmentGetContextFix flag when the wrapper is made; getContext uses it to decide
   * whether to return the wrapper while detached.
   */
  private boolean injected;

  // Should be set only by createComponentManager().
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Becomes true before the component call, so repeat attaches skip injection.
   */
  private boolean injectedFlag = false;

  PhoneInputDialogBase() {}

  /**
   * Only the first call builds the wrapper; later calls leave both fields unchanged.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * The first null check avoids locking once the manager is set; the second, inside componentLock,
   * stops duplicate creation under a race.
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
      // Throws ClassCastException if the component does not implement PhoneInputDialogComponent.
      PhoneInputDialogComponent component = (PhoneInputDialogComponent) generatedComponent();
      component.injectHost((PhoneInputDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails if the fragment was already attached to a different activity; on a first attach the
    // wrapper is null and the check passes.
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
    // When this follows the Activity overload in the same attach, both calls below have nothing
    // left to do.
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this clone see a fresh Hilt wrapper, not contextWrapper.
    return result.cloneInContext(
        FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  public final Object generatedComponent() {
    // Forces creation of the component manager on first access.
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // While detached, returns null if the flag is false and the stored wrapper if it is true.
    if (super.getContext() == null && !injected) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt wraps the superclass factory and keeps it as the delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
