/*
 * Wraps a ProfileFragment as a one-argument function. The function casts its argument to String,
 * forwards it to showPreSmsDialog and returns Unit. confirmCorrection passes it to
 * validateContacts to start the SMS confirmation flow.
 */
package app.contacts;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ShowPreSmsDialogRef extends FunctionReferenceImpl implements Function1 {
    ShowPreSmsDialogRef(Object receiver) {
        super(1, receiver, ProfileFragment.class, "showPreSmsDialog", "showPreSmsDialog(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object str) {
        showPreSmsDialog((String) str);
        return Unit.INSTANCE;
    }

    public final void showPreSmsDialog(String p0) {
        ((ProfileFragment) this.receiver).showPreSmsDialog(p0);
    }
}
