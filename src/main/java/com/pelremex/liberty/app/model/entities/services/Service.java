/*
 * Holds the promotion data shared by every concrete service: the promotion end date, the promotion
 * name and a nullable service-type flag, all of them optional and null by default.
 * kotlinx.serialization support is split in two. write$Self encodes the three elements at indices
 * 0–2, and the seen1 constructor restores them from a presence bitmask. The class itself is
 * serialized polymorphically, and Date is resolved contextually, so both serializers are created
 * lazily and cached in static fields.
 */
package com.pelremex.liberty.app.model.entities.services;

import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.SerializationStrategy;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import android.os.Parcelable;

import com.pelremex.liberty.app.model.entities.services.interfaces.HasPaymentTypeAndPrice;
import com.pelremex.liberty.app.model.entities.services.interfaces.HasServiceType;
import com.pelremex.liberty.app.model.entities.services.interfaces.HasStatus;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import java.lang.annotation.Annotation;
import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

public abstract class Service implements Parcelable, HasPaymentTypeAndPrice, HasServiceType, HasStatus {
    public static final String BONUS_ONLY = "bonus_only";

    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    private final Date dateOfPromotionFinish;

    private final Boolean isServiceTypeCorrect;

    private final String promotionName;

    /**
     * Holds one slot per serialized element. Only the Date slot needs a lazily built serializer,
     * because the String and Boolean elements use the built-in singletons directly.
     */
    private static final Lazy[] $childSerializers;
    private static final Lazy<KSerializer> cachedSerializerDelegate;

    static {
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.PUBLICATION;
        $childSerializers = new Lazy[]{LazyKt.lazy(lazyThreadSafetyMode, () -> {
            return $childSerializers$lambda$0();
        }), null, null};
        cachedSerializerDelegate = LazyKt.lazy(lazyThreadSafetyMode, () -> {
            return cachedSerializerDelegate$lambda$1();
        });
    }

    private static final KSerializer $childSerializers$lambda$0() {
        // A contextual serializer has no Date format of its own and looks one up in the
        // serializers module at encode or decode time, so that module must supply a Date
        // serializer.
        return new ContextualSerializer(Reflection.getOrCreateKotlinClass(Date.class), null, new KSerializer[0]);
    }

    private static final KSerializer cachedSerializerDelegate$lambda$1() {
        // Because the class is abstract, the serializer exposed through Companion picks the
        // concrete subclass at runtime rather than encoding Service itself.
        return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Service.class), new Annotation[0]);
    }

    public Service() {
        // Mask 7 has bits 1, 2 and 4 set, so each parameter falls back to its default and all
        // three fields start as null.
        this((Date) null, (String) null, (Boolean) null, 7, (DefaultConstructorMarker) null);
    }

    public Date getDateOfPromotionFinish() {
        return this.dateOfPromotionFinish;
    }

    public String getPromotionName() {
        return this.promotionName;
    }

        public Boolean isServiceTypeCorrect() {
        return this.isServiceTypeCorrect;
    }

    /**
     * Each low bit of seen1 records whether the decoder saw an element: 1 for the date, 2 for the
     * name and 4 for the flag. An element that was not seen is stored as null. For example, seen1
     * = 5 keeps the date and the flag but leaves promotionName null, even if a value was passed
     * in.
     */
    public Service(int seen1, Date dateOfPromotionFinish, String promotionName, Boolean isServiceTypeCorrect, SerializationConstructorMarker serializationConstructorMarker) {
        super();
        if (((seen1 & 1) == 0)) {
            this.dateOfPromotionFinish = null;
        } else {
            this.dateOfPromotionFinish = dateOfPromotionFinish;
        }
        if (((seen1 & 2) == 0)) {
            this.promotionName = null;
        } else {
            this.promotionName = promotionName;
        }
        if (((seen1 & 4) == 0)) {
            this.isServiceTypeCorrect = null;
        } else {
            this.isServiceTypeCorrect = isServiceTypeCorrect;
        }
    }

    public Service(Date dateOfPromotionFinish, String promotionName, Boolean isServiceTypeCorrect) {
        super();
        this.dateOfPromotionFinish = dateOfPromotionFinish;
        this.promotionName = promotionName;
        this.isServiceTypeCorrect = isServiceTypeCorrect;
    }

    /**
     * Here a set bit in mask means "use the default". Mask 2 keeps the date and the flag but
     * replaces promotionName with null.
     */
    public Service(Date dateOfPromotionFinish, String promotionName, Boolean isServiceTypeCorrect, int mask, DefaultConstructorMarker constructorMarker) {
        this((mask & 1) != 0 ? null : dateOfPromotionFinish, (mask & 2) != 0 ? null : promotionName, (mask & 4) != 0 ? null : isServiceTypeCorrect);
    }

    public static void getDateOfPromotionFinish$annotations() {
    }

    public static void getPromotionName$annotations() {
    }

    public static void isServiceTypeCorrect$annotations() {
    }

    /**
     * Writes each of the three elements only when it is non-null or when the encoder is told to
     * write defaults, so a null field is left out of the output. The indices 0–2 must stay in step
     * with the bits read by the seen1 constructor.
     */
    public static final void write$Self(Service $this, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy[] $childSerializers = Service.$childSerializers;
        // The Date element is written through the contextual serializer held in slot 0, which is
        // created on first use.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || $this.dateOfPromotionFinish != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, (SerializationStrategy) $childSerializers[0].getValue(), $this.dateOfPromotionFinish);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || $this.promotionName != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, $this.promotionName);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || $this.isServiceTypeCorrect != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, BooleanSerializer.INSTANCE, $this.isServiceTypeCorrect);
        }
    }

    public static final class Companion {
        private final KSerializer getCachedSerializer() {
            return (KSerializer) Service.cachedSerializerDelegate.getValue();
        }

        
        public final KSerializer serializer() {
            return getCachedSerializer();
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

  
}
