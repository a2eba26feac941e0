/*
 * Builds the connected-equipment sections of a screen. EquipmentListBuilder filters a list of
 * ConnectedEquipment by punkt type into an installment section and a rent section, each a
 * ConcatAdapter of a TextResourceAdapter header followed by rows from this adapter. Each row's
 * bind shows the name, and shows the formatted price in bold with a suffix line only when the raw
 * price parses to a positive number. The rent section can also end with an ActionButtonAdapter
 * whose tap starts ConfirmEquipmentActivity for an additional TV.
 */
package app.ui.equipment;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.di.StringRes;

import app.ui.binding.ThreeLabelBinding;

import com.pelremex.liberty.app.model.entities.services.ConnectedEquipment;
import com.pelremex.liberty.app.ui.activities.services.ConfirmEquipmentActivity;

import kotlin.text.StringsKt;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectedEquipmentAdapter extends RecyclerView.Adapter {
   public static final EquipmentListBuilder Companion = new EquipmentListBuilder(null);
   public static final int $stable;
   private final List items;

   static {
      $stable = 8;
   }

   public ConnectedEquipmentAdapter(List list) {
      this.items = list;
   }

   public void onBindViewHolder(ConnectedEquipmentViewHolder holder, int position) {
      holder.bind((ConnectedEquipment) items.get(position));
   }

   @Override
   public ConnectedEquipmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return ConnectedEquipmentViewHolder.Companion.create(parent);
   }

   @Override
   public int getItemCount() {
      return items.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      onBindViewHolder((ConnectedEquipmentViewHolder) holder, position);
   }

   public static final class EquipmentListBuilder {
      public EquipmentListBuilder(DefaultConstructorMarker constructorMarker) {
         this();
      }

      /**
       * Returns Unit so the call fits the Function0 callback that ActionButtonAdapter expects.
       */
      private static final Unit openAdditionalTv(Context context) {
         ConfirmEquipmentActivity.start(context, "ADDITIONAL_TV", null);
         return Unit.INSTANCE;
      }

      /**
       * Returns an empty ConcatAdapter, with no header, when the input is null, empty, or has no
       * EQUIP_INSTALLMENT item; otherwise the header comes first, then the matching items in their
       * original order.
       */
      public final ConcatAdapter buildInstallmentList(List equipment) {
         ConcatAdapter concatAdapter = new ConcatAdapter();
         ArrayList installmentList;
         // A null input leaves the filtered list null rather than empty; the check below treats
         // both the same way.
         if (equipment != null) {
            installmentList = new ArrayList<>();
            Iterator iterator = equipment.iterator();
            while (iterator.hasNext()) {
               Object element = iterator.next();
               // Intrinsics.areEqual compares with null allowed, so an item whose type is null is
               // skipped rather than throwing.
               if (Intrinsics.areEqual(((ConnectedEquipment) element).getPunktType(), "EQUIP_INSTALLMENT")) {
                  installmentList.add(element);
               }
            }
         } else {
            installmentList = null;
         }
         if (installmentList != null && !installmentList.isEmpty()) {
            concatAdapter.addAdapter(new TextResourceAdapter(StringRes.installmentHeader));
            concatAdapter.addAdapter(new ConnectedEquipmentAdapter(installmentList));
         }
         return concatAdapter;
      }

      /**
       * Example: two EQUIP_RENT items with showAdditionalTv false give header then two rows; no
       * rent items with showAdditionalTv true give header then the button alone; neither gives an
       * empty adapter.
       */
      public final ConcatAdapter buildRentList(Context context, List equipment, boolean showAdditionalTv) {
         ConcatAdapter concatAdapter = new ConcatAdapter();
         ArrayList rentList;
         if (equipment != null) {
            rentList = new ArrayList<>();
            Iterator iterator = equipment.iterator();
            while (iterator.hasNext()) {
               Object element = iterator.next();
               if (Intrinsics.areEqual(((ConnectedEquipment) element).getPunktType(), "EQUIP_RENT")) {
                  rentList.add(element);
               }
            }
         } else {
            rentList = null;
         }
         // The header is shown when there is rented equipment or the additional TV button
         if (showAdditionalTv || rentList != null && !rentList.isEmpty()) {
            concatAdapter.addAdapter(new TextResourceAdapter(StringRes.rentHeader));
         }
         if (rentList != null && !rentList.isEmpty()) {
            concatAdapter.addAdapter(new ConnectedEquipmentAdapter(rentList));
         }
         if (showAdditionalTv) {
            // The lambda captures the context passed to buildRentList, and that context starts the
            // activity when the button is tapped later.
            concatAdapter.addAdapter(new ActionButtonAdapter(StringRes.additionalTvLabel, () -> openAdditionalTv(context)));
         }
         return concatAdapter;
      }

      private EquipmentListBuilder() {
      }
   }

   public static final class ConnectedEquipmentViewHolder extends RecyclerView.ViewHolder {
      public static final ConnectedEquipmentViewHolderFactory Companion = new ConnectedEquipmentViewHolderFactory(null);
      public static final int $stable;
      private final ThreeLabelBinding binding;

      static {
         $stable = 8;
      }

      public ConnectedEquipmentViewHolder(ThreeLabelBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }

      // Bold price followed by the suffix text on a new line
      private final CharSequence buildPriceText(String priceStr) {
         // A null formatted price yields null, which clears the label's text.
         if (priceStr == null) {
            return null;
         }
         SpannableStringBuilder builder = new SpannableStringBuilder(priceStr);
         // StyleSpan(1) sets the bold style, and the span is set while the builder holds only the
         // price, covering 0 to its length.
         builder.setSpan(new StyleSpan(1), 0, builder.length(), 17);
         builder.append('\n');
         // The suffix is read from the item view's resources, so it follows that view's
         // configuration.
         builder.append(itemView.getResources().getText(StringRes.priceSuffix));
         return builder;
      }

      public final void bind(ConnectedEquipment equipment) {
         this.binding.firstLabel.setText(equipment.getName());
         View price = this.binding.secondLabel;
         String priceStr = equipment.getPrice();
         Float parsedPrice;
         float floatValue;
         // toFloatOrNull gives null for text that is not a number, so a price of "abc" or null
         // counts as 0 and hides the label, while "12.5" shows it; "0" and negatives also hide it.
         if (priceStr != null && (parsedPrice = StringsKt.toFloatOrNull(priceStr)) != null) {
            floatValue = parsedPrice;
         } else {
            floatValue = 0.0F;
         }
         // The price is shown only when it parses to a positive number
         price.setVisibility(floatValue > 0.0F ? View.VISIBLE : View.GONE);
         // The text is set even when the label is hidden, and it comes from getFormattedPrice, not
         // from the raw price that decided visibility.
         this.binding.secondLabel.setText(buildPriceText(equipment.getFormattedPrice()));
      }

      public static final class ConnectedEquipmentViewHolderFactory {
         public ConnectedEquipmentViewHolderFactory(DefaultConstructorMarker constructorMarker) {
            this();
         }

         public final ConnectedEquipmentViewHolder create(ViewGroup parent) {
            ThreeLabelBinding binding = ThreeLabelBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ConnectedEquipmentViewHolder(binding);
         }

         private ConnectedEquipmentViewHolderFactory() {
         }
      }
   }
}
