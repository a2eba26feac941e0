package callback;

import androidx.core.util.Consumer;

/**
 * A one-argument action: list clicks, dialog buttons, results handed back from view models. It is
 * a Consumer, so it goes wherever the dialogs and rows take one.
 */
@FunctionalInterface
public interface ActionCallback<T> extends Consumer<T> {
    void accept(T value);
}
