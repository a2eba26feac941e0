/*
 * Shows a low-balance dialog with a message passed in arguments. The close icon dismisses it; the
 * action button opens a deep link, finishes the host activity and then dismisses. The dialog uses
 * an AlertDialog with a transparent, full-width window padded at the sides.
 */
package dialogs;

import app.di.AppDimens;
import app.ui.AndroidExtensionsKt;
import app.ui.binding.ProfileCardBinding;

import kotlin.math.MathKt;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import kotlin.Unit;

public final class LowBalanceDialogFragment extends DialogFragment {
    public static final Companion Companion = new Companion();
    /**
     * Argument key for the message; the same constant is used when writing the message and when
     * reading it.
     */
    private static final String KEY_MESSAGE = "LowBalanceDialogFragment.Message";
    private static final String TAG = "LowBalanceDialogFragment";

    public static final class Companion {
        private Companion() {
        }

        /**
         * Stores the message in the argument Bundle and returns Unit.INSTANCE, which the Kotlin
         * lambda type requires.
         */
        private static Unit putMessage(String message, Bundle args) {
            args.putString(KEY_MESSAGE, message);
            return Unit.INSTANCE;
        }

        /**
         * Builds a fresh fragment, writes the message into the Bundle that putArguments hands to
         * the lambda, and shows the fragment under TAG.
         */
        public final void show(FragmentManager fm, String message) {
            ((LowBalanceDialogFragment) AndroidExtensionsKt.putArguments(new LowBalanceDialogFragment(), args -> putMessage(message, (Bundle) args)))
                    .show(fm, TAG);
        }
    }

    private void bindViews(ProfileCardBinding binding) {
        LowBalanceDialogFragment fragment = this;
        binding.icon.setOnClickListener(view -> onCloseClicked(fragment, view));
        TextView title = binding.title;
        Bundle arguments = getArguments();
        // If there are no arguments, the title gets null.
        title.setText(arguments != null ? arguments.getString(KEY_MESSAGE) : null);
        binding.actionButton.setOnClickListener(view -> onPayClicked(fragment, view));
    }

    private static void onCloseClicked(LowBalanceDialogFragment fragment, View view) {
        fragment.dismiss();
    }

    private static void onPayClicked(LowBalanceDialogFragment fragment, View view) {
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("myapp://menu_navigation?item=my_bill"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Needs a context, so this runs before dismiss; requireContext throws if the fragment is
        // no longer attached.
        fragment.requireContext().startActivity(intent);
        Activity activity = fragment.getActivity();
        // The activity is finished only if there is one, after the new activity has been started.
        if (activity != null) {
            activity.finish();
        }
        fragment.dismiss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        ProfileCardBinding binding = ProfileCardBinding.inflate(getLayoutInflater());
        bindViews(binding);
        Dialog dialog = new AlertDialog.Builder(requireContext()).setView(binding.getRoot()).create();
        Window window = dialog.getWindow();
        if (window != null) {
            // Colour 0 is fully transparent ARGB, so only the inflated layout's own background
            // shows.
            window.getDecorView().setBackgroundColor(0);
            // Fills the width and sizes the height to the content, before the side padding narrows
            // it.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The dimension is a float in pixels. MathKt.roundToInt yields the int that setPadding needs.
            // Only the sides are padded.
            int padding = MathKt.roundToInt(window.getContext().getResources().getDimension(AppDimens.DIALOG_SIDE_PADDING));
            window.getDecorView().setPadding(padding, 0, padding, 0);
        }
        return dialog;
    }
}
