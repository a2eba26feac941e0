/*
 * Models a service response that carries extended TV channel info under the key "data", next to
 * the error and success parts kept by BaseResponse, and converts it to and from
 * kotlinx.serialization formats. The nested $serializer describes three optional elements at
 * indices 0, 1 and 2. Its deserialize reads them into locals and records which arrived in a bit
 * mask. It then hands both to the mask-taking constructor. Writing goes the other way through
 * write$Self$app_release, which delegates to BaseResponse.write$Self before writing index 2.
 * Companion.serializer() is the entry point and returns the single shared serializer.
 */
package com.pelremex.liberty.app.model.response.services;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import com.pelremex.liberty.app.model.entities.services.TVChannelExtendInfo;
import com.pelremex.liberty.app.model.response.base.BaseResponse;
import com.pelremex.liberty.app.model.response.base.ErrorResponse;
import com.pelremex.liberty.app.model.response.base.SuccessResponse;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Serializable
public final class ChannelExtendInfoResponse extends BaseResponse {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Holds the decoded "data" element. It is null when the key was absent, when it was an
     * explicit null, or when the object was built with the no-argument constructor.
     */
    private final TVChannelExtendInfo channelInfo;

    /**
     * Passes flag 1 to the defaulting constructor, whose bit 0 then replaces the null argument
     * with null again, so channelInfo starts empty.
     */
    public ChannelExtendInfoResponse() {
        this(null, 1, null);
    }

    public static void getChannelInfo$annotations() {
    }

    public final TVChannelExtendInfo getChannelInfo() {
        return this.channelInfo;
    }

    /**
     * Used by deserialize. Bit value 4 stands for index 2, and the superclass constructor receives
     * the same i for the error and success bits. For example, input holding only "data" gives i =
     * 4 and keeps the decoded info. Input holding only "error" gives i = 1 and leaves channelInfo
     * null, whatever the fourth argument is.
     */
    public ChannelExtendInfoResponse(int i, ErrorResponse errorResponse, SuccessResponse successResponse, TVChannelExtendInfo tVChannelExtendInfo, SerializationConstructorMarker serializationConstructorMarker) {
        super(i, errorResponse, successResponse, serializationConstructorMarker);
        if ((i & 4) == 0) {
            this.channelInfo = null;
        } else {
            this.channelInfo = tVChannelExtendInfo;
        }
    }

    /**
     * Defaulting constructor: when bit 0 of i is set the argument is dropped and null is used, so
     * (x, 1, null) yields an empty response for any x. The marker only keeps this signature apart
     * from the others.
     */
    public ChannelExtendInfoResponse(TVChannelExtendInfo tVChannelExtendInfo, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : tVChannelExtendInfo);
    }

    /**
     * For building a response in code: error and success are passed to the superclass as null, and
     * only the channel info is set.
     */
    public ChannelExtendInfoResponse(TVChannelExtendInfo tVChannelExtendInfo) {
        super(null, null, 3, null);
        this.channelInfo = tVChannelExtendInfo;
    }

    /**
     * Writes the fields of self into an already opened structure, so callers must call
     * beginStructure before it and endStructure after it, as serialize does. The superclass part
     * goes first, then index 2.
     */
    public static final void write$Self$app_release(ChannelExtendInfoResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        BaseResponse.write$Self(self, output, serialDesc);
        // A null channelInfo is skipped unless the format asks for default values to be encoded. A
        // non-null one is always written with the channel info serializer.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.channelInfo != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, TVChannelExtendInfo.Companion.serializer(), self.channelInfo);
        }
    }

    /**
     * One shared INSTANCE both reads and writes this type, and its descriptor is built once in the
     * static block below.
     */
    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            // Declares exactly three elements. Their order here fixes the indices 0, 1 and 2 that
            // the mask bits, childSerializers and write$Self$app_release all rely on.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.pelremex.liberty.app.model.response.services.ChannelExtendInfoResponse", INSTANCE, 3);
            // The true flag marks each element optional, so a missing key leaves its field null
            // through the mask instead of failing the decode.
            pluginDescriptor.addElement("error", true);
            pluginDescriptor.addElement("success", true);
            // The wire name "data" maps to the channelInfo field.
            pluginDescriptor.addElement("data", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Child serializers are listed in descriptor order and wrapped as nullable to match
            // the nullable fields.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(ErrorResponse.Companion.serializer()), BuiltinSerializersKt.getNullable(SuccessResponse.Companion.serializer()), BuiltinSerializersKt.getNullable(TVChannelExtendInfo.Companion.serializer())};
        }

        @Override
        public final ChannelExtendInfoResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // A format that promises every element in declaration order takes the fast path and
            // reads indices 0 to 2 without asking for indices.
            boolean sequential = input.decodeSequentially();
            ErrorResponse errorResponse = null;
            TVChannelExtendInfo channelInfo;
            SuccessResponse successResponse;
            // Each set bit marks the element with that index as decoded
            int mask;
            if (sequential) {
                errorResponse = (ErrorResponse) input.decodeNullableSerializableElement(descriptor, 0, ErrorResponse.Companion.serializer(), null);
                successResponse = (SuccessResponse) input.decodeNullableSerializableElement(descriptor, 1, SuccessResponse.Companion.serializer(), null);
                channelInfo = (TVChannelExtendInfo) input.decodeNullableSerializableElement(descriptor, 2, TVChannelExtendInfo.Companion.serializer(), null);
                // Every element was read, so all three bits are set: 1 | 2 | 4 = 7.
                mask = 7;
            } else {
                successResponse = null;
                channelInfo = null;
                mask = 0;
                boolean reading = true;
                while (reading) {
                    // Returns the index of the next element present in the input, or -1 once the
                    // structure has no more elements.
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            // The value decoded so far is passed as the previous value for a
                            // repeated key, and the element's bit is set once it is read.
                            errorResponse = (ErrorResponse) input.decodeNullableSerializableElement(descriptor, 0, ErrorResponse.Companion.serializer(), errorResponse);
                            mask |= 1;
                            break;
                        case 1:
                            successResponse = (SuccessResponse) input.decodeNullableSerializableElement(descriptor, 1, SuccessResponse.Companion.serializer(), successResponse);
                            mask |= 2;
                            break;
                        case 2:
                            channelInfo = (TVChannelExtendInfo) input.decodeNullableSerializableElement(descriptor, 2, TVChannelExtendInfo.Companion.serializer(), channelInfo);
                            mask |= 4;
                            break;
                        // An index outside 0 to 2 has no matching field and aborts the decode.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // Closes the structure before the result is built, matching the beginStructure call
            // above.
            input.endStructure(descriptor);
            return new ChannelExtendInfoResponse(mask, errorResponse, successResponse, channelInfo, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Opens the structure, writes every field, then closes it, and the three calls must stay
         * in this order.
         */
        public final void serialize(Encoder encoder, ChannelExtendInfoResponse value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            ChannelExtendInfoResponse.write$Self$app_release(value, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ChannelExtendInfoResponse) value);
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
         * Returns the same $serializer instance on every call.
         */
        public final KSerializer<ChannelExtendInfoResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
