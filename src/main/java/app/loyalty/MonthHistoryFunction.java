/*
 * Turns a year click into a call on the fragment: the year adapter invokes this function with a
 * YearItem, which is cast, null-checked and passed to BonusHistoryFragment.openMonthHistory on the
 * fragment held as receiver. The name and signature strings describe that target for reflection
 * and equality.
 */
package app.loyalty;

import com.pelremex.liberty.app.model.entities.loyal.BonusHistoryTree;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class MonthHistoryFunction extends FunctionReferenceImpl implements Function1 {
    MonthHistoryFunction(Object receiver) {
        super(1, receiver, BonusHistoryFragment.class, "openMonthHistory", "openMonthHistory(Lcom/pelremex/liberty/app/model/entities/loyal/BonusHistoryTree$YearItem;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        openMonth((BonusHistoryTree.YearItem) p1);
        return Unit.INSTANCE;
    }

    public final void openMonth(BonusHistoryTree.YearItem p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        BonusHistoryFragment.openMonthHistory((BonusHistoryFragment) this.receiver, p0);
    }
}
