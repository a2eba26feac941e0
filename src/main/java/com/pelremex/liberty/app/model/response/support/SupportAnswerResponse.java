/*
 * Represents a support response whose optional "data" element carries a single SupportAnswer,
 * stored in the answer field, next to BaseResponse's optional "error" and "success".
 * $serializer.deserialize reads the three elements and records in a bit mask which ones appeared.
 * It then passes everything to the serialization constructor, which keeps the answer only when its
 * bit is set. serialize opens a structure and calls write$Self$app_release, which writes the base
 * elements and then the answer unless it is null and defaults are not requested. The answer is
 * handled by SupportAnswer.$serializer.INSTANCE directly, with no lazy holder.
 */
package com.pelremex.liberty.app.model.response.support;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import com.pelremex.liberty.app.model.entities.support.SupportAnswer;
import com.pelremex.liberty.app.model.response.base.BaseResponse;
import com.pelremex.liberty.app.model.response.base.ErrorResponse;
import com.pelremex.liberty.app.model.response.base.SuccessResponse;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class SupportAnswerResponse extends BaseResponse {
    /**
     * The serial name of this element is "data", not "answer". The public constructor leaves it
     * null, only the serialization constructor assigns it, and this class has no setter.
     */
    private SupportAnswer answer;
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    // Used by the generated serializer; "answer" stays null unless bit 2 of seenMask is set
    public SupportAnswerResponse(int seenMask, ErrorResponse errorResponse, SuccessResponse successResponse, SupportAnswer supportAnswer, SerializationConstructorMarker serializationConstructorMarker) {
        super(seenMask, errorResponse, successResponse, serializationConstructorMarker);
        // Example: input with error and data gives mask 5, and 5 & 4 = 4, so the decoded answer is
        // kept; with mask 1 the answer stays null even if a value was passed.
        if ((seenMask & 4) == 0) {
            this.answer = null;
        } else {
            this.answer = supportAnswer;
        }
    }

    /**
     * The caller must have begun the structure; base elements go first, then index 2.
     */
    public static final void write$Self$app_release(SupportAnswerResponse supportAnswerResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        BaseResponse.write$Self(supportAnswerResponse, compositeEncoder, serialDescriptor);
        // A null answer is skipped unless the encoder requests defaults, so a response built with
        // the no-arg constructor normally writes no "data".
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || supportAnswerResponse.answer != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, SupportAnswer.$serializer.INSTANCE, supportAnswerResponse.answer);
        }
    }

    public final SupportAnswer getAnswer() {
        return this.answer;
    }

    /**
     * Builds an empty response with a null answer; the 3 lets BaseResponse apply its own defaults
     * for error and success.
     */
    public SupportAnswerResponse() {
        super(null, null, 3, null);
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (SupportAnswerResponse) obj);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            $serializer $serializerVar = new $serializer();
            INSTANCE = $serializerVar;
            $stable = 8;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pelremex.liberty.app.model.response.support.SupportAnswerResponse", $serializerVar, 3);
            pluginGeneratedSerialDescriptor.addElement("error", true);
            pluginGeneratedSerialDescriptor.addElement("success", true);
            // Optional, so input without "data" decodes to a response with a null answer instead
            // of failing.
            pluginGeneratedSerialDescriptor.addElement("data", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Order must match the descriptor: nullable error, nullable success, nullable answer.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(ErrorResponse.Companion.serializer()), BuiltinSerializersKt.getNullable(SuccessResponse.Companion.serializer()), BuiltinSerializersKt.getNullable(SupportAnswer.$serializer.INSTANCE)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public SupportAnswerResponse deserialize(Decoder decoder) {
            int mask;
            ErrorResponse errorResponse;
            SuccessResponse successResponse;
            SupportAnswer supportAnswer;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
            SupportAnswer readAnswer = null;
            // Sequential formats supply every element in order, so the mask is set to 7 directly.
            if (compositeDecoder.decodeSequentially()) {
                ErrorResponse decodedError = (ErrorResponse) compositeDecoder.decodeNullableSerializableElement(desc, 0, ErrorResponse.Companion.serializer(), null);
                SuccessResponse decodedSuccess = (SuccessResponse) compositeDecoder.decodeNullableSerializableElement(desc, 1, SuccessResponse.Companion.serializer(), null);
                // The answer can still be null here if the input encodes it as null.
                supportAnswer = (SupportAnswer) compositeDecoder.decodeNullableSerializableElement(desc, 2, SupportAnswer.$serializer.INSTANCE, null);
                errorResponse = decodedError;
                successResponse = decodedSuccess;
                mask = 7;
            } else {
                boolean reading = true;
                int readMask = 0;
                SuccessResponse readSuccess = null;
                ErrorResponse readError = null;
                while (reading) {
                    // Index-driven path: elements can come in any order, and some may be missing.
                    int index = compositeDecoder.decodeElementIndex(desc);
                    // -1 marks the end of the structure and stops the loop.
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                // Only indexes 0 to 2 exist in the descriptor; anything else
                                // throws.
                                if (index != 2) {
                                    throw new UnknownFieldException(index);
                                }
                                // The answer read so far is passed in as the previous value, so a
                                // repeated "data" element is decoded against it.
                                readAnswer = (SupportAnswer) compositeDecoder.decodeNullableSerializableElement(desc, 2, SupportAnswer.$serializer.INSTANCE, readAnswer);
                                readMask |= 4;
                            } else {
                                readSuccess = (SuccessResponse) compositeDecoder.decodeNullableSerializableElement(desc, 1, SuccessResponse.Companion.serializer(), readSuccess);
                                readMask |= 2;
                            }
                        } else {
                            readError = (ErrorResponse) compositeDecoder.decodeNullableSerializableElement(desc, 0, ErrorResponse.Companion.serializer(), readError);
                            // Each branch sets its own bit; input holding only "error" ends with
                            // mask 1 and a null answer.
                            readMask |= 1;
                        }
                    } else {
                        reading = false;
                    }
                }
                mask = readMask;
                errorResponse = readError;
                successResponse = readSuccess;
                supportAnswer = readAnswer;
            }
            // Closes the structure once every element has been read, before the object is built.
            compositeDecoder.endStructure(desc);
            return new SupportAnswerResponse(mask, errorResponse, successResponse, supportAnswer, (SerializationConstructorMarker) null);
        }

        /**
         * A null encoder or value fails at the parameter check before anything is written.
         */
        public void serialize(Encoder encoder, SupportAnswerResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
            SupportAnswerResponse.write$Self$app_release(value, compositeEncoder, desc);
            compositeEncoder.endStructure(desc);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the shared $serializer instance.
         */
        public final KSerializer<SupportAnswerResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
