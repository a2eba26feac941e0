/*
 * Resolves a Hilt component from a holder object by unwrapping component managers until it reaches
 * an object that is itself a generated component, then casting that object to the requested type.
 */
package di;

import androidx.annotation.NonNull;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ComponentHolders {

	public static @NonNull <T> T findComponent(@NonNull Object holder, @NonNull Class<T> componentClass) {
		if (holder instanceof GeneratedComponent) {
			// Class.cast throws ClassCastException if the component is not an instance of the
			// requested class.
			return componentClass.cast(holder);
		} else if (holder instanceof GeneratedComponentManager) {
			// Recursing on the manager's component unwraps nested managers one level per call.
			return findComponent(((GeneratedComponentManager) holder).generatedComponent(), componentClass);
		} else {
			throw new IllegalStateException(String.format(
					"Given component holder %s does not implement %s or %s",
					holder.getClass(),
					GeneratedComponent.class,
					GeneratedComponentManager.class
			));
		}
	}
}
