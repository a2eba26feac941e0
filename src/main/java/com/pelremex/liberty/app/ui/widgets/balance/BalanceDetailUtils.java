/*
 * Binds one collapsible balance group: a header row with title, total, divider and arrow, plus a
 * RecyclerView of its component lines. initDetailGroup sets all of these from the group and an
 * initial expanded flag, and makes a tap on the header toggle the list and the arrow together.
 * Each line is bound by a private adapter. Its holder formats the amount and becomes clickable
 * only when the line's action matches one of two known paths, which route to the ActionListener.
 */
package com.pelremex.liberty.app.ui.widgets.balance;

import app.di.AppIcons;
import app.di.StringRes;
import app.ui.AppUtils;
import app.ui.binding.BalanceDetailGroupBinding;
import app.ui.binding.ConstraintCardBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.pelremex.liberty.app.model.entities.balance.BalanceDetailedGroup;
import com.pelremex.liberty.app.model.entities.balance.BalanceDetailedItem;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BalanceDetailUtils {

    private BalanceDetailUtils() {

    }

    /**
     * Action values compared exactly against a line's action. The first opens month details and
     * the second opens recommendations.
     */
    private static final String BALANCE_CHARGE_FROM_MONTH_START = "/balance/chargeFromMonthStart";
    private static final String BALANCE_CHARGE_FROM_MONTH_END = "/balance/chargeTillMonthEnd";
    /**
     * Single instance through which the static entry points reach the private helpers.
     */
    public static final BalanceDetailUtils INSTANCE = new BalanceDetailUtils();
    public static final int $stable = 0;

    private final void showExpanded(@NonNull BalanceDetailGroupBinding binding, boolean show) {
        // The arrow points up while the children are shown.
        binding.arrow.setRotation(show ? 180.0f : 0.0f);
    }

    private final void showDivider(@NonNull BalanceDetailGroupBinding binding, boolean show) {
        binding.divider.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * The group shown expanded is the balance; the other one is the recharge (sum to pay).
     */
    private final void updateTitle(@NonNull BalanceDetailGroupBinding binding, boolean value) {
        binding.title.setText(value ? StringRes.balanceGroupTitle : StringRes.rechargeGroupTitle);
    }

    private final void updateValue(@NonNull BalanceDetailGroupBinding binding, @NonNull BalanceDetailedGroup balance) {
        String total = balance.getTotal();
        // The total is passed through AppUtils.normalizePhone before float parsing. A null or
        // unparseable total leaves the value blank, whereas formatAmount shows "0,00" in that
        // case.
        Float amount = total == null ? null : StringsKt.toFloatOrNull(AppUtils.normalizePhone(total));
        // Exactly zero shows as "0,00". Any other amount goes through the unsigned amount format
        // and then fixLeadingComma.
        binding.value.setText(amount == null ? "" : amount.floatValue() == 0.0f ? "0,00" : AppUtils.fixLeadingComma(AppUtils.getAmountFormat().format(amount)));
    }

    private final void initBalanceChildList(@NonNull RecyclerView recycler, @NonNull ActionListener actionListener, @Nullable List<BalanceDetailedItem> children) {
        // Null components become an empty list, so the adapter can always call size().
        recycler.setAdapter(new BalanceDetailAdapter(children == null ? CollectionsKt.emptyList() : children, actionListener));
    }

    /**
     * Divider, title and arrow all follow showExpanded, and the child list starts visible only
     * when it is true. Each call replaces the adapter and the header's click listener, so the same
     * views can be bound again.
     */
    public static final void initDetailGroup(@NonNull BalanceDetailGroupBinding binding, @NonNull RecyclerView recyclerForChildren,
                                             @NonNull ActionListener actionListener, @NonNull BalanceDetailedGroup balance,
                                             boolean showExpanded) {
        INSTANCE.showDivider(binding, showExpanded);
        INSTANCE.updateTitle(binding, showExpanded);
        INSTANCE.updateValue(binding, balance);
        INSTANCE.initBalanceChildList(recyclerForChildren, actionListener, balance.getComponents());
        INSTANCE.showExpanded(binding, showExpanded);
        recyclerForChildren.setVisibility(showExpanded ? View.VISIBLE : View.GONE);
        binding.getRoot().setOnClickListener(v -> onDetailGroupClicked(binding, recyclerForChildren, v));
    }

    private static final void onDetailGroupClicked(BalanceDetailGroupBinding binding, RecyclerView recycler, View v) {
        // Both lines read the visibility before it is flipped. A visible list sets the arrow to 0
        // degrees and then hides; a hidden list sets 180 degrees and then shows.
        INSTANCE.showExpanded(binding, !(recycler.getVisibility() == View.VISIBLE));
        recycler.setVisibility((recycler.getVisibility() == View.VISIBLE) ? View.GONE : View.VISIBLE);
    }

    public interface ActionListener {
        public void openMonthDetails();

        public void openRecommendations();
    }

    /**
     * Adapter over a fixed list that never signals changes, so new data needs a new adapter, as
     * initDetailGroup creates.
     */
    private static final class BalanceDetailAdapter extends RecyclerView.Adapter<BalanceDetailAdapter.BalanceDetailItem> {

        private final ActionListener listener;
        private final List<BalanceDetailedItem> items;

        public BalanceDetailAdapter(List<BalanceDetailedItem> list, ActionListener actionListener) {
            super();
            this.items = list;
            this.listener = actionListener;
        }

        private static final void onMonthDetailsClicked(BalanceDetailAdapter adapter, View v) {
            adapter.listener.openMonthDetails();
        }

        private static final void onRecommendationsClicked(BalanceDetailAdapter adapter, View v) {
            adapter.listener.openRecommendations();
        }

        @NonNull
        @Override
        public BalanceDetailItem onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            return BalanceDetailItem.Companion.create(viewGroup);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull BalanceDetailItem holder, int position) {
            bindItem(holder, position);
        }

        public void bindItem(@NonNull BalanceDetailItem holder, int position) {
            BalanceDetailedItem childItem = this.items.get(position);
            View.OnClickListener listener = null;
            String action = childItem.getAction();
            // Only the two known action paths get a listener. A null or any other action binds
            // with null, which the holder shows as not clickable.
            if (action != null) {
                String it = action;
                if (Intrinsics.areEqual(it, (Object) BALANCE_CHARGE_FROM_MONTH_START)) {
                    listener = view -> onMonthDetailsClicked(this, view);
                } else if (Intrinsics.areEqual(it, (Object) BALANCE_CHARGE_FROM_MONTH_END)) {
                    listener = view -> onRecommendationsClicked(this, view);
                }
            }
            holder.bind(childItem, listener);
        }

        private static final class BalanceDetailItem extends RecyclerView.ViewHolder {

            public static final Companion Companion = new Companion(null);
            private final ConstraintCardBinding binding;

            public static final class Companion {

                public Companion(DefaultConstructorMarker marker) {
                    this();
                }

                private Companion() {

                }

                public final BalanceDetailItem create(@NonNull ViewGroup parent) {
                    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                    // attachToParent is false because the RecyclerView adds the holder's view
                    // itself.
                    return new BalanceDetailItem(ConstraintCardBinding.inflate(inflater, parent, false));
                }
            }

            public BalanceDetailItem(ConstraintCardBinding constraintCardBinding) {
                super(constraintCardBinding.getRoot());
                this.binding = constraintCardBinding;
            }


            public final void bind(BalanceDetailedItem source, View.OnClickListener actionListener) {
                this.binding.subtitle.setText(source.getName());
                this.binding.caption.setText(formatAmount(source));
                layoutClickableState(actionListener);
            }

            private final String formatAmount(BalanceDetailedItem source) {
                String amountStr = source.getAmount();
                // A missing amount shows blank, and an unparseable one counts as zero and shows
                // "0,00". Other amounts use the signed amount format rather than the group total's
                // format.
                if (amountStr == null) {
                    return "";
                }
                String sanitizedAmountStr = AppUtils.normalizePhone(amountStr);
                Float amountFloat = StringsKt.toFloatOrNull(sanitizedAmountStr);
                if (amountFloat == null) {
                    amountFloat = Float.valueOf(0.0f);
                }
                float digitAmount = amountFloat.floatValue();
                if (digitAmount == 0.0f) {
                    return "0,00";
                }
                return AppUtils.fixLeadingComma(AppUtils.getSignedAmountFormat().format(Float.valueOf(digitAmount)));
            }

            private final void layoutClickableState(View.OnClickListener actionListener) {
                int visibility;

                View view = this.binding.arrow;
                // The arrow, the background and the click listener all follow whether a listener
                // was given.
                if (actionListener == null) {
                    visibility = View.GONE;
                } else {
                    visibility = View.VISIBLE;
                }
                view.setVisibility(visibility);

                int background;
                if (actionListener != null) {
                    background = AppIcons.clickableBackground;
                } else {
                    background = android.R.color.white;
                }
                this.binding.getRoot().setBackgroundResource(background);

                // This is set even when the listener is null, so a reused holder drops any
                // listener from its earlier binding.
                this.binding.getRoot().setOnClickListener(actionListener);
            }
        }
    }
}
