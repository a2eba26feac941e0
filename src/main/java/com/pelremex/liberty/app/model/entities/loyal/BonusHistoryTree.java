/*
 * Turns a BonusesHistory into a tree for display: years, then months, then per-month detail rows,
 * with the individual bonuses under the debited and credited rows. The constructor reads four
 * labels from resources and builds the whole tree at once. It walks the bonuses newest first,
 * starting from the current bonus total and subtracting each amount, so every month gets its
 * closing and opening balances without needing a starting figure. Month detail rows are built on
 * first request and kept, and the inner item classes read their labels from the enclosing tree.
 */
package com.pelremex.liberty.app.model.entities.loyal;

import res.ArrayRes;
import app.di.StringRes;

import android.content.Context;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class BonusHistoryTree {

    private enum SortType {
        ASC,
        DESC
    }

    /**
     * Both comparators order by bonus date and would fail on a null date; initByHistory removes
     * entries without a date before sorting with the descending one.
     */
    Comparator<BonusInfo> bonusInfoComparator = (o1, o2) -> o1.getBonusDate().compareTo(o2.getBonusDate());
    Comparator<BonusInfo> bonusInfoComparatorDesc = (o1, o2) -> o2.getBonusDate().compareTo(o1.getBonusDate());
    private final List<YearItem> years = new ArrayList<>();

    private final String BALANCE_ON_START_OF_MONTH;
    private final String BALANCE_ON_END_OF_MONTH;
    private final String CREDITED;
    private final String DEBITED;

    /**
     * All four labels come from string resources once, here; month detail rows read them later
     * through the static accessors.
     */
    public BonusHistoryTree(Context context, BonusesHistory bonusesHistory) {
        BALANCE_ON_START_OF_MONTH = context.getString(StringRes.balance_on_start_of_month);
        BALANCE_ON_END_OF_MONTH = context.getString(StringRes.balance_on_end_of_month);
        CREDITED = context.getString(StringRes.credited);
        DEBITED = context.getString(StringRes.debited);
        initByHistory(bonusesHistory, context);
    }

    private void initByHistory(BonusesHistory bonusesHistory, Context context) {
        // Newest bonuses first; the running balance is walked back month by month
        List<BonusInfo> bonusIntervals = new ArrayList<>(bonusesHistory.getBonusList());
        // Walks backwards so removing an entry does not shift the indices still to be visited.
        for (int i = bonusIntervals.size() - 1; i >= 0; i--) {
            if (bonusIntervals.get(i).getBonusDate() == null) {
                bonusIntervals.remove(i);
            }
        }
        Collections.sort(bonusIntervals, bonusInfoComparatorDesc);

        bonusesHistory.getBonusAmountAtBeginPeriod();
        // The current total seeds the walk back: the newest month met closes at this figure, and
        // each amount is subtracted as it is passed.
        int maxBonusValue = bonusesHistory.getAmountBonuses();

        YearItem currentYearItem = null;
        MonthItem currentMonthItem = null;
        Calendar calendar = Calendar.getInstance();

        for (BonusInfo interval : bonusIntervals) {
            Date date = interval.getBonusDate();
            if (date != null) {
                calendar.setTime(date);
                // A new year flushes the pending month into the pending year and stores that year,
                // then starts both afresh; the month check below then matches, so no empty month
                // is added.
                if (currentYearItem == null || currentYearItem.getYear() != calendar.get(Calendar.YEAR)) {
                    if (currentYearItem != null) {
                        currentYearItem.getMonthItems().add(currentMonthItem);
                        years.add(currentYearItem);
                    }
                    currentYearItem = new YearItem(calendar.get(Calendar.YEAR));
                    // Calendar.MONTH is zero-based (January is 0) and indexes the months string
                    // array directly, so that array needs twelve entries.
                    currentMonthItem = new MonthItem(calendar.get(Calendar.MONTH), maxBonusValue,
                            context.getResources()
                                    .getStringArray(ArrayRes.months)[calendar.get(Calendar.MONTH)],
                            SortType.DESC);
                }
                // Within the same year a month change closes the current month and opens the next
                // one at the running balance.
                if (currentMonthItem.getMonth() != calendar.get(Calendar.MONTH)) {
                    currentYearItem.getMonthItems().add(currentMonthItem);
                    currentMonthItem = new MonthItem(calendar.get(Calendar.MONTH), maxBonusValue,
                            context.getResources()
                                    .getStringArray(ArrayRes.months)[calendar.get(Calendar.MONTH)],
                            SortType.DESC);
                }
                currentMonthItem.addBonus(new BonusItem(interval.getName(),
                        interval.getBonusAmount(), interval.getExpBonusDate()));
                // Example: total 100, then newest first May +30, May -10, April +50. May closes at
                // 100 and opens at 80, and April closes at 80 and opens at 30.
                maxBonusValue -= interval.getBonusAmount();
            }
        }
        // Flushes the last open month and year; with no dated bonuses nothing is added and years
        // stays empty.
        if (currentYearItem != null) {
            currentYearItem.getMonthItems().add(currentMonthItem);
            years.add(currentYearItem);
        }
    }

    /**
     * Shared row shape for the tree: a name, an integer amount and optional children.
     */
    public abstract class BaseItem<E> {

        private String name = "";
        private int amount = 0;
        protected List<E> subItems = null;

        public abstract String getStringAmount();

        public abstract List<E> getSubItems();

        public String getName() {
            return name;
        }

        public int getAmount() {
            return amount;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        /**
         * True only when getSubItems returns a non-empty list; for a MonthItem this call also
         * builds its detail rows.
         */
        public boolean isGroup() {
            return getSubItems() != null && getSubItems().size() > 0;
        }

        public void setSubItems(List<E> items) {
            subItems = items;
        }
    }

    public class YearItem extends BaseItem<MonthItem> {

        private final int year;
        private final List<MonthItem> monthItems;

        YearItem(int year) {
            super();
            this.setName(Integer.toString(year));
            monthItems = new ArrayList<>();
            this.year = year;
        }

        public int getYear() {
            return year;
        }

        @Override
        public String getStringAmount() {
            return "";
        }

        @Override
        public List<MonthItem> getSubItems() {
            return monthItems;
        }

        List<MonthItem> getMonthItems() {
            return monthItems;
        }
    }

    public class BonusItem extends BaseItem {
        private final Date date;

        BonusItem(String name, int amount, Date date) {
            super();
            this.date = date;
            this.setAmount(amount);
            this.setName(name);
        }

        public Date getDate() {
            return date;
        }

        @Override
        public String getStringAmount() {
            // Positive amounts get a plus sign and others print as they are, so 5 gives +5, 0
            // gives 0 and -3 gives -3.
            return (getAmount() > 0 ? "+" : "") + getAmount();
        }

        @Override
        public List<BaseItem> getSubItems() {
            // Null marks a bonus as a leaf, so isGroup is false.
            return null;
        }
    }

    public class MonthItem extends BaseItem<DetailMonth> {
        private int bonusesDebet = 0;
        private int bonusesCredit = 0;
        private int bonusesOnStart;
        private int bonusesOnEnd;
        private final List<BonusItem> itemsDebet;
        private final List<BonusItem> itemsCredit;
        private final int month;
        private static final String NOT_INITIALIZED = "Not initialized";
        private final SortType sortType;

        /**
         * Uses ASC, so both balances start at bonusesOnStart and addBonus moves the closing one.
         */
        public MonthItem(int month, int bonusesOnStart, String name) {
            super();
            this.month = month;
            this.bonusesOnStart = bonusesOnStart;
            this.bonusesOnEnd = bonusesOnStart;
            this.setName(name);
            itemsDebet = new ArrayList<>();
            itemsCredit = new ArrayList<>();
            sortType = SortType.ASC;
        }

        MonthItem(int month, int startBonuses, String name, SortType type) {
            super();
            this.month = month;
            this.setName(name);
            itemsDebet = new ArrayList<>();
            itemsCredit = new ArrayList<>();
            this.sortType = type;
            if (type != SortType.ASC) {
                this.bonusesOnStart = startBonuses;
                this.bonusesOnEnd = startBonuses;
            } else {
                this.bonusesOnStart = startBonuses;
                this.bonusesOnEnd = startBonuses;
            }
        }

        /**
         * Positive amounts are totalled in bonusesDebet with their items in itemsDebet, negative
         * ones in bonusesCredit and itemsCredit, and a zero amount goes to neither. In ASC mode
         * the closing balance moves forward by the amount; otherwise the opening balance moves
         * back by it, matching a walk from newest to oldest.
         */
        void addBonus(BonusItem item) {
            if (item.getAmount() > 0) {
                itemsDebet.add(item);
                bonusesDebet += item.getAmount();
            } else if (item.getAmount() < 0) {
                itemsCredit.add(item);
                bonusesCredit += item.getAmount();
            }

            if (sortType == SortType.ASC) {
                this.bonusesOnEnd = this.bonusesOnEnd + item.getAmount();
            } else {
                this.bonusesOnStart = bonusesOnStart - item.getAmount();
            }
        }

        /**
         * Builds two to four rows: opening balance, the debited and credited totals only when
         * non-zero, then closing balance. The debited and credited rows hold the item lists
         * themselves, not copies.
         */
        private void refreshSubItems() {
            subItems = new ArrayList<>(4);
            subItems.add(new DetailMonth(getBalanceOnStartOfMonth(BonusHistoryTree.this), bonusesOnStart));
            if (bonusesDebet != 0) {
                subItems.add(new DetailMonth(getDebitedLabel(BonusHistoryTree.this), bonusesDebet, itemsDebet));
            }
            if (bonusesCredit != 0) {
                subItems.add(new DetailMonth(getCreditedLabel(BonusHistoryTree.this), bonusesCredit, itemsCredit));
            }
            subItems.add(new DetailMonth(getBalanceOnEndOfMonth(BonusHistoryTree.this), getBonusesOnEnd()));
        }

        int getBonusesOnEnd() {
            return bonusesOnEnd;
        }

        public int getMonth() {
            return month;
        }

        public String getName(Context context) {
            // A negative month yields the placeholder text instead of indexing the months array.
            if (month < 0) return NOT_INITIALIZED;
            return context.getResources().getStringArray(ArrayRes.months)[month];
        }

        @Override
        public String getStringAmount() {
            return "";
        }

        @Override
        public List<DetailMonth> getSubItems() {
            // Rows are built on first request and kept, so bonuses added after that are not
            // reflected in them.
            if (subItems == null || subItems.size() == 0) {
                refreshSubItems();
            }
            return subItems;
        }
    }

    public class DetailMonth extends BaseItem<BonusItem> {
        DetailMonth(String name, int amount, List<BonusItem> items) {
            super();
            this.setName(name);
            this.setAmount(amount);
            this.setSubItems(items);
        }

        /**
         * Without items the row stays a leaf, since subItems remains null.
         */
        DetailMonth(String name, int amount) {
            super();
            this.setName(name);
            this.setAmount(amount);
        }

        @Override
        public String getStringAmount() {
            return (getAmount() > 0 ? "+" : "") + getAmount();
        }

        @Override
        public List<BonusItem> getSubItems() {
            return subItems;
        }
    }

    /**
     * These static accessors let the inner item classes read the enclosing tree's labels.
     */
    static String getBalanceOnStartOfMonth(BonusHistoryTree bonusHistoryTree) {
        return bonusHistoryTree.BALANCE_ON_START_OF_MONTH;
    }

    static String getBalanceOnEndOfMonth(BonusHistoryTree bonusHistoryTree) {
        return bonusHistoryTree.BALANCE_ON_END_OF_MONTH;
    }

    static String getCreditedLabel(BonusHistoryTree bonusHistoryTree) {
        return bonusHistoryTree.CREDITED;
    }

    static String getDebitedLabel(BonusHistoryTree bonusHistoryTree) {
        return bonusHistoryTree.DEBITED;
    }

    /**
     * Returns the internal list itself, newest year first; the months inside each year are also
     * newest first.
     */
    public List<YearItem> getYears() {
        return years;
    }
}
