/*
 * Holds the optional error and success parts shared by the response types; subclasses extend it
 * and reuse its write$Self and its mask-checking constructor. Both fields may be null: the plain
 * constructors accept null, and the defaulting constructor replaces an argument with null when its
 * bit in the mask is set. The $serializer encodes each field at index 0 or 1 only when it is
 * non-null or the format asks for defaults. On decoding it keeps a field only if that field's bit
 * in the seen mask is set.
 */
package com.pelremex.liberty.app.model.response.base;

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

@Serializable(with = BaseResponse.$serializer.class)
public class BaseResponse {

    /**
     * Matches the element name "data" used by the subclass descriptors in this code.
     */
    public static final String DATA_KEY = "data";

    public static final Companion Companion = new Companion(null);

    public static final int $stable = 8;

    private final ErrorResponse error;

    private final SuccessResponse success;

    /**
     * Mask 3 sets both bits, so this instance has null error and null success.
     */
    public BaseResponse() {
        this(null, null, 3, null);
    }

    public BaseResponse(ErrorResponse error, SuccessResponse success) {
        this.error = error;
        this.success = success;
    }

    // Each set bit of mask replaces the matching argument with null.
    public BaseResponse(ErrorResponse errorResponse, SuccessResponse successResponse, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 2 keeps errorResponse and drops successResponse, while mask 3 drops both;
        // the response types shown here pass 3.
        this((mask & 1) != 0 ? null : errorResponse, (mask & 2) != 0 ? null : successResponse);
    }

    public final ErrorResponse getError() {
        return this.error;
    }

    public final SuccessResponse getSuccess() {
        return this.success;
    }

    /**
     * Writes into a structure the caller has opened, at indexes 0 and 1 of serialDesc, which may
     * be a subclass descriptor as long as it lists error and success first. A null field is
     * skipped unless the format asks for default values, so by default absent parts are left out
     * of the output.
     */
    public static final void write$Self(BaseResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.error != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, ErrorResponse.Companion.serializer(), self.error);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.success != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, SuccessResponse.Companion.serializer(), self.success);
        }
    }

    // Bit n of seenMask is set when element n was present in the input.
    public BaseResponse(int seenMask, ErrorResponse errorResponse, SuccessResponse successResponse, SerializationConstructorMarker serializationConstructorMarker) {
        // A clear bit means the element was absent, so the field takes its default of null even if
        // an argument was passed.
        if ((seenMask & 1) == 0) {
            this.error = null;
        } else {
            this.error = errorResponse;
        }
        if ((seenMask & 2) == 0) {
            this.success = null;
        } else {
            this.success = successResponse;
        }
    }

    public static void getError$annotations() {
    }

    public static void getSuccess$annotations() {
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer<BaseResponse> {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            // Both elements are optional (true), so input with neither decodes to an instance with
            // both fields null.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pelremex.liberty.app.model.response.base.BaseResponse", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("error", true);
            pluginGeneratedSerialDescriptor.addElement("success", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{BuiltinSerializersKt.getNullable(ErrorResponse.Companion.serializer()), BuiltinSerializersKt.getNullable(SuccessResponse.Companion.serializer())};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public BaseResponse deserialize(Decoder decoder) {
            int seenMask;
            ErrorResponse errorResponse;
            SuccessResponse successResponse;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            ErrorResponse errorResponse2 = null;
            // Sequential formats deliver both elements in order, and mask 3 marks both as present.
            if (beginStructure.decodeSequentially()) {
                ErrorResponse errorResponse3 = (ErrorResponse) beginStructure.decodeNullableSerializableElement(descriptor2, 0, ErrorResponse.Companion.serializer(), null);
                successResponse = (SuccessResponse) beginStructure.decodeNullableSerializableElement(descriptor2, 1, SuccessResponse.Companion.serializer(), null);
                errorResponse = errorResponse3;
                seenMask = 3;
            } else {
                SuccessResponse successResponse2 = null;
                boolean reading = true;
                int readMask = 0;
                // Otherwise elements are read by index until -1; each one sets its bit, and any
                // index other than 0 and 1 throws.
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        // The earlier value is passed back in when an element repeats.
                        errorResponse2 = (ErrorResponse) beginStructure.decodeNullableSerializableElement(descriptor2, 0, ErrorResponse.Companion.serializer(), errorResponse2);
                        readMask |= 1;
                    } else if (decodeElementIndex != 1) {
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        successResponse2 = (SuccessResponse) beginStructure.decodeNullableSerializableElement(descriptor2, 1, SuccessResponse.Companion.serializer(), successResponse2);
                        readMask |= 2;
                    }
                }
                successResponse = successResponse2;
                seenMask = readMask;
                errorResponse = errorResponse2;
            }
            beginStructure.endStructure(descriptor2);
            // There are no required elements, so this constructor never throws for missing fields;
            // absent ones just stay null.
            return new BaseResponse(seenMask, errorResponse, successResponse, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, BaseResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            // Uses the same write path as the subclasses, wrapped in one beginStructure and
            // endStructure pair.
            BaseResponse.write$Self(value, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<BaseResponse> serializer() {
            return $serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
