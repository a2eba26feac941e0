/*
 * Wraps a PelmeVexData result in the common response shape. BaseResponse supplies the optional
 * error and success elements at indexes 0 and 1, and data is a required element at index 2.
 * Encoding goes through serialize, which opens a structure and calls write$Self; that lets
 * BaseResponse write the first two elements and then writes data with the PelmeVexData serializer.
 * Decoding collects elements into locals and a presence mask, then passes both to the marker
 * constructor, which throws if data was never seen.
 */
package com.pelremex.liberty.app.model.response.alrarel;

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

/**
 * Adds a required PelmeVexData at index 2 to the inherited error and success elements.
 */
@Serializable
public final class PelmeVexResponse extends BaseResponse {

    public static final Companion Companion = new Companion(null);

    public static final int $stable = 8;

    private final PelmeVexData data;

    /**
     * Passing mask 3 makes the BaseResponse defaulting constructor null out both error and
     * success, so a locally built response carries only data.
     */
    public PelmeVexResponse(PelmeVexData data) {
        super((ErrorResponse) null, (SuccessResponse) null, 3, (DefaultConstructorMarker) null);
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    public final PelmeVexData getData() {
        return this.data;
    }

    /**
     * Expects the caller to have opened the structure. The base part is written first because
     * indexes 0 and 1 are also the positions of error and success in this class's descriptor.
     */
    public static final void write$Self$app_release(PelmeVexResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        BaseResponse.write$Self(self, output, serialDesc);
        output.encodeSerializableElement(serialDesc, 2, PelmeVexData.$serializer.INSTANCE, self.data);
    }

    // The data element (bit 2 of seenMask) is required.
    public PelmeVexResponse(int seenMask, ErrorResponse errorResponse, SuccessResponse successResponse, PelmeVexData pelmeVexData, SerializationConstructorMarker serializationConstructorMarker) {
        // The base constructor drops error or success when its bit is clear. Example: input with
        // success and data only gives mask 2|4 = 6, and 6 & 4 = 4 passes the check below, while
        // error becomes null.
        super(seenMask, errorResponse, successResponse, serializationConstructorMarker);
        if (4 != (seenMask & 4)) {
            // Throws before data is assigned, so no instance with a missing data element is
            // returned.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 4, $serializer.INSTANCE.getDescriptor());
        }
        this.data = pelmeVexData;
    }

    public static void getData$annotations() {
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer<PelmeVexResponse> {
        /**
         * Single shared instance with a descriptor built once in the static block.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            // Element names and order must match BaseResponse for indexes 0 and 1. Error and
            // success are optional (true), and data is required (false).
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pelremex.liberty.app.model.response.alrarel.PelmeVexResponse", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("error", true);
            pluginGeneratedSerialDescriptor.addElement("success", true);
            pluginGeneratedSerialDescriptor.addElement("data", false);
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
            // Element serializers in descriptor order; the nullable wrappers let error and success
            // decode as null.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(ErrorResponse.Companion.serializer()), BuiltinSerializersKt.getNullable(SuccessResponse.Companion.serializer()), PelmeVexData.$serializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public PelmeVexResponse deserialize(Decoder decoder) {
            int seenMask;
            PelmeVexData pelmeVexData;
            ErrorResponse errorResponse;
            SuccessResponse successResponse;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // Sequential decoding reads indexes 0, 1 and 2 in order and records all three bits as
            // present (7).
            if (beginStructure.decodeSequentially()) {
                ErrorResponse errorResponse2 = (ErrorResponse) beginStructure.decodeNullableSerializableElement(descriptor2, 0, ErrorResponse.Companion.serializer(), null);
                SuccessResponse successResponse2 = (SuccessResponse) beginStructure.decodeNullableSerializableElement(descriptor2, 1, SuccessResponse.Companion.serializer(), null);
                errorResponse = errorResponse2;
                successResponse = successResponse2;
                pelmeVexData = (PelmeVexData) beginStructure.decodeSerializableElement(descriptor2, 2, PelmeVexData.$serializer.INSTANCE, null);
                seenMask = 7;
            } else {
                PelmeVexData pelmeVexData2 = null;
                SuccessResponse successResponse3 = null;
                boolean reading = true;
                int readMask = 0;
                ErrorResponse errorResponse3 = null;
                // In index-driven decoding, elements may come in any order and -1 ends the loop.
                // Each branch ORs its bit into readMask, which becomes seenMask.
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        // The value read so far is passed back in, so a repeated element is
                        // decoded with the earlier result available.
                        errorResponse3 = (ErrorResponse) beginStructure.decodeNullableSerializableElement(descriptor2, 0, ErrorResponse.Companion.serializer(), errorResponse3);
                        readMask |= 1;
                    } else if (decodeElementIndex == 1) {
                        successResponse3 = (SuccessResponse) beginStructure.decodeNullableSerializableElement(descriptor2, 1, SuccessResponse.Companion.serializer(), successResponse3);
                        readMask |= 2;
                    } else if (decodeElementIndex == 2) {
                        pelmeVexData2 = (PelmeVexData) beginStructure.decodeSerializableElement(descriptor2, 2, PelmeVexData.$serializer.INSTANCE, pelmeVexData2);
                        readMask |= 4;
                    } else {
                        // An unknown index aborts decoding with an exception.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                pelmeVexData = pelmeVexData2;
                successResponse = successResponse3;
                errorResponse = errorResponse3;
                seenMask = readMask;
            }
            // Ends the structure before building the object; each beginStructure is paired with
            // one endStructure.
            beginStructure.endStructure(descriptor2);
            return new PelmeVexResponse(seenMask, errorResponse, successResponse, pelmeVexData, null);
        }

        @Override
        public void serialize(Encoder encoder, PelmeVexResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            PelmeVexResponse.write$Self$app_release(value, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the shared serializer singleton for this type.
         */
        public final KSerializer<PelmeVexResponse> serializer() {
            return $serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
