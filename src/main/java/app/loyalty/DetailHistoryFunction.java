package app.loyalty;

import com.pelremex.liberty.app.model.entities.loyal.BonusHistoryTree;

import i8.Unit;

import y8.Function1;

import z8.FunctionReferenceImpl;
import z8.Intrinsics;

/**
 * Function reference that sends a clicked MonthItem to the fragment given as receiver. Any other
 * argument type fails the cast with ClassCastException.
 */
final class DetailHistoryFunction extends FunctionReferenceImpl implements Function1 {
    DetailHistoryFunction(Object receiver) {
        super(1, receiver, BonusHistoryFragment.class, "openDetailHistory", "openDetailHistory(Lcom/pelremex/liberty/app/model/entities/loyal/BonusHistoryTree$MonthItem;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        openDetail((BonusHistoryTree.MonthItem) p1);
        return Unit.INSTANCE;
    }

    public final void openDetail(BonusHistoryTree.MonthItem p0) {
        Intrinsics.f(p0, "p0");
        BonusHistoryFragment.openDetailHistory((BonusHistoryFragment) this.d, p0);
    }
}
