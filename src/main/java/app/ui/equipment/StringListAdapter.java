/*
 * Shows a list of plain strings, one row each, on HeaderTextBinding rows whose root view takes the
 * text. StringListBuilder.create pairs a string-resource header from TextResourceAdapter with a
 * one-item StringListAdapter inside a ConcatAdapter, giving a two-row label and value. The header
 * row uses TextResourceAdapter's FooterTextBinding layout while the value row uses
 * HeaderTextBinding. Holders come from the nested factory, and the generic onBindViewHolder casts
 * and forwards to the typed overload.
 */
package app.ui.equipment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.HeaderTextBinding;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StringListAdapter extends RecyclerView.Adapter {
   public static final StringListBuilder Companion = new StringListBuilder(null);
   public static final int $stable;
   private final List items;

   static {
      $stable = 8;
   }

   public StringListAdapter(List list) {
      this.items = list;
   }

   public void onBindViewHolder(StringViewHolder holder, int position) {
      // Each element must be a String; another type fails this cast when its row is bound.
      holder.bind((String) items.get(position));
   }

   @Override
   public StringViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return StringViewHolder.Companion.create(parent);
   }

   @Override
   public int getItemCount() {
      return items.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      onBindViewHolder((StringViewHolder) holder, position);
   }

   public static final class StringListBuilder {
      public StringListBuilder(DefaultConstructorMarker constructorMarker) {
         this();
      }

      /**
       * Example: create(titleRes, "42") yields two rows, the text of titleRes and then "42"; the
       * resource is resolved only when the header row is bound.
       */
      public final ConcatAdapter create(int textResId, String value) {
         TextResourceAdapter header = new TextResourceAdapter(textResId);
         // A list holding the single value
         List list = CollectionsKt.listOf(value);
         RecyclerView.Adapter[] adapters = {header, new StringListAdapter(list)};
         return new ConcatAdapter(adapters);
      }

      private StringListBuilder() {
      }
   }

   public static final class StringViewHolder extends RecyclerView.ViewHolder {
      public static final StringViewHolderFactory Companion = new StringViewHolderFactory(null);
      public static final int $stable;
      private final HeaderTextBinding binding;

      static {
         $stable = 8;
      }

      public StringViewHolder(HeaderTextBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }

      /**
       * Setting the text on every bind overwrites whatever a recycled row showed before.
       */
      public final void bind(String text) {
         this.binding.getRoot().setText(text);
      }

      public static final class StringViewHolderFactory {
         public StringViewHolderFactory(DefaultConstructorMarker constructorMarker) {
            this();
         }

         public final StringViewHolder create(ViewGroup parent) {
            HeaderTextBinding binding = HeaderTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new StringViewHolder(binding);
         }

         private StringViewHolderFactory() {
         }
      }
   }
}
