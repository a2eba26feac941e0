/*
 * Compound view that inflates the withdrawal-total layout into itself and shows a withdrawals
 * summary: a charged amount, a total amount, a date period and a caption. Every constructor
 * inflates first and then caches the child views in initViews, so those fields are set before any
 * other method runs. bind fills every part from a WithdrawalsTotal. setFuture only stores a flag,
 * which takes effect on the next bind, when showDate picks the caption.
 */
package com.pelremex.liberty.app.ui.widgets.payments;

import res.Layouts;
import app.di.StringRes;
import res.ViewIds;

import app.ui.AppUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelremex.liberty.app.model.entities.payments.WithdrawalsData.WithdrawalsTotal;

import java.util.Date;

import org.joda.time.DateTime;

public class WithdrawalTotalLayout extends RelativeLayout {

    private final String currencySuffix = "";
    private TextView mTotalWithdrawal;
    private TextView mTotalDateCaption;
    private TextView mTotalDate;
    private TextView mTotalSum;
    private View mDivider;
    /**
     * The default is true, so the future caption shows unless setFuture(false) is called before
     * bind.
     */
    private boolean isFuture = true;
    /**
     * This text is shown for an amount that is missing, zero or unparseable.
     */
    private final String zeroValue = "0,00";

    public WithdrawalTotalLayout(Context context) {
        super(context);
        inflate(context, Layouts.withdrawalTotal, this);
        initViews();
    }

    public WithdrawalTotalLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, Layouts.withdrawalTotal, this);
        initViews();
    }

    public WithdrawalTotalLayout(
            Context context, AttributeSet attrs,
            int defStyleAttr
    ) {
        super(context, attrs, defStyleAttr);
        inflate(context, Layouts.withdrawalTotal, this);
        initViews();
    }

    private String getFromDateString(Date date) {
        DateTime dateTime = new DateTime(date);
        int day = dateTime.getDayOfMonth();
        String dayString = String.format("%s%s", day > 10 ? "" : zeroValue, day);
        int month = dateTime.getMonthOfYear();
        String monthString = String.format("%s%s", month > 10 ? "" : zeroValue, month);
        return String.format("%s.%s", dayString, monthString);
    }

    private String getToDateString(Date date) {
        DateTime dateTime = new DateTime(date);
        int day = dateTime.getDayOfMonth();
        String dayString = String.format("%s%s", day > 10 ? "" : zeroValue, day);
        int month = dateTime.getMonthOfYear();
        String monthString = String.format("%s%s", month > 10 ? "" : zeroValue, month);
        return String.format("%s.%s", dayString, monthString);
    }

    private void initViews() {
        mTotalWithdrawal = findViewById(ViewIds.totalWithdrawal);
        mTotalDateCaption = findViewById(ViewIds.totalDateCaption);
        mTotalDate = findViewById(ViewIds.totalDate);
        mTotalSum = findViewById(ViewIds.totalSum);
        mDivider = findViewById(ViewIds.divider);
    }

    private void showChargedSum(final WithdrawalsTotal total) {
        String chargedSum = total.getChargeAmount();
        if (chargedSum != null) {
            // The raw amount passes through AppUtils.normalizePhone before parsing. A null amount,
            // a result that won't parse, or zero all show zeroValue followed by a space and
            // currencySuffix.
            chargedSum = AppUtils.normalizePhone(chargedSum);
            try {
                String finalChargedSum = chargedSum;
                double sumWithCurrency = Double.parseDouble(finalChargedSum);
                // Double.compare orders -0.0 below 0.0, so "-0" takes the formatting branch rather
                // than this one.
                if (Double.compare(sumWithCurrency, 0) == 0) {
                    mTotalWithdrawal.setText(String.format(
                            "%s %s", zeroValue,
                            currencySuffix
                    ));
                } else {
                    // Only the magnitude is shown, so "-150" and "150" give the same text; the
                    // value is formatted with getAmountFormat and then passed through
                    // fixLeadingComma.
                    String money = AppUtils.fixLeadingComma(AppUtils.getAmountFormat().format(Math.abs(sumWithCurrency)));
                    mTotalWithdrawal.setText(String.format("%s %s", money, currencySuffix));
                }
            } catch (Exception ignored) {
                mTotalWithdrawal.setText(String.format("%s %s", zeroValue, currencySuffix));
            }
        } else mTotalWithdrawal.setText(String.format("%s %s", zeroValue, currencySuffix));
    }

    private void showDate(final WithdrawalsTotal total) {
        Date dateFrom = total.getFromDate();
        Date dateTo = total.getToDate();
        // Both dates must be present; if either one is null, the period text keeps its previous
        // value. Each date is rendered as day.month, so the 5th of March gives "05.03". The two
        // dates fill the withdrawalPeriod string as its two arguments, from first and then to.
        if (dateFrom != null && dateTo != null) {
            String from = AppUtils.formatDateWithPattern(
                    dateFrom,
                    "dd.MM"
            );
            String to = AppUtils.formatDateWithPattern(
                    dateTo,
                    "dd.MM"
            );
            mTotalDate.setText(
                    String.format(
                            getContext().getString(StringRes.withdrawalPeriod),
                            from,
                            to
                    )
            );
        }
        // The caption is set even when the dates are missing, picking the future or past text from
        // isFuture.
        mTotalDateCaption.setText(isFuture ? StringRes.futureWithdrawalCaption : StringRes.pastWithdrawalCaption);
    }

    private void showTotalSum(final WithdrawalsTotal total) {
        String sumAmount = total.getSumAmount();
        if (sumAmount != null) {
            sumAmount = AppUtils.normalizePhone(sumAmount);
            try {
                // Unlike the charged sum, the parsed value is formatted with its sign. In the
                // nonzero branch the formatted text is set without currencySuffix.
                double sumWithCurrency = Double.parseDouble(sumAmount);
                if (Double.compare(sumWithCurrency, 0) == 0) {
                    mTotalSum.setText(String.format("%s %s", zeroValue, currencySuffix));
                } else {
                    String money = AppUtils.fixLeadingComma(AppUtils.getAmountFormat().format(sumWithCurrency));
                    mTotalSum.setText(money);
                }
            } catch (Exception ignored) {
                mTotalSum.setText(String.format("%s %s", zeroValue, currencySuffix));
            }
        } else mTotalSum.setText(String.format("%s %s", zeroValue, currencySuffix));
    }

    public void bind(WithdrawalsTotal total) {
        // A null total leaves every view unchanged.
        if (total != null) {
            showChargedSum(total);
            showTotalSum(total);
            showDate(total);
        }
    }

    public void hideDivider() {
        // INVISIBLE hides the divider but keeps its space in the layout, unlike GONE.
        mDivider.setVisibility(View.INVISIBLE);
    }

    public void setFuture(boolean isFuture) {
        this.isFuture = isFuture;
    }
}
