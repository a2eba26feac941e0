/*
 * Models a response whose optional "data" element is a list of PaymentMonth, next to the base
 * "error" and "success" elements, and carries its own kotlinx.serialization serializer. The list
 * serializer is kept in the static $childSerializers array. childSerializers, deserialize and
 * write$Self$app_release all read it from there, so it is built once and shared. As with other
 * optional fields, an absent "data" decodes to a null list, and a null list is left out on output
 * unless the format asks for defaults. The no-argument constructor goes through the mask-default
 * constructor to the public one with a null list.
 */
package com.pelremex.liberty.app.model.response.balance;

import com.pelremex.liberty.app.model.entities.payments.PaymentMonth;
import com.pelremex.liberty.app.model.response.base.BaseResponse;
import com.pelremex.liberty.app.model.response.base.ErrorResponse;
import com.pelremex.liberty.app.model.response.base.SuccessResponse;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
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

@Serializable
public final class PaymentHistoryResponse extends BaseResponse {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Indexed by element index. Slots 0 and 1 stay null because error and success use their
     * companions' serializers directly; only slot 2 is read.
     */
    private static final Lazy[] $childSerializers;
    /**
     * Null when "data" was absent or null, or when the object was built without a list. An empty
     * list is different and stays non-null.
     */
    private final List<PaymentMonth> months;

    public PaymentHistoryResponse() {
        this(null, 1, null);
    }

    public final List<PaymentMonth> getMonths() {
        return this.months;
    }

    public static void getMonths$annotations() {
    }

    /**
     * Mask bits: 1 means "error" was read, 2 "success" and 4 "data". Only bit 4 is checked here.
     * The base constructor receives the same mask.
     */
    public PaymentHistoryResponse(int i, ErrorResponse errorResponse, SuccessResponse successResponse, List list, SerializationConstructorMarker serializationConstructorMarker) {
        super(i, errorResponse, successResponse, serializationConstructorMarker);
        // With bit 4 clear, for example i = 3, months is null instead of failing, which matches
        // "data" being optional.
        if ((i & 4) == 0) {
            this.months = null;
        } else {
            this.months = list;
        }
    }

    static {
        // the list serializer for "data" is created on first use
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.PUBLICATION;
        // In PUBLICATION mode, threads that race on first use may each run the initializer, but
        // all of them see one published serializer.
        $childSerializers = new Lazy[]{null, null, LazyKt.lazy(lazyThreadSafetyMode, (Function0) new Function0<KSerializer<Object>>() {
            @Override // kotlin.jvm.functions.Function0
            public final KSerializer<Object> invoke() {
                // Builds the list serializer from PaymentMonth's element serializer, so "data" is
                // read and written as a sequence of months.
                return new ArrayListSerializer(PaymentMonth.$serializer.INSTANCE);
            }
        })};
    }

    /**
     * Writes the base elements at indices 0 and 1, then the list at index 2.
     */
    public static final void write$Self$app_release(PaymentHistoryResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy<KSerializer<Object>>[] lazyArr = $childSerializers;
        BaseResponse.write$Self(self, output, serialDesc);
        // A null list is left out unless the format asks for defaults. An empty list is non-null,
        // so it is written as an empty sequence and decodes back as an empty list, not as null.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.months != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, (SerializationStrategy) lazyArr[2].getValue(), self.months);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<PaymentHistoryResponse> serializer() {
            return PaymentHistoryResponse.$serializer.INSTANCE;
        }
    }

    /**
     * Bit 1 of i chooses the default. i = 1 passes null whatever list holds; i = 0 passes list
     * through.
     */
    public PaymentHistoryResponse(List list, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : list);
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
            // Element indices follow the order added: 0 for error, 1 for success, 2 for data. Slot
            // 2 of $childSerializers lines up with the last one.
            PluginGeneratedSerialDescriptor $serialDesc = new PluginGeneratedSerialDescriptor("com.pelremex.liberty.app.model.response.balance.PaymentHistoryResponse", $serializer, 3);
            $serialDesc.addElement("error", true);
            $serialDesc.addElement("success", true);
            // true makes "data" optional, so no missing-field check applies.
            $serialDesc.addElement("data", true);
            descriptor = $serialDesc;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] childSerializers() {
            // getValue builds the list serializer on first use. It is wrapped as nullable to match
            // the nullable reads and writes at index 2.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(ErrorResponse.Companion.serializer()), BuiltinSerializersKt.getNullable(SuccessResponse.Companion.serializer()), BuiltinSerializersKt.getNullable((KSerializer) PaymentHistoryResponse.$childSerializers[2].getValue())};
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.DeserializationStrategy
        public final PaymentHistoryResponse deserialize(Decoder decoder) {
            int i;
            ErrorResponse errorResponse = null;
            SuccessResponse successResponse;
            List list;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor $serialDesc = getDescriptor();
            CompositeDecoder $this$decode = decoder.beginStructure($serialDesc);
            // The array is read once so both decoding branches use the same lazily built
            // serializer.
            Lazy<KSerializer<Object>>[] $childSerializers = PaymentHistoryResponse.$childSerializers;
            // Sequential mode reads each element once in index order and sets the mask to 7, so
            // the decoded list, possibly null, is kept.
            if ($this$decode.decodeSequentially()) {
                errorResponse = (ErrorResponse) $this$decode.decodeNullableSerializableElement($serialDesc, 0, ErrorResponse.Companion.serializer(), null);
                successResponse = (SuccessResponse) $this$decode.decodeNullableSerializableElement($serialDesc, 1, SuccessResponse.Companion.serializer(), null);
                list = (List) $this$decode.decodeNullableSerializableElement($serialDesc, 2, (DeserializationStrategy) $childSerializers[2].getValue(), null);
                i = 7;
            } else {
                successResponse = null;
                list = null;
                boolean z = true;
                // each bit of i marks an element that was read
                i = 0;
                while (z) {
                    // -1 ends the loop. An index outside 0..2 throws UnknownFieldException. A key
                    // that never appears keeps its null start value, and its bit stays clear.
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
                            // A repeated "data" key passes the list read so far back as the
                            // previous value, and the result of the new read is stored.
                            list = (List) $this$decode.decodeNullableSerializableElement($serialDesc, 2, (DeserializationStrategy) $childSerializers[2].getValue(), list);
                            i |= 4;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // Closes the structure after the loop has consumed every element.
            $this$decode.endStructure($serialDesc);
            return new PaymentHistoryResponse(i, errorResponse, successResponse, list, null);
        }

        public final void serialize(Encoder encoder, PaymentHistoryResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor $serialDesc = getDescriptor();
            CompositeEncoder $this$encode = encoder.beginStructure($serialDesc);
            PaymentHistoryResponse.write$Self$app_release(value, $this$encode, $serialDesc);
            $this$encode.endStructure($serialDesc);
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method. A value of another type fails the cast.
            serialize(encoder, (PaymentHistoryResponse) value);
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
     * Builds a response in code, with mask 3 marking both base elements as not supplied. The list
     * reference is stored as given, so later changes the caller makes to it show through
     * getMonths.
     */
    public PaymentHistoryResponse(List<PaymentMonth> list) {
        super(null, null, 3, null);
        this.months = list;
    }
}
