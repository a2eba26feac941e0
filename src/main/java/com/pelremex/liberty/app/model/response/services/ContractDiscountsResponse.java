/*
 * Models a response whose "data" element is a list of contract discounts, next to the error and
 * success parts kept by BaseResponse, and converts it with kotlinx.serialization. The list
 * serializer sits in a lazily filled array indexed like the descriptor, and index 2 is its only
 * filled slot. write$Self$app_release, childSerializers and deserialize all fetch the list
 * serializer from that slot. Decoding records the elements present in a bit mask, and the
 * mask-taking constructor uses it to keep the list or set it to null.
 */
package com.pelremex.liberty.app.model.response.services;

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
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import com.pelremex.liberty.app.model.entities.services.ContractDiscount;
import com.pelremex.liberty.app.model.response.base.BaseResponse;
import com.pelremex.liberty.app.model.response.base.ErrorResponse;
import com.pelremex.liberty.app.model.response.base.SuccessResponse;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Serializable
public final class ContractDiscountsResponse extends BaseResponse {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Slots 0 and 1 stay null because the error and success serializers are fetched straight from
     * their companions. Only slot 2 holds a lazy list serializer, so getValue() may only be called
     * on index 2.
     */
    private static final Lazy[] $childSerializers = {null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> _childSerializers$_anonymous_())};
    /**
     * Decoded discounts. This is null when "data" was absent or an explicit null, or when the
     * no-argument constructor was used. An empty array in the input yields an empty list, not
     * null.
     */
    private final List<ContractDiscount> data;

    /**
     * Flag 1 tells the defaulting constructor to ignore its argument, so data starts as null.
     */
    public ContractDiscountsResponse() {
        this(null, 1, null);
    }

    public static void getData$annotations() {
    }

    public final List<ContractDiscount> getData() {
        return this.data;
    }

    /**
     * Receives the decode mask. Bit value 4 keeps the decoded list, and a cleared bit forces null
     * even if a list is passed. The error and success bits go to the superclass constructor.
     */
    public ContractDiscountsResponse(int i, ErrorResponse errorResponse, SuccessResponse successResponse, List list, SerializationConstructorMarker serializationConstructorMarker) {
        super(i, errorResponse, successResponse, serializationConstructorMarker);
        if ((i & 4) == 0) {
            this.data = null;
        } else {
            this.data = list;
        }
    }

    /**
     * Bit 0 of i swaps the argument for null, so (list, 1, null) discards the list.
     */
    public ContractDiscountsResponse(List list, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : list);
    }

    /**
     * For building a response in code: error and success are passed to the superclass as null, and
     * the given list is stored as it is.
     */
    public ContractDiscountsResponse(List<ContractDiscount> list) {
        super(null, null, 3, null);
        this.data = list;
    }

    /**
     * Builds the list serializer on the first access to slot 2. Each entry is handled by
     * ContractDiscount's companion serializer.
     */
    private static final KSerializer _childSerializers$_anonymous_() {
        return new ArrayListSerializer(ContractDiscount.Companion.serializer());
    }

    /**
     * Writes into a structure the caller has already opened. The superclass part goes first, then
     * the list under index 2.
     */
    public static final void write$Self$app_release(ContractDiscountsResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        BaseResponse.write$Self(self, output, serialDesc);
        Lazy[] lazyArr = $childSerializers;
        // A null list is left out unless the format encodes defaults. An empty list is not null,
        // so it is always written.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.data != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, (SerializationStrategy) lazyArr[2].getValue(), self.data);
        }
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            // Three optional elements; the list is stored in data under the key "data" at index 2.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.pelremex.liberty.app.model.response.services.ContractDiscountsResponse", INSTANCE, 3);
            pluginDescriptor.addElement("error", true);
            pluginDescriptor.addElement("success", true);
            pluginDescriptor.addElement("data", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazyArr = ContractDiscountsResponse.$childSerializers;
            // Index 2 comes from the lazy slot, which forces the list serializer to be built when
            // a format asks for child serializers.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(ErrorResponse.Companion.serializer()), BuiltinSerializersKt.getNullable(SuccessResponse.Companion.serializer()), BuiltinSerializersKt.getNullable((KSerializer) lazyArr[2].getValue())};
        }

        @Override
        public final ContractDiscountsResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // The array is read once up front so both decode paths below use the same list
            // serializer.
            Lazy[] lazyArr = ContractDiscountsResponse.$childSerializers;
            boolean sequential = input.decodeSequentially();
            ErrorResponse errorResponse = null;
            List list;
            SuccessResponse successResponse;
            // Each set bit marks the element with that index as decoded
            int mask;
            if (sequential) {
                errorResponse = (ErrorResponse) input.decodeNullableSerializableElement(descriptor, 0, ErrorResponse.Companion.serializer(), null);
                successResponse = (SuccessResponse) input.decodeNullableSerializableElement(descriptor, 1, SuccessResponse.Companion.serializer(), null);
                list = (List) input.decodeNullableSerializableElement(descriptor, 2, (DeserializationStrategy) lazyArr[2].getValue(), null);
                // Sequential decoding reads every element, so all bits 1, 2 and 4 are set, giving
                // 7.
                mask = 7;
            } else {
                successResponse = null;
                list = null;
                mask = 0;
                boolean reading = true;
                while (reading) {
                    // -1 ends the loop; any other value is the index of the next element present.
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            errorResponse = (ErrorResponse) input.decodeNullableSerializableElement(descriptor, 0, ErrorResponse.Companion.serializer(), errorResponse);
                            mask |= 1;
                            break;
                        case 1:
                            successResponse = (SuccessResponse) input.decodeNullableSerializableElement(descriptor, 1, SuccessResponse.Companion.serializer(), successResponse);
                            mask |= 2;
                            break;
                        case 2:
                            // A repeated "data" key is decoded by the list serializer starting
                            // from the list decoded so far, and bit value 4 is then set.
                            list = (List) input.decodeNullableSerializableElement(descriptor, 2, (DeserializationStrategy) lazyArr[2].getValue(), list);
                            mask |= 4;
                            break;
                        default:
                            // Indices other than 0, 1 and 2 cannot be stored and throw
                            // UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure must be closed before the response is built from the collected values
            // and mask.
            input.endStructure(descriptor);
            return new ContractDiscountsResponse(mask, errorResponse, successResponse, list, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Opens the structure, writes every field, then closes it, and this order is required.
         */
        public final void serialize(Encoder encoder, ContractDiscountsResponse value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            ContractDiscountsResponse.write$Self$app_release(value, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface call, and any other type fails the cast.
            serialize(encoder, (ContractDiscountsResponse) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the single $serializer instance, the entry point for reading or writing this
         * response.
         */
        public final KSerializer<ContractDiscountsResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
