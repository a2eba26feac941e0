/*
 * Shows one row of text taken from a string resource; every section ConcatAdapter built in this
 * package uses it as its header. The adapter keeps only the resource id, and at bind time reads
 * the string through the holder's context and sets it on a FooterTextBinding row made by the
 * nested factory.
 */
package app.ui.equipment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FooterTextBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TextResourceAdapter extends RecyclerView.Adapter {
   private final int textResId;

   public TextResourceAdapter(int textResId) {
      this.textResId = textResId;
   }

   public void onBindViewHolder(TextResourceViewHolder holder, int position) {
      // Resolving the string at each bind, not in the constructor, means the adapter needs no
      // Context and uses the resources of the view it binds into; an id that does not exist throws
      // at this point.
      holder.bind(holder.itemView.getContext().getResources().getString(textResId));
   }

   @Override
   public TextResourceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return TextResourceViewHolder.Companion.create(parent);
   }

   // A single text row
   @Override
   public int getItemCount() {
      return 1;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The cast holds because onCreateViewHolder only returns TextResourceViewHolder.
      onBindViewHolder((TextResourceViewHolder) holder, position);
   }

   public static final class TextResourceViewHolder extends RecyclerView.ViewHolder {
      public static final TextResourceViewHolderFactory Companion = new TextResourceViewHolderFactory(null);
      public static final int $stable;
      private final FooterTextBinding binding;

      static {
         $stable = 8;
      }

      public TextResourceViewHolder(FooterTextBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }

      public final void bind(String text) {
         this.binding.getRoot().setText(text);
      }

      public static final class TextResourceViewHolderFactory {
         public TextResourceViewHolderFactory(DefaultConstructorMarker constructorMarker) {
            this();
         }

         public final TextResourceViewHolder create(ViewGroup parent) {
            // attachToRoot is false because RecyclerView attaches the item view itself; the parent
            // supplies the layout params.
            FooterTextBinding binding = FooterTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new TextResourceViewHolder(binding);
         }

         private TextResourceViewHolderFactory() {
         }
      }
   }
}
