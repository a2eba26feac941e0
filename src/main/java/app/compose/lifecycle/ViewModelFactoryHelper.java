package app.compose.lifecycle;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.hilt.navigation.HiltViewModelFactory;

/** Helpers for creating ViewModels with non-default ViewModelProvider.Factory. */
public abstract class ViewModelFactoryHelper {

	/**
	 * Create view model factory from the current context and the default factory of the given owner.
	 *
	 * @param viewModelStoreOwner the owner to get the default factory from.
	 * @return viewModelFactory or null (if the owner has no default factory).
	 */
	public static final ViewModelProvider.Factory createViewModelFactory(ViewModelStoreOwner viewModelStoreOwner, Composer composer, int changed) {
		// Start and end calls must stay paired on every path, so the return value is held in a
		// local until the group closes.
		composer.startReplaceableGroup(1770922558);
		ViewModelProvider.Factory factory = null;

		// Owners without a default factory yield null, and LocalContext is only read in that case.
		if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
			final Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
			factory = HiltViewModelFactory.create(context, ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelProviderFactory());
		}

		composer.endReplaceableGroup();
		return factory;
	}
}
