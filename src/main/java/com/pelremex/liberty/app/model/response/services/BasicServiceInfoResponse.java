/*
 * Models a response whose payload is one nullable BasicServiceInfo, stored next to the error and
 * success elements kept by BaseResponse. Decoding runs through $serializer, which gathers the
 * three elements and a seen bitmask and passes them to the serialization constructor; bit 0x4
 * decides whether serviceInfo is kept or set to null. Encoding first lets BaseResponse.write$Self
 * write error and success, then writes serviceInfo at index 2 only when it is non-null or the
 * format asks for defaults. Companion.serializer() returns the shared singleton.
 */
package com.pelremex.liberty.app.model.response.services;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import com.pelremex.liberty.app.model.entities.services.BasicServiceInfo;
import com.pelremex.liberty.app.model.response.base.BaseResponse;
import com.pelremex.liberty.app.model.response.base.ErrorResponse;
import com.pelremex.liberty.app.model.response.base.SuccessResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import org.jetbrains.annotations.Nullable;

/**
 * All three elements are optional, so an empty input object decodes to a response with every field
 * null.
 */
@Serializable
public final class BasicServiceInfoResponse extends BaseResponse {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * This is element 2 in the descriptor and bit 0x4 in the seen mask.
     */
    @Nullable
    private final BasicServiceInfo serviceInfo;

    public BasicServiceInfoResponse() {
        // Mask 1 marks serviceInfo for its default, so it starts as null.
        this(null, 1, null);
    }

    public BasicServiceInfoResponse (
            @Nullable BasicServiceInfo serviceInfo) {
        // Passes null for error and success with mask 3, then stores only serviceInfo.
        super(null, null, 3, null);
        this.serviceInfo = serviceInfo;
    }

    // Applies the default value for serviceInfo when bit 1 of mask is set
    public BasicServiceInfoResponse(BasicServiceInfo serviceInfo, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : serviceInfo);
    }

    // Used by the serializer; the bits of seen mark the fields present in the input
    public BasicServiceInfoResponse(int seen,
                                    @Nullable ErrorResponse error,
                                    @Nullable SuccessResponse success,
                                    @Nullable BasicServiceInfo serviceInfo,
                                    SerializationConstructorMarker marker) {
        super(seen, error, success, marker);
        // Only bit 0x4 matters here; bits 0x1 and 0x2 are handled by the base class constructor.
        // When the key was absent, serviceInfo becomes null.
        if ((seen & 0x4) == 0) {
            this.serviceInfo = null;
            return;
        }
        this.serviceInfo = serviceInfo;
    }

    public static final void write$Self$app_release(BasicServiceInfoResponse response, CompositeEncoder output,
            SerialDescriptor serialDesc) {
        // Base elements come first so serviceInfo lands at index 2. It is skipped while null
        // unless the encoder asks for default values.
        BaseResponse.write$Self(response, output, serialDesc);
        if (output.shouldEncodeElementDefault(serialDesc, 2) || response.serviceInfo != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, BasicServiceInfo.$serializer.INSTANCE,
                    response.serviceInfo);
        }
    }

    @Nullable
    public final BasicServiceInfo getServiceInfo() {
        return serviceInfo;
    }

    public static void getServiceInfo$annotations() {}

    /**
     * Shared serializer instance; its descriptor's element order (error, success, data) fixes the
     * indexes used by deserialize and write$Self$app_release.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final BasicServiceInfoResponse.$serializer INSTANCE = new BasicServiceInfoResponse.$serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.pelremex.liberty.app.model.response.services.BasicServiceInfoResponse", INSTANCE, 3);
            serialDescriptor.addElement("error", true);
            serialDescriptor.addElement("success", true);
            // serviceInfo is read from and written to the "data" key
            serialDescriptor.addElement("data", true);
            descriptor = serialDescriptor;
            $stable = 8;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The third child is BasicServiceInfo's serializer made nullable, matching the
            // nullable field.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(ErrorResponse.Companion.serializer()),
                    BuiltinSerializersKt.getNullable(SuccessResponse.Companion.serializer()),
                    BuiltinSerializersKt.getNullable(BasicServiceInfo.$serializer.INSTANCE)};
        }

        @Override
        public final BasicServiceInfoResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = BasicServiceInfoResponse.$serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean sequential = input.decodeSequentially();
            ErrorResponse error = null;
            BasicServiceInfo serviceInfo;
            SuccessResponse success;
            int seen;
            if (sequential) {
                error = (ErrorResponse) input.decodeNullableSerializableElement(descriptor, 0,
                        ErrorResponse.Companion.serializer(), null);
                success = (SuccessResponse) input.decodeNullableSerializableElement(descriptor, 1,
                        SuccessResponse.Companion.serializer(), null);
                serviceInfo = (BasicServiceInfo) input.decodeNullableSerializableElement(descriptor, 2,
                        BasicServiceInfo.$serializer.INSTANCE, null);
                // Sequential mode reads all three elements in order, so seen is 7.
                seen = 7;
            } else {
                success = null;
                serviceInfo = null;
                seen = 0;
                int decoding = 1;
                while (decoding != 0) {
                    // Reads element indexes in any order until the decoder returns -1. Each key
                    // read sets its bit, and missing keys stay null.
                    int index = input.decodeElementIndex(descriptor);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    // Any index other than 0, 1 or 2 is rejected with
                                    // UnknownFieldException.
                                    throw new UnknownFieldException(index);
                                }
                                // The earlier value is passed as the previous value when the
                                // "data" key repeats.
                                serviceInfo = (BasicServiceInfo) input.decodeNullableSerializableElement(descriptor,
                                        2, BasicServiceInfo.$serializer.INSTANCE, serviceInfo);
                                seen |= 4;
                                continue;
                            }
                            success = (SuccessResponse) input.decodeNullableSerializableElement(descriptor, 1,
                                    SuccessResponse.Companion.serializer(), success);
                            seen |= 2;
                            continue;
                        }
                        error = (ErrorResponse) input.decodeNullableSerializableElement(descriptor, 0,
                                ErrorResponse.Companion.serializer(), error);
                        seen |= 1;
                        continue;
                    }
                    decoding = 0;
                }
            }
            input.endStructure(descriptor);
            // Example: an input with only "error" yields seen 1, so success and serviceInfo are
            // null.
            return new BasicServiceInfoResponse(seen, error, success, serviceInfo, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, BasicServiceInfoResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = BasicServiceInfoResponse.$serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            BasicServiceInfoResponse.write$Self$app_release(value, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (BasicServiceInfoResponse) value);
        }

        private $serializer() {}
    }

    public static final class Companion {
        private Companion() {}

        public final KSerializer serializer() {
            // Returns the same singleton on every call.
            return BasicServiceInfoResponse.$serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
