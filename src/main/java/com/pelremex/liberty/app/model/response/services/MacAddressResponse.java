/*
 * Models a response whose payload, when present, is a ResponseData object holding a nullable list
 * of strings, next to the error and success parts kept by BaseResponse. Encoding goes from
 * $serializer.serialize into write$Self$app_release, which lets the base class write its own part
 * and then writes element 2 only when needed. Decoding reads elements into locals while recording
 * the indices it saw in a bitmask, then passes that mask to the serialization constructor. That
 * constructor forwards the mask to the base and keeps data only when value 4 is set. ResponseData
 * follows the same pattern with a single element, and each Companion returns the matching
 * singleton serializer.
 */
package com.pelremex.liberty.app.model.response.services;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import com.pelremex.liberty.app.model.response.base.BaseResponse;
import com.pelremex.liberty.app.model.response.base.ErrorResponse;
import com.pelremex.liberty.app.model.response.base.SuccessResponse;

import java.util.List;

@Serializable
public final class MacAddressResponse extends BaseResponse {
    /**
     * Shared static entry point; its serializer() returns $serializer.INSTANCE, so every caller
     * gets the same serializer object.
     */
    public static final MacAddressResponse.Companion Companion = new MacAddressResponse.Companion((DefaultConstructorMarker) null);
    public static final int $stable = 8;
    /**
     * Stays null when the object is built with no argument, or when the decoded input had no
     * "data" element.
     */
    private final ResponseData data;

    /**
     * Delegates with mask 1, so the mask constructor discards its argument and the new instance
     * has null data.
     */
    public MacAddressResponse() {
        this((ResponseData) null, 1, (DefaultConstructorMarker) null);
    }

    /**
     * BaseResponse.write$Self runs first, so the base class writes its own part before element 2
     * is considered.
     */
    public static final void write$Self$app_release(MacAddressResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        BaseResponse.write$Self(self, output, serialDesc);
        // A null data is skipped unless the encoder asks for default values to be written;
        // non-null data is always written, through the nested serializer with null allowed.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.data != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, ResponseData.$serializer.INSTANCE, self.data);
        }
    }

    public final ResponseData getData() {
        return this.data;
    }

    // Used by the generated serializer; bit 2 of seen0 marks "data" as present.
    public MacAddressResponse(int seen0, ErrorResponse error, SuccessResponse message, ResponseData data, SerializationConstructorMarker serializationConstructorMarker) {
        // The same seen0 mask goes to the base constructor together with the decoded error and
        // success values.
        super(seen0, error, message, serializationConstructorMarker);
        // Example: input holding only "data" gives seen0 = 4, so this test is false and the
        // decoded value is kept; seen0 = 3 leaves data null even when a value is passed in.
        if ((seen0 & 4) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }
    }

    /**
     * Bit 0 of mask chooses the default: mask 1 replaces the argument with null, while mask 0
     * keeps it, so (x, 0, null) stores x.
     */
    public MacAddressResponse(ResponseData data, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : data);
    }

    public MacAddressResponse(ResponseData data) {
        super(null, null, 3, null);
        this.data = data;
    }

    public static void getData$annotations() {
    }

    /**
     * Singleton that encodes and decodes MacAddressResponse against a three-element descriptor;
     * the element indices must match the ones used in write$Self$app_release and deserialize.
     */
    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final MacAddressResponse.$serializer INSTANCE = new MacAddressResponse.$serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            // Indices follow the order of the addElement calls: error 0, success 1, data 2. The
            // true argument marks each element optional, so input may omit any of them without a
            // missing-field error.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.pelremex.liberty.app.model.response.services.MacAddressResponse", INSTANCE, 3);
            generatedDescriptor.addElement("error", true);
            generatedDescriptor.addElement("success", true);
            generatedDescriptor.addElement("data", true);
            descriptor = generatedDescriptor;
            $stable = 8;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Returned in descriptor index order, each wrapped as nullable, which matches how
            // every element is encoded and decoded as a nullable value.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(ErrorResponse.Companion.serializer()), BuiltinSerializersKt.getNullable(SuccessResponse.Companion.serializer()), BuiltinSerializersKt.getNullable(MacAddressResponse.ResponseData.$serializer.INSTANCE)};
        }

        @Override
        public final MacAddressResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            ErrorResponse error = null;
            MacAddressResponse.ResponseData data;
            SuccessResponse success;
            int seen;
            // When the format guarantees that all elements arrive once and in index order, each is
            // read directly and seen becomes 7 (1 | 2 | 4), marking all three as present.
            if (input.decodeSequentially()) {
                error = (ErrorResponse) input.decodeNullableSerializableElement(descriptor, 0, ErrorResponse.Companion.serializer(), null);
                success = (SuccessResponse) input.decodeNullableSerializableElement(descriptor, 1, SuccessResponse.Companion.serializer(), null);
                data = (MacAddressResponse.ResponseData) input.decodeNullableSerializableElement(descriptor, 2, MacAddressResponse.ResponseData.$serializer.INSTANCE, null);
                seen = 7;
            } else {
                success = null;
                data = null;
                seen = 0;
                boolean reading = true;

                while (reading) {
                    // Otherwise elements may arrive in any order or be missing. The loop reads
                    // indices until -1 (CompositeDecoder.DECODE_DONE) and ORs in one bit per
                    // index. The value read so far is passed as the previous value, so a repeated
                    // key is decoded with the earlier result available.
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        error = (ErrorResponse) input.decodeNullableSerializableElement(descriptor, 0, ErrorResponse.Companion.serializer(), error);
                        seen |= 1;
                        break;
                    case 1:
                        success = (SuccessResponse) input.decodeNullableSerializableElement(descriptor, 1, SuccessResponse.Companion.serializer(), success);
                        seen |= 2;
                        break;
                    case 2:
                        data = (MacAddressResponse.ResponseData) input.decodeNullableSerializableElement(descriptor, 2, MacAddressResponse.ResponseData.$serializer.INSTANCE, data);
                        seen |= 4;
                        break;
                    default:
                        // Any other index, such as one for an element the descriptor does not
                        // list, ends decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }
            }

            // endStructure has to come after the last element is read and before the object is
            // built; the seen mask then decides in the constructor which decoded values are kept.
            input.endStructure(descriptor);
            return new MacAddressResponse(seen, error, success, data, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Wraps write$Self$app_release between beginStructure and endStructure; both null checks
         * throw before any output is written.
         */
        public final void serialize(Encoder encoder, MacAddressResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            MacAddressResponse.write$Self$app_release(value, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * Bridge for the untyped serializer interface; a value that is not a MacAddressResponse
         * fails at the cast.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            this.serialize(encoder, (MacAddressResponse) value);
        }

        private $serializer() {
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<MacAddressResponse> serializer() {
            return MacAddressResponse.$serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * Payload holder with one optional element, macAddresses. It has no setter, so the list is
     * filled only by the serialization constructor and stays null after the no-argument
     * constructor.
     */
    @Serializable
    public static final class ResponseData {
        public static final ResponseData.Companion Companion = new ResponseData.Companion((DefaultConstructorMarker) null);
        public static final int $stable;
        private static final Lazy<KSerializer<?>>[] $childSerializers;
        private List<String> macAddresses;

        static {
            $stable = 8;
            // The list serializer is built on first use. PUBLICATION mode lets concurrent first
            // calls each build one, but only the first result is kept and shared afterwards.
            $childSerializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(StringSerializer.INSTANCE))};
        }

        public ResponseData() {
        }

        public static final void write$Self$app_release(ResponseData self, CompositeEncoder output, SerialDescriptor serialDesc) {
            Lazy[] serializers = $childSerializers;
            // Same rule as the outer class: a null list is left out unless the encoder asks for
            // default values, and the lazy serializer at index 0 writes it.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.macAddresses != null) {
                output.encodeNullableSerializableElement(serialDesc, 0, (SerializationStrategy) serializers[0].getValue(), self.macAddresses);
            }
        }

        public final List<String> getMacAddresses() {
            return this.macAddresses;
        }

        public ResponseData(int seen0, List macAddresses0, SerializationConstructorMarker serializationConstructorMarker) {
            // Value 1 marks macAddresses as present. For example, input {} gives seen0 = 0 and a
            // null list, while an explicit empty array gives an empty list.
            if ((seen0 & 1) == 0) {
                this.macAddresses = null;
            } else {
                this.macAddresses = macAddresses0;
            }
        }

        public static void getMacAddresses$annotations() {
        }

        @Deprecated
        public static final class $serializer implements GeneratedSerializer {
            public static final ResponseData.$serializer INSTANCE = new ResponseData.$serializer();
            private static final SerialDescriptor descriptor;
            public static final int $stable;

            static {
                // With one element the descriptor size is 1, so index 0 is the only valid element
                // index.
                PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.pelremex.liberty.app.model.response.services.MacAddressResponse.ResponseData", INSTANCE, 1);
                generatedDescriptor.addElement("macAddresses", true);
                descriptor = generatedDescriptor;
                $stable = 8;
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) ResponseData.$childSerializers[0].getValue())};
            }

            @Override
            public final ResponseData deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = getDescriptor();
                CompositeDecoder input = decoder.beginStructure(descriptor);
                Lazy[] serializers = ResponseData.$childSerializers;
                List macAddresses;
                int seen;
                // Sequential formats read the single element directly and set seen to 1; the loop
                // sets that bit only when index 0 actually appears.
                if (input.decodeSequentially()) {
                    macAddresses = (List) input.decodeNullableSerializableElement(descriptor, 0, (DeserializationStrategy) serializers[0].getValue(), null);
                    seen = 1;
                } else {
                    macAddresses = null;
                    seen = 0;
                    boolean reading = true;

                    while (reading) {
                        int index = input.decodeElementIndex(descriptor);
                        switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            macAddresses = (List) input.decodeNullableSerializableElement(descriptor, 0, (DeserializationStrategy) serializers[0].getValue(), macAddresses);
                            seen |= 1;
                            break;
                        default:
                            // Any index other than 0 is rejected.
                            throw new UnknownFieldException(index);
                        }
                    }
                }

                input.endStructure(descriptor);
                return new ResponseData(seen, macAddresses, null);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            public final void serialize(Encoder encoder, ResponseData value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor = getDescriptor();
                CompositeEncoder output = encoder.beginStructure(descriptor);
                ResponseData.write$Self$app_release(value, output, descriptor);
                output.endStructure(descriptor);
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                this.serialize(encoder, (MacAddressResponse.ResponseData) value);
            }

            private $serializer() {
            }
        }

        public static final class Companion {
            private Companion() {
            }

            /**
             * Returns the same instance that the outer serializer's childSerializers uses for
             * element 2.
             */
            public final KSerializer<MacAddressResponse.ResponseData> serializer() {
                return MacAddressResponse.ResponseData.$serializer.INSTANCE;
            }

            public Companion(DefaultConstructorMarker $constructor_marker) {
                this();
            }
        }
    }
}
