/*
 * Lists equipment on offer: each row loads an image from the server and shows the name and a
 * price, plus a tariff period for installment items, and a tap opens AddEquipmentDialog for that
 * item. Companion.buildAdapter joins a header row from TextResourceAdapter and this adapter into
 * one ConcatAdapter, wiring the tap callback to the FragmentManager it receives. Holders are made
 * by the nested factory from ListItemBinding, and the typed onBindViewHolder passes each item with
 * the shared callback to bind. The list is stored as given, not copied, so later changes to it are
 * not seen until the RecyclerView is notified.
 */
package app.ui.equipment;

import coil3.SingletonImageLoader;
import coil3.request.ImageRequest;
import coil3.request.ImageRequests_androidKt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.di.StringRes;

import app.ui.binding.ListItemBinding;

import com.pelremex.liberty.app.model.entities.services.AvailableEquipment;

import dialogs.AddEquipmentDialog;

import kotlin.Unit;

import java.util.List;

import config.ApiConfig;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AvailableEquipmentAdapter extends RecyclerView.Adapter {
   public static final Companion Companion = new Companion(null);
   public static final int $stable;
   private final List items;
   private final Function1 action;

   static {
      $stable = 8;
   }

   public AvailableEquipmentAdapter(List list, Function1 action) {
      this.items = list;
      this.action = action;
   }

   public void onBindViewHolder(AvailableEquipmentViewHolder holder, int position) {
      // Each list element must be an AvailableEquipment; any other type fails this cast with a
      // ClassCastException when its row is bound.
      holder.bind((AvailableEquipment) items.get(position), action);
   }

   @Override
   public AvailableEquipmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return AvailableEquipmentViewHolder.Companion.create(parent);
   }

   @Override
   public int getItemCount() {
      return items.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      onBindViewHolder((AvailableEquipmentViewHolder) holder, position);
   }

   public static final class AvailableEquipmentViewHolder extends RecyclerView.ViewHolder {
      public static final AvailableEquipmentViewHolderFactory Companion = new AvailableEquipmentViewHolderFactory(null);
      public static final int $stable;
      private final ListItemBinding binding;

      static {
         $stable = 8;
      }

      public AvailableEquipmentViewHolder(ListItemBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }

      private static final void bind$lambda$3$lambda$2(Function1 action, AvailableEquipment item, View it) {
         action.invoke(item);
      }

      public final void bind(AvailableEquipment item, Function1 action) {
         ImageView image = this.binding.iconImage;
         // The item's image path is appended directly to ApiConfig.baseUrl with no separator
         // added, so the two parts must already join correctly.
         String url = ApiConfig.baseUrl + item.getImageURL();
         // Loads the picture from the server into the image view
         SingletonImageLoader.get(image.getContext()).enqueue(ImageRequests_androidKt.target(new ImageRequest.Builder(image.getContext()).data(url), image).build());
         this.binding.titleText.setText(item.getName());
         // Only an item that is an installment and not a sale shows the installment price and the
         // period; every other item, including one flagged as both sale and installment, shows the
         // full price. Both branches set the visibility of the period view because holders are
         // reused, so a GONE left from one item would otherwise hide the period of the next.
         if (!item.isSale() && item.isInstallment()) {
            this.binding.subtitleText.setText(item.getFormattedInstallmentPrice());
            this.binding.valueText.setText(item.getTarificationPeriod());
            View pricePeriod = this.binding.valueText;
            pricePeriod.setVisibility(View.VISIBLE);
         } else {
            this.binding.subtitleText.setText(item.getFormattedPrice());
            View pricePeriod = this.binding.valueText;
            pricePeriod.setVisibility(View.GONE);
         }

         // The listener is replaced on each bind and captures this item, so a recycled row reports
         // the item it currently shows.
         this.binding.getRoot().setOnClickListener(view -> bind$lambda$3$lambda$2(action, item, view));
      }

      public static final class AvailableEquipmentViewHolderFactory {
         public AvailableEquipmentViewHolderFactory(DefaultConstructorMarker constructorMarker) {
            this();
         }

         public final AvailableEquipmentViewHolder create(ViewGroup parent) {
            ListItemBinding binding = ListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new AvailableEquipmentViewHolder(binding);
         }

         private AvailableEquipmentViewHolderFactory() {
         }
      }
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }

      /**
       * Returns Unit so it can serve as the result of the Function1 callback handed to the
       * adapter.
       */
      private static final Unit showEquipment(FragmentManager manager, AvailableEquipment it) {
         AddEquipmentDialog.Companion.show(manager, it);
         return Unit.INSTANCE;
      }

      /**
       * The header is always added, so an empty list still yields one header row and no item rows;
       * a list of three items yields four rows.
       */
      public final ConcatAdapter buildAdapter(FragmentManager fm, List list) {
         int titleRes = StringRes.equipmentTitle;
         TextResourceAdapter header = new TextResourceAdapter(titleRes);
         Function1 action = equipment -> showEquipment(fm, (AvailableEquipment) equipment);
         RecyclerView.Adapter[] adapters = {header, new AvailableEquipmentAdapter(list, action)};
         return new ConcatAdapter(adapters);
      }

      private Companion() {
      }
   }
}
