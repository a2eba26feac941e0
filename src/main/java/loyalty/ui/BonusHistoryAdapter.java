/*
 * Shows bonus history as a RecyclerView of months; each row holds a month name, a total-amount
 * header and a collapsible nested list of that month's bonus items. The outer adapter gives every
 * row the same date format and its DetailMonth. A row's bind first hides the nested list, then
 * attaches a header click toggle and a nested BonusItemAdapter only when the month has sub-items.
 * Nested rows show a name, an amount string and an expiry line only for non-negative amounts.
 * Holders are built by static factory objects that inflate the row binding without attaching it to
 * the parent.
 */
package loyalty.ui;

import com.pelremex.liberty.app.R;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelremex.liberty.app.model.entities.loyal.BonusHistoryTree;

import app.ui.binding.GuidelineLayoutBinding;
import app.ui.binding.RecyclerListBinding;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BonusHistoryAdapter extends RecyclerView.Adapter<BonusHistoryAdapter.BonusHistoryViewHolder> {
    /**
     * One formatter shared by all month rows and handed down to every nested adapter. It is built
     * once with the device's default locale.
     */
    private final SimpleDateFormat dateFormat;
    /**
     * Held by reference; elements are cast to DetailMonth at bind time, so any other element type
     * fails there.
     */
    private final List items;

    public BonusHistoryAdapter(List list) {
        Intrinsics.checkNotNullParameter(list, "data");
        this.items = list;
        // Two-digit day and month and a four-digit year, separated by dots.
        this.dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
    }

    @Override
    public void onBindViewHolder(BonusHistoryViewHolder bonusHistoryViewHolder, int i) {
        Intrinsics.checkNotNullParameter(bonusHistoryViewHolder, "holder");
        // Position i indexes the held list directly, so the list must not change without a
        // matching notify call, or the count and the positions disagree.
        bonusHistoryViewHolder.bind(this.dateFormat, (BonusHistoryTree.DetailMonth) this.items.get(i));
    }

    @Override
    public BonusHistoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The view type is ignored because every row uses the same layout.
        return BonusHistoryViewHolder.factory.create(viewGroup);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static final class BonusHistoryViewHolder extends RecyclerView.ViewHolder {
        public static final BonusHistoryViewHolderFactory factory = new BonusHistoryViewHolderFactory((DefaultConstructorMarker) null);
        public static final int $stable;
        private final RecyclerListBinding binding;

        public BonusHistoryViewHolder(RecyclerListBinding recyclerListBinding) {
            super(recyclerListBinding.getRoot());
            Intrinsics.checkNotNullParameter(recyclerListBinding, "binding");
            this.binding = recyclerListBinding;
        }

        // Toggles the nested list and swaps the header indicator.
        private static final void onToggleClick(BonusHistoryViewHolder bonusHistoryViewHolder, Context context, View view) {
            boolean isVisible;
            boolean shouldShow;
            // Reads the nested list's visibility before changing it, then inverts it: VISIBLE
            // becomes GONE, and GONE or INVISIBLE becomes VISIBLE.
            RecyclerView recyclerView = bonusHistoryViewHolder.binding.expandableRv;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "expandableRv");
            RecyclerView recyclerView2 = bonusHistoryViewHolder.binding.expandableRv;
            Intrinsics.checkNotNullExpressionValue(recyclerView2, "expandableRv");
            if (recyclerView2.getVisibility() == View.VISIBLE) {
                isVisible = true;
            } else {
                isVisible = false;
            }
            if (isVisible) {
                shouldShow = false;
            } else {
                shouldShow = true;
            }
            recyclerView.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
            RecyclerView recyclerView3 = bonusHistoryViewHolder.binding.expandableRv;
            Intrinsics.checkNotNullExpressionValue(recyclerView3, "expandableRv");
            // Picks the indicator from the visibility just set, so an expanded list shows the up
            // arrow and a collapsed one the down arrow.
            bonusHistoryViewHolder.setIndicator(ContextCompat.getDrawable(context, recyclerView3.getVisibility() == View.VISIBLE ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down));
        }

        /**
         * Formats the amount through amount_format, then halves the size of everything after the
         * first str.length() characters and colours those first characters. These ranges assume
         * the format puts the amount first; for amount "120" the colour covers 0 to 3 and the half
         * size runs from 3 to the end.
         */
        private final Spannable buildAmountSpan(Context context, String str) {
            SpannableString spannableString = new SpannableString(context.getString(R.string.amount_format, new Object[]{str}));
            spannableString.setSpan(new RelativeSizeSpan(0.5f), str.length(), spannableString.length(), 34);
            spannableString.setSpan(new ForegroundColorSpan(-16777216), 0, str.length(), 18);
            return spannableString;
        }

        private final void setIndicator(Drawable drawable) {
            // Sets only the end drawable, which is relative to layout direction; passing null
            // removes the indicator.
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(this.binding.headerTv, (Drawable) null, (Drawable) null, drawable, (Drawable) null);
        }

        public final void bind(SimpleDateFormat simpleDateFormat, BonusHistoryTree.DetailMonth detailMonth) {
            Intrinsics.checkNotNullParameter(simpleDateFormat, "dateFormat");
            Intrinsics.checkNotNullParameter(detailMonth, "item");
            Context context = this.binding.getRoot().getContext();
            RecyclerView recyclerView = this.binding.expandableRv;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "expandableRv");
            // A recycled holder may still be expanded from another month, so every bind starts
            // collapsed.
            recyclerView.setVisibility(View.GONE);
            this.binding.monthTv.setText(detailMonth.getName());
            TextView textView = this.binding.headerTv;
            Intrinsics.checkNotNull(context);
            textView.setText(buildAmountSpan(context, String.valueOf(detailMonth.getAmount())));
            Collection subItems = detailMonth.getSubItems();
            // Months with null or empty sub-items get no arrow and no click listener, which also
            // clears any left by this holder's previous bind.
            if (subItems == null || subItems.isEmpty()) {
                setIndicator((Drawable) null);
                this.binding.headerTv.setOnClickListener((View.OnClickListener) null);
                return;
            }
            // Starts with the down arrow to match the collapsed list set above.
            setIndicator(ContextCompat.getDrawable(context, R.drawable.ic_arrow_down));
            BonusHistoryViewHolder bonusHistoryViewHolder = this;
            // The listener captures this holder and its context, so a tap toggles whatever month
            // is currently bound.
            this.binding.headerTv.setOnClickListener(view -> onToggleClick(bonusHistoryViewHolder, context, view));
            RecyclerView recyclerView2 = this.binding.expandableRv;
            List<BonusHistoryTree.BonusItem> subItems2 = detailMonth.getSubItems();
            Intrinsics.checkNotNullExpressionValue(subItems2, "getSubItems(...)");
            // A new nested adapter is made on each bind, reusing the shared date format.
            recyclerView2.setAdapter(new BonusItemAdapter(simpleDateFormat, subItems2));
        }

        /**
         * Creates month holders; the public constructor taking a DefaultConstructorMarker only
         * delegates to the private one.
         */
        public static final class BonusHistoryViewHolderFactory {
            public BonusHistoryViewHolderFactory(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            private BonusHistoryViewHolderFactory() {
            }

            public final BonusHistoryViewHolder create(ViewGroup viewGroup) {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
                // Passes false for attachToParent because RecyclerView adds the returned view
                // itself.
                RecyclerListBinding inflate = RecyclerListBinding.inflate(from, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "let(...)");
                return new BonusHistoryViewHolder(inflate);
            }
        }

        static {
            $stable = 8;
        }
    }

    /**
     * The nested adapter for one month's bonus items; it has the same shape as the outer adapter
     * but binds BonusItem rows.
     */
    public static final class BonusItemAdapter extends RecyclerView.Adapter<BonusItemAdapter.BonusItemViewHolder> {
        private final DateFormat dateFormat;
        private final List items;

        public BonusItemAdapter(DateFormat dateFormat2, List list) {
            Intrinsics.checkNotNullParameter(dateFormat2, "dateFormat");
            Intrinsics.checkNotNullParameter(list, "data");
            this.dateFormat = dateFormat2;
            this.items = list;
        }

        @Override
        public void onBindViewHolder(BonusItemViewHolder bonusItemViewHolder, int i) {
            Intrinsics.checkNotNullParameter(bonusItemViewHolder, "holder");
            bonusItemViewHolder.bind(this.dateFormat, (BonusHistoryTree.BonusItem) this.items.get(i));
        }

        @Override
        public BonusItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            return BonusItemViewHolder.factory.create(viewGroup);
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        public static final class BonusItemViewHolder extends RecyclerView.ViewHolder {
            public static final BonusItemViewHolderFactory factory = new BonusItemViewHolderFactory((DefaultConstructorMarker) null);
            public static final int $stable;
            private final GuidelineLayoutBinding binding;

            public BonusItemViewHolder(GuidelineLayoutBinding guidelineLayoutBinding) {
                super(guidelineLayoutBinding.getRoot());
                Intrinsics.checkNotNullParameter(guidelineLayoutBinding, "binding");
                this.binding = guidelineLayoutBinding;
            }

            public final void bind(DateFormat dateFormat, BonusHistoryTree.BonusItem bonusItem) {
                Intrinsics.checkNotNullParameter(dateFormat, "format");
                Intrinsics.checkNotNullParameter(bonusItem, "item");
                Context context = this.binding.getRoot().getContext();
                TextView textView = this.binding.secondText;
                // The empty default also clears text that a recycled row may still show.
                String str = "";
                // Negative amounts leave the second line empty. Zero and positive amounts show the
                // formatted expiry date, so an amount of 0 still gets a date.
                if (bonusItem.getAmount() >= 0) {
                    String format = dateFormat.format(bonusItem.getDate());
                    str = context.getString(R.string.expires_on_format, new Object[]{format});
                    Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
                }
                textView.setText(str);
                // The displayed amount comes from getStringAmount, not from the numeric getAmount
                // tested above.
                this.binding.thirdText.setText(bonusItem.getStringAmount());
                this.binding.firstText.setText(bonusItem.getName());
            }

            public static final class BonusItemViewHolderFactory {
                public BonusItemViewHolderFactory(DefaultConstructorMarker defaultConstructorMarker) {
                    this();
                }

                private BonusItemViewHolderFactory() {
                }

                public final BonusItemViewHolder create(ViewGroup viewGroup) {
                    Intrinsics.checkNotNullParameter(viewGroup, "parent");
                    LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
                    GuidelineLayoutBinding inflate = GuidelineLayoutBinding.inflate(from, viewGroup, false);
                    Intrinsics.checkNotNullExpressionValue(inflate, "let(...)");
                    return new BonusItemViewHolder(inflate);
                }
            }

            static {
                $stable = 8;
            }
        }
    }
}
