/*
 * Wraps a ProfileFragment as a one-argument function. The function casts its argument to String,
 * forwards it to showNotification and returns Unit. confirmCorrection hands it to validateContacts
 * as the plain-message callback.
 */
package app.contacts;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ShowNotificationRef extends FunctionReferenceImpl implements Function1 {
    ShowNotificationRef(Object receiver) {
        super(1, receiver, ProfileFragment.class, "showNotification", "showNotification(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object str) {
        showNotification((String) str);
        return Unit.INSTANCE;
    }

    public final void showNotification(String p0) {
        ((ProfileFragment) this.receiver).showNotification(p0);
    }
}
