/*
 * Models a sub-service balance made of four nullable integers that converts to and from a
 * kotlinx.serialization format. deserialize reads the elements either sequentially or by index in
 * a loop, setting a mask bit per element, and the marker constructor throws unless all four keys
 * appeared, even if their values were null. write emits the four elements in descriptor order,
 * null values included. equals, hashCode and toString compare, hash and print all four fields with
 * null handled.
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

@Serializable
public final class AlrarelSubserviceBalance {
    /**
     * Companion that exposes the serializer singleton to enclosing serializers and format calls.
     */
    public static final Companion Companion = new Companion(null);
    private final Integer balanceInternet;
    private final Integer balanceVoice;
    private final Integer volumeInternet;
    private final Integer volumeVoice;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<AlrarelSubserviceBalance> serializer() {
            return AlrarelSubserviceBalanceSerializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton. The INSTANCE field is initialized before the static block, so the
     * descriptor constructor receives a non-null reference to it.
     */
    public static final class AlrarelSubserviceBalanceSerializer implements GeneratedSerializer<AlrarelSubserviceBalance> {
        public static final AlrarelSubserviceBalanceSerializer INSTANCE = new AlrarelSubserviceBalanceSerializer();
        private static final SerialDescriptor descriptor;

        static {
            // The count of 4 must match the addElement calls that follow. Their order, not the
            // field order, defines indices 0 to 3.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pelremex.liberty.app.service.requests.getContractAlrarelBalance.AlrarelSubserviceBalance", INSTANCE, 4);
            // Every element is added with false, so each one is required and none can be skipped
            // on write.
            pluginGeneratedSerialDescriptor.addElement("volumeInternet", false);
            pluginGeneratedSerialDescriptor.addElement("balanceInternet", false);
            pluginGeneratedSerialDescriptor.addElement("volumeVoice", false);
            pluginGeneratedSerialDescriptor.addElement("balanceVoice", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private AlrarelSubserviceBalanceSerializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // Four nullable int serializers, one per descriptor index, which lets any element
            // carry an explicit null.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer)};
        }

        @Override
        public AlrarelSubserviceBalance deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            Integer volumeInternet = null;
            Integer balanceInternet;
            Integer volumeVoice;
            Integer balanceVoice;
            int i;
            // A sequential decoder supplies all four elements in order, so the mask is set
            // straight to 15, meaning every bit.
            if (compositeDecoder.decodeSequentially()) {
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                volumeInternet = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, intSerializer, null);
                balanceInternet = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, intSerializer, null);
                volumeVoice = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, intSerializer, null);
                balanceVoice = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, intSerializer, null);
                i = 15;
            } else {
                boolean decoding = true;
                balanceInternet = null;
                volumeVoice = null;
                balanceVoice = null;
                // The mask starts at 0. Bits 1, 2, 4 and 8 are added as indices 0 to 3 are read,
                // in whatever order the input lists them.
                i = 0;
                while (decoding) {
                    // -1 ends the loop. Indices 0 to 3 are decoded, and anything else reaches
                    // UnknownFieldException in the final branch.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        decoding = false;
                    } else if (index == 0) {
                        // The earlier value is passed as the old value, so a repeated key leaves
                        // the last decoded value in place.
                        volumeInternet = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, volumeInternet);
                        i |= 1;
                    } else if (index == 1) {
                        balanceInternet = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, balanceInternet);
                        i |= 2;
                    } else if (index == 2) {
                        volumeVoice = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, volumeVoice);
                        i |= 4;
                    } else {
                        if (index != 3) {
                            // Aborts on an index the descriptor does not define instead of
                            // skipping it.
                            throw new UnknownFieldException(index);
                        }
                        balanceVoice = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, balanceVoice);
                        i |= 8;
                    }
                }
            }
            // Must close the structure after the loop so the decoder can finish consuming it
            // before the object is built.
            compositeDecoder.endStructure(serialDescriptor);
            // null fills the SerializationConstructorMarker parameter, which only separates this
            // constructor's signature.
            return new AlrarelSubserviceBalance(i, volumeInternet, balanceInternet, volumeVoice, balanceVoice, null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, AlrarelSubserviceBalance value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            AlrarelSubserviceBalance.write(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    /**
     * Requires all four bits. Example: input without volumeInternet gives i = 2|4|8 = 14, and 14 &
     * 15 = 14, not 15, so MissingFieldException is thrown. A present key holding null still sets
     * its bit and passes.
     */
    public AlrarelSubserviceBalance(int i, Integer volumeInternet, Integer balanceInternet, Integer volumeVoice, Integer balanceVoice, SerializationConstructorMarker serializationConstructorMarker) {
        if (15 != (i & 15)) {
            PluginExceptionsKt.throwMissingFieldException(i, 15, AlrarelSubserviceBalanceSerializer.INSTANCE.getDescriptor());
        }
        this.volumeInternet = volumeInternet;
        this.balanceInternet = balanceInternet;
        this.volumeVoice = volumeVoice;
        this.balanceVoice = balanceVoice;
    }

    /**
     * Writes all four elements unconditionally, so a null value still appears in the output under
     * its key. That keeps the required-key check satisfied on re-read.
     */
    public static final void write(AlrarelSubserviceBalance self, CompositeEncoder output, SerialDescriptor serialDesc) {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        output.encodeNullableSerializableElement(serialDesc, 0, intSerializer, self.volumeInternet);
        output.encodeNullableSerializableElement(serialDesc, 1, intSerializer, self.balanceInternet);
        output.encodeNullableSerializableElement(serialDesc, 2, intSerializer, self.volumeVoice);
        output.encodeNullableSerializableElement(serialDesc, 3, intSerializer, self.balanceVoice);
    }

    public final Integer getBalanceInternet() {
        return this.balanceInternet;
    }

    public final Integer getBalanceVoice() {
        return this.balanceVoice;
    }

    public final Integer getVolumeInternet() {
        return this.volumeInternet;
    }

    public final Integer getVolumeVoice() {
        return this.volumeVoice;
    }

    /**
     * Reference equality short-circuits. A non-instance or null argument fails the instanceof
     * test, and the fields are then compared null-safely through Intrinsics.areEqual.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AlrarelSubserviceBalance)) {
            return false;
        }
        AlrarelSubserviceBalance other = (AlrarelSubserviceBalance) o;
        if (!Intrinsics.areEqual(this.volumeInternet, other.volumeInternet)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.balanceInternet, other.balanceInternet)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.volumeVoice, other.volumeVoice)) {
            return false;
        }
        return Intrinsics.areEqual(this.balanceVoice, other.balanceVoice);
    }

    /**
     * The 31-multiplier fold counts null as 0. Example: volumeInternet = 2 with the rest null
     * gives 2·31^3 = 59582, and balanceVoice = 3 alone gives 3.
     */
    @Override
    public int hashCode() {
        int result = this.volumeInternet == null ? 0 : this.volumeInternet.hashCode();
        result = result * 31 + (this.balanceInternet == null ? 0 : this.balanceInternet.hashCode());
        result = result * 31 + (this.volumeVoice == null ? 0 : this.volumeVoice.hashCode());
        return result * 31 + (this.balanceVoice == null ? 0 : this.balanceVoice.hashCode());
    }

    @Override
    public String toString() {
        // Prints the fields in descriptor order, with absent values shown as null.
        return "AlrarelSubserviceBalance(volumeInternet=" + this.volumeInternet + ", balanceInternet=" + this.balanceInternet + ", volumeVoice=" + this.volumeVoice
                + ", balanceVoice=" + this.balanceVoice + ")";
    }
}
