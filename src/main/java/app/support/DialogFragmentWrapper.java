/*
 * Wraps a given Dialog in a platform DialogFragment so that a FragmentManager shows and manages
 * it. newInstance stores the dialog, clears its own cancel and dismiss listeners, and keeps an
 * optional cancel listener that onCancel forwards to. A fragment created without newInstance has
 * no dialog, so onCreateDialog turns off dialog display and returns a blank, cached AlertDialog
 * instead.
 */
package app.support;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;

public class DialogFragmentWrapper extends DialogFragment {
    private Dialog alertDialog;
    private DialogInterface.OnCancelListener cancelListener;
    private Dialog dialog;

    public static DialogFragmentWrapper newInstance(Dialog dialog, DialogInterface.OnCancelListener onCancelListener) {
        DialogFragmentWrapper dialogFragmentWrapper = new DialogFragmentWrapper();
        Dialog dialog2 = (Dialog) Preconditions.checkNotNull(dialog, "Cannot display null dialog");
        // The dialog's earlier listeners are cleared, so cancellation reaches the caller only
        // through cancelListener in onCancel.
        dialog2.setOnCancelListener(null);
        dialog2.setOnDismissListener(null);
        dialogFragmentWrapper.dialog = dialog2;
        if (onCancelListener != null) {
            dialogFragmentWrapper.cancelListener = onCancelListener;
        }
        return dialogFragmentWrapper;
    }

    @Override // android.app.DialogFragment, android.content.DialogInterface.OnCancelListener
    public void onCancel(DialogInterface dialogInterface) {
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface);
        }
    }

    @Override // android.app.DialogFragment
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog alertDialog;
        Dialog dialog = this.dialog;
        // dialog is set only by newInstance. A fragment built any other way lands here, and
        // setShowsDialog(false) stops the placeholder from being shown.
        if (dialog == null) {
            setShowsDialog(false);
            if (this.alertDialog == null) {
                // Created once and reused on later calls. checkNotNull throws if the fragment has
                // no activity.
                this.alertDialog = new AlertDialog.Builder((Context) Preconditions.checkNotNull(getActivity())).create();
            }
            alertDialog = this.alertDialog;
        } else {
            alertDialog = dialog;
        }
        return alertDialog;
    }

    @Override // android.app.DialogFragment
    public void show(FragmentManager fragmentManager, String str) {
        super.show(fragmentManager, str);
    }
}
