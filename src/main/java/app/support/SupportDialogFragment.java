/*
 * AndroidX counterpart of the platform dialog wrapper: it lets an androidx FragmentManager show a
 * given Dialog. newInstance stores the dialog, clears its cancel and dismiss listeners, and keeps
 * an optional cancel listener that onCancel forwards to. Without a stored dialog, onCreateDialog
 * disables dialog display and returns a cached, empty AlertDialog built from getContext().
 */
package app.support;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class SupportDialogFragment extends DialogFragment {
    private Dialog alertDialog;
    private DialogInterface.OnCancelListener cancelListener;
    private Dialog dialog;

    public static SupportDialogFragment newInstance(Dialog dialog, DialogInterface.OnCancelListener onCancelListener) {
        SupportDialogFragment supportDialogFragment = new SupportDialogFragment();
        Dialog dialog2 = (Dialog) Preconditions.checkNotNull(dialog, "Cannot display null dialog");
        // Earlier listeners are removed, so the caller learns of cancellation only through
        // cancelListener.
        dialog2.setOnCancelListener(null);
        dialog2.setOnDismissListener(null);
        supportDialogFragment.dialog = dialog2;
        // A null listener leaves cancelListener unset, and onCancel then does nothing beyond the
        // null check.
        if (onCancelListener != null) {
            supportDialogFragment.cancelListener = onCancelListener;
        }
        return supportDialogFragment;
    }

    @Override // androidx.fragment.app.DialogFragment
    public void show(FragmentManager fragmentManager, String str) {
        super.show(fragmentManager, str);
    }

    @Override // androidx.fragment.app.DialogFragment, android.content.DialogInterface.OnCancelListener
    public void onCancel(DialogInterface dialogInterface) {
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface);
        }
    }

    @Override // androidx.fragment.app.DialogFragment
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog alertDialog;
        Dialog dialog = this.dialog;
        // Only newInstance sets dialog. Otherwise the placeholder is returned but not shown,
        // because showsDialog is switched off.
        if (dialog == null) {
            setShowsDialog(false);
            if (this.alertDialog == null) {
                // checkNotNull throws when the fragment is not attached to a context.
                this.alertDialog = new AlertDialog.Builder((Context) Preconditions.checkNotNull(getContext())).create();
            }
            alertDialog = this.alertDialog;
        } else {
            alertDialog = dialog;
        }
        return alertDialog;
    }
}
