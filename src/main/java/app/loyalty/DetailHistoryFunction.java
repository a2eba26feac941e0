/*
 * Turns a month click into a call on the fragment: the month adapter invokes this function with a
 * MonthItem, which is cast, null-checked and passed to BonusHistoryFragment.openDetailHistory on
 * the fragment held as receiver. The name and signature strings describe that target for
 * reflection and equality.
 */
package app.loyalty;

import com.pelremex.liberty.app.model.entities.loyal.BonusHistoryTree;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(p0, "p0");
        BonusHistoryFragment.openDetailHistory((BonusHistoryFragment) this.receiver, p0);
    }
}
