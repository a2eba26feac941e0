package callback;

/**
 * A one-argument action: list clicks, dialog buttons, results handed back from view models.
 */
@FunctionalInterface
public interface ActionCallback<T> {
    void accept(T value);
}
