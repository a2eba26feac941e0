/*
 * Drives a RecyclerView of mixed service rows. Each element of items is a
 * ServiceItemsBuilder.ListItem, and its type picks both the holder built in onCreateViewHolder and
 * the branch in onBindViewHolder that casts the payload from getValue to that holder's model. A
 * tap on a whole row goes to onItemClick. Optional-service controls and special offers get their
 * own callbacks, and the offer pager gets the fragment manager. setItems swaps the list and
 * redraws every row, except on its first call from the constructor.
 */
package app.ui.adapters2;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.ResourceIdsB;
import app.services.ServiceItemsBuilder;
import app.ui.PairConsumer;
import app.ui.holders.BaseServiceViewHolder;
import app.ui.holders.BlankViewHolder;
import app.ui.holders.DownloadProgressViewHolder;
import app.ui.holders.LogoViewHolder;
import app.ui.holders.OptionalServiceViewHolder;
import app.ui.holders.RateUsViewHolder;
import app.ui.holders.ServiceViewHolder;
import app.ui.holders.SpecialOfferViewHolder;

import com.pelremex.liberty.app.model.entities.services.BaseService;
import com.pelremex.liberty.app.model.entities.services.OptionalService;
import com.pelremex.liberty.app.model.entities.services.OptionalServiceItemType;
import com.pelremex.liberty.app.model.entities.services.SpecialOffer;
import com.pelremex.liberty.app.ui.widgets.service.SpecialOffersPagerComposeViewHolder;

import D6.ContractAlrarelBalanceResponse;
import app.model.services.ServiceNamed;
import callback.ActionCallback;
import logging.Logger;

import java.util.List;

/**
 * Адаптер списка услуг
 */
public class ServicesListAdapter extends RecyclerView.Adapter {
    /**
     * Raw list; every element must be a ServiceItemsBuilder.ListItem, because getItemViewType,
     * getPayload and onBindViewHolder all cast to it.
     */
    private List items;
    private final ActionCallback<ServiceItemsBuilder.ListItem> onItemClick;
    private final PairConsumer optionalServiceCallback;
    private final ActionCallback<SpecialOffer> onSpecialOfferClick;
    private final FragmentManager fragmentManager;
    // при первом обновлении items notifyDataSetChanged() не вызывается
    private boolean initialized = true;

    /**
     * Public constructor
     */
    public ServicesListAdapter(List items,
                               ActionCallback<ServiceItemsBuilder.ListItem> onItemClick,
                               FragmentManager fragmentManager,
                               ActionCallback<SpecialOffer> onSpecialOfferClick,
                               PairConsumer optionalServiceCallback) {
        this.onItemClick = onItemClick;
        this.onSpecialOfferClick = onSpecialOfferClick;
        this.fragmentManager = fragmentManager;
        this.optionalServiceCallback = optionalServiceCallback;
        // This first call only consumes the initialized flag, so no notifyDataSetChanged fires
        // while the adapter is still being constructed.
        setItems(items);
    }

    /**
     * Получение объекта item-а
     *
     * @param position позиция
     * @return значение item-а
     */
    private Object getPayload(int position) {
        return ((ServiceItemsBuilder.ListItem) items.get(position)).getValue();
    }

    private void onItemClicked(ServiceItemsBuilder.ListItem item, View v) {
        onItemClick.accept(item);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List items) {
        this.items = items;
        // Example: the constructor's call finds initialized true, sets it false and skips the
        // refresh. Any later setItems call finds it false and redraws every row.
        if (!initialized) {
            notifyDataSetChanged();
        } else {
            initialized = false;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The value returned here is the viewType passed to onCreateViewHolder, so both switches
        // must use the same numbers for a holder and its binding to match.
        return ((ServiceItemsBuilder.ListItem) items.get(position)).getType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        ServiceItemsBuilder.ListItem listItem = (ServiceItemsBuilder.ListItem) items.get(position);
        int type = listItem.getType();
        Object payload = getPayload(position);
        // The row click listener is set on every bind, whatever the type, and captures the current
        // listItem rather than the position.
        holder.itemView.setOnClickListener(v -> onItemClicked(listItem, v));

        switch (type) {
            case 0:
                // With a null payload, bind is skipped, so a recycled holder keeps whatever it
                // showed last.
                if (payload != null) {
                    ((BaseServiceViewHolder) holder).bind((BaseService) payload);
                }
                break;
            case 1:
                // Type 1 binds an OptionalService together with the optional-service callback and
                // also tags the row with its adapter position.
                if (payload != null) {
                    ((ServiceViewHolder) holder).bind((OptionalService) payload, optionalServiceCallback);
                }
                holder.itemView.setTag(position);
                break;
            case 2:
                ((SpecialOfferViewHolder) holder).bind((SpecialOffer) payload, onSpecialOfferClick);
                break;
            case 3:
                // The item-type value defaults to SERVICE both when the payload is null and when
                // the service has no list item type. The payload itself is passed on even when it
                // is null.
                OptionalServiceItemType optionalServiceItemType = OptionalServiceItemType.SERVICE;
                if (payload != null) {
                    optionalServiceItemType = ((OptionalService) payload).getListItemType();
                    if (optionalServiceItemType == null) {
                        optionalServiceItemType = OptionalServiceItemType.SERVICE;
                    }
                }
                ((OptionalServiceViewHolder) holder).bind((OptionalService) payload, optionalServiceItemType.getValue());
                break;
            case 5:
                // The instanceof check also rejects null, so a payload without a name leaves the
                // logo unbound.
                if (payload instanceof ServiceNamed) {
                    String logoName = ((ServiceNamed) payload).getName();
                    ((LogoViewHolder) holder).bindLogo(logoName);
                }
                break;
            case 4:
                // Binding failures of the offer pager are logged and swallowed, including a
                // payload that is not a List. The row stays as it was and the list does not crash.
                try {
                    ((SpecialOffersPagerComposeViewHolder) holder).bind((List) payload, fragmentManager);
                } catch (Exception ex) {
                    Logger.logError(ex, "can't customize to SpecialOfferForMoney list");
                }
                break;
            case 7:
                ((DownloadProgressViewHolder) holder).bind((ContractAlrarelBalanceResponse) payload);
                break;
            // Rate-us rows receive the whole ListItem, not just its payload.
            case 9: {
                ((RateUsViewHolder)holder).bindRateUsItem(listItem);
                break;
            }
            // Types 6 and 8 land here, because their placeholder and blank holders need no
            // binding.
            default:
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Type 6 inflates a fixed layout into a plain holder. Unlisted types get an empty View
        // instead of a null holder.
        switch (viewType) {
            case 0:
                holder = BaseServiceViewHolder.create(parent);
                break;
            case 1:
                holder = ServiceViewHolder.create(parent);
                break;
            case 2:
                holder = SpecialOfferViewHolder.create(parent);
                break;
            case 3:
                holder = OptionalServiceViewHolder.create(parent);
                break;
            case 5:
                holder = LogoViewHolder.create(parent);
                break;
            case 6:
                holder = new PlaceholderViewHolder(LayoutInflater
                        .from(parent.getContext()).inflate(ResourceIdsB.blank_account_info, parent, false
                        ));
                break;
            case 7:
                holder = DownloadProgressViewHolder.create(parent);
                break;
            case 4:
                holder = new SpecialOffersPagerComposeViewHolder(parent.getContext());
                break;
            case 8:
                holder = BlankViewHolder.create(parent);
                break;
            case 9:
                holder = RateUsViewHolder.create(parent);
                break;
            default:
                holder = new PlaceholderViewHolder(new View(parent.getContext()));
        }
        return holder;
    }

    /**
     * Пустой ViewHolder-заглушка
     */
    private static class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        /**
         * Wraps a view that needs no binding; used for type 6 and for unknown view types.
         */
        PlaceholderViewHolder(View view) {
            super(view);
        }
    }

}
