/*
 * Fills an icon list row for a rate-us entry. bindRateUsItem takes the value out of a
 * ServiceItemsBuilder.ListItem, and when it is a RateUsItem it picks the title text and icon from
 * its type. TV gets the TV variants and any other type gets the general ones. Instances come from
 * the static create method through the shared Factory.
 */
package app.ui.holders;

import app.di.AppIcons;
import app.di.StringRes;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelremex.liberty.app.model.entities.RateUsItem;

import app.ui.binding.ListItemIconBinding;

import app.services.ServiceItemsBuilder;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RateUsViewHolder extends RecyclerView.ViewHolder {

    private final ListItemIconBinding binding;

    public static final Factory factory = new Factory(null);
    public static final int stable = 8;

    public static final class Factory {
        private Factory() {
        }

        public /* synthetic */ Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final RateUsViewHolder create(ViewGroup parent) {
            ListItemIconBinding bindingNullable = ListItemIconBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new RateUsViewHolder(bindingNullable);
        }
    }

    public RateUsViewHolder(ListItemIconBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static final RateUsViewHolder create(ViewGroup parent) {
        return factory.create(parent);
    }

    public final void bindRateUsItem(ServiceItemsBuilder.ListItem listItem) {
        Object obj;

        Object value = listItem.getValue();
        // Any value that is not a RateUsItem, including null, becomes null here, so the method
        // returns below without touching the views.
        if (value instanceof RateUsItem) {
            obj = value;
        } else {
            obj = null;
        }
        RateUsItem item = (RateUsItem) obj;
        if (item == null) {
            return;
        }

        boolean isTv = item.getType() == RateUsItem.Type.TV;

        binding.subtitle.setText(isTv ? StringRes.rateUsTvTitle : StringRes.rateUsTitle);
        binding.icon.setImageResource(isTv ? AppIcons.rateUsTvIcon : AppIcons.rateUsIcon);

        // Passing false lets the root view's parent chain intercept touch events again.
        binding.getRoot().requestDisallowInterceptTouchEvent(false);
    }
}
