/*
 * Orders SpecialOfferForMoney objects by ascending getPriority through Kotlin compareValues.
 * ServiceItemsBuilder.setLoadedItems uses it to sort special offers.
 */
package app.services;

import com.pelremex.liberty.app.model.entities.services.SpecialOfferForMoney;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class SpecialOfferPriorityComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b){
        return ComparisonsKt.compareValues(((SpecialOfferForMoney) a).getPriority(), ((SpecialOfferForMoney) b).getPriority());
    }
}
