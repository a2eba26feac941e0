/*
 * A delegatable Compose node with a callback for focus state changes.
 */
package i0;

import androidx.compose.ui.focus.FocusState;

public interface FocusModifierNode extends androidx.compose.ui.node.DelegatableNode {
    void onFocusStateChanged(FocusState focusState);
}
