/*
 * Holds a starting bonus balance and an optional list of BonusInfo records, and computes the
 * balance after applying every record. Its nested $serializer follows the same pattern as
 * BonusInfo's, with a two-element descriptor in which both elements are optional. Decoding tracks
 * present elements in a bit mask passed to the bit-mask constructor, and encoding goes through
 * write$Self$app_release, which omits an element equal to its default. The list is serialized by
 * an ArrayListSerializer wrapping BonusInfo's own serializer, built lazily on first use.
 */
package com.pelremex.liberty.app.model.entities.loyal;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class BonusesHistory extends BonusesGroupItem {

    public static final Companion Companion;

    public static final int $stable = 8;


    public static final class $serializer implements GeneratedSerializer<BonusesHistory>
    {
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        public static final int $stable;

        /**
         * Element 0 uses the plain, non-nullable Int serializer; element 1 wraps the lazy list
         * serializer as nullable.
         */
        public final KSerializer[] childSerializers() {
            KSerializer bonusListSerializer = BuiltinSerializersKt.getNullable((KSerializer)BonusesHistory.childSerializers[1].getValue());
            return new KSerializer[]{(KSerializer)IntSerializer.INSTANCE, bonusListSerializer};
        }

        /**
         * Element 0 is read with decodeIntElement, so it can never be null; element 1 may decode
         * to null.
         */
        public BonusesHistory deserialize(Decoder decoder) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            boolean reading = true;
            int bitMask = 0;

            int bonusAmountAtBeginPeriod = 0;

            Object bonusList = null;

            Lazy[] serializers = BonusesHistory.childSerializers;
            if (compositeDecoder.decodeSequentially()) {
                bonusAmountAtBeginPeriod = compositeDecoder.decodeIntElement(descriptor, 0);
                bonusList = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, (KSerializer)serializers[1].getValue(), null);
                // 3 is binary 11: both elements count as present.
                bitMask = 3;
            } else {
                while(reading) {
                    // -1 ends the loop; an index past 1 throws UnknownFieldException.
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    switch(index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            bonusAmountAtBeginPeriod = compositeDecoder.decodeIntElement(descriptor, 0);
                            bitMask |= 1;
                            break;
                        case 1:
                            bonusList = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, (KSerializer)serializers[1].getValue(), bonusList);
                            bitMask |= 2;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            compositeDecoder.endStructure(descriptor);
            // Only present elements keep their decoded values: input with just bonusList gives
            // mask 2, so the starting amount falls back to 0.
            return new BonusesHistory(bitMask, bonusAmountAtBeginPeriod, (List)bonusList, (SerializationConstructorMarker)null);
        }

        public void serialize(Encoder encoder, BonusesHistory value) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            BonusesHistory.write$Self$app_release(value, output, descriptor);
            output.endStructure(descriptor);
        }

        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        public SerialDescriptor getDescriptor() {
            return  descriptor;
        }

        private $serializer() {
        }

        static {
            // Both elements are optional, so an empty structure decodes to amount 0 and a null
            // list.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.pelremex.liberty.app.model.entities.loyal.BonusesHistory", (GeneratedSerializer)INSTANCE, 2);
            serialDescriptor.addElement("bonusAmountAtBeginPeriod", true);
            serialDescriptor.addElement("bonusList", true);
            descriptor = (SerialDescriptor)serialDescriptor;
            $stable = 8;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return (KSerializer)BonusesHistory.$serializer.INSTANCE;
        }

        private Companion() {
        }

        public Companion(final DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    /**
     * Element 0; 0 when absent, and then not written unless defaults are encoded.
     */
    private final int bonusAmountAtBeginPeriod;
    /**
     * Element 1; null when absent from the input.
     */
    private final List<BonusInfo> bonusList;

    /**
     * Adds each record's amount to the starting balance, counting a null amount as 0 and a null
     * list as empty. With start 100 and amounts 50, null and -20, the result is 130. The sum uses
     * int arithmetic, so it wraps on overflow rather than failing.
     */
    public final int getAmountBonuses() {
        int ammount = this.bonusAmountAtBeginPeriod;
        List<BonusInfo> bonusList = this.bonusList;
        if (bonusList != null) {
            for (BonusInfo item : bonusList) {
                Integer bonusAmount = item.getBonusAmount();
                int value = bonusAmount != null ? bonusAmount.intValue() : 0;
                ammount += value;
            }
        }
        return ammount;
    }

    public final int getBonusAmountAtBeginPeriod() {
        return this.bonusAmountAtBeginPeriod;
    }

    public final List<BonusInfo> getBonusList() {
        return this.bonusList;
    }

    /**
     * Index 0 is null because the Int element uses IntSerializer directly. Index 1 is built on
     * first use; PUBLICATION mode may let racing threads each build one, but only the first stored
     * value is kept.
     */
    private static final Lazy[] childSerializers = new Lazy[]{null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(BonusInfo.$serializer.INSTANCE))};


    /**
     * Writes the amount only when it is nonzero and the list only when it is non-null, unless the
     * encoder asks for defaults. A history of 0 and null therefore encodes as an empty structure.
     */
    public static final void write$Self$app_release(BonusesHistory self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy[] serializers = childSerializers;
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.bonusAmountAtBeginPeriod != 0) {
            output.encodeIntElement(serialDesc, 0, self.bonusAmountAtBeginPeriod);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.bonusList != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, (SerializationStrategy)serializers[1].getValue(), self.bonusList);
        }

    }

    // Bit i of seen is set when element i was present in the input
    public BonusesHistory
    (
            int seen,
            int bonusAmountAtBeginPeriod,
            List<BonusInfo> bonusList,
            SerializationConstructorMarker serializationConstructorMarker
    )
    {
        super();
        // A missing element takes its default, 0 or null; a present one keeps the decoded value.
        if ((seen & 1) == 0) {
            this.bonusAmountAtBeginPeriod = 0;
        } else {
            this.bonusAmountAtBeginPeriod = bonusAmountAtBeginPeriod;
        }

        if ((seen & 2) == 0) {
            this.bonusList = null;
        } else {
            this.bonusList = bonusList;
        }

    }

    public BonusesHistory(int bonusAmountAtBeginPeriod, List<BonusInfo> bonusList) {
        super();
        this.bonusAmountAtBeginPeriod = bonusAmountAtBeginPeriod;
        this.bonusList = bonusList;
    }

    // Bits of mask select the arguments that take their default value
    public BonusesHistory(int bonusAmountAtBeginPeriod, List<BonusInfo> bonusList , int mask, DefaultConstructorMarker defaultConstructorMarker)
    {
        // Bit 1 resets the amount to 0 and bit 2 resets the list to null; the no-argument
        // constructor passes 3 for both.
        this(
                (mask & 1) != 0 ? 0 : bonusAmountAtBeginPeriod,
                (mask & 2) != 0 ? null : bonusList
        );
    }

    public BonusesHistory() {
        this(0, (List<BonusInfo>)null, 3, (DefaultConstructorMarker)null);
    }

    static {
        Companion = new BonusesHistory.Companion();
    }

}
