/*
 * Holds one bonus record for kotlinx.serialization: two Date values, a nullable Integer amount and
 * a nullable name, each optional and null by default. The nested $serializer builds a four-element
 * descriptor once in its static block. To decode, it collects values together with a bit mask of
 * which elements were present and hands both to the bit-mask constructor. To encode, it goes
 * through write$Self$app_release, which skips null elements unless the encoder asks for defaults.
 * The Companion exposes that single serializer, and the lazy childSerializers array supplies the
 * contextual Date serializers for elements 0 and 1. Only bonusAmount can change after
 * construction.
 */
package com.pelremex.liberty.app.model.entities.loyal;

import java.util.Arrays;
import java.util.Date;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.ContextualSerializer;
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonNames;

@Serializable
public final class BonusInfo {

    /**
     * Set in the class's static block; its serializer() method returns $serializer.INSTANCE.
     */
    public static final Companion Companion;

    public static final int $stable = 8;

    public static final class $serializer implements GeneratedSerializer<BonusInfo>
    {
        /**
         * Declared above the static block, so it is already assigned when the block passes it to
         * the descriptor; moving the block above this line would hand the descriptor a null
         * serializer.
         */
        public static final $serializer INSTANCE = new $serializer();

        /**
         * Assigned once in the static block; deserialize and serialize both read it, so the
         * element indices they use must match the order of its addElement calls.
         */
        private static final SerialDescriptor descriptor;

        public static final int $stable;

        /**
         * Returns one serializer per element in descriptor order, each wrapped as nullable: the
         * lazy contextual Date serializers for 0 and 1, then Int for 2 and String for 3.
         */
        public final KSerializer[] childSerializers() {
            Lazy[] serializers = BonusInfo.childSerializers;
            return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer)serializers[0].getValue()), BuiltinSerializersKt.getNullable((KSerializer)serializers[1].getValue()), BuiltinSerializersKt.getNullable((KSerializer)IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE)};
        }

        /**
         * Reads the elements either in one fixed pass or one index at a time until the decoder
         * signals the end. Each element seen sets a bit, so the constructor can tell an absent key
         * from a decoded null.
         */
        @Override
        public BonusInfo deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);

            Object bonusAmount;
            Object bonusDate;
            Object expBonusDate;
            Object name;
            int bitMask;
            Lazy[] serializers = BonusInfo.childSerializers;
            bitMask = 0;
            bonusDate = null;
            bonusAmount = null;
            expBonusDate = null;
            name = null;
            // When the format reports sequential decoding, all four elements are read in order
            // with no index lookups.
            boolean sequential = compositeDecoder.decodeSequentially();

            if (sequential) {
                bonusDate = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, (KSerializer)serializers[0].getValue(), null);
                expBonusDate = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, (KSerializer)serializers[1].getValue(), null);
                bonusAmount = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, (KSerializer)IntSerializer.INSTANCE, null);
                name = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, (KSerializer)StringSerializer.INSTANCE, null);
                // 15 is binary 1111: each of the four elements counts as present.
                bitMask = 15;
            } else {
                boolean reading = true;

                while(reading) {
                    // -1 marks the end of the structure; any index beyond 3 is not declared in the
                    // descriptor and is rejected by the default branch.
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    switch(index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            // The value decoded so far is passed as the previous value, so a key
                            // that appears twice is decoded again with it in hand.
                            bonusDate = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, (KSerializer)serializers[0].getValue(), bonusDate);
                            bitMask |= 1;
                            break;
                        case 1:
                            expBonusDate = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, (KSerializer)serializers[1].getValue(), expBonusDate);
                            bitMask |= 2;
                            break;
                        case 2:
                            bonusAmount = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, (KSerializer)IntSerializer.INSTANCE, bonusAmount);
                            bitMask |= 4;
                            break;
                        case 3:
                            name = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, (KSerializer)StringSerializer.INSTANCE, name);
                            bitMask |= 8;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // endStructure must follow the last element read. The result is then built from the
            // mask: input holding only bonusAmount and name gives 4 | 8 = 12, so both dates end up
            // null.
            compositeDecoder.endStructure(descriptor);
            return new BonusInfo(bitMask, (Date)bonusDate, (Date)expBonusDate, (Integer)bonusAmount, (String)name, (SerializationConstructorMarker)null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Opens the structure, lets write$Self$app_release choose which elements to emit, then
         * closes it.
         */
        public void serialize(Encoder encoder, BonusInfo value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            BonusInfo.write$Self$app_release(value, output, descriptor);
            output.endStructure(descriptor);
        }

        /**
         * BonusInfo has no type parameters, so the library default is returned.
         */
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        private $serializer() {
        }

        static {
            // Four elements, each added as optional, so any of them may be missing from the input;
            // the order here fixes indices 0 to 3.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.pelremex.liberty.app.model.entities.loyal.BonusInfo", INSTANCE, 4);
            serialDescriptor.addElement("bonusDate", true);
            serialDescriptor.addElement("expBonusDate", true);
            serialDescriptor.addElement("bonusAmount", true);
            serialDescriptor.addElement("name", true);
            // Shared by names(), hashCode() and toString() of the annotation instance below.
            final String[] alternativeNames = new String[]{"name", "bonusDescription"};

            // "name" is also accepted under the key "bonusDescription"
            serialDescriptor.pushAnnotation(new JsonNames() {
                public final String[] names() {
                    return alternativeNames;
                }

                // Two JsonNames instances are equal when their name arrays match element by
                // element.
                public final boolean equals(Object other) {
                    if (!(other instanceof JsonNames)) {
                        return false;
                    } else {
                        JsonNames otherNames = (JsonNames)other;
                        return Arrays.equals((String[])this.names(), (String[])otherNames.names());
                    }
                }

                @Override
                public int hashCode() {
                    // Follows the java.lang.annotation.Annotation hashCode rule for one member:
                    // 127 times the member name's hash, XOR the array's hash. Since the literal is
                    // a String, the first branch is the one taken.
                    return ((Object)"names") instanceof String ? 127 * "names".hashCode() ^ Arrays.hashCode((String[])alternativeNames) : Arrays.hashCode((String[])alternativeNames);
                }

                public Class annotationType() {
                    return JsonNames.class;
                }

                public String toString() {
                    StringBuilder builder = new StringBuilder();
                    String namesText = Arrays.toString(alternativeNames);
                    builder.append("@kotlinx.serialization.json.JsonNames(names=" + namesText + ')');
                    return builder.toString();
                }
            });
            // Assigned only after all four elements and the alias annotation are registered.
            descriptor = serialDescriptor;
            $stable = 8;
        }
    }

    public static final class Companion {
        /**
         * Every call returns the same singleton serializer.
         */
        public final KSerializer serializer() {
            return (KSerializer)BonusInfo.$serializer.INSTANCE;
        }

        private Companion() {
        }

        public Companion(final DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    /**
     * Elements 0 and 1 are written through contextual serializers, so the serializers module in
     * use must provide one for Date.
     */
    private final Date bonusDate;
    private final Date expBonusDate;

    /**
     * The only non-final field: setBonusAmount replaces it, and BonusesHistory.getAmountBonuses
     * reads it and counts null as 0.
     */
    private Integer bonusAmount;

    private final String name;

    public static void getBonusAmount$annotations() {
    }

    public static void getBonusDate$annotations() {
    }

    public static void getExpBonusDate$annotations() {
    }

    public static void getName$annotations() {
    }

    /**
     * String.valueOf resolves to its Object overload here, so 150 becomes "150" and a null amount
     * becomes the text "null".
     */
    public final String getAmount() {
        return String.valueOf(this.bonusAmount);
    }

    public final Integer getBonusAmount() {
        return this.bonusAmount;
    }

    /**
     * Accepts null, which write$Self$app_release then omits unless defaults are encoded.
     */
    public final void setBonusAmount(Integer bonusAmount) {
        this.bonusAmount = bonusAmount;
    }

    public final Date getBonusDate() {
        return this.bonusDate;
    }

    public final Date getExpBonusDate() {
        return this.expBonusDate;
    }

    public final String getName() {
        return this.name;
    }

    // Dates have no built-in serializer, so they are resolved contextually
    private static final Lazy[] childSerializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ContextualSerializer(Reflection.getOrCreateKotlinClass(Date.class), null, new KSerializer[0])), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ContextualSerializer(Reflection.getOrCreateKotlinClass(Date.class), null, new KSerializer[0])), null, null};


    /**
     * Writes an element only when it is non-null or the encoder asks for defaults. Since every
     * default is null, a record holding just a name, with defaults off, emits only element 3.
     */
    public static final void write$Self$app_release(BonusInfo self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy[] serializers = childSerializers;
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.bonusDate != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, (SerializationStrategy)serializers[0].getValue(), self.bonusDate);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.expBonusDate != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, (SerializationStrategy)serializers[1].getValue(), self.expBonusDate);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.bonusAmount != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, (SerializationStrategy)IntSerializer.INSTANCE, self.bonusAmount);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.name != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, (SerializationStrategy)StringSerializer.INSTANCE, self.name);
        }

    }

    // Bit i of seen is set when element i was present in the input
    public BonusInfo
    (
            int seen,
            Date bonusDate,
            Date expBonusDate,
            Integer bonusAmount,
            String name,
            SerializationConstructorMarker serializationConstructorMarker
    )
    {
        // An absent element takes its default of null; a present one keeps the decoded value,
        // which may itself be null.
        if ((seen & 1) == 0) {
            this.bonusDate = null;
        } else {
            this.bonusDate = bonusDate;
        }

        if ((seen & 2) == 0) {
            this.expBonusDate = null;
        } else {
            this.expBonusDate = expBonusDate;
        }

        if ((seen & 4) == 0) {
            this.bonusAmount = null;
        } else {
            this.bonusAmount = bonusAmount;
        }

        if ((seen & 8) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
    }

    /**
     * Stores every argument as given, null included.
     */
    public BonusInfo(Date bonusDate, Date expBonusDate, Integer bonusAmount, String name) {
        this.bonusDate = bonusDate;
        this.expBonusDate = expBonusDate;
        this.bonusAmount = bonusAmount;
        this.name = name;
    }


    // Bits of mask select the arguments that take their default value
    public BonusInfo(Date bonusDate, Date expBonusDate, Integer bonusAmount , String name , int mask, DefaultConstructorMarker defaultConstructorMarker)
    {
        // Each set bit replaces its argument with null (1 bonusDate, 2 expBonusDate, 4
        // bonusAmount, 8 name). For example, mask 5 clears bonusDate and bonusAmount and keeps
        // expBonusDate and name.
        this(
                (mask & 1) !=0 ? null : bonusDate,
                (mask & 2) !=0 ? null : expBonusDate,
                (mask & 4) !=0 ? null : bonusAmount,
                (mask & 8) !=0 ? null : name
        );
    }


    /**
     * Mask 15 sets all four bits, so every field starts as null.
     */
    public BonusInfo() {
        this((Date)null, (Date)null, (Integer)null, (String)null, 15, (DefaultConstructorMarker)null);
    }

    static {
        BonusInfo.Companion companion = new BonusInfo.Companion((DefaultConstructorMarker)null);
        Companion = companion;
    }
}
