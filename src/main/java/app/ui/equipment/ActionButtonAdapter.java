/*
 * Shows a single clickable button row in a RecyclerView whose label is a string resource and whose
 * tap runs a no-argument callback. The generic onBindViewHolder casts the holder and forwards to
 * the typed overload, which hands the label and callback to the holder's bind. Holders come from
 * the nested factory, which inflates a ButtonBinding. ConnectedEquipmentAdapter's rent section
 * uses this adapter for its additional-TV button.
 */
package app.ui.equipment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ButtonBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ActionButtonAdapter extends RecyclerView.Adapter {
   private final int labelRes;
   /**
    * Run on every tap of the button; it is stored once and shared by every holder this adapter
    * binds.
    */
   private final Function0 action;

   public ActionButtonAdapter(int labelRes, Function0 action) {
      this.labelRes = labelRes;
      this.action = action;
   }

   public void onBindViewHolder(ActionButtonViewHolder holder, int position) {
      holder.bind(labelRes, action);
   }

   @Override
   public ActionButtonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return ActionButtonViewHolder.Companion.create(parent);
   }

   // A single button row
   @Override
   public int getItemCount() {
      return 1;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The cast holds because onCreateViewHolder only returns ActionButtonViewHolder; with one
      // item the position is always 0 and is not used.
      onBindViewHolder((ActionButtonViewHolder) holder, position);
   }

   public static final class ActionButtonViewHolder extends RecyclerView.ViewHolder {
      public static final ActionButtonViewHolderFactory Companion = new ActionButtonViewHolderFactory(null);
      public static final int $stable;
      private final ButtonBinding binding;

      static {
         $stable = 8;
      }

      public ActionButtonViewHolder(ButtonBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }

      private static final void bind$lambda$3$lambda$2(Function0 action, View it) {
         action.invoke();
      }

      public final void bind(int labelRes, Function0 action) {
         this.binding.getRoot().setText(labelRes);
         // The listener is replaced on each bind, so a recycled holder runs only the callback from
         // its latest bind; the tapped view is passed along but ignored.
         this.binding.getRoot().setOnClickListener(view -> bind$lambda$3$lambda$2(action, view));
      }

      public static final class ActionButtonViewHolderFactory {
         public ActionButtonViewHolderFactory(DefaultConstructorMarker constructorMarker) {
            this();
         }

         public final ActionButtonViewHolder create(ViewGroup parent) {
            // attachToRoot is false because RecyclerView adds the item view itself; the parent is
            // still passed so its layout params apply to the inflated root.
            ButtonBinding binding = ButtonBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ActionButtonViewHolder(binding);
         }

         private ActionButtonViewHolderFactory() {
         }
      }
   }
}
