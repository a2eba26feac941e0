/*
 * Adapts the fragment's onMoreBonusClick into a Kotlin one-argument function, so
 * LoyaltyEventAdapter can call it as the click callback for event items.
 */
package app.loyalty;

import com.pelremex.liberty.app.model.entities.loyal.LoyaltyEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class MoreBonusClickHandler extends FunctionReferenceImpl implements Function1 {
    /**
     * The fragment passed in becomes the bound receiver that each invocation calls back into.
     */
    MoreBonusClickHandler(Object obj) {
        super(1, obj, LoyaltyBonusesFragment.class, "onMoreBonusClick", "onMoreBonusClick(Lcom/pelremex/liberty/app/model/entities/loyal/LoyaltyEvent;)V", 0);
    }

    @Override
    public Object invoke(Object p0) {
        invokeBonusClick((LoyaltyEvent) p0);
        return Unit.INSTANCE;
    }

    public final void invokeBonusClick(LoyaltyEvent loyaltyEvent) {
        // A null event fails here before the fragment is reached.
        Intrinsics.checkNotNullParameter(loyaltyEvent, "p0");
        LoyaltyBonusesFragment.handleLoyaltyEvent((LoyaltyBonusesFragment) this.receiver, loyaltyEvent);
    }
}
