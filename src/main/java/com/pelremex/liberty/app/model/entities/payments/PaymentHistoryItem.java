/*
 * Holds one payment-history row (name, amount, tag, a last-row flag and a date) as a mutable
 * PAYMENT-type PaymentAdapterItem, and converts it to and from kotlinx.serialization formats. The
 * short constructors all pass through the masked constructor, which fills the omitted trailing
 * arguments with null or false. Decoding goes through $serializer.deserialize into the seenMask
 * constructor, where every element is optional. Encoding goes through write$Self$app_release. The
 * date element has no fixed serializer; both the read and write paths take it lazily from slot 4
 * of $childSerializers.
 */
package com.pelremex.liberty.app.model.entities.payments;

import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.DoubleSerializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

@Serializable
public final class PaymentHistoryItem extends PaymentAdapterItem {
    /**
     * Three string constants kept on the class; the code here assigns tag freely and never checks
     * it against them.
     */
    public static final String ADDED = "payment";
    public static final String CHARGED = "charge";
    public static final String REST_IN_END_OF_MONTH = "rest";
    public static final Companion Companion = new Companion(null);
    public static final int $stable;
    private Double amount;
    /**
     * This field hides the date field inherited from PaymentAdapterItem. The overridden getDate
     * and setDate below use only this one, so the inherited field stays null for instances of this
     * class.
     */
    private Date date;
    private final String name;
    private String tag;
    private boolean isLast;
    /**
     * Holds one lazily built serializer per element index. Only index 4, the date, has an entry;
     * the other slots are null because those elements use fixed serializers.
     */
    private static final Lazy<KSerializer<Object>>[] $childSerializers;

    @Override
    public int getType() {
        // Always reports code 1, so ItemType.fromInt on the result gives PAYMENT.
        return ItemType.PAYMENT.getValue();
    }

    /**
     * Stores the arguments as given, with no checks. The Date is kept by reference, so later
     * changes made by the caller to that Date show through getDate.
     */
    public PaymentHistoryItem(String name, Double amount, String tag, boolean isLast, Date date) {
        this.name = name;
        this.amount = amount;
        this.tag = tag;
        this.isLast = isLast;
        this.date = date;
    }

    public PaymentHistoryItem() {
        // Mask 31 sets all five bits, so every field takes its default: null name, amount, tag and
        // date, and false for isLast.
        this(null, null, null, false, null, 31, null);
    }

    // Each bit of defaultsMask selects the default value for the matching parameter.
    public PaymentHistoryItem(String name, Double amount, String tag, boolean isLast, Date date, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 24 (8+16) keeps the passed name, amount and tag and replaces isLast with
        // false and date with null.
        this((defaultsMask & 1) != 0 ? null : name, (defaultsMask & 2) != 0 ? null : amount, (defaultsMask & 4) != 0 ? null : tag, (defaultsMask & 8) != 0 ? false : isLast, (defaultsMask & 16) != 0 ? null : date);
    }

    public final String getName() {
        return this.name;
    }

    public final Double getAmount() {
        return this.amount;
    }

    public final String getTag() {
        return this.tag;
    }

    @Override
    public Date getDate() {
        return this.date;
    }

    public final boolean isLast() {
        return this.isLast;
    }

    @Override
    public void setDate(Date value) {
        this.date = value;
    }

    public final void setAmount(Double amount) {
        this.amount = amount;
    }

    public final void setLast(boolean isLast) {
        this.isLast = isLast;
    }

    public final void setTag(String tag) {
        this.tag = tag;
    }

    // Date has no built-in serializer, so it is resolved contextually.
    private static final KSerializer createDateSerializer() {
        // ContextualSerializer looks up the Date serializer in the format's serializers module at
        // run time. With a null fallback, a format that has no such registration cannot encode or
        // decode the date element.
        return new ContextualSerializer(Reflection.getOrCreateKotlinClass(Date.class), null, new KSerializer[0]);
    }

    static {
        $stable = 8;
        // PUBLICATION mode lets concurrent first callers each build the serializer but publishes
        // only one, so slot 4 is created on first use and shared afterwards.
        $childSerializers = new Lazy[]{null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createDateSerializer())};
    }

    public PaymentHistoryItem(String name) {
        // Mask 30 (2+4+8+16) keeps only the name and defaults every other field.
        this(name, null, null, false, null, 30, null);
    }

    public PaymentHistoryItem(String name, Double amount) {
        // Mask 28 (4+8+16) keeps name and amount.
        this(name, amount, null, false, null, 28, null);
    }

    public PaymentHistoryItem(String name, Double amount, String tag) {
        // Mask 24 (8+16) keeps name, amount and tag.
        this(name, amount, tag, false, null, 24, null);
    }

    public PaymentHistoryItem(String name, Double amount, String tag, boolean isLast) {
        // Mask 16 defaults only the date.
        this(name, amount, tag, isLast, null, 16, null);
    }

    // Used by the serializer; each bit of seenMask marks a field that was present in the input.
    public PaymentHistoryItem(int seenMask, String name, Double amount, String tag, boolean isLast, Date date, SerializationConstructorMarker serializationConstructorMarker) {
        // No element is required here, so any subset of keys, including an empty input, produces
        // an item; each unset bit gives null or false.
        if ((seenMask & 1) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seenMask & 2) == 0) {
            this.amount = null;
        } else {
            this.amount = amount;
        }
        if ((seenMask & 4) == 0) {
            this.tag = null;
        } else {
            this.tag = tag;
        }
        if ((seenMask & 8) == 0) {
            this.isLast = false;
        } else {
            this.isLast = isLast;
        }
        if ((seenMask & 16) == 0) {
            this.date = null;
        } else {
            this.date = date;
        }
    }

    /**
     * Writes the five elements in index order and skips any that equals its default (null or
     * false) unless the format asks to encode defaults. The date is read through getDate(), which
     * returns this class's own field, and is written with the contextual serializer from slot 4.
     */
    public static final void write$Self$app_release(PaymentHistoryItem paymentHistoryItem, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        Lazy<KSerializer<Object>>[] childSerializers = $childSerializers;
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || paymentHistoryItem.name != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, paymentHistoryItem.name);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || paymentHistoryItem.amount != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, DoubleSerializer.INSTANCE, paymentHistoryItem.amount);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || paymentHistoryItem.tag != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, paymentHistoryItem.tag);
        }
        // With defaults off, isLast is written only when true, so a false flag and a missing key
        // both decode to false.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || paymentHistoryItem.isLast) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 3, paymentHistoryItem.isLast);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || paymentHistoryItem.getDate() != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, childSerializers[4].getValue(), paymentHistoryItem.getDate());
        }
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            // The element count 5 equals the number of addElement calls below, and every element
            // is registered as optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pelremex.liberty.app.model.entities.payments.PaymentHistoryItem", INSTANCE, 5);
            pluginGeneratedSerialDescriptor.addElement("name", true);
            pluginGeneratedSerialDescriptor.addElement("amount", true);
            pluginGeneratedSerialDescriptor.addElement("tag", true);
            // The encoded key for isLast is "last", not the field name, so input must use "last"
            // to set the flag.
            pluginGeneratedSerialDescriptor.addElement("last", true);
            pluginGeneratedSerialDescriptor.addElement("date", true);
            descriptor = pluginGeneratedSerialDescriptor;
            $stable = 8;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Reading slot 4 here forces the lazy date serializer to be created, and it is then
            // wrapped as nullable like the string and double elements. isLast uses the plain
            // boolean serializer.
            Lazy<KSerializer<Object>>[] childSerializers = PaymentHistoryItem.$childSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer nameSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer amountSerializer = BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE);
            KSerializer tagSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer dateSerializer = BuiltinSerializersKt.getNullable(childSerializers[4].getValue());
            return new KSerializer[]{nameSerializer, amountSerializer, tagSerializer, BooleanSerializer.INSTANCE, dateSerializer};
        }

        @Override
        public final PaymentHistoryItem deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            Lazy<KSerializer<Object>>[] childSerializers = PaymentHistoryItem.$childSerializers;
            Date date;
            String tag;
            boolean isLast;
            Double amount;
            String name;
            int seenMask;
            // Sequential mode reads all five elements in order and sets the mask to 31
            // (1+2+4+8+16).
            if (compositeDecoder.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                name = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
                amount = (Double) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, DoubleSerializer.INSTANCE, null);
                tag = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
                isLast = compositeDecoder.decodeBooleanElement(serialDescriptor, 3);
                date = (Date) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, childSerializers[4].getValue(), null);
                seenMask = 31;
            } else {
                name = null;
                amount = null;
                tag = null;
                date = null;
                isLast = false;
                seenMask = 0;
                boolean reading = true;
                // In index mode, -1 ends the loop, and each case stores its value and sets its
                // bit. Input holding only name and last gives mask 1|8 = 9, so amount, tag and
                // date come out null.
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            continue;
                        case 0:
                            name = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, name);
                            seenMask |= 1;
                            continue;
                        case 1:
                            amount = (Double) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, DoubleSerializer.INSTANCE, amount);
                            seenMask |= 2;
                            continue;
                        case 2:
                            tag = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, tag);
                            seenMask |= 4;
                            continue;
                        case 3:
                            isLast = compositeDecoder.decodeBooleanElement(serialDescriptor, 3);
                            seenMask |= 8;
                            continue;
                        case 4:
                            date = (Date) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, childSerializers[4].getValue(), date);
                            seenMask |= 16;
                            continue;
                        default:
                            // An index outside 0..4 aborts decoding.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before construction; with no required element, construction
            // itself cannot raise a missing-field error.
            compositeDecoder.endStructure(serialDescriptor);
            return new PaymentHistoryItem(seenMask, name, amount, tag, isLast, date, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, PaymentHistoryItem value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            PaymentHistoryItem.write$Self$app_release(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Cast bridge: a value of any other type fails here with a ClassCastException.
            serialize(encoder, (PaymentHistoryItem) value);
        }
    }

    public static final class Companion {
        private Companion() {
        }
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            // Returns the single serializer instance used for every PaymentHistoryItem.
            return $serializer.INSTANCE;
        }
    }
}
