package loyalty.ui;

import com.pelremex.liberty.app.model.entities.loyal.BonusHistoryTree;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The months of one year of the bonus history; a tap opens the month's detail.
 */
public final class MonthHistoryAdapter extends HistoryItemsAdapter<BonusHistoryTree.MonthItem> {
    public MonthHistoryAdapter(List<BonusHistoryTree.MonthItem> months, Function1 onClick) {
        super(months, onClick);
    }
}
