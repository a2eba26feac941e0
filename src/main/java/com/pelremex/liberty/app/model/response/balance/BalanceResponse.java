/*
 * Models a response whose "data" element holds a Balance, next to the "error" and "success"
 * elements that BaseResponse writes, and carries its own kotlinx.serialization serializer.
 * Decoding runs through $serializer.deserialize, which reads the elements into locals, records in
 * a bitmask which ones arrived, and passes both to the mask constructor, which rejects input
 * lacking "data". Encoding runs through serialize, which opens a structure, lets
 * write$Self$app_release write the base elements and then "data", and closes it.
 * Companion.serializer hands out the one shared $serializer used by both paths.
 */
package com.pelremex.liberty.app.model.response.balance;

import com.pelremex.liberty.app.model.entities.balance.Balance;
import com.pelremex.liberty.app.model.response.base.BaseResponse;
import com.pelremex.liberty.app.model.response.base.ErrorResponse;
import com.pelremex.liberty.app.model.response.base.SuccessResponse;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;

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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class BalanceResponse extends BaseResponse {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    /**
     * Can still hold null: the key "data" must be present, but childSerializers wraps its
     * serializer with getNullable, so "data": null decodes to a null balance.
     */
    private final Balance balance;

    public final Balance getBalance() {
        return this.balance;
    }

    public static void getBalance$annotations() {
    }

    /**
     * Builds a response in code. The mask 3 passed to the base constructor marks both error and
     * success as not supplied, the same convention the mask constructors in the other two response
     * classes use.
     */
    public BalanceResponse(Balance balance) {
        super(null, null, 3, null);
        this.balance = balance;
    }

    /**
     * Used only by deserialize. Bit 1 means "error" was read, bit 2 "success" and bit 4 "data".
     * The base constructor receives the same mask and handles the first two bits.
     */
    public BalanceResponse(int i, ErrorResponse errorResponse, SuccessResponse successResponse, Balance balance, SerializationConstructorMarker serializationConstructorMarker) {
        super(i, errorResponse, successResponse, serializationConstructorMarker);
        // "data" (bit 4) is a required element
        if (4 != (i & 4)) {
            // With "data" absent this throws MissingFieldException before balance is set. For
            // example, i = 3 (only error and success read) fails here.
            PluginExceptionsKt.throwMissingFieldException(i, 4, BalanceResponse.$serializer.INSTANCE.getDescriptor());
        }
        // Reached only when bit 4 is set. For example, a sequential decode passes i = 7, which
        // includes 4.
        this.balance = balance;
    }

    /**
     * Writes the base elements at indices 0 and 1 first, then index 2. Index 2 has no null or
     * default check here, so "data" is always emitted, even as null. Because of this, any output
     * can be decoded again without hitting the missing-field check.
     */
    public static final void write$Self$app_release(BalanceResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        BaseResponse.write$Self(self, output, serialDesc);
        output.encodeNullableSerializableElement(serialDesc, 2, Balance.Companion.serializer(), self.balance);
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // The order in which elements are added fixes their indices: 0 for error, 1 for
            // success, 2 for data. The switch in deserialize, childSerializers and the element
            // writes all depend on these indices.
            PluginGeneratedSerialDescriptor $serialDesc = new PluginGeneratedSerialDescriptor("com.pelremex.liberty.app.model.response.balance.BalanceResponse", $serializer, 3);
            $serialDesc.addElement("error", true);
            $serialDesc.addElement("success", true);
            // false makes "data" required, which is what the bit-4 check in the mask constructor
            // enforces.
            $serialDesc.addElement("data", false);
            descriptor = $serialDesc;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] childSerializers() {
            // Entries must follow the descriptor's index order. Each one is nullable, matching the
            // nullable element reads and writes.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(ErrorResponse.Companion.serializer()), BuiltinSerializersKt.getNullable(SuccessResponse.Companion.serializer()), BuiltinSerializersKt.getNullable(Balance.Companion.serializer())};
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.DeserializationStrategy
        public final BalanceResponse deserialize(Decoder decoder) {
            int i;
            ErrorResponse errorResponse = null;
            SuccessResponse successResponse;
            Balance balance;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor $serialDesc = getDescriptor();
            CompositeDecoder $this$decode = decoder.beginStructure($serialDesc);
            // In sequential mode the decoder delivers every element in index order. Each element
            // is read once and the mask is set to 7 (1 | 2 | 4), so the required-field check
            // passes.
            if ($this$decode.decodeSequentially()) {
                errorResponse = (ErrorResponse) $this$decode.decodeNullableSerializableElement($serialDesc, 0, ErrorResponse.Companion.serializer(), null);
                successResponse = (SuccessResponse) $this$decode.decodeNullableSerializableElement($serialDesc, 1, SuccessResponse.Companion.serializer(), null);
                balance = (Balance) $this$decode.decodeNullableSerializableElement($serialDesc, 2, Balance.Companion.serializer(), null);
                i = 7;
            } else {
                successResponse = null;
                balance = null;
                boolean z = true;
                // each bit of i marks an element that was read
                i = 0;
                while (z) {
                    // -1 marks the end of the structure and stops the loop. Any index outside 0..2
                    // falls to the default branch and throws UnknownFieldException.
                    int index = $this$decode.decodeElementIndex($serialDesc);
                    switch (index) {
                        case -1:
                            z = false;
                            break;
                        case 0:
                            // If the same key appears again, the value read so far is passed back
                            // as the previous value and replaced with the new read.
                            errorResponse = (ErrorResponse) $this$decode.decodeNullableSerializableElement($serialDesc, 0, ErrorResponse.Companion.serializer(), errorResponse);
                            i |= 1;
                            break;
                        case 1:
                            successResponse = (SuccessResponse) $this$decode.decodeNullableSerializableElement($serialDesc, 1, SuccessResponse.Companion.serializer(), successResponse);
                            i |= 2;
                            break;
                        case 2:
                            balance = (Balance) $this$decode.decodeNullableSerializableElement($serialDesc, 2, Balance.Companion.serializer(), balance);
                            i |= 4;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // Closes the structure opened above, after all elements have been consumed.
            $this$decode.endStructure($serialDesc);
            return new BalanceResponse(i, errorResponse, successResponse, balance, null);
        }

        public final void serialize(Encoder encoder, BalanceResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor $serialDesc = getDescriptor();
            CompositeEncoder $this$encode = encoder.beginStructure($serialDesc);
            BalanceResponse.write$Self$app_release(value, $this$encode, $serialDesc);
            $this$encode.endStructure($serialDesc);
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (BalanceResponse) value);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override // kotlinx.serialization.KSerializer
        public final SerialDescriptor getDescriptor() {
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
         * Returns the same INSTANCE on every call, so its descriptor is shared by every encode and
         * decode.
         */
        public final KSerializer<BalanceResponse> serializer() {
            return BalanceResponse.$serializer.INSTANCE;
        }
    }
}
