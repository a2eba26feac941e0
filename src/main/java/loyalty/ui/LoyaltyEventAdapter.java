/*
 * Lists LoyaltyEvent rows in a RecyclerView and reports a tap on a whole row to a callback
 * supplied by the caller. Each bind writes the event text, a fixed bonus label and the bonus
 * amount, with a "+" prefix only for positive amounts. It also replaces the row's click listener
 * so that the listener delivers the event currently bound.
 */
package loyalty.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelremex.liberty.app.R;

import app.ui.binding.GuidelineLayoutBinding;

import com.pelremex.liberty.app.model.entities.loyal.LoyaltyEvent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LoyaltyEventAdapter extends RecyclerView.Adapter<LoyaltyEventAdapter.LoyaltyEventViewHolder> {
    private final List items;
    /**
     * Receives the tapped LoyaltyEvent; its return value is ignored.
     */
    private final Function1 onClick;

    public LoyaltyEventAdapter(List list, Function1 function1) {
        Intrinsics.checkNotNullParameter(list, "data");
        Intrinsics.checkNotNullParameter(function1, "onClick");
        this.items = list;
        this.onClick = function1;
    }

    @Override
    public void onBindViewHolder(LoyaltyEventViewHolder loyaltyEventViewHolder, int i) {
        Intrinsics.checkNotNullParameter(loyaltyEventViewHolder, "holder");
        // Each bind passes the same adapter-wide callback together with the event at position i.
        loyaltyEventViewHolder.bind((LoyaltyEvent) this.items.get(i), this.onClick);
    }

    @Override
    public LoyaltyEventViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return LoyaltyEventViewHolder.factory.create(viewGroup);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static final class LoyaltyEventViewHolder extends RecyclerView.ViewHolder {
        public static final LoyaltyEventViewHolderFactory factory = new LoyaltyEventViewHolderFactory((DefaultConstructorMarker) null);
        public static final int $stable;
        private final GuidelineLayoutBinding binding;

        public LoyaltyEventViewHolder(GuidelineLayoutBinding guidelineLayoutBinding) {
            super(guidelineLayoutBinding.getRoot());
            Intrinsics.checkNotNullParameter(guidelineLayoutBinding, "binding");
            this.binding = guidelineLayoutBinding;
        }

        private static final void onMoreBonusClick(Function1 function1, LoyaltyEvent loyaltyEvent, View view) {
            // Logs at debug level through Timber before forwarding the event.
            timber.log.Timber.Forest.d("onMoreBonusClick() called", new Object[0]);
            function1.invoke(loyaltyEvent);
        }

        public final void bind(LoyaltyEvent loyaltyEvent, Function1 function1) {
            Intrinsics.checkNotNullParameter(loyaltyEvent, "item");
            Intrinsics.checkNotNullParameter(function1, "onClick");
            // 15 shows "+15", while 0 shows "0" and -5 shows "-5"; unlike BonusInfoAdapter, zero
            // gets no sign and no space follows the plus.
            if (loyaltyEvent.getBonusAmount() > 0) {
                this.binding.thirdText.setText("+" + loyaltyEvent.getBonusAmount());
            } else {
                this.binding.thirdText.setText(String.valueOf(loyaltyEvent.getBonusAmount()));
            }
            this.binding.firstText.setText(loyaltyEvent.getText());
            // Sets the label from a string resource id, so the holder's context resolves it.
            this.binding.secondText.setText(R.string.bonus_label);
            // Setting the listener on every bind replaces the one from the holder's previous item,
            // so a recycled row never reports a stale event.
            this.binding.getRoot().setOnClickListener(view -> onMoreBonusClick(function1, loyaltyEvent, view));
        }

        public static final class LoyaltyEventViewHolderFactory {
            public LoyaltyEventViewHolderFactory(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            private LoyaltyEventViewHolderFactory() {
            }

            public final LoyaltyEventViewHolder create(ViewGroup viewGroup) {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
                // Passes false for attachToParent because RecyclerView attaches the row itself.
                GuidelineLayoutBinding inflate = GuidelineLayoutBinding.inflate(from, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "let(...)");
                return new LoyaltyEventViewHolder(inflate);
            }
        }

        static {
            $stable = 8;
        }
    }
}
