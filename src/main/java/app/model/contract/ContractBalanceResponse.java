/*
 * Describes a response whose "data" element holds two nullable floats, and its
 * kotlinx.serialization serializers, with "error" and "success" coming from BaseResponse. Decoding
 * reads elements by index into locals and records each element seen as a bit in a mask. The
 * constructors check that mask and throw a missing-field exception when a required element was
 * absent. Encoding runs serialize, then write$Self, which hands the inherited part to
 * BaseResponse.write$Self before writing element 2. The serial names in the descriptors, not the
 * Java class names, identify these types to the format.
 */
package app.model.contract;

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
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import com.pelremex.liberty.app.model.response.base.BaseResponse;
import com.pelremex.liberty.app.model.response.base.ErrorResponse;
import com.pelremex.liberty.app.model.response.base.SuccessResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class ContractBalanceResponse extends BaseResponse {
    /**
     * Gives access to the serializer through serializer(); it is set in the static block near the
     * end of the class.
     */
    public static final ContractBalanceResponseCompanion Companion;
    public static final int $stable;
    /**
     * Holds the "data" element. The element must be present in the input, but its value may still
     * be null because it is decoded with a nullable serializer.
     */
    private final BalanceData balance;

    /**
     * Singleton serializer; the descriptor is built once in its static block.
     */
    public static final class ContractBalanceResponseSerializer implements GeneratedSerializer {
        public static final ContractBalanceResponseSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            ContractBalanceResponseSerializer obj = new ContractBalanceResponseSerializer();
            INSTANCE = obj;
            $stable = 8;
            // The order of the addElement calls fixes the indices 0, 1 and 2 used in deserialize,
            // childSerializers and write$Self. The second argument marks "error" and "success" as
            // optional and "data" as required.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pelremex.liberty.app.service.requests.alrarel.getContractCurrentBalance.GetContractCurrentBalanceResponse", obj, 3);
            pluginGeneratedSerialDescriptor.addElement("error", true);
            pluginGeneratedSerialDescriptor.addElement("success", true);
            pluginGeneratedSerialDescriptor.addElement("data", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private ContractBalanceResponseSerializer() {
        }

        @Override
        public final ContractBalanceResponse deserialize(Decoder decoder) {
            SuccessResponse successResponse;
            BalanceData balanceData;
            int mask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            ErrorResponse errorResponse = null;
            // When the decoder promises sequential input, every element arrives once and in order,
            // so all three are read directly and the mask is set to 7 (1|2|4) without a loop.
            if (compositeDecoder.decodeSequentially()) {
                errorResponse = (ErrorResponse) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, ErrorResponse.Companion.serializer(), null);
                successResponse = (SuccessResponse) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, SuccessResponse.Companion.serializer(), null);
                balanceData = (BalanceData) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, BalanceData.BalanceDataSerializer.INSTANCE, null);
                mask = 7;
            } else {
                successResponse = null;
                BalanceData balanceData2 = null;
                boolean decoding = true;
                // Each index sets its own bit: 0 sets 1, 1 sets 2 and 2 sets 4. Index -1 ends the
                // loop, and any other index throws UnknownFieldException.
                int readMask = 0;
                while (decoding) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        decoding = false;
                    } else if (index == 0) {
                        // The value already decoded is passed in as the previous value, so a key
                        // that appears twice is decoded against the earlier result.
                        errorResponse = (ErrorResponse) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, ErrorResponse.Companion.serializer(), errorResponse);
                        readMask |= 1;
                    } else if (index == 1) {
                        successResponse = (SuccessResponse) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, SuccessResponse.Companion.serializer(), successResponse);
                        readMask |= 2;
                    } else {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        balanceData2 = (BalanceData) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, BalanceData.BalanceDataSerializer.INSTANCE, balanceData2);
                        readMask |= 4;
                    }
                }
                balanceData = balanceData2;
                mask = readMask;
            }
            // endStructure runs before the object is built, so the constructor's required-field
            // check sees the complete mask.
            compositeDecoder.endStructure(serialDescriptor);
            // For input holding only "error" and "data", the mask is 1|4 = 5. Since 5 & 4 = 4, the
            // constructor accepts it.
            return new ContractBalanceResponse(mask, errorResponse, successResponse, balanceData, (SerializationConstructorMarker) null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ContractBalanceResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // beginStructure, write$Self and endStructure must run in this order, or the encoder
            // gets an unclosed or empty structure.
            ContractBalanceResponse.write$Self(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped KSerializer interface. A value that is not a
            // ContractBalanceResponse fails here with ClassCastException.
            serialize(encoder, (ContractBalanceResponse) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Array order must match the descriptor indices. All three entries are wrapped as
            // nullable, matching the nullable decode calls.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(ErrorResponse.Companion.serializer()), BuiltinSerializersKt.getNullable(SuccessResponse.Companion.serializer()), BuiltinSerializersKt.getNullable(BalanceData.BalanceDataSerializer.INSTANCE)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the interface default is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    /**
     * Nested payload of the "data" element. Both of its elements must be present, though either
     * value may be null.
     */
    @Serializable
    public static final class BalanceData {
        public static final BalanceDataCompanion Companion = new BalanceDataCompanion(null);
        private final Float balanceEnd;
        private final Float summTmSubCost;

        public static final class BalanceDataSerializer implements GeneratedSerializer {
            public static final BalanceDataSerializer INSTANCE;
            private static final SerialDescriptor descriptor;
            public static final int $stable;

            static {
                BalanceDataSerializer obj = new BalanceDataSerializer();
                INSTANCE = obj;
                $stable = 8;
                // Two elements, both marked required, so the constructor expects mask bits 1 and
                // 2.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pelremex.liberty.app.service.requests.alrarel.getContractCurrentBalance.GetContractCurrentBalanceResponse.Data", obj, 2);
                pluginGeneratedSerialDescriptor.addElement("balanceEnd", false);
                pluginGeneratedSerialDescriptor.addElement("summTmSubCost", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            private BalanceDataSerializer() {
            }

            @Override
            public final BalanceData deserialize(Decoder decoder) {
                Float balanceEnd;
                Float summTmSubCost;
                int mask;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
                // Sequential input means both elements are present, so the mask is 3 (1|2).
                if (compositeDecoder.decodeSequentially()) {
                    FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
                    balanceEnd = (Float) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, floatSerializer, null);
                    summTmSubCost = (Float) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, floatSerializer, null);
                    mask = 3;
                } else {
                    summTmSubCost = null;
                    balanceEnd = null;
                    // Each index sets its own bit: 0 sets 1 and 1 sets 2. Index -1 ends the loop,
                    // and any other index throws UnknownFieldException.
                    mask = 0;
                    boolean decoding = true;
                    while (decoding) {
                        int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                        if (index == -1) {
                            decoding = false;
                        } else if (index == 0) {
                            balanceEnd = (Float) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, FloatSerializer.INSTANCE, balanceEnd);
                            mask |= 1;
                        } else {
                            if (index != 1) {
                                throw new UnknownFieldException(index);
                            }
                            summTmSubCost = (Float) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, FloatSerializer.INSTANCE, summTmSubCost);
                            mask |= 2;
                        }
                    }
                }
                compositeDecoder.endStructure(serialDescriptor);
                // The mask is passed on unchecked; the constructor decides whether a field is
                // missing.
                return new BalanceData(mask, balanceEnd, summTmSubCost, (SerializationConstructorMarker) null);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            public final void serialize(Encoder encoder, BalanceData value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
                BalanceData.write$Self(value, compositeEncoder, serialDescriptor);
                compositeEncoder.endStructure(serialDescriptor);
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                serialize(encoder, (BalanceData) value);
            }

            @Override
            public final KSerializer[] childSerializers() {
                FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
                return new KSerializer[]{BuiltinSerializersKt.getNullable(floatSerializer), BuiltinSerializersKt.getNullable(floatSerializer)};
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }
        }

        public static final class BalanceDataCompanion {
            private BalanceDataCompanion() {
            }

            public BalanceDataCompanion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final KSerializer serializer() {
                return BalanceDataSerializer.INSTANCE;
            }
        }

        // mask has one bit per field that was present in the input
        public BalanceData(int mask, Float balanceEnd, Float summTmSubCost, SerializationConstructorMarker serializationConstructorMarker) {
            // Both bits are required. With only balanceEnd present, mask is 1, and 1 & 3 = 1, not
            // 3, so throwMissingFieldException is called.
            if (3 != (mask & 3)) {
                PluginExceptionsKt.throwMissingFieldException(mask, 3, BalanceDataSerializer.INSTANCE.getDescriptor());
            }
            this.balanceEnd = balanceEnd;
            this.summTmSubCost = summTmSubCost;
        }

        /**
         * Both elements are always written, even when null, so encoded output always carries both
         * keys.
         */
        public static final void write$Self(BalanceData self, CompositeEncoder output, SerialDescriptor serialDesc) {
            FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
            output.encodeNullableSerializableElement(serialDesc, 0, floatSerializer, self.balanceEnd);
            output.encodeNullableSerializableElement(serialDesc, 1, floatSerializer, self.summTmSubCost);
        }

        public final Float getBalanceEnd() {
            return this.balanceEnd;
        }

        public final Float getSummTmSubCost() {
            return this.summTmSubCost;
        }
    }

    /**
     * Companion for the outer type; serializer() returns the singleton used by the framework.
     */
    public static final class ContractBalanceResponseCompanion {
        private ContractBalanceResponseCompanion() {
        }

        public ContractBalanceResponseCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return ContractBalanceResponseSerializer.INSTANCE;
        }
    }

    static {
        // Runs once at class load, so Companion is ready before any caller asks for the
        // serializer.
        ContractBalanceResponseCompanion obj = new ContractBalanceResponseCompanion(null);
        Companion = obj;
        $stable = 8;
    }

    // mask has one bit per field that was present in the input; "data" is required
    public ContractBalanceResponse(int mask, ErrorResponse errorResponse, SuccessResponse successResponse, BalanceData balance, SerializationConstructorMarker serializationConstructorMarker) {
        // The same mask goes to the base constructor, which handles the inherited elements at bits
        // 1 and 2.
        super(mask, errorResponse, successResponse, serializationConstructorMarker);
        // Checks only bit 4 ("data"). For example, input with just "error" and "success" gives
        // mask 3, and 3 & 4 = 0, so a missing-field exception is thrown.
        if (4 != (mask & 4)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 4, ContractBalanceResponseSerializer.INSTANCE.getDescriptor());
        }
        this.balance = balance;
    }

    /**
     * The base part is written first so element indices 0 and 1 precede element 2 in the output.
     */
    public static final void write$Self(ContractBalanceResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        BaseResponse.write$Self(self, output, serialDesc);
        BalanceData.BalanceDataSerializer serializer = BalanceData.BalanceDataSerializer.INSTANCE;
        BalanceData balanceData = self.balance;
        output.encodeNullableSerializableElement(serialDesc, 2, serializer, balanceData);
    }

    /**
     * Returns the field named balance, which is serialized under the name "data".
     */
    public final BalanceData getData() {
        return this.balance;
    }
}
