/*
 * Immutable snapshot for a services list. It holds basic and optional service lists, special
 * offers for money, a single special offer, an AlrarelBalanceData, available optional services,
 * three availability flags and a one-shot event object. equals, hashCode and toString cover all
 * ten fields, so two states that differ only in oneshotEvent are unequal. Any field may be null or
 * false, and the second constructor fills omitted fields from a bit mask.
 */
package app.ui.compose;

import D6.AlrarelBalanceData;

import com.pelremex.liberty.app.model.entities.services.SpecialOffer;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ServicesListState {
    /**
     * The lists are raw-typed, so nothing here fixes their element types, and equality relies on
     * each list's own equals.
     */
    private final List availableOptionalServices;
    private final List basicServices;
    private final AlrarelBalanceData contractAlrarelBalanceData;
    private final boolean isInetRatingAvailable;
    private final boolean isAlrarelOptionsAvailable;
    private final boolean isTvRatingAvailable;
    private final List optionalServices;
    /**
     * Any object or null; it is compared with Intrinsics.areEqual, so its own equals decides
     * whether two states match.
     */
    private final Object oneshotEvent;
    private final List specialOfferForMoney;
    private final SpecialOffer specialOffer;

    public ServicesListState(List basicServices, List optionalServices, List specialOfferForMoney, SpecialOffer specialOffer, AlrarelBalanceData contractAlrarelBalanceData, List availableOptionalServices, boolean isAlrarelOptionsAvailable, boolean isTvRatingAvailable, boolean isInetRatingAvailable, Object oneshotEvent) {
        this.basicServices = basicServices;
        this.optionalServices = optionalServices;
        this.specialOfferForMoney = specialOfferForMoney;
        this.specialOffer = specialOffer;
        this.contractAlrarelBalanceData = contractAlrarelBalanceData;
        this.availableOptionalServices = availableOptionalServices;
        this.isAlrarelOptionsAvailable = isAlrarelOptionsAvailable;
        this.isTvRatingAvailable = isTvRatingAvailable;
        this.isInetRatingAvailable = isInetRatingAvailable;
        this.oneshotEvent = oneshotEvent;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServicesListState)) {
            return false;
        }
        ServicesListState servicesListState = (ServicesListState) obj;
        // Fields are compared in constructor order, the objects by null-aware equals and the three
        // flags directly; the first mismatch returns false.
        if (!Intrinsics.areEqual(this.basicServices, servicesListState.basicServices) || !Intrinsics.areEqual(this.optionalServices, servicesListState.optionalServices) || !Intrinsics.areEqual(this.specialOfferForMoney, servicesListState.specialOfferForMoney) || !Intrinsics.areEqual(this.specialOffer, servicesListState.specialOffer) || !Intrinsics.areEqual(this.contractAlrarelBalanceData, servicesListState.contractAlrarelBalanceData) || !Intrinsics.areEqual(this.availableOptionalServices, servicesListState.availableOptionalServices) || this.isAlrarelOptionsAvailable != servicesListState.isAlrarelOptionsAvailable || this.isTvRatingAvailable != servicesListState.isTvRatingAvailable || this.isInetRatingAvailable != servicesListState.isInetRatingAvailable || !Intrinsics.areEqual(this.oneshotEvent, servicesListState.oneshotEvent)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        List basicServices = this.basicServices;
        int availableHash = 0;
        // The hash is built in the same field order as equals, multiplying by 31 between fields
        // and counting each null as 0, so equal states give equal hashes.
        int hashCode = (((((basicServices == null ? 0 : basicServices.hashCode()) * 31) + (this.optionalServices == null ? 0 : this.optionalServices.hashCode())) * 31) + (this.specialOfferForMoney == null ? 0 : this.specialOfferForMoney.hashCode())) * 31;
        SpecialOffer specialOffer = this.specialOffer;
        int hashCode2 = (hashCode + (specialOffer == null ? 0 : specialOffer.hashCode())) * 31;
        AlrarelBalanceData alrarelBalanceData = this.contractAlrarelBalanceData;
        int hashCode3 = (hashCode2 + (alrarelBalanceData == null ? 0 : alrarelBalanceData.hashCode())) * 31;
        List availableOptionalServices = this.availableOptionalServices;
        if (availableOptionalServices != null) {
            availableHash = availableOptionalServices.hashCode();
        }
        Object oneshotEvent = this.oneshotEvent;
        // Continues with the available-services hash, then the three flags through
        // Boolean.hashCode, then the one-shot event.
        int hashCode4 = ((((((((hashCode3 + availableHash) * 31) + Boolean.hashCode(this.isAlrarelOptionsAvailable)) * 31) + Boolean.hashCode(this.isTvRatingAvailable)) * 31) + Boolean.hashCode(this.isInetRatingAvailable)) * 31) + (oneshotEvent == null ? 0 : oneshotEvent.hashCode());
        return hashCode4;
    }

    /**
     * Copies every field into a local and concatenates them; null fields print as null.
     */
    public String toString() {
        List basicServices = this.basicServices;
        List optionalServices = this.optionalServices;
        List specialOfferForMoney = this.specialOfferForMoney;
        SpecialOffer specialOffer = this.specialOffer;
        AlrarelBalanceData alrarelBalanceData = this.contractAlrarelBalanceData;
        List availableOptionalServices = this.availableOptionalServices;
        boolean isAlrarelOptionsAvailable = this.isAlrarelOptionsAvailable;
        boolean isTvRatingAvailable = this.isTvRatingAvailable;
        boolean isInetRatingAvailable = this.isInetRatingAvailable;
        Object oneshotEvent = this.oneshotEvent;
        return "ServicesListState(basicServices=" + basicServices + ", optionalServices=" + optionalServices + ", specialOfferForMoney=" + specialOfferForMoney + ", specialOffer=" + specialOffer + ", contractAlrarelBalanceData=" + alrarelBalanceData + ", availableOptionalServices=" + availableOptionalServices + ", isAlrarelOptionsAvailable=" + isAlrarelOptionsAvailable + ", isTvRatingAvailable=" + isTvRatingAvailable + ", isInetRatingAvailable=" + isInetRatingAvailable + ", oneshotEvent=" + oneshotEvent + ")";
    }

    /**
     * Mask bits run from 1 for basicServices up to 512 for oneshotEvent, and each set bit replaces
     * that argument with null or false. For example, mask 1023 gives an empty state, while mask
     * 960 (64 + 128 + 256 + 512) keeps the first six arguments and clears the flags and the event.
     */
    public ServicesListState(List basicServices, List optionalServices, List specialOfferForMoney, SpecialOffer specialOffer, AlrarelBalanceData contractAlrarelBalanceData, List availableOptionalServices, boolean isAlrarelOptionsAvailable, boolean isTvRatingAvailable, boolean isInetRatingAvailable, Object oneshotEvent, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : basicServices, (mask & 2) != 0 ? null : optionalServices, (mask & 4) != 0 ? null : specialOfferForMoney, (mask & 8) != 0 ? null : specialOffer, (mask & 16) != 0 ? null : contractAlrarelBalanceData, (mask & 32) != 0 ? null : availableOptionalServices, (mask & 64) != 0 ? false : isAlrarelOptionsAvailable, (mask & 128) != 0 ? false : isTvRatingAvailable, (mask & 256) == 0 ? isInetRatingAvailable : false, (mask & 512) != 0 ? null : oneshotEvent);
    }
}
