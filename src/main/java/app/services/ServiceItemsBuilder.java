/*
 * Assembles the ordered rows of a services screen from separately supplied sections, each row
 * tagged with an int type in a ListItem. Every setter except setFooterItem stores its section and
 * rebuilds the whole row list at once, so getItems reflects those sections as soon as they are
 * set. Rate-us rows from RateUsItemBuilder are appended last.
 */
package app.services;

import D6.ContractAlrarelBalanceResponse;

import app.model.services.ServiceNamed;

import com.pelremex.liberty.app.model.entities.services.OptionalService;

import kotlin.collections.CollectionsKt;
import app.core.AppContainer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceItemsBuilder {
    /**
     * Replaced rather than modified on each rebuild, so a list obtained earlier from getItems
     * keeps its old contents.
     */
    private List<ListItem> items;
    private List primaryServices;
    private List secondaryServices;
    private List tertiaryServices;

    /**
     * Text of the header row (type 6) placed above the optional services.
     */
    private final String availableServiceTitle;

    private List optionalServices;
    private ContractAlrarelBalanceResponse bonusItem;
    private List specialOffers;
    private ServiceNamed footerItem;

    public ServiceItemsBuilder(String availableServiceTitle) {
        Intrinsics.checkNotNullParameter(availableServiceTitle, "availableServiceTitle");
        this.availableServiceTitle = availableServiceTitle;
        items = new ArrayList();
    }

    /**
     * A null section adds nothing. Otherwise each element becomes its own row with the given type.
     */
    private final void addItems(List target, List list, int type) {
        if (list == null) return;
        for (Object item : list) {
            target.add(new ServiceItemsBuilder.ListItem(item, type));
        }
    }

    /**
     * Example: primary [a, b], offers [o], no tertiary, no bonus, no optional services and footer
     * f give rows a(0), b(0), [o](4), f(5), then any rate-us rows. The special offers form one row
     * holding the whole list, while the other sections give one row per element.
     */
    private final List buildItems() {
        List list = new ArrayList();

        addItems(list, primaryServices, 0);
        addItems(list, secondaryServices, 1);
        if (specialOffers != null) {
            list.add(new ServiceItemsBuilder.ListItem(specialOffers, 4));
        }
        addItems(list, tertiaryServices, 2);

        if (bonusItem != null) {
            list.add(new ServiceItemsBuilder.ListItem(bonusItem, 7));
        }

        // An empty optional list counts as absent: no header row is added, but the footer still
        // appears. When optional services exist, the footer sits between the header and them.
        if (optionalServices != null && !optionalServices.isEmpty()) {
            list.add(new ListItem(availableServiceTitle, 6));
            if (footerItem != null) {
                list.add(new ListItem(footerItem, 5));
            }
            addItems(list, optionalServices, 3);
        } else {
            if (footerItem != null) {
                list.add(new ListItem(footerItem, 5));
            }
        }
        // Rate-us rows come last and are added only when isRateUsEnabled returns true.
        if (AppContainer.getInstance().isRateUsEnabled()) {
            // Rate-us rows are derived from primaryServices only. Secondary and tertiary services
            // never produce them.
            RateUsItemBuilder.addRateUsItems(list, primaryServices);
        }

        return list;
    }

    private synchronized void rebuildItems() {
        items = buildItems();
    }

    public final List getItems() {
        return items;
    }

    public final List getLoadedItems() {
        // Returns the offers in the priority order set by setLoadedItems, or null if none were
        // set.
        return specialOffers;
    }

    public final void setOptionalServices(List availableOptionalServices) {
        // Null and bonus-only entries are dropped. If every entry is dropped, the resulting empty
        // list suppresses the header row.
        Intrinsics.checkNotNullParameter(availableOptionalServices, "availableOptionalServices");
        Collection filtered = new ArrayList();

        for (Object element : availableOptionalServices) {
            OptionalService service = (OptionalService) element;
            if (service != null && !service.isBonusOnly()) {
                filtered.add(element);
            }
        }

        this.optionalServices = CollectionsKt.toList(filtered);

        this.rebuildItems();
    }

    public final void setPrimaryServices(List primaryServices) {
        this.primaryServices = primaryServices;
        this.rebuildItems();
    }

    public final void setBonusItem(ContractAlrarelBalanceResponse bonusItem) {
        this.bonusItem = bonusItem;
        this.rebuildItems();
    }

    public final void setFooterItem(ServiceNamed footerItem) {
        // Does not rebuild, so getItems shows the new footer only after another setter runs.
        this.footerItem = footerItem;
    }

    public final void setSecondaryServices(List secondaryServices) {
        this.secondaryServices = secondaryServices;
        this.rebuildItems();
    }

    public final void setLoadedItems(List all) {
        // Sorting here fixes the order for both the offers row and getLoadedItems. A null argument
        // removes the offers row. Elements must be SpecialOfferForMoney, or the comparator's cast
        // fails.
        this.specialOffers = all != null ? CollectionsKt.sortedWith(all, new SpecialOfferPriorityComparator()) : null;
        this.rebuildItems();
    }

    public final void setTertiaryServices(List tertiaryServices) {
        this.tertiaryServices = tertiaryServices;
        this.rebuildItems();
    }

    /**
     * One row of the screen list: a value, which may be null, and an int type marking which
     * section produced it.
     */
    public static final class ListItem {
        private final Object value;
        private final int type;

        public ListItem(Object value, int type) {
            this.value = value;
            this.type = type;
        }

        public final Object getValue() {
            return this.value;
        }

        public final int getType() {
            return this.type;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ListItem)) {
                return false;
            } else {
                ListItem item = (ListItem) other;
                if (!Intrinsics.areEqual(this.value, item.value)) {
                    return false;
                } else {
                    return this.type == item.type;
                }
            }
        }

        @Override
        public int hashCode() {
            Object value = this.value;
            int valueHash;
            if (value == null) {
                valueHash = 0;
            } else {
                valueHash = value.hashCode();
            }

            // Example: a null value with type 8 hashes to 0 * 31 + 8 = 8. Equal value and type
            // always give equal hashes, which matches equals.
            return valueHash * 31 + this.type;
        }

        @Override
        public String toString() {
            Object value = this.value;
            int type = this.type;
            return "Item(item=" + value + ", type=" + type + ")";
        }
    }
}
