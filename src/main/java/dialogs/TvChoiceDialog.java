/*
 * Shows a one-off dialog that offers three choices: enable, call a technician, or close. The
 * caller supplies the actions. Each button dismisses the dialog before running its action, and
 * close only dismisses. After showing, the window is made full width with a transparent background
 * and side padding.
 */
package dialogs;

import app.di.AppDimens;
import app.di.StringRes;
import binding.TvChoiceBinding;

import kotlin.math.MathKt;

import androidx.core.text.HtmlCompat;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatDialog;

import kotlin.Unit;

public final class TvChoiceDialog {
    /**
     * A stateless singleton; createLayout is reached through it, while show is static.
     */
    public static final TvChoiceDialog INSTANCE = new TvChoiceDialog();

    private TvChoiceDialog() {
    }

    /**
     * The three Function0 actions are bound to the close, enable and tech-call buttons.
     */
    private LinearLayout createLayout(Context context, Function0 enableAction, Function0 techCallAction, Function0 closeAction) {
        TvChoiceBinding binding = TvChoiceBinding.inflate(LayoutInflater.from(context));
        binding.messageView.setText(HtmlCompat.fromHtml(context.getString(StringRes.TV_CHOICE_MESSAGE), 63));
        binding.closeButton.setOnClickListener(view -> onCloseClicked(closeAction, view));
        binding.enableButton.setOnClickListener(view -> onEnableClicked(enableAction, view));
        binding.techCallButton.setOnClickListener(view -> onTechCallClicked(techCallAction, view));
        LinearLayout root = binding.getRoot();
        return root;
    }

    /**
     * The click helpers ignore the view and just invoke their action.
     */
    private static void onCloseClicked(Function0 action, View view) {
        action.invoke();
    }

    private static void onEnableClicked(Function0 action, View view) {
        action.invoke();
    }

    private static void onTechCallClicked(Function0 action, View view) {
        action.invoke();
    }

    public static void show(Context context, Function0 enableVoliaTv, Function0 techCall) {
        AppCompatDialog dialog = new AppCompatDialog(context);
        dialog.setContentView(INSTANCE.createLayout(context,
                () -> dismissAndEnable(dialog, enableVoliaTv),
                () -> dismissAndCallTech(dialog, techCall),
                () -> dismissDialog(dialog)));
        // The window is sized and styled after show, using the dialog's own window.
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Colour 0 is transparent ARGB, so only the inflated layout's background shows.
            window.getDecorView().setBackgroundColor(0);
            // The float pixel dimension is rounded to the int that setPadding takes; only the
            // sides are padded.
            int padding = MathKt.roundToInt(context.getResources().getDimension(AppDimens.DIALOG_SIDE_PADDING));
            window.getDecorView().setPadding(padding, 0, padding, 0);
        }
    }

    private static Unit dismissAndEnable(AppCompatDialog dialog, Function0 action) {
        // Dismisses before running the caller's action, so the action runs with the dialog already
        // closing.
        dialog.dismiss();
        action.invoke();
        // Returns Unit.INSTANCE so the lambda satisfies the Kotlin Function0 type.
        return Unit.INSTANCE;
    }

    private static Unit dismissAndCallTech(AppCompatDialog dialog, Function0 action) {
        dialog.dismiss();
        action.invoke();
        return Unit.INSTANCE;
    }

    private static Unit dismissDialog(AppCompatDialog dialog) {
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
