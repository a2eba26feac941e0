/*
 * Reports the focus state of a focus modifier node by searching the Compose modifier-node
 * structure for a FocusTargetNode whose state is Active, ActiveParent or Captured. The search
 * returns the first such state it meets, or Inactive if it finds none. Both search phases expand
 * delegating nodes into their matching delegates and keep extra branches on a stack, so no
 * matching delegate is skipped. clearFocus hands the node to the focus owner obtained through
 * C0.l_2.p.
 */
package i0;

import C0.j0_2;

import androidx.compose.ui.focus.FocusTargetNode;

public abstract class FocusTraversal {
    // Checks the node itself and its delegates first, then searches its children for an
    // active, active-parent or captured focus target.
    public static final FocusState findFocusState(FocusModifierNode focusModifierNode) {
        // Every filter below tests x1() or s1() bits against this mask, and nodes whose bits miss
        // it are passed over.
        int mask = j0_2.a(1024);
        d0.m_2.c_2 node = focusModifierNode.s();
        // This stack holds the extra matching delegates when a node has more than one. It is
        // created lazily with room for 16.
        R.c_2 pending = null;
        while (node != null) {
            if (node instanceof FocusTargetNode) {
                FocusStateImpl focusState = ((FocusTargetNode) node).a0();
                // Any other state falls through, so the search keeps looking for a later target.
                switch (focusState) {
                    case Active:
                    case ActiveParent:
                    case Captured:
                        return focusState;
                    default:
                        break;
                }
            } else if ((node.x1() & mask) != 0 && node instanceof C0.n_2) {
                d0.m_2.c_2 delegate = ((C0.n_2) node).Z1();
                int count = 0;
                for (; delegate != null; delegate = delegate.t1()) {
                    if ((delegate.x1() & mask) != 0) {
                        // The first matching delegate replaces node directly. A second one moves
                        // node, and every later delegate, onto the pending stack. For example,
                        // with matching delegates A, B and C, node becomes A; then A and B are
                        // pushed, then C, and node ends as null.
                        if (++count == 1) {
                            node = delegate;
                        } else {
                            if (pending == null) {
                                pending = new R.c_2(new d0.m_2.c_2[16], 0);
                            }
                            if (node != null) {
                                pending.d(node);
                                node = null;
                            }
                            pending.d(delegate);
                        }
                    }
                }
                // With exactly one matching delegate, the loop continues on it without consulting
                // the stack.
                if (count == 1) {
                    continue;
                }
            }
            // Otherwise the next node comes from the pending stack through C0.l_2.b, and the first
            // phase ends once that yields null.
            node = C0.l_2.b(pending);
        }
        // When C1() is false, z0.a_2.b is called with the unattached-node message.
        if (!focusModifierNode.s().C1()) {
            z0.a_2.b("visitChildren called on an unattached node");
        }
        // This stack holds the branches still to visit. Each iteration reads its last entry, so
        // the walk goes depth-first.
        R.c_2 branches = new R.c_2(new d0.m_2.c_2[16], 0);
        d0.m_2.c_2 child = focusModifierNode.s().t1();
        // When t1() yields nothing, C0.l_2.a seeds the stack from the node itself instead.
        if (child == null) {
            C0.l_2.a(branches, focusModifierNode.s(), false);
        } else {
            branches.d(child);
        }
        while (branches.p() != 0) {
            d0.m_2.c_2 current = (d0.m_2.c_2) branches.x(branches.p() - 1);
            // A branch whose s1() bits miss the mask is not scanned; C0.l_2.a pushes from it
            // instead.
            if ((current.s1() & mask) == 0) {
                C0.l_2.a(branches, current, false);
                continue;
            }
            // Walks along t1() to the first node whose x1() bits match, then runs the same
            // delegate-expanding search as the first phase from there.
            for (; current != null; current = current.t1()) {
                if ((current.x1() & mask) != 0) {
                    R.c_2 delegates = null;
                    while (current != null) {
                        if (current instanceof FocusTargetNode) {
                            FocusStateImpl focusState = ((FocusTargetNode) current).a0();
                            switch (focusState) {
                                case Active:
                                case ActiveParent:
                                case Captured:
                                    return focusState;
                                default:
                                    break;
                            }
                        } else if ((current.x1() & mask) != 0 && current instanceof C0.n_2) {
                            d0.m_2.c_2 delegate = ((C0.n_2) current).Z1();
                            int count = 0;
                            for (; delegate != null; delegate = delegate.t1()) {
                                if ((delegate.x1() & mask) != 0) {
                                    if (++count == 1) {
                                        current = delegate;
                                    } else {
                                        // This is the same lazy pending stack as in the first
                                        // phase, but it is local to this match.
                                        if (delegates == null) {
                                            delegates = new R.c_2(new d0.m_2.c_2[16], 0);
                                        }
                                        if (current != null) {
                                            delegates.d(current);
                                            current = null;
                                        }
                                        delegates.d(delegate);
                                    }
                                }
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        current = C0.l_2.b(delegates);
                    }
                    // Only the first matching node on this t1() chain is searched before the walk
                    // returns to the branch stack.
                    break;
                }
            }
        }
        // No qualifying target was found in the node, its delegates or any visited branch.
        return FocusStateImpl.Inactive;
    }

    public static final void clearFocus(FocusModifierNode focusModifierNode) {
        // The node is passed to g on the focus owner reached through C0.l_2.p.
        C0.l_2.p(focusModifierNode).getFocusOwner().g(focusModifierNode);
    }
}
