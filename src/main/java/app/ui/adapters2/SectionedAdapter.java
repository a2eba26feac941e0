/*
 * Flattens two string lists into one sectioned RecyclerView list, where each non-empty list gets a
 * title row from string resources followed by one row per string. Rows are made by B_2.a from a
 * view type and a text, then read back as u_2: c() gives the type and d() gives the text.
 * onCreateViewHolder maps type 0 to ItemSectionViewHolder and type 1 to TextSectionViewHolder, and
 * both set the text on their root view.
 */
package app.ui.adapters2;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.di.ResourceIds;
import app.ui.binding.ItemBinding;
import app.ui.binding.ItemBindingAlt;

import i8.B_2;
import i8.u_2;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SectionedAdapter extends RecyclerView.Adapter<SectionedAdapter.SectionViewHolder> {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Built once in the constructor and never changed afterwards, so positions and view types stay
     * fixed.
     */
    private final List items;

    public static abstract class SectionViewHolder extends RecyclerView.ViewHolder {
        public SectionViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void bind(Object item);
    }

    public SectionedAdapter(Resources resources, List<String> data, List<String> auxData) {
        this.items = buildItems(resources, data, auxData);
    }

    // Each section is a header (view type 0) followed by its entries (view type 1).
    private final List buildItems(Resources resources, List data, List auxData) {
        ArrayList arrayList = new ArrayList();
        // An empty list adds no title row at all. Example: data [a, b] with an empty auxData gives
        // three rows: title, a, b.
        if (!data.isEmpty()) {
            arrayList.add(B_2.a(0, resources.getString(ResourceIds.StringRes.data_section_title)));
            // The result of j8.t_2.u(data, 10) is only used as the initial capacity of the entry
            // list.
            ArrayList arrayList2 = new ArrayList(j8.t_2.u(data, 10));
            Iterator it = data.iterator();
            while (it.hasNext()) {
                arrayList2.add(B_2.a(1, (String) it.next()));
            }
            arrayList.addAll(arrayList2);
        }
        if (!auxData.isEmpty()) {
            // Same shape for auxData under its own title; its rows always follow every data row.
            arrayList.add(B_2.a(0, resources.getString(ResourceIds.StringRes.aux_data_section_title)));
            ArrayList arrayList3 = new ArrayList(j8.t_2.u(auxData, 10));
            Iterator it2 = auxData.iterator();
            while (it2.hasNext()) {
                arrayList3.add(B_2.a(1, (String) it2.next()));
            }
            arrayList.addAll(arrayList3);
        }
        return arrayList;
    }

    public void bindItem(SectionViewHolder holder, int position) {
        holder.bind(((u_2) this.items.get(position)).d());
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        // The stored number is the view type, 0 or 1, set in buildItems.
        return ((Number) ((u_2) this.items.get(position)).c()).intValue();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(SectionViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 rows are section titles and use the alternate item layout; type 1 rows are
        // entries and use the plain item layout.
        if (viewType == 0) {
            return ItemSectionViewHolder.Factory.create(parent);
        }
        if (viewType == 1) {
            return TextSectionViewHolder.Factory.create(parent);
        }
        // Never reached for this adapter's own rows, since buildItems only stores types 0 and 1.
        throw new IllegalArgumentException("Unknown viewType: " + viewType);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    private static final class ItemSectionViewHolder extends SectionViewHolder {
        public static final Factory Factory = new Factory(null);

        private final ItemBindingAlt binding;

        public static final class Factory {
            private Factory() {
            }

            public Factory(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final ItemSectionViewHolder create(ViewGroup parent) {
                ItemBindingAlt itemBindingAltInflate = ItemBindingAlt.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new ItemSectionViewHolder(itemBindingAltInflate);
            }
        }

        public ItemSectionViewHolder(ItemBindingAlt binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override // app.ui.adapters2.SectionedAdapter.SectionViewHolder
        public void bind(Object item) {
            // The cast holds because buildItems stores every row's text as a String.
            bindText((String) item);
        }

        public void bindText(String item) {
            // setText is called on the binding's root view directly, with no child lookup.
            this.binding.getRoot().setText(item);
        }
    }

    private static final class TextSectionViewHolder extends SectionViewHolder {
        public static final Factory Factory = new Factory(null);

        private final ItemBinding binding;

        public TextSectionViewHolder(ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override // app.ui.adapters2.SectionedAdapter.SectionViewHolder
        public void bind(Object item) {
            // The cast holds for the same reason as in ItemSectionViewHolder: every row's text is
            // a String.
            bindText((String) item);
        }

        public void bindText(String item) {
            this.binding.getRoot().setText(item);
        }

        public static final class Factory {
            private Factory() {
            }

            public Factory(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final TextSectionViewHolder create(ViewGroup parent) {
                // Passing false for attachToRoot leaves attaching to the RecyclerView, while the
                // parent supplies layout parameters.
                ItemBinding binding = ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new TextSectionViewHolder(binding);
            }
        }
    }
}
