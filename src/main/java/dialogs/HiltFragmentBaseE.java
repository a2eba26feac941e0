package dialogs;

import Y7.a_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import c8.f_2;

import f8.b_2;
import f8.c_2;
import f8.d_2;

/**
 * Base for SpecialOfferForMoneyDialogFragment through ServiceActionSheetComponent. Only classes in
 * this package can extend it.
 */
public abstract class HiltFragmentBaseE extends DialogFragment
    implements b_2 {

  // ContextWrapper must be a single instance per Fragment instance.
  private ContextWrapper contextWrapper;
  private boolean injected;

  // Should be set only by createComponentManager().
  private volatile f_2 componentManager;

  private final Object componentLock = new Object();

  /**
   * Both onAttach overloads reach inject(). This flag keeps the component call to one per
   * instance.
   */
  private boolean injectedFlag = false;

  HiltFragmentBaseE() {}

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Built once per instance. injected is read from the same context at the same moment.
      contextWrapper = f_2.b(super.getContext(), this);
      injected = a_2.a(super.getContext());
    }
  }

  public final f_2 getComponentManager() {
    // Double-checked: the volatile read skips locking once the manager is set, and the recheck
    // under the lock stops a second one being made.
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
  protected f_2 createComponentManager() {
    return new f_2(this);
  }

  /** Injects the Fragment. */
  protected void inject() {
    if (!injectedFlag) {
      injectedFlag = true;
      ServiceActionSheetComponent component = (ServiceActionSheetComponent) f();
      component.injectServiceActionSheet((SpecialOfferForMoneyDialogFragment) d_2.a(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Only the Activity overload checks. A reattach to an activity other than the wrapper's fails
    // here.
    c_2.c(
        contextWrapper == null
            || f_2.d(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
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
    return result.cloneInContext(
        f_2.c(result, this));
  }

  @Override
  public final Object f() {
    return getComponentManager().f();
  }

  @Override
  public Context getContext() {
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
