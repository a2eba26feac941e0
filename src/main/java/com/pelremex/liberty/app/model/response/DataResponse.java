/*
 * Wraps a payload of any type T under a required "data" member, next to the error and success
 * members handled by BaseResponse. Because the payload type varies, the Companion builds a new
 * $serializer around the serializer for T on each call. Decoding, encoding and the reported type
 * parameters all go through that stored serializer. Decoding collects a bitmask of the keys it met
 * and ends in a constructor that throws when data was absent; encoding writes the base members and
 * then data.
 */
package com.pelremex.liberty.app.model.response;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import com.pelremex.liberty.app.model.response.base.BaseResponse;
import com.pelremex.liberty.app.model.response.base.ErrorResponse;
import com.pelremex.liberty.app.model.response.base.SuccessResponse;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Serializable
public final class DataResponse<T> extends BaseResponse {

    public static final Companion Companion = new Companion(null);
    public static final int $stable;
    /**
     * Used only by the decoding constructor to report a missing data key, since that constructor
     * has no serializer instance to ask for a descriptor.
     */
    private static final SerialDescriptor $cachedDescriptor;

    private final T data;

    static {
        $stable = 8;
        // Built with a null serializer because no serializer for T exists in a static context. Its
        // element names and optional flags match each $serializer's descriptor.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor(
                "com.pelremex.liberty.app.model.response.DataResponse", null, 3);
        serialDesc.addElement("error", true);
        serialDesc.addElement("success", true);
        serialDesc.addElement("data", false);
        $cachedDescriptor = serialDesc;
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer<T> implements GeneratedSerializer {
        public static final int $stable = 8;
        private final SerialDescriptor descriptor;
        /**
         * Serializer for the payload T. It supplies element 2 to childSerializers, decode and
         * encode, and it is also what typeParametersSerializers reports.
         */
        private KSerializer typeSerial0;

        public $serializer(KSerializer typeSerial0) {
            super();
            // Each instance builds its own descriptor with itself as the owner. data is registered
            // as required (false), the same as in the static descriptor.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor(
                    "com.pelremex.liberty.app.model.response.DataResponse", this, 3);
            serialDesc.addElement("error", true);
            serialDesc.addElement("success", true);
            serialDesc.addElement("data", false);
            this.descriptor = serialDesc;
            this.typeSerial0 = typeSerial0;
        }

        @Override
        public KSerializer[] childSerializers() {
            // data's serializer is wrapped as nullable, so an explicit null passes the
            // required-key check and only a missing key fails.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(ErrorResponse.Companion.serializer()), BuiltinSerializersKt.getNullable(SuccessResponse.Companion.serializer()),
                    BuiltinSerializersKt.getNullable(this.typeSerial0)};
        }

        @Override
        public DataResponse<T> deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = this.descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            int seen = 0;
            ErrorResponse error = null;
            SuccessResponse success = null;
            Object data = null;
            // In-order decoding sets seen to 7, all three bits, so the constructor's required-data
            // check passes.
            if(input.decodeSequentially()) {
                error = (ErrorResponse) input.decodeNullableSerializableElement(serialDesc, 0, ErrorResponse.Companion.serializer(), null);
                success = (SuccessResponse) input.decodeNullableSerializableElement(serialDesc, 1, SuccessResponse.Companion.serializer(), null);
                // The payload is held as Object here and is cast to T only in the constructor.
                data = input.decodeNullableSerializableElement(serialDesc, 2, this.typeSerial0, null);
                seen = 7;
            }
            else {
                boolean reading = true;
                while(reading) {
                    // Out-of-order path: -1 ends the object, indices 0 to 2 set bits 1, 2 and 4,
                    // and anything else throws.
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
                            throw new UnknownFieldException(index);
                        }
                        data = input.decodeNullableSerializableElement(serialDesc, 2, this.typeSerial0, data);
                        seen |= 4;
                    }
                }
            }
            input.endStructure(serialDesc);
            // Example: input without a data key gives seen 3. Since 3 & 4 is 0, the constructor
            // throws before any field is set.
            return new DataResponse<>(seen, error, success, data, null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return this.descriptor;
        }

        private final KSerializer getTypeSerial0() {
            return this.typeSerial0;
        }

        public void serialize(Encoder encoder, DataResponse<T> value) {
            SerialDescriptor serialDesc = this.descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            DataResponse.write$Self$app_release(value, output, serialDesc, this.typeSerial0);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Returns the payload serializer, so the type argument is reported per instance.
            return new KSerializer[]{this.typeSerial0};
        }

        @Override
        public void serialize(Encoder encoder, Object object) {
            this.serialize(encoder, ((DataResponse<T>)object));
        }
    }


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Each call allocates a new serializer wrapping typeSerial0; nothing is cached between
         * calls.
         */
        public final <T> KSerializer serializer(KSerializer typeSerial0) {
            return new DataResponse.$serializer<T>(typeSerial0);
        }
    }

    public DataResponse(T data) {
        // Passes null for error and success with mask bits 1 and 2 set, leaving both to
        // BaseResponse's defaulting constructor.
        super(null, null, 3, null);
        this.data = data;
    }

    public DataResponse(int seen, ErrorResponse error, SuccessResponse success, Object data, SerializationConstructorMarker marker) {
        super(seen, error, success, marker);
        // "data" is required: fail when the decoder did not see it
        if(4 != (seen & 4)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 4, DataResponse.$cachedDescriptor);
        }
        // Unchecked cast: the value is whatever typeSerial0 produced, and it is not checked
        // against T here.
        this.data = (T) data;
    }

    public static void getData$annotations() {
    }

    public final T getData() {
        return this.data;
    }

    public static final void write$Self$app_release(DataResponse response, CompositeEncoder output,
            SerialDescriptor serialDesc, KSerializer typeSerial0) {
        BaseResponse.write$Self(response, output, serialDesc);
        // data is always written, null included, through the payload serializer that $serializer
        // passes in.
        output.encodeNullableSerializableElement(serialDesc, 2, ((SerializationStrategy)typeSerial0), response.data);
    }
}
