/*
 * Lists BonusInfo entries in a RecyclerView; each row shows a name, an expiry line and a signed
 * amount. The amount string is parsed as an integer to choose the row's look. Non-negative values
 * get a formatted expiry date and a "+ " prefix; negative ones get an empty expiry line and the
 * raw text. One date formatter, made at construction, is shared by all rows.
 */
package loyalty.ui;

import kotlin.text.StringsKt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelremex.liberty.app.R;

import app.ui.binding.GuidelineLayoutBinding;

import com.pelremex.liberty.app.model.entities.loyal.BonusInfo;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BonusInfoAdapter extends RecyclerView.Adapter<BonusInfoAdapter.BonusInfoViewHolder> {
    /**
     * Held by reference and cast to BonusInfo at bind time.
     */
    private final List bonuses;
    private final SimpleDateFormat dateFormat;

    public BonusInfoAdapter(List list) {
        Intrinsics.checkNotNullParameter(list, "bonuses");
        this.bonuses = list;
        // Two-digit day and month and a four-digit year, separated by dots, in the default locale.
        this.dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
    }

    @Override
    public void onBindViewHolder(BonusInfoViewHolder bonusInfoViewHolder, int i) {
        Intrinsics.checkNotNullParameter(bonusInfoViewHolder, "holder");
        bonusInfoViewHolder.bind(this.dateFormat, (BonusInfo) this.bonuses.get(i));
    }

    @Override
    public BonusInfoViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return BonusInfoViewHolder.factory.create(viewGroup);
    }

    @Override
    public int getItemCount() {
        return this.bonuses.size();
    }

    public static final class BonusInfoViewHolder extends RecyclerView.ViewHolder {
        public static final BonusInfoViewHolderFactory factory = new BonusInfoViewHolderFactory((DefaultConstructorMarker) null);
        public static final int $stable;
        private final GuidelineLayoutBinding binding;

        public BonusInfoViewHolder(GuidelineLayoutBinding guidelineLayoutBinding) {
            super(guidelineLayoutBinding.getRoot());
            Intrinsics.checkNotNullParameter(guidelineLayoutBinding, "binding");
            this.binding = guidelineLayoutBinding;
        }

        public final void bind(SimpleDateFormat simpleDateFormat, BonusInfo bonusInfo) {
            int i;
            Intrinsics.checkNotNullParameter(simpleDateFormat, "format");
            Intrinsics.checkNotNullParameter(bonusInfo, "item");
            Context context = this.binding.getRoot().getContext();
            String amount = bonusInfo.getAmount();
            // Text that isn't a whole number, such as "12.5" or "abc", parses to null and counts
            // as 0, so it is treated as non-negative and shows "+ abc" with an expiry date.
            Integer parsed = StringsKt.toIntOrNull(amount);
            if (parsed != null) {
                i = parsed.intValue();
            } else {
                i = 0;
            }
            TextView textView = this.binding.secondText;
            // The empty default clears expiry text left by a recycled row.
            String str = "";
            if (i >= 0) {
                String format = simpleDateFormat.format(bonusInfo.getExpBonusDate());
                str = context.getString(R.string.expires_on_format, new Object[]{format});
                Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
            }
            textView.setText(str);
            TextView textView2 = this.binding.thirdText;
            if (i >= 0) {
                // The sign check uses the parsed value but the shown text is the original string;
                // "50" becomes "+ 50", "0" becomes "+ 0", and "-20" stays as is.
                amount = "+ " + amount;
            }
            textView2.setText(amount);
            this.binding.firstText.setText(bonusInfo.getName());
        }

        public static final class BonusInfoViewHolderFactory {
            public BonusInfoViewHolderFactory(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            private BonusInfoViewHolderFactory() {
            }

            public final BonusInfoViewHolder create(ViewGroup viewGroup) {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
                // Passes false for attachToParent because RecyclerView attaches the row itself.
                GuidelineLayoutBinding inflate = GuidelineLayoutBinding.inflate(from, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "let(...)");
                return new BonusInfoViewHolder(inflate);
            }
        }

        static {
            $stable = 8;
        }
    }
}
