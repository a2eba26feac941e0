/*
 * Gives typed access to a ComposeView and a FrameLayout inside a LinearLayout root. Callers either
 * call inflate, which always ends in bind, or pass a root they inflated themselves straight to
 * bind. bind finds each child by ID, in a fixed order, and throws as soon as one is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;

import resources.LayoutIds;
import resources.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class ComposeFrameBinding {
    private final LinearLayout rootView;
    public final ComposeView composeView;
    public final FrameLayout frameLayout;

    private ComposeFrameBinding
	(
       LinearLayout paramLinearLayout,
       ComposeView paramComposeView,
	   FrameLayout paramFrameLayout)
	   {
        this.rootView = paramLinearLayout;
        this.composeView = paramComposeView;
        this.frameLayout = paramFrameLayout;
    }

    /**
     * The ComposeView is looked up before the FrameLayout, and res always holds the ID of the
     * latest lookup. If the ComposeView is absent, the FrameLayout is never searched and the error
     * names the ComposeView ID.
     */
    public static ComposeFrameBinding bind(View paramView) {
        int res;
        res = ViewIds.composeView;
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(paramView, res);
        if (composeView != null) {
            res = ViewIds.composeFrameLayout;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(paramView, res);
            if (frameLayout != null)
                return
                        new ComposeFrameBinding
                        ((LinearLayout) paramView, composeView, frameLayout);
        }
        String str = paramView.getResources().getResourceName(res);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    public static ComposeFrameBinding inflate
	(
       LayoutInflater paramLayoutInflater) {
        // Passes no parent and does not attach, so the caller must add getRoot() to a container
        // itself.
        return
        inflate(paramLayoutInflater, null, false);
    }

    public static ComposeFrameBinding inflate
	(
       LayoutInflater paramLayoutInflater,
	   ViewGroup paramViewGroup,
       boolean paramBoolean) {
        // attachToRoot is false, so the parent only supplies layout params and the returned view
        // is the inflated root, not the parent. Attaching is done by addView below, which needs a
        // non-null paramViewGroup when paramBoolean is true.
        View view = paramLayoutInflater.inflate(LayoutIds.composeFrame, paramViewGroup, false);
        if (paramBoolean)
            paramViewGroup.addView(view);
        return
        bind(view);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}
