/*
 * Holds the balance payload and converts it to and from a kotlinx.serialization format. The nested
 * serializer's descriptor defines four indexed elements. deserialize reads them either in one
 * sequential pass or by index in a loop, setting one mask bit per element read, and passes the
 * values and the mask to the marker constructor, which rejects the object unless all four bits are
 * set. serialize opens a structure and hands off to the static write, which emits the elements in
 * index order. The string list uses a lazily built serializer kept in a static array, and the two
 * balance objects use the singletons of their own serializers.
 */
package D6;

import D6.AlrarelPunktBalance.AlrarelPunktBalanceSerializer;
import D6.AlrarelSubserviceBalance.AlrarelSubserviceBalanceSerializer;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.DeserializationStrategy;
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Payload of the response. All four elements are required. Only alrarelBlocks can decode as null;
 * the other three come from non-null element reads.
 */
@Serializable
public final class AlrarelBalanceData {
    /**
     * Kotlin-style companion whose serializer() returns the shared serializer singleton. It is the
     * entry point that callers and enclosing serializers use to obtain it.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Indexed by descriptor position. Slots 0 to 2 stay null and are never read; only slot 3 is
     * dereferenced, both in childSerializers and when the list element is decoded or written.
     */
    private static final Lazy[] $childSerializers;
    private final List<String> alrarelBlocks;
    private final AlrarelPunktBalance alrarelPunktBalance;
    private final String alrarelStatus;
    private final AlrarelSubserviceBalance alrarelSubserviceBalance;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Always returns the same stateless instance, so callers may cache it or call this
         * repeatedly without extra cost.
         */
        public final KSerializer<AlrarelBalanceData> serializer() {
            return AlrarelBalanceDataSerializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton that maps the four descriptor indices to fields. Its static initializer
     * depends on INSTANCE being assigned first, because the descriptor constructor receives
     * INSTANCE. Moving the INSTANCE field below the static block would pass null.
     */
    public static final class AlrarelBalanceDataSerializer implements GeneratedSerializer<AlrarelBalanceData> {
        public static final AlrarelBalanceDataSerializer INSTANCE = new AlrarelBalanceDataSerializer();
        private static final SerialDescriptor descriptor;

        static {
            // The element count given here must equal the number of addElement calls below,
            // because indices 0 to 3 address elements by position.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pelremex.liberty.app.service.requests.getContractAlrarelBalance.AlrarelBalanceData", INSTANCE, 4);
            // Descriptor order, not field declaration order, fixes the indices: alrarelStatus 0,
            // alrarelPunktBalance 1, alrarelSubserviceBalance 2, alrarelBlocks 3. Reordering
            // these lines changes both the mask bits and the write order.
            pluginGeneratedSerialDescriptor.addElement("alrarelStatus", false);
            pluginGeneratedSerialDescriptor.addElement("alrarelPunktBalance", false);
            pluginGeneratedSerialDescriptor.addElement("alrarelSubserviceBalance", false);
            pluginGeneratedSerialDescriptor.addElement("alrarelBlocks", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private AlrarelBalanceDataSerializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Array positions must follow descriptor indices. The first getValue on slot 3 runs
            // createBlocksSerializer. Under PUBLICATION mode several threads may build it at once,
            // but only one result is kept.
            Lazy[] serializers = AlrarelBalanceData.$childSerializers;
            // The list serializer is wrapped as nullable, so an explicit null for alrarelBlocks
            // is accepted. The other three reject null.
            return new KSerializer[]{StringSerializer.INSTANCE, AlrarelPunktBalanceSerializer.INSTANCE, AlrarelSubserviceBalanceSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer) serializers[3].getValue())};
        }

        @Override
        public AlrarelBalanceData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            Lazy[] serializers = AlrarelBalanceData.$childSerializers;
            String alrarelStatus = null;
            AlrarelPunktBalance alrarelPunktBalance;
            AlrarelSubserviceBalance alrarelSubserviceBalance;
            List list;
            int i;
            // A decoder returning true promises to deliver every element in descriptor order. Each
            // one is therefore read directly, without asking for indices.
            if (compositeDecoder.decodeSequentially()) {
                alrarelStatus = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                alrarelPunktBalance = (AlrarelPunktBalance) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, AlrarelPunktBalanceSerializer.INSTANCE, null);
                alrarelSubserviceBalance = (AlrarelSubserviceBalance) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, AlrarelSubserviceBalanceSerializer.INSTANCE, null);
                list = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, (DeserializationStrategy) serializers[3].getValue(), null);
                // 15 is bits 1, 2, 4 and 8, meaning all four elements read. This lets the
                // sequential path pass the constructor's check without per-element bookkeeping.
                i = 15;
            } else {
                boolean decoding = true;
                // The mask starts empty. Each branch below ORs in 1 shifted by its element index,
                // so the constructor can tell which keys were present in the input.
                i = 0;
                alrarelPunktBalance = null;
                alrarelSubserviceBalance = null;
                list = null;
                while (decoding) {
                    // -1 signals the end of the structure and stops the loop. Any other value is a
                    // descriptor index chosen by the input's key order, so elements may arrive in
                    // any order.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        decoding = false;
                    } else if (index == 0) {
                        alrarelStatus = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        i |= 1;
                    } else if (index == 1) {
                        // The value decoded so far is passed as the old value. If the same key
                        // appears twice, the decoder receives the earlier result instead of
                        // starting from null, and the last read is the one kept.
                        alrarelPunktBalance = (AlrarelPunktBalance) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, AlrarelPunktBalanceSerializer.INSTANCE, alrarelPunktBalance);
                        i |= 2;
                    } else if (index == 2) {
                        alrarelSubserviceBalance = (AlrarelSubserviceBalance) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, AlrarelSubserviceBalanceSerializer.INSTANCE, alrarelSubserviceBalance);
                        i |= 4;
                    } else {
                        if (index != 3) {
                            // An index outside 0 to 3 means the decoder mapped a key this
                            // descriptor does not define, and decoding aborts instead of skipping
                            // it.
                            throw new UnknownFieldException(index);
                        }
                        // The nullable read accepts an explicit null, so the list can end as null
                        // while bit 8 is still set and the element counts as present.
                        list = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, (DeserializationStrategy) serializers[3].getValue(), list);
                        i |= 8;
                    }
                }
            }
            // Closes the structure opened by beginStructure. It must run after the loop so the
            // decoder can check or consume whatever follows the last element.
            compositeDecoder.endStructure(serialDescriptor);
            // The trailing null fills the SerializationConstructorMarker parameter, which exists
            // only to give this constructor a distinct signature.
            return new AlrarelBalanceData(i, alrarelStatus, alrarelPunktBalance, alrarelSubserviceBalance, list, null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, AlrarelBalanceData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Field writing lives in the static write. Encoder setup and teardown stay here,
            // around that call.
            AlrarelBalanceData.write(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    static {
        // only alrarelBlocks needs a dedicated serializer, created on first use
        $childSerializers = new Lazy[]{null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createBlocksSerializer())};
    }

    /**
     * Takes the presence mask built by deserialize. The check runs before any field is assigned,
     * so a partially read input never produces an instance.
     */
    public AlrarelBalanceData(int i, String alrarelStatus, AlrarelPunktBalance alrarelPunktBalance, AlrarelSubserviceBalance alrarelSubserviceBalance, List list, SerializationConstructorMarker serializationConstructorMarker) {
        // Example: an object without alrarelBlocks leaves i = 7. Since 7 & 15 = 7, not 15, this
        // throws MissingFieldException for the absent element.
        if (15 != (i & 15)) {
            PluginExceptionsKt.throwMissingFieldException(i, 15, AlrarelBalanceDataSerializer.INSTANCE.getDescriptor());
        }
        this.alrarelStatus = alrarelStatus;
        this.alrarelPunktBalance = alrarelPunktBalance;
        this.alrarelSubserviceBalance = alrarelSubserviceBalance;
        this.alrarelBlocks = list;
    }

    /**
     * Called once through the lazy in slot 3, which gives a list serializer whose elements are
     * non-null strings.
     */
    private static final KSerializer createBlocksSerializer() {
        return new ArrayListSerializer(StringSerializer.INSTANCE);
    }

    /**
     * Writes indices 0 to 3 in descriptor order. No element is optional, so alrarelBlocks is
     * written even when null.
     */
    public static final void write(AlrarelBalanceData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Reads only slot 3. Slots 0 to 2 hold null and would throw if dereferenced.
        Lazy[] serializers = $childSerializers;
        output.encodeStringElement(serialDesc, 0, self.alrarelStatus);
        output.encodeSerializableElement(serialDesc, 1, AlrarelPunktBalanceSerializer.INSTANCE, self.alrarelPunktBalance);
        output.encodeSerializableElement(serialDesc, 2, AlrarelSubserviceBalanceSerializer.INSTANCE, self.alrarelSubserviceBalance);
        // Uses the same lazy serializer as decoding, so the list wire shape is symmetric in both
        // directions.
        output.encodeNullableSerializableElement(serialDesc, 3, (SerializationStrategy) serializers[3].getValue(), self.alrarelBlocks);
    }

    /**
     * May return null when the input held an explicit null for this element. Callers must handle
     * that case before iterating.
     */
    public final List<String> getAlrarelBlocks() {
        return this.alrarelBlocks;
    }

    public final AlrarelPunktBalance getAlrarelPunktBalance() {
        return this.alrarelPunktBalance;
    }

    public final String getAlrarelStatus() {
        return this.alrarelStatus;
    }

    public final AlrarelSubserviceBalance getAlrarelSubserviceBalance() {
        return this.alrarelSubserviceBalance;
    }
}
