/*
 * Fills one withdrawal row. The factory inflates the row layout and pairs it with a shared date
 * formatter, then bind writes the name, charge amount, discount, price and date in that order.
 * Each amount arrives as a string, is passed through AppUtils.normalizePhone and is parsed as a
 * float; if it is absent or does not parse, its text is cleared or its group hidden. The price's
 * default colors are captured at construction so a reused row can be restored after showing a
 * discount.
 */
package app.withdrawals;

import kotlin.text.StringsKt;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.AppUtils;
import app.ui.binding.ItemWithdrawalBinding;

import com.pelremex.liberty.app.model.entities.offers.Withdrawal;

import java.text.DateFormat;
import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WithdrawalViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    private final ItemWithdrawalBinding binding;
    private final DateFormat dateFormat;
    /**
     * Read from the layout before any bind changes them; bindPrice puts them back when an entry
     * has no discount.
     */
    private final ColorStateList defaultPriceColors;

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final WithdrawalViewHolder create(ViewGroup parent, DateFormat dateFormat) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(dateFormat, "dateFormat");
            ItemWithdrawalBinding binding = ItemWithdrawalBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNull(binding);
            return new WithdrawalViewHolder(binding, dateFormat);
        }
    }

    public WithdrawalViewHolder(ItemWithdrawalBinding binding, DateFormat dateFormat) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(dateFormat, "dateFormat");
        this.binding = binding;
        this.dateFormat = dateFormat;
        this.defaultPriceColors = binding.textPrice.getTextColors();
    }

    private final void bindChargeAmount(Withdrawal withdrawal) {
        String normalized;
        Number number;
        String chargeAmount = withdrawal.getChargeAmount();
        String string = null;
        // If any step fails (no value, a null result from normalizePhone, or text that is not a
        // float), string stays null and the charge text is cleared instead of keeping a recycled
        // row's old value.
        if (chargeAmount != null && (normalized = AppUtils.normalizePhone(chargeAmount)) != null && (number = StringsKt.toFloatOrNull(normalized)) != null) {
            float floatValue = number.floatValue();
            // A parsed zero becomes the literal "0,00" without the formatter; other values go
            // through getSignedAmountFormat and then fixLeadingComma.
            string = floatValue == 0.0f ? "0,00" : AppUtils.fixLeadingComma(AppUtils.getSignedAmountFormat().format(Float.valueOf(floatValue)));
        }
        this.binding.textChargeAmount.setText(string);
    }

    private final void bindDate(Date date) {
        String format;
        TextView textView = this.binding.textDate;
        if (date != null) {
            // A null date sets null text, clearing any date left from a previous bind.
            format = this.dateFormat.format(date);
        } else {
            format = null;
        }
        textView.setText(format);
    }

    private final void bindDiscount(Withdrawal withdrawal) {
        String discountPrice = withdrawal.getDiscountPrice();
        if (discountPrice != null) {
            // The section is shown as soon as a discount string exists, but the fall-through at
            // the end hides it again if that string does not parse.
            this.binding.discountSection.setVisibility(View.VISIBLE);
            String normalized = AppUtils.normalizePhone(discountPrice);
            if (normalized != null) {
                Number number = StringsKt.toFloatOrNull(normalized);
                if (number != null) {
                    float floatValue = number.floatValue();
                    // Zero keeps this literal; any other value goes through getAmountFormat and
                    // then fixLeadingComma.
                    String text = "0,00";
                    if (floatValue != 0.0f) {
                        String format2 = AppUtils.getAmountFormat().format(Float.valueOf(floatValue));
                        Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
                        text = AppUtils.fixLeadingComma(format2);
                        Intrinsics.checkNotNullExpressionValue(text, "addZerosInPrefix(...)");
                    }
                    this.binding.textDiscountPrice.setText(text);
                    this.binding.discountPriceGroup.setVisibility(View.VISIBLE);
                    return;
                }
            }
        }
        // Reached when the discount is absent or does not parse; both views are hidden so a
        // recycled row shows no other entry's discount.
        this.binding.discountSection.setVisibility(View.GONE);
        this.binding.discountPriceGroup.setVisibility(View.GONE);
    }

    private final void bindPrice(Withdrawal withdrawal) {
        String price = withdrawal.getPrice();
        if (price != null) {
            String normalized = AppUtils.normalizePhone(price);
            if (normalized != null) {
                Number number = StringsKt.toFloatOrNull(normalized);
                if (number != null) {
                    float floatValue = number.floatValue();
                    String text = floatValue == 0.0f ? "0,00" : AppUtils.fixLeadingComma(AppUtils.getAmountFormat().format(Float.valueOf(floatValue)));
                    // Depends only on whether a discount string is present, not on whether it
                    // parsed, so an unparseable discount still restyles the price while the
                    // discount section is hidden.
                    if (withdrawal.getDiscountPrice() != null) {
                        // Sets bit 16 of the paint flags and a fixed color; the else branch clears
                        // the same bit and restores the captured colors, since both persist on a
                        // recycled view.
                        this.binding.textPrice.setPaintFlags(this.binding.textPrice.getPaintFlags() | 16);
                        this.binding.textPrice.setTextColor(Color.parseColor("#69696B"));
                    } else {
                        this.binding.textPrice.setPaintFlags(this.binding.textPrice.getPaintFlags() & ~16);
                        this.binding.textPrice.setTextColor(this.defaultPriceColors);
                    }
                    this.binding.textPrice.setText(text);
                    this.binding.priceGroup.setVisibility(View.VISIBLE);
                    return;
                }
            }
        }
        // An absent or unparseable price hides the whole price group.
        this.binding.priceGroup.setVisibility(View.GONE);
    }

    public final void bind(Withdrawal withdrawal) {
        Intrinsics.checkNotNullParameter(withdrawal, "withdrawal");
        this.binding.textName.setText(withdrawal.getName());
        bindChargeAmount(withdrawal);
        bindDiscount(withdrawal);
        bindPrice(withdrawal);
        bindDate(withdrawal.getDate());
    }
}
