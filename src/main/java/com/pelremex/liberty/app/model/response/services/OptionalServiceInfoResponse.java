/*
 * Models a response whose optional payload is a BasicServiceInfo, stored in the serviceInfo field
 * but written and read under the element name "data". write$Self$app_release writes the base part
 * through BaseResponse and then element 2. $serializer.deserialize collects the elements into
 * locals with a seen bitmask before calling the serialization constructor, which keeps serviceInfo
 * only when value 4 is set. The Companion returns the single $serializer instance.
 */
package com.pelremex.liberty.app.model.response.services;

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

import com.pelremex.liberty.app.model.entities.services.BasicServiceInfo;
import com.pelremex.liberty.app.model.response.base.BaseResponse;
import com.pelremex.liberty.app.model.response.base.ErrorResponse;
import com.pelremex.liberty.app.model.response.base.SuccessResponse;

@Serializable
public final class OptionalServiceInfoResponse extends BaseResponse {
    /**
     * Null when no payload was given, or when decoded input lacked element 2; getServiceInfo
     * returns it as stored.
     */
    private final BasicServiceInfo serviceInfo;
    public static final int $stable = 8;
    public static final OptionalServiceInfoResponse.Companion Companion = new OptionalServiceInfoResponse.Companion((DefaultConstructorMarker)null);

    public final BasicServiceInfo getServiceInfo() {
        return this.serviceInfo;
    }

    public static final void write$Self$app_release(OptionalServiceInfoResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        BaseResponse.write$Self(self, output, serialDesc);
        // A null serviceInfo is skipped unless the encoder asks for defaults; otherwise it is
        // written with BasicServiceInfo's own serializer, with null allowed.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.serviceInfo != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, BasicServiceInfo.$serializer.INSTANCE, self.serviceInfo);
        }

    }

    public OptionalServiceInfoResponse(BasicServiceInfo serviceInfo) {
        super(null, null, 3, null);
        this.serviceInfo = serviceInfo;
    }

    /**
     * Bit 0 of mask selects null in place of the argument; the no-argument constructor passes 1,
     * so it always yields a null serviceInfo.
     */
    public OptionalServiceInfoResponse(BasicServiceInfo serviceInfo, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : serviceInfo);
    }

    public OptionalServiceInfoResponse() {
        this((BasicServiceInfo)null, 1, (DefaultConstructorMarker)null);
    }

    // Used by the generated serializer; bit 2 of seen0 marks "data" as present.
    public OptionalServiceInfoResponse(int seen0, ErrorResponse error, SuccessResponse message, BasicServiceInfo serviceInfo, SerializationConstructorMarker serializationConstructorMarker) {
        super(seen0, error, message, serializationConstructorMarker);
        // Tests value 4 only: seen0 = 3 (error and success) leaves serviceInfo null, while seen0 =
        // 7 keeps the decoded value.
        if ((seen0 & 4) == 0) {
            this.serviceInfo = null;
        } else {
            this.serviceInfo = serviceInfo;
        }

    }

    public static void getServiceInfo$annotations() {
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final OptionalServiceInfoResponse.$serializer INSTANCE = new OptionalServiceInfoResponse.$serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Order follows descriptor indices 0, 1 and 2; the third entry has to stay
            // BasicServiceInfo's serializer because element "data" maps to serviceInfo.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(ErrorResponse.Companion.serializer()), BuiltinSerializersKt.getNullable(SuccessResponse.Companion.serializer()), BuiltinSerializersKt.getNullable(BasicServiceInfo.$serializer.INSTANCE)};
        }

        @Override
        public final OptionalServiceInfoResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            ErrorResponse error = null;
            BasicServiceInfo info;
            SuccessResponse success;
            int seen;
            // Sequential decoding reads all three elements in order and sets seen to 7, so the
            // constructor keeps every decoded value, including null ones.
            if (input.decodeSequentially()) {
                error = (ErrorResponse)input.decodeNullableSerializableElement(descriptor, 0, ErrorResponse.Companion.serializer(), null);
                success = (SuccessResponse)input.decodeNullableSerializableElement(descriptor, 1, SuccessResponse.Companion.serializer(), null);
                info = (BasicServiceInfo)input.decodeNullableSerializableElement(descriptor, 2, BasicServiceInfo.$serializer.INSTANCE, null);
                seen = 7;
            } else {
                success = null;
                info = null;
                seen = 0;
                boolean reading = true;

                while(reading) {
                    // Non-sequential decoding loops until index -1, ORing in 1, 2 or 4 for each
                    // element found. For example, input with "data" and then "error" gives seen =
                    // 5 and a null success.
                    int index = input.decodeElementIndex(descriptor);
                    switch(index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        error = (ErrorResponse)input.decodeNullableSerializableElement(descriptor, 0, ErrorResponse.Companion.serializer(), error);
                        seen |= 1;
                        break;
                    case 1:
                        success = (SuccessResponse)input.decodeNullableSerializableElement(descriptor, 1, SuccessResponse.Companion.serializer(), success);
                        seen |= 2;
                        break;
                    case 2:
                        info = (BasicServiceInfo)input.decodeNullableSerializableElement(descriptor, 2, BasicServiceInfo.$serializer.INSTANCE, info);
                        seen |= 4;
                        break;
                    default:
                        // Any index outside 0..2 stops decoding with an exception instead of being
                        // skipped.
                        throw new UnknownFieldException(index);
                    }
                }
            }

            // The structure is closed before the object is built; the seen mask, not the null-ness
            // of the locals, decides what the constructor keeps.
            input.endStructure(descriptor);
            return new OptionalServiceInfoResponse(seen, error, success, info, (SerializationConstructorMarker)null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, OptionalServiceInfoResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            OptionalServiceInfoResponse.write$Self$app_release(value, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        private $serializer() {
        }

        static {
            // Element names are the serialized keys, so serviceInfo appears as "data". All three
            // elements are optional, so a missing key leaves its bit clear instead of failing.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.pelremex.liberty.app.model.response.services.OptionalServiceInfoResponse", INSTANCE, 3);
            generatedDescriptor.addElement("error", true);
            generatedDescriptor.addElement("success", true);
            generatedDescriptor.addElement("data", true);
            descriptor = generatedDescriptor;
            $stable = 8;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            this.serialize(encoder, (OptionalServiceInfoResponse)value);
        }
    }

    public static final class Companion {
        /**
         * Always returns the same singleton serializer.
         */
        public final KSerializer<OptionalServiceInfoResponse> serializer() {
            return OptionalServiceInfoResponse.$serializer.INSTANCE;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
