/*
 * Carries an optional DiagnosticData payload under "data", beside the error and success members
 * handled by BaseResponse, for any kotlinx.serialization format. The nested $serializer singleton,
 * reached through the Companion, decodes elements into locals while tracking which keys appeared
 * in a bitmask. It then hands that mask to a constructor that sets data to null when its key was
 * absent. Encoding lets BaseResponse write its members first, then writes data only when it is
 * non-null or the encoder asks for defaults. A response with no data key therefore decodes to null
 * data rather than failing.
 */
package com.pelremex.liberty.app.model.response;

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

import com.pelremex.liberty.app.model.entities.support.DiagnosticData;
import com.pelremex.liberty.app.model.response.base.BaseResponse;
import com.pelremex.liberty.app.model.response.base.ErrorResponse;
import com.pelremex.liberty.app.model.response.base.SuccessResponse;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Serializable
public final class DiagnosticResponse extends BaseResponse {

    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    private final DiagnosticData data;

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final DiagnosticResponse.$serializer INSTANCE = new DiagnosticResponse.$serializer();
        private static final PluginGeneratedSerialDescriptor $$serialDesc;
        public static final int $stable = 8;

        static {
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor(
                    "com.pelremex.liberty.app.model.response.DiagnosticResponse", INSTANCE, 3);
            serialDesc.addElement("error", true);
            serialDesc.addElement("success", true);
            // The true flag makes data optional, so no missing-field check exists for it and an
            // absent key yields null.
            serialDesc.addElement("data", true);
            $$serialDesc = serialDesc;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // The order must match indices 0 to 2. Every element is nullable, so explicit nulls
            // decode without error.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(ErrorResponse.Companion.serializer()), BuiltinSerializersKt.getNullable(SuccessResponse.Companion.serializer()),
                    BuiltinSerializersKt.getNullable(DiagnosticData.Companion.serializer())};
        }

        @Override
        public DiagnosticResponse deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = DiagnosticResponse.$serializer.$$serialDesc;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            int seen = 0;
            ErrorResponse error = null;
            SuccessResponse success = null;
            DiagnosticData data = null;
            // In-order decoding sets seen to 7, marking error, success and data as present.
            if(input.decodeSequentially()) {
                error = (ErrorResponse) input.decodeNullableSerializableElement(serialDesc, 0, ErrorResponse.Companion.serializer(), null);
                success = (SuccessResponse) input.decodeNullableSerializableElement(serialDesc, 1, SuccessResponse.Companion.serializer(), null);
                data = (DiagnosticData) input.decodeNullableSerializableElement(serialDesc, 2, DiagnosticData.Companion.serializer(), null);
                seen = 7;
            }
            else {
                boolean reading = true;
                while(reading) {
                    // Out-of-order path: -1 ends the object, and a repeated key passes its earlier
                    // value back in as the previous value.
                    int index = input.decodeElementIndex(serialDesc);
                    if(index == -1) {
                        reading = false;
                    }
                    else if(index == 0) {
                        error = (ErrorResponse) input.decodeNullableSerializableElement(serialDesc, 0, ErrorResponse.Companion.serializer(), error);
                        seen |= 1;
                    }
                    else if(index == 1) {
                        success = (SuccessResponse) input.decodeNullableSerializableElement(serialDesc, 1, SuccessResponse.Companion.serializer(), success);
                        seen |= 2;
                    }
                    else {
                        if(index != 2) {
                            // Any index above 2 aborts the whole decode.
                            throw new UnknownFieldException(index);
                        }
                        data = (DiagnosticData) input.decodeNullableSerializableElement(serialDesc, 2, DiagnosticData.Companion.serializer(), data);
                        seen |= 4;
                    }
                }
            }
            input.endStructure(serialDesc);
            // Example: input holding only an error key gives seen 1, so bit 4 is clear and data
            // ends up null.
            return new DiagnosticResponse(seen, error, success, data, null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return DiagnosticResponse.$serializer.$$serialDesc;
        }

        public void serialize(Encoder encoder, DiagnosticResponse value) {
            SerialDescriptor serialDesc = DiagnosticResponse.$serializer.$$serialDesc;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            DiagnosticResponse.write$Self$app_release(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(Encoder encoder, Object object) {
            this.serialize(encoder, ((DiagnosticResponse)object));
        }
    }


    public DiagnosticResponse() {
        // Mask 1 replaces the argument with the null default, so the result is the same as passing
        // null for data.
        this(null, 1, null);
    }

    public DiagnosticResponse(DiagnosticData data) {
        // Passes null for error and success with mask bits 1 and 2 set, leaving both to
        // BaseResponse's defaulting constructor.
        super(null, null, 3, null);
        this.data = data;
    }

    public DiagnosticResponse(int seen, ErrorResponse error, SuccessResponse success, DiagnosticData data, SerializationConstructorMarker marker) {
        super(seen, error, success, marker);
        // When bit 4 is clear, data is stored as null whatever argument was passed.
        this.data = (seen & 4) == 0 ? null : data;
    }

    public DiagnosticResponse(DiagnosticData data, int mask, DefaultConstructorMarker marker) {
        // Mask bit 1 stands for data; when it is set, the argument is dropped in favour of null.
        this((mask & 1) != 0 ? null : data);
    }

    public static void getData$annotations() {
    }

    public final DiagnosticData getData() {
        return this.data;
    }

    public static final void write$Self$app_release(DiagnosticResponse response, CompositeEncoder output,
            SerialDescriptor serialDesc) {
        BaseResponse.write$Self(response, output, serialDesc);
        // Null data is normally left out of the output. Since the element is optional, decoding
        // that output gives null again, so the round trip keeps the value.
        if(output.shouldEncodeElementDefault(serialDesc, 2) || response.data != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, DiagnosticData.Companion.serializer(), response.data);
        }
    }


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer serializer() {
            return DiagnosticResponse.$serializer.INSTANCE;
        }
    }

}
