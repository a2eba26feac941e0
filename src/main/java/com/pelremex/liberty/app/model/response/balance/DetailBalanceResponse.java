/*
 * Models a response whose optional "data" element holds a BalanceDetailed, next to the base
 * "error" and "success" elements, and carries its own kotlinx.serialization serializer. Unlike a
 * required field, "data" may be absent: the mask constructor then stores null, and
 * write$Self$app_release leaves out a null value unless the format asks for defaults, so null
 * survives a round trip. Constructors form a chain: the no-argument one goes through the
 * mask-default constructor to the public one with a null value. Companion.serializer returns the
 * shared $serializer, whose deserialize and serialize both use the index order set in its
 * descriptor.
 */
package com.pelremex.liberty.app.model.response.balance;

import com.pelremex.liberty.app.model.entities.balance.BalanceDetailed;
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class DetailBalanceResponse extends BaseResponse {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    /**
     * Null when "data" was absent or null in the input, or when the object was built without a
     * value.
     */
    private final BalanceDetailed detailBalance;

    /**
     * Call chain: this(null, 1, null) reaches the three-argument constructor with bit 1 set. That
     * constructor replaces the argument with null and calls the public constructor, giving a
     * detailBalance of null.
     */
    public DetailBalanceResponse() {
        this(null, 1, null);
    }

    public final BalanceDetailed getDetailBalance() {
        return this.detailBalance;
    }

    public static void getDetailBalance$annotations() {
    }

    /**
     * Mask bits: 1 means "error" was read, 2 "success" and 4 "data". The base constructor receives
     * the same mask.
     */
    public DetailBalanceResponse(int i, ErrorResponse errorResponse, SuccessResponse successResponse, BalanceDetailed balanceDetailed, SerializationConstructorMarker serializationConstructorMarker) {
        super(i, errorResponse, successResponse, serializationConstructorMarker);
        // A missing "data" gives null here instead of throwing. For example, i = 3 (only error and
        // success read) leaves detailBalance null.
        if ((i & 4) == 0) {
            this.detailBalance = null;
        } else {
            this.detailBalance = balanceDetailed;
        }
    }

    public static final void write$Self$app_release(DetailBalanceResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        BaseResponse.write$Self(self, output, serialDesc);
        // Writes "data" when the format asks for default values to be encoded or when the value is
        // non-null. For a null detailBalance with defaults off, the key is left out, and decoding
        // that output leaves bit 4 clear, which yields null again.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.detailBalance != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, BalanceDetailed.Companion.serializer(), self.detailBalance);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<DetailBalanceResponse> serializer() {
            return DetailBalanceResponse.$serializer.INSTANCE;
        }
    }

    /**
     * Bit 1 of i chooses the default. i = 1 passes null whatever balanceDetailed holds; i = 0
     * passes balanceDetailed through.
     */
    public DetailBalanceResponse(BalanceDetailed balanceDetailed, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : balanceDetailed);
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
            // The three elements get indices 0, 1 and 2 in the order added. The switch in
            // deserialize, childSerializers and write$Self$app_release depend on these indices.
            PluginGeneratedSerialDescriptor $serialDesc = new PluginGeneratedSerialDescriptor("com.pelremex.liberty.app.model.response.balance.DetailBalanceResponse", $serializer, 3);
            $serialDesc.addElement("error", true);
            $serialDesc.addElement("success", true);
            // true makes "data" optional, so decoding never requires it. This matches the null
            // fallback in the mask constructor.
            $serialDesc.addElement("data", true);
            descriptor = $serialDesc;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] childSerializers() {
            // Entries follow the descriptor's index order, and each one is nullable.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(ErrorResponse.Companion.serializer()), BuiltinSerializersKt.getNullable(SuccessResponse.Companion.serializer()), BuiltinSerializersKt.getNullable(BalanceDetailed.Companion.serializer())};
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.DeserializationStrategy
        public final DetailBalanceResponse deserialize(Decoder decoder) {
            int i;
            ErrorResponse errorResponse = null;
            SuccessResponse successResponse;
            BalanceDetailed balanceDetailed;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor $serialDesc = getDescriptor();
            CompositeDecoder $this$decode = decoder.beginStructure($serialDesc);
            // Sequential mode reads all three elements in index order and sets the mask to 7, so
            // bit 4 is set and the decoded value, possibly null, is kept.
            if ($this$decode.decodeSequentially()) {
                errorResponse = (ErrorResponse) $this$decode.decodeNullableSerializableElement($serialDesc, 0, ErrorResponse.Companion.serializer(), null);
                successResponse = (SuccessResponse) $this$decode.decodeNullableSerializableElement($serialDesc, 1, SuccessResponse.Companion.serializer(), null);
                balanceDetailed = (BalanceDetailed) $this$decode.decodeNullableSerializableElement($serialDesc, 2, BalanceDetailed.Companion.serializer(), null);
                i = 7;
            } else {
                successResponse = null;
                balanceDetailed = null;
                boolean z = true;
                // each bit of i marks an element that was read
                i = 0;
                while (z) {
                    // -1 ends the loop. An index outside 0..2 throws UnknownFieldException. A key
                    // never seen keeps its null initial value and its bit stays clear.
                    int index = $this$decode.decodeElementIndex($serialDesc);
                    switch (index) {
                        case -1:
                            z = false;
                            break;
                        case 0:
                            errorResponse = (ErrorResponse) $this$decode.decodeNullableSerializableElement($serialDesc, 0, ErrorResponse.Companion.serializer(), errorResponse);
                            i |= 1;
                            break;
                        case 1:
                            successResponse = (SuccessResponse) $this$decode.decodeNullableSerializableElement($serialDesc, 1, SuccessResponse.Companion.serializer(), successResponse);
                            i |= 2;
                            break;
                        case 2:
                            // A repeated "data" key passes the earlier value back as the previous
                            // value, and the new read is stored.
                            balanceDetailed = (BalanceDetailed) $this$decode.decodeNullableSerializableElement($serialDesc, 2, BalanceDetailed.Companion.serializer(), balanceDetailed);
                            i |= 4;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // Closes the structure only after every element has been consumed.
            $this$decode.endStructure($serialDesc);
            return new DetailBalanceResponse(i, errorResponse, successResponse, balanceDetailed, null);
        }

        public final void serialize(Encoder encoder, DetailBalanceResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor $serialDesc = getDescriptor();
            CompositeEncoder $this$encode = encoder.beginStructure($serialDesc);
            DetailBalanceResponse.write$Self$app_release(value, $this$encode, $serialDesc);
            $this$encode.endStructure($serialDesc);
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method. A value of another type fails the cast.
            serialize(encoder, (DetailBalanceResponse) value);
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

    /**
     * Builds a response in code, with mask 3 marking both base elements as not supplied. The given
     * value is stored as it is, null included.
     */
    public DetailBalanceResponse(BalanceDetailed balanceDetailed) {
        super(null, null, 3, null);
        this.detailBalance = balanceDetailed;
    }
}
