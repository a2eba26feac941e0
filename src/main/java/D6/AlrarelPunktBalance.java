/*
 * Models a balance entry with seven nullable elements, six integers and one string, that converts
 * to and from a kotlinx.serialization format. deserialize fills locals either sequentially or by
 * looping over decoded indices, records each read as a bit in a mask, and passes the values to the
 * marker constructor. The constructor requires every bit except the one for dateTo, which it
 * resets to null when absent. write mirrors the descriptor order and omits dateTo when it is null
 * unless the format asks for defaults. equals, hashCode and toString cover all seven fields, with
 * null compared and hashed safely.
 */
package D6;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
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
public final class AlrarelPunktBalance {
    /**
     * Static companion giving access to the serializer singleton, used by enclosing serializers
     * and by format calls.
     */
    public static final Companion Companion = new Companion(null);
    private final Integer balanceInternet;
    private final Integer balanceSms;
    private final Integer balanceVoice;
    /**
     * The only element marked optional in the descriptor. It ends up null both when the key is
     * absent and when the input holds an explicit null.
     */
    private final String dateTo;
    private final Integer volumeInternet;
    private final Integer volumeSms;
    private final Integer volumeVoice;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<AlrarelPunktBalance> serializer() {
            return AlrarelPunktBalanceSerializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton. INSTANCE is assigned before the static block, so the descriptor built
     * there receives a non-null serializer reference.
     */
    public static final class AlrarelPunktBalanceSerializer implements GeneratedSerializer<AlrarelPunktBalance> {
        public static final AlrarelPunktBalanceSerializer INSTANCE = new AlrarelPunktBalanceSerializer();
        private static final SerialDescriptor descriptor;

        static {
            // Declares seven elements. Descriptor indices follow the addElement order below, not
            // the field declaration order, so volumeInternet is 0 and balanceSms is 6.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pelremex.liberty.app.service.requests.getContractAlrarelBalance.AlrarelPunktBalance", INSTANCE, 7);
            pluginGeneratedSerialDescriptor.addElement("volumeInternet", false);
            pluginGeneratedSerialDescriptor.addElement("balanceInternet", false);
            pluginGeneratedSerialDescriptor.addElement("volumeVoice", false);
            pluginGeneratedSerialDescriptor.addElement("balanceVoice", false);
            // The true flag marks index 4 optional. This is why its mask bit, 16, is left out of
            // the constructor's required mask and why write may skip the element.
            pluginGeneratedSerialDescriptor.addElement("dateTo", true);
            pluginGeneratedSerialDescriptor.addElement("volumeSms", false);
            pluginGeneratedSerialDescriptor.addElement("balanceSms", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private AlrarelPunktBalanceSerializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // One entry per descriptor index, all wrapped nullable, so an explicit null is
            // accepted for every element. Index 4 is the string serializer, and the remaining six
            // are int serializers.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer)};
        }

        @Override
        public AlrarelPunktBalance deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            Integer volumeInternet = null;
            Integer balanceInternet;
            Integer volumeVoice;
            Integer balanceVoice;
            String dateTo;
            Integer volumeSms;
            Integer balanceSms;
            int i;
            // In the sequential path every element is delivered in order, including the optional
            // one. That is why the mask becomes 127, all seven bits (1 through 64).
            if (compositeDecoder.decodeSequentially()) {
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                volumeInternet = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, intSerializer, null);
                balanceInternet = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, intSerializer, null);
                volumeVoice = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, intSerializer, null);
                balanceVoice = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, intSerializer, null);
                dateTo = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, null);
                volumeSms = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, intSerializer, null);
                balanceSms = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, intSerializer, null);
                // 127 equals 1+2+4+8+16+32+64. It passes the constructor's 111 check and keeps the
                // bit for dateTo set, so the decoded value is kept.
                i = 127;
            } else {
                boolean decoding = true;
                balanceInternet = null;
                volumeVoice = null;
                balanceVoice = null;
                dateTo = null;
                volumeSms = null;
                balanceSms = null;
                // Starts empty. Each case ORs in 1 shifted by its index, from 1 for volumeInternet
                // to 64 for balanceSms, so the constructor can tell which keys appeared.
                i = 0;
                while (decoding) {
                    // The returned index comes from the input's key order. -1 means no more
                    // elements, and any index the switch does not list triggers
                    // UnknownFieldException.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            // Passing the current value as the old value means that, if a key
                            // repeats, the decoder sees the earlier result and the final
                            // assignment is the last one read.
                            volumeInternet = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, volumeInternet);
                            i |= 1;
                            break;
                        case 1:
                            balanceInternet = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, balanceInternet);
                            i |= 2;
                            break;
                        case 2:
                            volumeVoice = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, volumeVoice);
                            i |= 4;
                            break;
                        case 3:
                            balanceVoice = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, balanceVoice);
                            i |= 8;
                            break;
                        case 4:
                            // Setting bit 16 here is what lets the constructor keep the decoded
                            // string. Without this bit the constructor forces dateTo to null.
                            dateTo = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, dateTo);
                            i |= 16;
                            break;
                        case 5:
                            volumeSms = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, volumeSms);
                            i |= 32;
                            break;
                        case 6:
                            balanceSms = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, balanceSms);
                            i |= 64;
                            break;
                        default:
                            // Stops decoding entirely instead of ignoring the element, so a
                            // descriptor index the switch does not handle cannot be dropped
                            // silently.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The trailing null is the SerializationConstructorMarker argument, which only
            // distinguishes this constructor's signature.
            return new AlrarelPunktBalance(i, volumeInternet, balanceInternet, volumeVoice, balanceVoice, dateTo, volumeSms, balanceSms, null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, AlrarelPunktBalance value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            AlrarelPunktBalance.write(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    /**
     * 111 is 127 minus 16, every bit except dateTo's. Example: input without volumeSms gives i =
     * 127 - 32 = 95, and 95 & 111 = 79, not 111, so MissingFieldException is thrown. Input lacking
     * only dateTo gives 111 and succeeds.
     */
    public AlrarelPunktBalance(int i, Integer volumeInternet, Integer balanceInternet, Integer volumeVoice, Integer balanceVoice, String dateTo, Integer volumeSms, Integer balanceSms, SerializationConstructorMarker serializationConstructorMarker) {
        // every element except the optional dateTo is required
        if (111 != (i & 111)) {
            PluginExceptionsKt.throwMissingFieldException(i, 111, AlrarelPunktBalanceSerializer.INSTANCE.getDescriptor());
        }
        this.volumeInternet = volumeInternet;
        this.balanceInternet = balanceInternet;
        this.volumeVoice = volumeVoice;
        this.balanceVoice = balanceVoice;
        // When bit 16 is clear the key was absent, so the field takes null as its default instead
        // of whatever was passed in the dateTo argument.
        if ((i & 16) == 0) {
            this.dateTo = null;
        } else {
            this.dateTo = dateTo;
        }
        this.volumeSms = volumeSms;
        this.balanceSms = balanceSms;
    }

    /**
     * Writes indices 0 to 6 in descriptor order. The six integer elements are always emitted,
     * including when null, because they are not optional.
     */
    public static final void write(AlrarelPunktBalance self, CompositeEncoder output, SerialDescriptor serialDesc) {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        output.encodeNullableSerializableElement(serialDesc, 0, intSerializer, self.volumeInternet);
        output.encodeNullableSerializableElement(serialDesc, 1, intSerializer, self.balanceInternet);
        output.encodeNullableSerializableElement(serialDesc, 2, intSerializer, self.volumeVoice);
        output.encodeNullableSerializableElement(serialDesc, 3, intSerializer, self.balanceVoice);
        // dateTo is skipped only when it is null and the encoder does not request defaults.
        // Decoding that output later leaves bit 16 clear, and the constructor restores null, so
        // the round trip preserves the value.
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.dateTo != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.dateTo);
        }
        output.encodeNullableSerializableElement(serialDesc, 5, intSerializer, self.volumeSms);
        output.encodeNullableSerializableElement(serialDesc, 6, intSerializer, self.balanceSms);
    }

    public final Integer getBalanceInternet() {
        return this.balanceInternet;
    }

    public final Integer getBalanceSms() {
        return this.balanceSms;
    }

    public final Integer getBalanceVoice() {
        return this.balanceVoice;
    }

    public final Integer getVolumeInternet() {
        return this.volumeInternet;
    }

    public final Integer getVolumeSms() {
        return this.volumeSms;
    }

    public final Integer getVolumeVoice() {
        return this.volumeVoice;
    }

    /**
     * The class is final, so instanceof accepts only this exact type. Fields are compared in
     * declaration-independent descriptor order, and the first mismatch returns false.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AlrarelPunktBalance)) {
            return false;
        }
        AlrarelPunktBalance other = (AlrarelPunktBalance) o;
        // Intrinsics.areEqual treats two nulls as equal and a null and a non-null as different, so
        // nullable fields need no separate checks.
        if (!Intrinsics.areEqual(this.volumeInternet, other.volumeInternet)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.balanceInternet, other.balanceInternet)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.volumeVoice, other.volumeVoice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.balanceVoice, other.balanceVoice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateTo, other.dateTo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.volumeSms, other.volumeSms)) {
            return false;
        }
        return Intrinsics.areEqual(this.balanceSms, other.balanceSms);
    }

    /**
     * Standard 31-multiplier fold in which a null field contributes 0. Example: volumeInternet = 1
     * and all others null gives 1·31^6 = 887503681. With all fields null the result is 0. Larger
     * values wrap on int overflow.
     */
    @Override
    public int hashCode() {
        int result = this.volumeInternet == null ? 0 : this.volumeInternet.hashCode();
        result = result * 31 + (this.balanceInternet == null ? 0 : this.balanceInternet.hashCode());
        result = result * 31 + (this.volumeVoice == null ? 0 : this.volumeVoice.hashCode());
        result = result * 31 + (this.balanceVoice == null ? 0 : this.balanceVoice.hashCode());
        // dateTo takes part in the hash exactly as it does in equals, which keeps the two methods
        // consistent.
        result = result * 31 + (this.dateTo == null ? 0 : this.dateTo.hashCode());
        result = result * 31 + (this.volumeSms == null ? 0 : this.volumeSms.hashCode());
        return result * 31 + (this.balanceSms == null ? 0 : this.balanceSms.hashCode());
    }

    @Override
    public String toString() {
        // Lists all seven fields in descriptor order and prints null for absent values, since
        // string concatenation renders null references that way.
        return "AlrarelPunktBalance(volumeInternet=" + this.volumeInternet + ", balanceInternet=" + this.balanceInternet + ", volumeVoice=" + this.volumeVoice
                + ", balanceVoice=" + this.balanceVoice + ", dateTo=" + this.dateTo + ", volumeSms=" + this.volumeSms + ", balanceSms=" + this.balanceSms + ")";
    }
}
