/*
 * Forwards a MAC address string from the equipment list to removeMacAddress on the
 * EquipmentViewModel given at construction.
 */
package app.services;

import app.service.EquipmentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

// Bound reference to EquipmentViewModel.removeMacAddress.
final class MacAddressRemover extends FunctionReferenceImpl implements Function1 {

    MacAddressRemover(Object obj) {
        // The arity 1, the receiver, and the name and JVM signature describe the referenced method
        // for reflection and equality.
        super(1, obj, EquipmentViewModel.class, "removeMacAddress", "removeMacAddress(Ljava/lang/String;)V", 0);
    }

    public final void removeMacAddress(String p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((EquipmentViewModel) this.receiver).removeMacAddress(p0);
    }

    @Override
    public Object invoke(Object str) {
        // A null string fails the not-null check in removeMacAddress and never reaches the view
        // model.
        removeMacAddress((String) str);
        return Unit.INSTANCE;
    }
}
