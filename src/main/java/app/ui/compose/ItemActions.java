/*
 * Callbacks for a press that ends in either a release or a cancel.
 */
package app.ui.compose;

public interface ItemActions {
    void onPress();

    void onRelease();

    void onCancel();
}
