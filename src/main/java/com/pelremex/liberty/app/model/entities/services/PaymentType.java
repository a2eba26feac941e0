/*
 * Lists how often a service is paid for and supplies a kotlinx.serialization serializer that reads
 * and writes each constant by a lowercase serial name. The serializer is built only once, on first
 * request through Companion.serializer(), and then cached.
 */
package com.pelremex.liberty.app.model.entities.services;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.EnumsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import java.lang.annotation.Annotation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Serializable
public enum PaymentType {
    ONE_TIME,
    MONTHLY,
    DAILY;

    private static final EnumEntries<PaymentType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    /**
     * PUBLICATION mode lets concurrent first calls each build a serializer, but only one result is
     * stored and returned from then on.
     */
    private static final Lazy<KSerializer> cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());

    // Enum serializer using the serial names of the constants
    private static final KSerializer createSerializer() {
        // The serial names are matched to values() by position, so ONE_TIME is written as
        // "one_time". Reordering the constants without reordering this array would silently swap
        // the names.
        return EnumsKt.createAnnotatedEnumSerializer("com.pelremex.liberty.app.model.entities.services.PaymentType", values(),
                new String[]{"one_time", "monthly", "daily"}, new Annotation[][]{null, null, null}, null);
    }

    /**
     * Returns the entries list built once at class initialisation from values().
     */
    public static EnumEntries<PaymentType> getEntries() {
        return $ENTRIES;
    }

    public static final class Companion {
        private final KSerializer getCachedSerializer() {
            return (KSerializer) PaymentType.cachedSerializerDelegate.getValue();
        }

        
        public final KSerializer
        serializer() {
            return getCachedSerializer();
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
