package loyalty.ui;

import com.pelremex.liberty.app.model.entities.loyal.BonusHistoryTree;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The years of the bonus history; a tap opens the year's months.
 */
public final class YearHistoryAdapter extends HistoryItemsAdapter<BonusHistoryTree.YearItem> {
    public YearHistoryAdapter(List<BonusHistoryTree.YearItem> years, Function1 onClick) {
        super(years, onClick);
    }
}
