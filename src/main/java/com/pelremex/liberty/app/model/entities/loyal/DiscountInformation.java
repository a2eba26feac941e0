/*
 * Holds one discount record for kotlinx.serialization. Six text elements must be present in the
 * input, though each may be null; an int discount value and an Integer bonus count are optional
 * and default to 0. The nested $serializer declares eight elements in a fixed order, decodes them
 * into locals while building a presence bit mask, and passes both to the bit-mask constructor,
 * which throws when any of the first six is missing. Encoding through write$Self$app_release
 * always emits the six text elements, even when null. It emits each number when it differs from
 * its default of 0, a null count included, or when defaults are requested.
 */
package com.pelremex.liberty.app.model.entities.loyal;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class DiscountInformation {

    public static final int $stable = 0;

    public static final Companion Companion;

    public static final class $serializer implements GeneratedSerializer<DiscountInformation>
    {
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        public static final int $stable;

        /**
         * Returns serializers in element order: nullable String for 0 to 5, plain Int for 6 so
         * discountValue can never be null, and nullable Int for 7.
         */
        public final KSerializer[] childSerializers() {
            KSerializer contractCodeSerializer = BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE);
            KSerializer serviceTypeSerializer = BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE);
            KSerializer eventTypeSerializer = BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE);
            KSerializer tmCodeSerializer = BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE);
            KSerializer dateFromSerializer = BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE);
            KSerializer dateToSerializer = BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE);
            return new KSerializer[]{contractCodeSerializer, serviceTypeSerializer, eventTypeSerializer, tmCodeSerializer, dateFromSerializer, dateToSerializer, (KSerializer)IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer)IntSerializer.INSTANCE)};
        }

        /**
         * Decodes either all eight elements in order or one element at a time by index. Each
         * element it reads is marked in bitMask, so the constructor can enforce the required ones.
         */
        public DiscountInformation deserialize(Decoder decoder) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);

            String contractCode;
            String discountDateTo;
            String discountDateFrom;
            String serviceType;
            String eventType;
            String tmCode;
            Integer bonusesToChargeOff;
            int discountValue;
            int bitMask;
            contractCode = null;
            serviceType = null;
            eventType = null;
            tmCode = null;
            discountDateTo = null;
            discountDateFrom = null;
            discountValue = 0;
            bonusesToChargeOff = null;
            bitMask = 0;
            boolean sequential = compositeDecoder.decodeSequentially();

            // Sequential mode reads all eight elements in order and marks them all present with
            // 255, binary 1111 1111.
            if (sequential) {
                contractCode = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 0, (KSerializer)StringSerializer.INSTANCE, null);
                serviceType = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 1, (KSerializer)StringSerializer.INSTANCE, null);
                eventType = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 2, (KSerializer)StringSerializer.INSTANCE, null);
                tmCode = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 3, (KSerializer)StringSerializer.INSTANCE, null);
                discountDateFrom = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 4, (KSerializer)StringSerializer.INSTANCE, null);
                discountDateTo = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 5, (KSerializer)StringSerializer.INSTANCE, null);
                discountValue = compositeDecoder.decodeIntElement(descriptor, 6);
                bonusesToChargeOff = (Integer)compositeDecoder.decodeNullableSerializableElement(descriptor, 7, (KSerializer)IntSerializer.INSTANCE, null);
                bitMask = 255;
            } else {
                boolean reading = true;

                while(reading) {
                    // -1 ends the loop. Indices 0 to 7 each set their own bit, from 1 for
                    // contractCode up to 128 for bonusesToChargeOff, and any other index throws
                    // UnknownFieldException.
                    int index = compositeDecoder.decodeElementIndex(descriptor);

                    switch(index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            contractCode = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 0, (KSerializer)StringSerializer.INSTANCE, contractCode);
                            bitMask |= 1;
                            break;
                        case 1:
                            serviceType = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 1, (KSerializer)StringSerializer.INSTANCE, serviceType);
                            bitMask |= 2;
                            break;
                        case 2:
                            eventType = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 2, (KSerializer)StringSerializer.INSTANCE, eventType);
                            bitMask |= 4;
                            break;
                        case 3:
                            tmCode = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 3, (KSerializer)StringSerializer.INSTANCE, tmCode);
                            bitMask |= 8;
                            break;
                        case 4:
                            discountDateFrom = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 4, (KSerializer)StringSerializer.INSTANCE, discountDateFrom);
                            bitMask |= 16;
                            break;
                        case 5:
                            discountDateTo = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 5, (KSerializer)StringSerializer.INSTANCE, discountDateTo);
                            bitMask |= 32;
                            break;
                        case 6:
                            discountValue = compositeDecoder.decodeIntElement(descriptor, 6);
                            bitMask |= 64;
                            break;
                        case 7:
                            bonusesToChargeOff = (Integer)compositeDecoder.decodeNullableSerializableElement(descriptor, 7, (KSerializer)IntSerializer.INSTANCE, bonusesToChargeOff);
                            bitMask |= 128;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            compositeDecoder.endStructure(descriptor);
            // A mask missing any of the low six bits makes the constructor throw: input lacking
            // only eventType yields 251, and 251 & 63 = 59, not 63.
            return new DiscountInformation(bitMask, (String)contractCode, (String)serviceType, (String)eventType, (String)tmCode, (String)discountDateFrom, (String)discountDateTo, (int)discountValue, (Integer)bonusesToChargeOff, (SerializationConstructorMarker)null);
        }

        public void serialize(Encoder encoder, DiscountInformation value) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            DiscountInformation.write$Self$app_release(value, output, descriptor);
            output.endStructure(descriptor);
        }

        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private $serializer() {
        }

        static {
            // The first six elements are added as required and the last two as optional; the order
            // here fixes the indices 0 to 7 used by every read and write.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.pelremex.liberty.app.model.entities.loyal.DiscountInformation", (GeneratedSerializer)INSTANCE, 8);
            serialDescriptor.addElement("contractCode", false);
            serialDescriptor.addElement("serviceType", false);
            serialDescriptor.addElement("eventType", false);
            serialDescriptor.addElement("tmCode", false);
            serialDescriptor.addElement("discountDateFrom", false);
            serialDescriptor.addElement("discountDateTo", false);
            serialDescriptor.addElement("discountValue", true);
            serialDescriptor.addElement("bonusesToChargeOff", true);
            descriptor = (SerialDescriptor)serialDescriptor;
            $stable = 8;
        }
    }

    public static final class Companion {
        /**
         * Every call returns the same singleton serializer.
         */
        public final KSerializer serializer() {
            return (KSerializer)DiscountInformation.$serializer.INSTANCE;
        }

        private Companion() {
        }

        public Companion(final DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    /**
     * Elements 0 to 5 must be present when decoded, but each may hold null.
     */
    private final String contractCode;
    private final String serviceType;
    private final String eventType;
    private final String tmCode;
    private final String discountDateFrom;
    private final String discountDateTo;
    /**
     * Element 6; 0 when absent from the input.
     */
    private final int discountValue;
    /**
     * Element 7 is 0 when absent but null when the input holds an explicit null, so readers may
     * see 0, null or a count.
     */
    private final Integer bonusesToChargeOff;

    public static void getContractCode$annotations() {
    }

    public static void getServiceType$annotations() {
    }

    public static void getEventType$annotations() {
    }

    public static void getTmCode$annotations() {
    }

    public static void getDiscountDateFrom$annotations() {
    }

    public static void getDiscountDateTo$annotations() {
    }

    public static void getDiscountValue$annotations() {
    }

    public static void getBonusesToChargeOff$annotations() {
    }

    public final String getContractCode() {
        return this.contractCode;
    }

    public final String getServiceType() {
        return this.serviceType;
    }

    public final String getEventType() {
        return this.eventType;
    }

    public final String getTmCode() {
        return this.tmCode;
    }

    public final String getDiscountDateFrom() {
        return this.discountDateFrom;
    }

    public final String getDiscountDateTo() {
        return this.discountDateTo;
    }

    public final int getDiscountValue() {
        return this.discountValue;
    }

    public final Integer getBonusesToChargeOff() {
        return this.bonusesToChargeOff;
    }

    /**
     * The six text elements are written every time, null included, with no default check, because
     * the descriptor marks them required.
     */
    public static final void write$Self$app_release(DiscountInformation self, CompositeEncoder output, SerialDescriptor serialDesc) {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        output.encodeNullableSerializableElement(serialDesc, 0, (SerializationStrategy)stringSerializer, self.contractCode);
        output.encodeNullableSerializableElement(serialDesc, 1, (SerializationStrategy)stringSerializer, self.serviceType);
        output.encodeNullableSerializableElement(serialDesc, 2, (SerializationStrategy)stringSerializer, self.eventType);
        output.encodeNullableSerializableElement(serialDesc, 3, (SerializationStrategy)stringSerializer, self.tmCode);
        output.encodeNullableSerializableElement(serialDesc, 4, (SerializationStrategy)stringSerializer, self.discountDateFrom);
        output.encodeNullableSerializableElement(serialDesc, 5, (SerializationStrategy)stringSerializer, self.discountDateTo);
        // discountValue is left out when it is 0, its default, unless the encoder asks for
        // defaults.
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.discountValue != 0) {
            output.encodeIntElement(serialDesc, 6, self.discountValue);
        }

        // bonusesToChargeOff is left out only when it equals 0 and defaults are off, so a null is
        // always written. The null test must come before != 0, because comparing a null Integer
        // with an int unboxes it and throws NullPointerException.
        if (output.shouldEncodeElementDefault(serialDesc, 7) || self.bonusesToChargeOff == null || self.bonusesToChargeOff != 0) {
            output.encodeNullableSerializableElement(serialDesc, 7, (SerializationStrategy)IntSerializer.INSTANCE, self.bonusesToChargeOff);
        }

    }

    // Bit i of seen is set when element i was present in the input; the first six are required
    public DiscountInformation
    (
            int seen,
            String contractCode,
            String serviceType,
            String eventType,
            String tmCode,
            String discountDateFrom,
            String discountDateTo,
            int discountValue,
            Integer bonusesToChargeOff,
            SerializationConstructorMarker serializationConstructorMarker
    ) {
        super();
        // 63 is binary 11 1111, the bits of the six required elements. If any of them is clear,
        // the library throws MissingFieldException naming the absent elements.
        if (63 != (seen & 63)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 63, $serializer.INSTANCE.getDescriptor());
        }

        // Required elements are copied straight from the arguments, since the check above
        // guarantees they were present.
        this.contractCode = contractCode;
        this.serviceType = serviceType;
        this.eventType = eventType;
        this.tmCode = tmCode;
        this.discountDateFrom = discountDateFrom;
        this.discountDateTo = discountDateTo;
        if ((seen & 64) == 0) {
            this.discountValue = 0;
        } else {
            this.discountValue = discountValue;
        }

        // An absent bonusesToChargeOff becomes 0, not null; a present one keeps the decoded value,
        // null included.
        if ((seen & 128) == 0) {
            this.bonusesToChargeOff = 0;
        } else {
            this.bonusesToChargeOff = bonusesToChargeOff;
        }

    }

    /**
     * Stores every argument as given, including a null bonusesToChargeOff.
     */
    public DiscountInformation(String contractCode, String serviceType, String eventType, String tmCode, String discountDateFrom, String discountDateTo, int discountValue, Integer bonusesToChargeOff) {
        super();
        this.contractCode = contractCode;
        this.serviceType = serviceType;
        this.eventType = eventType;
        this.tmCode = tmCode;
        this.discountDateFrom = discountDateFrom;
        this.discountDateTo = discountDateTo;
        this.discountValue = discountValue;
        this.bonusesToChargeOff = bonusesToChargeOff;
    }

    // Bits of mask select the arguments that take their default value
    public DiscountInformation(String contractCode, String serviceType , String eventType , String tmCode, String discountDateFrom,String discountDateTo ,
                               int discountValue, Integer bonusesToChargeOff ,
                               int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Only bits 64 and 128 are checked, and each resets its number to 0; the six text
        // arguments always pass through. Mask 128, for example, keeps discountValue and sets
        // bonusesToChargeOff to 0.
        this(
                contractCode,
                serviceType,
                eventType,
                tmCode,
                discountDateFrom,
                discountDateTo,
                (mask & 64) != 0 ? 0 : discountValue,
                (mask & 128) != 0 ? Integer.valueOf(0) : bonusesToChargeOff
        );
    }

    static {
        Companion = new DiscountInformation.Companion((DefaultConstructorMarker)null);
    }

}
