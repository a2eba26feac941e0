/*
 * Defines the common base for rows of a payments list. Every row carries a mutable Date and
 * reports an integer type code, and ItemType names the two known codes: MONTH as 0 and PAYMENT as
 * 1. Subclasses return one of these codes from getType, and fromInt maps a stored code back to its
 * constant.
 */
package com.pelremex.liberty.app.model.entities.payments;

import java.util.Date;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PaymentAdapterItem {
    public static final int $stable = 8;
    private Date date;

    /**
     * Each subclass supplies its own code; PaymentHistoryItem returns the PAYMENT value, 1.
     */
    public abstract int getType();

    public Date getDate() {
        return this.date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public enum ItemType {
        MONTH(0),
        PAYMENT(1);

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
        public static final Companion Companion = new Companion(null);
        private final int value;

        public static EnumEntries<ItemType> getEntries() {
            return $ENTRIES;
        }

        public final int getValue() {
            return this.value;
        }

        public static final ItemType fromInt(int value) {
            return Companion.fromInt(value);
        }

        private ItemType(int value) {
            this.value = value;
        }

        public static final class Companion {
            private Companion() {
            }
            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            // Returns null when no item type has the given value.
            public final ItemType fromInt(int value) {
                // Does a linear scan over the constants: fromInt(1) gives PAYMENT, and fromInt(2)
                // finds no match and gives null, so callers must handle null.
                for (ItemType itemType : ItemType.values()) {
                    if (itemType.getValue() == value) {
                        return itemType;
                    }
                }
                return null;
            }
        }
    }
}
