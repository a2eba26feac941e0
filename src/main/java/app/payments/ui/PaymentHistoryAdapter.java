/*
 * Feeds a list view with a flat, fixed list of payment-history rows of two kinds: month headers
 * and payment entries. The constructor copies the given list once. For each position,
 * getItemViewType reads the item's own type code, getView maps that code to MONTH or not and binds
 * a matching holder. Month headers share one date formatter built for the device locale.
 */
package app.payments.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.pelremex.liberty.app.model.entities.payments.PaymentAdapterItem;
import com.pelremex.liberty.app.model.entities.payments.PaymentHistoryItem;
import com.pelremex.liberty.app.model.entities.payments.PaymentMonth;
import com.pelremex.liberty.app.ui.widgets.payments.MonthViewHolder;
import com.pelremex.liberty.app.ui.widgets.payments.PaymentViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.DateTimeFormatterBuilder;

import dateformat.LocalizedDatePrinter;

public class PaymentHistoryAdapter extends BaseAdapter {

    private final DateTimeFormatter dateFormatter = new DateTimeFormatterBuilder().append(new LocalizedDatePrinter(Locale.getDefault())).toFormatter();
    /**
     * A raw list filled only by the constructor, so later changes to the caller's list do not show
     * here.
     */
    private final List items = new ArrayList();

    public PaymentHistoryAdapter(List list) {
        super();
        items.addAll(list);
    }

    @Override
    public boolean isEnabled(int i) {
        // Every row reports disabled, so no row is clickable or selectable.
        return false;
    }

    /**
     * Creates a new holder on each call and never reuses the recycled view that getView receives.
     */
    private View bindMonthView(int i, ViewGroup viewGroup) {
        PaymentMonth paymentMonth = (PaymentMonth) getItem(i);
        MonthViewHolder holder = MonthViewHolder.create(viewGroup, dateFormatter);
        holder.bind(paymentMonth);
        return holder.getView();
    }

    private View bindHistoryView(int i, ViewGroup viewGroup) {
        PaymentHistoryItem paymentHistoryItem = (PaymentHistoryItem) getItem(i);
        PaymentViewHolder holder = PaymentViewHolder.create(viewGroup);
        holder.bind(paymentHistoryItem);
        return holder.getView();
    }

    @Override
    public PaymentAdapterItem getItem(int i) {
        // Every element must be a PaymentAdapterItem, or this cast throws ClassCastException.
        return (PaymentAdapterItem) items.get(i);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public long getItemId(int i) {
        // Uses the position as the id, so ids are only stable while the list is unchanged.
        return i;
    }

    @Override
    public int getItemViewType(int i) {
        return getItem(i).getType();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Any type other than MONTH goes to the payment row, whose cast then needs a
        // PaymentHistoryItem at that position.
        return PaymentAdapterItem.ItemType.fromInt(getItemViewType(i)) == PaymentAdapterItem.ItemType.MONTH ? bindMonthView(i, viewGroup) : bindHistoryView(i, viewGroup);
    }

    @Override
    public int getViewTypeCount() {
        // Must stay equal to the number of distinct values that getType can return (month and
        // payment).
        return 2;
    }
}
