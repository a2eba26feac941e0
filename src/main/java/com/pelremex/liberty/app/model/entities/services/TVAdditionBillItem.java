/*
 * Models one TV add-on line of a bill and carries its kotlinx.serialization support. The nested
 * $serializer owns a six-element descriptor. Its element order (name, paymentType, price,
 * discountedPrice, tarifficationType, tarifficationPeriod) fixes the indices 0–5 used by the
 * encoder, the decoder and the seen bitmask. Serializing runs from serialize into
 * write$Self$app_release. Deserializing reads the elements into locals, records each one in a
 * bitmask, and passes both to the seen1 constructor, which rejects input lacking either
 * tariffication element and sets the other absent ones to null.
 */
package com.pelremex.liberty.app.model.entities.services;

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

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import com.pelremex.liberty.app.model.entities.services.interfaces.HasPaymentTypeAndPrice;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class TVAdditionBillItem implements HasPaymentTypeAndPrice {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 0;

    /**
     * The six slots follow the element indices. Only index 1, paymentType, needs a lazily fetched
     * serializer, which is the enum's cached one; the string elements use StringSerializer
     * directly.
     */
    private static final Lazy[] $childSerializers = {null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> $childSerializers$lambda$0()), null, null, null, null};

    private final String discountedPrice;

    private final String name;

    private final PaymentType paymentType;

    private final String price;

    private final String tarifficationPeriod;

    private final String tarifficationType;

    private static final KSerializer $childSerializers$lambda$0() {
        return PaymentType.Companion.serializer();
    }

    public static void getDiscountedPrice$annotations() {
    }

    public static void getName$annotations() {
    }

    public static void getPaymentType$annotations() {
    }

    public static void getPrice$annotations() {
    }

    public static void getTarifficationPeriod$annotations() {
    }

    public static void getTarifficationType$annotations() {
    }

    @Override // com.pelremex.liberty.app.model.entities.services.interfaces.HasPaymentTypeAndPrice
    public String getDiscountedPrice() {
        return this.discountedPrice;
    }

    public final String getName() {
        return this.name;
    }

    @Override // com.pelremex.liberty.app.model.entities.services.interfaces.HasPaymentTypeAndPrice
    public PaymentType getPaymentType() {
        return this.paymentType;
    }

    @Override // com.pelremex.liberty.app.model.entities.services.interfaces.HasPaymentTypeAndPrice
    public String getPrice() {
        return this.price;
    }

    @Override // com.pelremex.liberty.app.model.entities.services.interfaces.HasPaymentTypeAndPrice
    public String getTarifficationPeriod() {
        return this.tarifficationPeriod;
    }

    @Override // com.pelremex.liberty.app.model.entities.services.interfaces.HasPaymentTypeAndPrice
    public String getTarifficationType() {
        return this.tarifficationType;
    }

    /**
     * Used only by deserialization. Bits 1, 2, 4 and 8 of seen1 mark name, paymentType, price and
     * discountedPrice, while bits 16 and 32 mark the two tariffication elements.
     */
    public TVAdditionBillItem(int seen1, String name, PaymentType paymentType, String price, String discountedPrice, String tarifficationType, String tarifficationPeriod, SerializationConstructorMarker serializationConstructorMarker) {
        super();
        // tarifficationType and tarifficationPeriod are required elements
        if (48 != (seen1 & 48)) {
            // 48 is 16 | 32. For example, seen1 = 23 has bit 16 but not bit 32, so 23 & 48 = 16,
            // which differs from 48, and decoding fails with a missing-field error built from the
            // descriptor.
            PluginExceptionsKt.throwMissingFieldException(seen1, 48, $serializer.INSTANCE.getDescriptor());
        }
        // An element the decoder did not see becomes null, whatever value was passed for it.
        if ((seen1 & 1) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen1 & 2) == 0) {
            this.paymentType = null;
        } else {
            this.paymentType = paymentType;
        }
        if ((seen1 & 4) == 0) {
            this.price = null;
        } else {
            this.price = price;
        }
        if ((seen1 & 8) == 0) {
            this.discountedPrice = null;
        } else {
            this.discountedPrice = discountedPrice;
        }
        // No bit test is needed here, because the check above has already thrown if either element
        // was absent. Both values can still be null, because the decoder accepts an explicit null.
        this.tarifficationType = tarifficationType;
        this.tarifficationPeriod = tarifficationPeriod;
    }

    public TVAdditionBillItem(String name, PaymentType paymentType, String price, String discountedPrice, String tarifficationType, String tarifficationPeriod) {
        super();
        this.name = name;
        this.paymentType = paymentType;
        this.price = price;
        this.discountedPrice = discountedPrice;
        this.tarifficationType = tarifficationType;
        this.tarifficationPeriod = tarifficationPeriod;
    }

    /**
     * Only the first four parameters have defaults, selected by mask bits 1, 2, 4 and 8. For
     * example, mask 12 sets price and discountedPrice to null, and the tariffication values are
     * always taken as passed.
     */
    public TVAdditionBillItem(String name, PaymentType paymentType, String price, String discountedPrice, String tarifficationType, String tarifficationPeriod, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : name, (mask & 2) != 0 ? null : paymentType, (mask & 4) != 0 ? null : price, (mask & 8) != 0 ? null : discountedPrice, tarifficationType, tarifficationPeriod);
    }

    /**
     * The first four elements are written only when non-null or when the encoder asks for
     * defaults, so a null name or price is left out. The last two have no default, so they are
     * always written, even as null, which keeps the output readable by the deserializer's
     * required-field check.
     */
    public static final void write$Self$app_release(TVAdditionBillItem item, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        Lazy[] serializers = $childSerializers;
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || item.name != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, item.name);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || item.getPaymentType() != null) {
            // paymentType is encoded with the PaymentType serializer from slot 1, so it appears
            // under its lowercase serial name.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, (SerializationStrategy) serializers[1].getValue(), item.getPaymentType());
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || item.getPrice() != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, item.getPrice());
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || item.getDiscountedPrice() != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, item.getDiscountedPrice());
        }
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, item.getTarifficationType());
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, item.getTarifficationPeriod());
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer<TVAdditionBillItem> {
        public static final int $stable = 8;
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        /**
         * Every element is wrapped as nullable, so an explicit null is accepted for each of the
         * six, including the required tariffication elements.
         */
        @Override
        public KSerializer[] childSerializers() {
            Lazy[] serializers = TVAdditionBillItem.$childSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable((KSerializer) serializers[1].getValue()), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public TVAdditionBillItem deserialize(Decoder decoder) {
            String tarifficationTypeValue;
            String discountedPrice;
            String price;
            String name;
            String tarifficationType;
            String tarifficationPeriod;
            PaymentType paymentType;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            Lazy[] serializers = TVAdditionBillItem.$childSerializers;
            // In sequential mode the format reads all six elements in order, so no presence
            // tracking is done.
            if (beginStructure.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                String decodedName = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
                PaymentType decodedPaymentType = (PaymentType) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, (DeserializationStrategy) serializers[1].getValue(), null);
                String decodedPrice = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
                String decodedDiscountedPrice = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
                String decodedTarifficationType = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
                tarifficationPeriod = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, null);
                // 63 is the six low bits together, 1 | 2 | 4 | 8 | 16 | 32, which marks every
                // element as seen so the required-field check always passes on this path.
                seen = 63;
                tarifficationType = decodedTarifficationType;
                discountedPrice = decodedDiscountedPrice;
                price = decodedPrice;
                paymentType = decodedPaymentType;
                name = decodedName;
            } else {
                String loopName = null;
                PaymentType loopPaymentType = null;
                String loopPrice = null;
                String loopTarifficationType = null;
                String loopDiscountedPrice = null;
                String loopTarifficationPeriod = null;
                boolean reading = true;
                int loopSeen = 0;
                // Loops until the decoder reports the end of the structure. Each recognised index
                // stores its value and sets that element's bit in loopSeen.
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    switch (decodeElementIndex) {
                        // -1 is the index the decoder returns once no elements remain.
                        case -1:
                            reading = false;
                            continue;
                        case 0:
                            // The value read so far is passed as the previous value, so if a key
                            // is repeated, the later read is decoded with that value to hand.
                            loopName = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, loopName);
                            loopSeen |= 1;
                            continue;
                        case 1:
                            loopPaymentType = (PaymentType) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, (DeserializationStrategy) serializers[1].getValue(), loopPaymentType);
                            loopSeen |= 2;
                            continue;
                        case 2:
                            loopPrice = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, loopPrice);
                            loopSeen |= 4;
                            continue;
                        case 3:
                            loopDiscountedPrice = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, loopDiscountedPrice);
                            loopSeen |= 8;
                            continue;
                        case 4:
                            loopTarifficationType = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, loopTarifficationType);
                            // Bits 16 and 32 are the ones the seen1 constructor requires. Input
                            // that never reaches cases 4 and 5 leaves them clear and fails there.
                            loopSeen |= 16;
                            continue;
                        case 5:
                            loopTarifficationPeriod = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, loopTarifficationPeriod);
                            loopSeen |= 32;
                            continue;
                        default:
                            // Any index outside 0–5 is rejected rather than skipped.
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                tarifficationTypeValue = loopTarifficationType;
                discountedPrice = loopDiscountedPrice;
                price = loopPrice;
                name = loopName;
                tarifficationType = tarifficationTypeValue;
                tarifficationPeriod = loopTarifficationPeriod;
                paymentType = loopPaymentType;
                seen = loopSeen;
            }
            // The structure is closed before the object is built, so a decoder error at the end of
            // the structure surfaces before construction.
            beginStructure.endStructure(serialDescriptor);
            // For example, input holding only tarifficationType and tarifficationPeriod gives seen
            // = 48, which passes the check and yields an item with null name, paymentType, price
            // and discountedPrice.
            return new TVAdditionBillItem(seen, name, paymentType, price, discountedPrice, tarifficationType, tarifficationPeriod, null);
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the library's default implementation is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            $serializer serializerImpl = INSTANCE;
            // The serial name is the fully qualified class name, and 6 is the element count. The
            // order of the addElement calls below defines indices 0–5.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pelremex.liberty.app.model.entities.services.TVAdditionBillItem", serializerImpl, 6);
            // The second argument marks an element as optional. The first four are optional, and
            // tarifficationType and tarifficationPeriod are not, which matches the constructor's
            // 48 check.
            pluginGeneratedSerialDescriptor.addElement("name", true);
            pluginGeneratedSerialDescriptor.addElement("paymentType", true);
            pluginGeneratedSerialDescriptor.addElement("price", true);
            pluginGeneratedSerialDescriptor.addElement("discountedPrice", true);
            pluginGeneratedSerialDescriptor.addElement("tarifficationType", false);
            pluginGeneratedSerialDescriptor.addElement("tarifficationPeriod", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, TVAdditionBillItem value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // Delegates element writing to write$Self$app_release between beginStructure and
            // endStructure, so the null-skipping rules live in one place.
            TVAdditionBillItem.write$Self$app_release(value, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        
        /**
         * Returns the single generated serializer instance shared by every caller.
         */
        public final KSerializer<TVAdditionBillItem> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
