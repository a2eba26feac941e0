package dialogs;

import app.di.AppDimens;
import app.di.StringRes;
import binding.TvChoiceBinding;

import t1.b_2;

import y8.a_2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatDialog;

import i8.M_2;

/**
 * Stateless singleton. Each show() builds a new dialog and a new layout.
 */
public final class TvChoiceDialog {
    public static final TvChoiceDialog INSTANCE = new TvChoiceDialog();

    private TvChoiceDialog() {
    }

    private LinearLayout createLayout(Context context, a_2 enableAction, a_2 techCallAction, a_2 closeAction) {
        TvChoiceBinding binding = TvChoiceBinding.inflate(LayoutInflater.from(context));
        binding.messageView.setText(b_2.a(context.getString(StringRes.TV_CHOICE_MESSAGE), 63));
        binding.closeButton.setOnClickListener(view -> onCloseClicked(closeAction, view));
        binding.enableButton.setOnClickListener(view -> onEnableClicked(enableAction, view));
        binding.techCallButton.setOnClickListener(view -> onTechCallClicked(techCallAction, view));
        LinearLayout root = binding.getRoot();
        return root;
    }

    private static void onCloseClicked(a_2 action, View view) {
        action.a();
    }

    private static void onEnableClicked(a_2 action, View view) {
        action.a();
    }

    private static void onTechCallClicked(a_2 action, View view) {
        action.a();
    }

    public static void show(Context context, a_2 enableVoliaTv, a_2 techCall) {
        AppCompatDialog dialog = new AppCompatDialog(context);
        // Every button closes the dialog first. Enable and tech-call then run their action; close
        // runs none.
        dialog.setContentView(INSTANCE.createLayout(context,
                () -> dismissAndEnable(dialog, enableVoliaTv),
                () -> dismissAndCallTech(dialog, techCall),
                () -> dismissDialog(dialog)));
        dialog.show();
        // Sizing and padding are applied after show(), and only when the dialog has a window.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(-1, -2);
            window.getDecorView().setBackgroundColor(0);
            // Same side padding as LowBalanceDialogFragment. Top and bottom stay zero.
            int padding = B8.a_2.d(context.getResources().getDimension(AppDimens.DIALOG_SIDE_PADDING));
            window.getDecorView().setPadding(padding, 0, padding, 0);
        }
    }

    /**
     * Dismisses before running the action, so the action runs with the dialog already closing.
     */
    private static M_2 dismissAndEnable(AppCompatDialog dialog, a_2 action) {
        dialog.dismiss();
        action.a();
        return M_2.a;
    }

    private static M_2 dismissAndCallTech(AppCompatDialog dialog, a_2 action) {
        dialog.dismiss();
        action.a();
        return M_2.a;
    }

    private static M_2 dismissDialog(AppCompatDialog dialog) {
        dialog.dismiss();
        return M_2.a;
    }
}
