/*
 * A ListAdapter for OptionalService rows that reuses the view holder and layout of
 * OptionalServiceListAdapter. It takes items through submitList, and DiffUtil works out the
 * changes off the main thread. Rows count as the same item when their uids match, and as unchanged
 * when the whole objects are equal. So a changed field under the same uid rebinds that row in
 * place rather than removing and inserting it.
 */
package loyalty.ui;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.pelremex.liberty.app.model.entities.services.OptionalService;
import loyalty.ui.OptionalServiceListAdapter.OptionalServiceViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OptionalServiceDiffAdapter extends ListAdapter<OptionalService, OptionalServiceViewHolder> {
    /**
     * Passed to every bind and invoked with the tapped service.
     */
    private final Function1 listener;

    public OptionalServiceDiffAdapter(Function1 function1) {
        super(new OptionalServiceDiffCallback());
        Intrinsics.checkNotNullParameter(function1, "listener");
        this.listener = function1;
    }

    @Override
    public void onBindViewHolder(OptionalServiceViewHolder serviceLoyalItemViewHolder, int i) {
        Intrinsics.checkNotNullParameter(serviceLoyalItemViewHolder, "holder");
        Object item = getItem(i);
        // getItem reads from the list last submitted and committed by the differ.
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        serviceLoyalItemViewHolder.bind((OptionalService) item, this.listener);
    }

    @Override
    public OptionalServiceViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return OptionalServiceViewHolder.factory.create(viewGroup);
    }

    private static final class OptionalServiceDiffCallback extends DiffUtil.ItemCallback<OptionalService> {
        @Override
        public boolean areContentsTheSame(OptionalService optionalService, OptionalService optionalService2) {
            Intrinsics.checkNotNullParameter(optionalService, "oldItem");
            Intrinsics.checkNotNullParameter(optionalService2, "newItem");
            // Decides whether a row with the same uid needs rebinding, by comparing with
            // OptionalService's equals through a null-tolerant comparison.
            return Intrinsics.areEqual(optionalService, optionalService2);
        }

        @Override
        public boolean areItemsTheSame(OptionalService optionalService, OptionalService optionalService2) {
            Intrinsics.checkNotNullParameter(optionalService, "oldItem");
            Intrinsics.checkNotNullParameter(optionalService2, "newItem");
            // Identity is the uid alone; two items whose uids are both null also compare as the
            // same item.
            return Intrinsics.areEqual(optionalService.getUid(), optionalService2.getUid());
        }
    }
}
