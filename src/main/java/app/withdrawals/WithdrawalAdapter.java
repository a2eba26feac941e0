/*
 * Shows a list of Withdrawal entries in a RecyclerView, one row per entry. Rows are built through
 * WithdrawalViewHolder's factory, every holder gets the same day.month.year date formatter, and a
 * row is bound by handing it the entry at its position.
 */
package app.withdrawals;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelremex.liberty.app.model.entities.offers.Withdrawal;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class WithdrawalAdapter extends RecyclerView.Adapter {
    private final List<Withdrawal> items;
    /**
     * Created once here and shared by every holder this adapter creates.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());

    public WithdrawalAdapter(List<Withdrawal> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.items = data;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public WithdrawalViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return WithdrawalViewHolder.Companion.create(parent, this.dateFormat);
    }

    public void bindViewHolder(WithdrawalViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(this.items.get(i));
    }

    // Raw-type entry point that forwards to the typed binder.
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder returns a WithdrawalViewHolder for any view
        // type it is asked for.
        bindViewHolder((WithdrawalViewHolder) holder, i);
    }
}
