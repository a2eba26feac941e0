package i0;

/**
 * Node that is given its focus state through onFocusStateChanged.
 */
public interface FocusModifierNode extends C0.k_2 {
    void onFocusStateChanged(FocusState focusState);
}
