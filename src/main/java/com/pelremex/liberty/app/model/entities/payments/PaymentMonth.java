/*
 * Represents one month entry in a payments list: a date plus a list of PaymentHistoryItem,
 * reporting the MONTH item type to the PaymentAdapterItem base. Conversion to and from
 * kotlinx.serialization formats goes through the nested $serializer singleton, which
 * Companion.serializer() returns. Its serialize method hands element writing to
 * write$Self$app_release. Its deserialize method collects the elements and a presence mask, then
 * passes both to the mask-checking constructor. Both directions take child serializers from the
 * shared lazy $childSerializers array, which is indexed like the descriptor's elements (0 = date,
 * 1 = items).
 */
package com.pelremex.liberty.app.model.entities.payments;

import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import kotlin.Deprecated;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.collections.CollectionsKt;

import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

@Serializable
public final class PaymentMonth extends PaymentAdapterItem {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Per-element serializers, built lazily and indexed like the descriptor. PUBLICATION mode lets
     * concurrent first calls each run the factory, but only one result is stored and handed to
     * every later caller.
     */
    private static final Lazy[] $childSerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createDateSerializer()), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createItemsSerializer())};
    private Date date;

    private final List<PaymentHistoryItem> items;

    public PaymentMonth(Date date) {
        // Passes mask 2 (the items bit) to the defaulting constructor, so items becomes an empty
        // list.
        this(date, null, 2, null);
    }

    // Used by the serializer: bit 0 of i marks "date" as read, bit 1 marks "items".
    public PaymentMonth(int i, Date date, List list, SerializationConstructorMarker serializationConstructorMarker) {
        super();
        // A clear bit 0 means the input had no "date" key. That is an error even though the value
        // itself may be null, because the descriptor marks the element as required.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, $serializer.INSTANCE.getDescriptor());
        }
        this.date = date;
        // An absent "items" key falls back to an empty list, the same value write$Self leaves out.
        if ((i & 2) == 0) {
            this.items = CollectionsKt.emptyList();
        } else {
            this.items = list;
        }
    }

    private static final KSerializer createDateSerializer() {
        // Contextual: the actual Date serializer is looked up at runtime in the format's
        // serializers module, with no fallback given here, so encoding or decoding fails when none
        // is registered.
        return new ContextualSerializer(Reflection.getOrCreateKotlinClass(Date.class), null, new KSerializer[0]);
    }

    private static final KSerializer createItemsSerializer() {
        return new ArrayListSerializer(PaymentHistoryItem.$serializer.INSTANCE);
    }

    public static void getDate$annotations() {
    }

    public static void getItems$annotations() {
    }

    public static final void write$Self$app_release(PaymentMonth paymentMonth, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        Lazy[] lazyArr = $childSerializers;
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, (SerializationStrategy) lazyArr[0].getValue(), paymentMonth.getDate());
        // Items equal to an empty list are left out unless the format asks to encode defaults. For
        // example, a month with no items, written with defaults off, has no "items" key, and
        // reading it back yields an empty list again through the constructor's mask check.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(paymentMonth.items, CollectionsKt.emptyList())) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, (SerializationStrategy) lazyArr[1].getValue(), paymentMonth.items);
        }
    }

    public PaymentMonth(Date date, List list, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of i requests the default: with i = 2 the list argument is ignored and replaced by
        // an empty list.
        this(date, (i & 2) != 0 ? CollectionsKt.emptyList() : list);
    }

    public PaymentMonth(Date date, List<PaymentHistoryItem> items) {
        this.date = date;
        this.items = items;
    }

    @Override
    public Date getDate() {
        return this.date;
    }

    public final List<PaymentHistoryItem> getItems() {
        return this.items;
    }

    @Override
    public int getType() {
        return PaymentAdapterItem.ItemType.MONTH.getValue();
    }

    @Override
    public void setDate(Date date) {
        this.date = date;
    }

    @Deprecated(message = "Generated serializer, use serializer() instead")
    public static final class $serializer implements GeneratedSerializer<PaymentMonth> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The serial name is the fully qualified class name; 2 is the element count and must
            // match the addElement calls below.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pelremex.liberty.app.model.entities.payments.PaymentMonth", serializer, 2);
            // false makes "date" required, so a missing key throws on decode; "items" is added as
            // optional.
            pluginGeneratedSerialDescriptor.addElement("date", false);
            pluginGeneratedSerialDescriptor.addElement("items", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            Lazy[] lazyArr = PaymentMonth.$childSerializers;
            // Both are wrapped as nullable, so an explicit null is accepted for either element.
            // The order must follow the element indices.
            return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) lazyArr[0].getValue()), BuiltinSerializersKt.getNullable((KSerializer) lazyArr[1].getValue())};
        }

        @Override
        public PaymentMonth deserialize(Decoder decoder) {
            List list;
            Date date;
            int i;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            Lazy[] lazyArr = PaymentMonth.$childSerializers;
            Date decodedDate = null;
            // Sequential mode means the format supplies every element in index order, so both are
            // read once and the mask is set to 3 (both bits).
            if (beginStructure.decodeSequentially()) {
                date = (Date) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), null);
                list = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazyArr[1].getValue(), null);
                i = 3;
            } else {
                List decodedList = null;
                boolean reading = true;
                int decodedMask = 0;
                while (reading) {
                    // -1 signals the end of the structure; any index other than 0 or 1 is rejected
                    // with UnknownFieldException.
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        // The value read so far is passed back, so a repeated key is decoded
                        // against it rather than from null.
                        decodedDate = (Date) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), decodedDate);
                        decodedMask |= 1;
                    } else if (decodeElementIndex != 1) {
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        decodedList = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazyArr[1].getValue(), decodedList);
                        decodedMask |= 2;
                    }
                }
                list = decodedList;
                date = decodedDate;
                i = decodedMask;
            }
            // The structure is closed before construction, so the constructor's missing-field
            // check runs only after the whole object has been consumed.
            beginStructure.endStructure(serialDescriptor);
            return new PaymentMonth(i, date, list, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, PaymentMonth value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            PaymentMonth.write$Self$app_release(value, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the same singleton on every call; this is the serializer to hand to a format's
         * encode or decode functions.
         */
        public final KSerializer<PaymentMonth> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
