/*
 * Attaches a Jetpack Compose UI to a ComponentActivity. setComposeContent looks at the first child
 * of the window's content frame. If that child is already a ComposeView, it only swaps the parent
 * composition context and the content. Otherwise it builds a new ComposeView, installs the
 * view-tree owners on the decor view and makes the new view the activity's content. The $default
 * variant passes a null parent context when bit 0 of the mask is set.
 */
package app.compose;

import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class ComposeActivityKt {

    /**
     * Shared by every ComposeView attached through setContentView below; both dimensions wrap
     * content.
     */
    private static final ViewGroup.LayoutParams wrapParams =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    /**
     * Устанавливает Compose-контент: переиспользует ComposeView в корне content, если он уже есть,
     * иначе создаёт новый и делает его содержимым активности.
     */
    public static final void setComposeContent(ComponentActivity $this$setComposeContent, CompositionContext parentCompositionContext, Function2<? super Composer, ? super Integer, Unit> content) {
        // getChildAt(0) returns null when the content frame has no children yet, and the
        // instanceof check then sends control to the create branch.
        View view = ((ViewGroup) $this$setComposeContent.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView composeView = (view instanceof ComposeView) ? (ComposeView) view : null;
        if (composeView != null) {
            composeView.setParentCompositionContext(parentCompositionContext);
            composeView.setContent(content);
        } else {
            ComposeView composeView2 = new ComposeView($this$setComposeContent, null, 0);
            composeView2.setParentCompositionContext(parentCompositionContext);
            composeView2.setContent(content);
            // The owners are installed before setContentView so that the ComposeView finds
            // lifecycle, ViewModel store and saved-state owners on the tree when it attaches to
            // the window.
            ensureViewTreeOwners($this$setComposeContent);
            $this$setComposeContent.setContentView(composeView2, wrapParams);
        }
    }

    public static void setComposeContent$default(ComponentActivity $this$setComposeContent, CompositionContext parentCompositionContext, Function2<? super Composer, ? super Integer, Unit> content, int mask, Object marker) {
        // Bit 0 of the mask set means the caller omitted the parent context, so null is passed.
        // For example, mask 1 gives null and mask 0 keeps the argument; the marker is ignored.
        setComposeContent($this$setComposeContent, (mask & 1) != 0 ? null : parentCompositionContext, content);
    }

    private static final void ensureViewTreeOwners(ComponentActivity $this$ensureViewTreeOwners) {
        View decorView = $this$ensureViewTreeOwners.getWindow().getDecorView();
        // Each owner is set only if none is present, so owners already installed on the decor view
        // are kept.
        if (ViewTreeLifecycleOwner.get(decorView) == null) {
            ViewTreeLifecycleOwner.set(decorView, $this$ensureViewTreeOwners);
        }
        if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
            ViewTreeViewModelStoreOwner.set(decorView, $this$ensureViewTreeOwners);
        }
        if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
            ViewTreeSavedStateRegistryOwner.set(decorView, $this$ensureViewTreeOwners);
        }
    }
}
