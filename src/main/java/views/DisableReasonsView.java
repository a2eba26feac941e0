/*
 * Stacks three children in a FrameLayout: the reasons list, a centred progress bar over it and a
 * hidden error text on top. The progress bar shows until showDisableReasons or showError hides it.
 * Neither call hides what the other one shows, so the caller picks one outcome. The same callback
 * is handed to each adapter it builds.
 */
package views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.util.Consumer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.di.StringRes;
import app.ui.adapters2.DisableReasonsAdapter;

/**
 * Content of ServiceActionDialogFragment when a base service is stopped: a progress bar until the
 * reasons arrive, then the list of reasons (a tap reports the reason) or an error text.
 */
public final class DisableReasonsView {
    private final FrameLayout root;
    private final RecyclerView list;
    private final ProgressBar progress;
    private final TextView error;
    private final Consumer callback;

    /**
     * The progress bar is added after the list so it draws over it, and the error text, added
     * last, draws above both once it shows.
     */
    private DisableReasonsView(Context context, Consumer callback) {
        this.callback = callback;
        root = new FrameLayout(context);
        list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        progress = new ProgressBar(context);
        error = new TextView(context);
        error.setText(StringRes.errorMessage);
        error.setVisibility(View.GONE);
        root.addView(list);
        root.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        root.addView(error);
    }

    public static DisableReasonsView create(Context context, Consumer callback) {
        return new DisableReasonsView(context, callback);
    }

    public void showDisableReasons(List reasons) {
        progress.setVisibility(View.GONE);
        // A new adapter replaces any earlier one, so calling this again swaps the whole list.
        list.setAdapter(new DisableReasonsAdapter(reasons, callback));
    }

    public void showError() {
        progress.setVisibility(View.GONE);
        error.setVisibility(View.VISIBLE);
    }

    public ViewGroup getView() {
        return root;
    }
}
