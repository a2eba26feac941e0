/*
 * Models a response that carries the inherited optional error and success parts plus a required
 * data object. That data object holds a long result code, a text description and an int count of
 * attempts left. Encoding runs through the $serializer singletons: serialize opens a structure,
 * BaseResponse.write$Self writes indexes 0 and 1, and data follows at index 2 through the nested
 * serializer. Decoding records each element seen as a bit in a mask and passes the mask to the
 * marker constructors, which throw when a required element is absent. Each descriptor is built
 * once in a static block and shared by encode and decode.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ChangeTMAlrarelResponse extends BaseResponse {

    /**
     * Gives access to serializer(), which returns the shared outer serializer instance used for
     * both encoding and decoding.
     */
    public static final Companion Companion = new Companion(null);

    public static final int $stable = 8;
    /**
     * Required payload: the public constructor rejects null, and decoding throws before this field
     * is set when the data element is absent.
     */
    private final ChangeTMAlrarelData data;

    /**
     * Builds a response for local use. Passing mask 3 to the BaseResponse defaulting constructor
     * sets bits 0 and 1, so both error and success end up null whatever the first two arguments
     * are.
     */
    public ChangeTMAlrarelResponse(ChangeTMAlrarelData data) {
        super((ErrorResponse) null, (SuccessResponse) null, 3, (DefaultConstructorMarker) null);
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    public final ChangeTMAlrarelData getData() {
        return this.data;
    }

    /**
     * Writes this object's elements into a structure the caller has already opened, so
     * beginStructure must come before and endStructure after. The inherited part goes first so
     * that indexes 0 and 1 hold error and success, then data follows at index 2, matching the
     * descriptor order in the static block.
     */
    public static final void write$Self$app_release(ChangeTMAlrarelResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        BaseResponse.write$Self(self, output, serialDesc);
        // Data is written unconditionally, unlike error and success, because it is a required
        // element.
        output.encodeSerializableElement(serialDesc, 2, ChangeTMAlrarelData.$serializer.INSTANCE, self.data);
    }

    // The data element (bit 2 of seenMask) is required.
    public ChangeTMAlrarelResponse(int seenMask, ErrorResponse errorResponse, SuccessResponse successResponse, ChangeTMAlrarelData changeTMAlrarelData, SerializationConstructorMarker serializationConstructorMarker) {
        // The base constructor keeps error and success only when bits 0 and 1 are set, so an
        // element absent from the input becomes null. Example: input holding error and data gives
        // mask 1|4 = 5, and 5 & 4 = 4 passes the check below, while success stays null.
        super(seenMask, errorResponse, successResponse, serializationConstructorMarker);
        if (4 != (seenMask & 4)) {
            // Reports the required bit 4 against the actual mask and throws, so no instance
            // without data is returned.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 4, $serializer.INSTANCE.getDescriptor());
        }
        this.data = changeTMAlrarelData;
    }

    public static void getData$annotations() {
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer<ChangeTMAlrarelResponse> {
        /**
         * Single shared instance; its descriptor is built once in the static block below and
         * reused for every encode and decode.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            // Three elements in index order 0, 1, 2. The second addElement argument marks an
            // element optional, so error and success may be absent while data must be present.
            // Error and success must stay first here because BaseResponse.write$Self writes them
            // at indexes 0 and 1 of this descriptor.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pelremex.liberty.app.model.response.alrarel.ChangeTMAlrarelResponse", INSTANCE, 3);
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
            // One serializer per element, in descriptor index order; error and success are wrapped
            // as nullable because their fields may hold null.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(ErrorResponse.Companion.serializer()), BuiltinSerializersKt.getNullable(SuccessResponse.Companion.serializer()), ChangeTMAlrarelData.$serializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public ChangeTMAlrarelResponse deserialize(Decoder decoder) {
            int seenMask;
            ErrorResponse errorResponse;
            SuccessResponse successResponse;
            ChangeTMAlrarelData changeTMAlrarelData;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // When the format says it will deliver all elements in declaration order, each is read
            // once in turn and the mask is set to 7 (bits 0-2) directly.
            if (beginStructure.decodeSequentially()) {
                ErrorResponse errorResponse2 = (ErrorResponse) beginStructure.decodeNullableSerializableElement(descriptor2, 0, ErrorResponse.Companion.serializer(), null);
                SuccessResponse successResponse2 = (SuccessResponse) beginStructure.decodeNullableSerializableElement(descriptor2, 1, SuccessResponse.Companion.serializer(), null);
                changeTMAlrarelData = (ChangeTMAlrarelData) beginStructure.decodeSerializableElement(descriptor2, 2, ChangeTMAlrarelData.$serializer.INSTANCE, null);
                seenMask = 7;
                successResponse = successResponse2;
                errorResponse = errorResponse2;
            } else {
                // Locals start as null and the mask at 0; only elements actually seen in the input
                // set their bits.
                ChangeTMAlrarelData changeTMAlrarelData2 = null;
                SuccessResponse successResponse3 = null;
                seenMask = 0;
                boolean reading = true;
                ErrorResponse errorResponse3 = null;
                // Elements may arrive in any order, each tagged with its index, and -1 from
                // decodeElementIndex signals the end of the object. Each branch ORs in its own bit
                // so that the constructor can tell which elements were present.
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        // The value read so far is passed back in, so if the same element appears
                        // twice the decoder receives the earlier result.
                        errorResponse3 = (ErrorResponse) beginStructure.decodeNullableSerializableElement(descriptor2, 0, ErrorResponse.Companion.serializer(), errorResponse3);
                        seenMask |= 1;
                    } else if (decodeElementIndex == 1) {
                        successResponse3 = (SuccessResponse) beginStructure.decodeNullableSerializableElement(descriptor2, 1, SuccessResponse.Companion.serializer(), successResponse3);
                        seenMask |= 2;
                    } else if (decodeElementIndex == 2) {
                        changeTMAlrarelData2 = (ChangeTMAlrarelData) beginStructure.decodeSerializableElement(descriptor2, 2, ChangeTMAlrarelData.$serializer.INSTANCE, changeTMAlrarelData2);
                        seenMask |= 4;
                    } else {
                        // An index outside 0-2 cannot be mapped to a field, so decoding stops with
                        // an exception.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                changeTMAlrarelData = changeTMAlrarelData2;
                successResponse = successResponse3;
                errorResponse = errorResponse3;
            }
            // Closes the structure opened above; each beginStructure is paired with one
            // endStructure before the object is built.
            beginStructure.endStructure(descriptor2);
            // A null marker selects the mask-checking constructor, which throws when bit 2 is
            // missing from seenMask.
            return new ChangeTMAlrarelResponse(seenMask, errorResponse, successResponse, changeTMAlrarelData, null);
        }

        @Override
        public void serialize(Encoder encoder, ChangeTMAlrarelResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            // Delegates element writing to write$Self between the paired beginStructure and
            // endStructure calls.
            ChangeTMAlrarelResponse.write$Self$app_release(value, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }
    }

    @Serializable
    public static final class ChangeTMAlrarelData {

        public static final int $stable = 0;

        public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
        /**
         * All three fields are required on decode, and resultDescription is also checked for null
         * when the object is built directly.
         */
        private final long resultCode;
        private final String resultDescription;
        private final int attemptsLeft;

        public ChangeTMAlrarelData(long resultCode, String resultDescription, int attemptsLeft) {
            Intrinsics.checkNotNullParameter(resultDescription, "resultDescription");
            this.resultCode = resultCode;
            this.resultDescription = resultDescription;
            this.attemptsLeft = attemptsLeft;
        }

        public final long getResultCode() {
            return this.resultCode;
        }

        public final String getResultDescription() {
            return this.resultDescription;
        }

        public final int getAttemptsLeft() {
            return this.attemptsLeft;
        }

        /**
         * Writes all three elements unconditionally, in index order 0, 1, 2, matching the nested
         * descriptor.
         */
        public static final void write$Self$app_release(ChangeTMAlrarelData self, CompositeEncoder output, SerialDescriptor serialDesc) {
            output.encodeLongElement(serialDesc, 0, self.resultCode);
            output.encodeStringElement(serialDesc, 1, self.resultDescription);
            output.encodeIntElement(serialDesc, 2, self.attemptsLeft);
        }

        public static void getAttemptsLeft$annotations() {
        }

        public static void getResultCode$annotations() {
        }

        public static void getResultDescription$annotations() {
        }

        @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
        public static final class $serializer implements GeneratedSerializer<ChangeTMAlrarelData> {
            /**
             * Shared nested serializer, also returned by the nested Companion.serializer().
             */
            public static final $serializer INSTANCE = new $serializer();
            private static final SerialDescriptor descriptor;
            public static final int $stable = 8;

            static {
                // All three elements are marked required (second argument false), so a decoded
                // mask must reach 7.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pelremex.liberty.app.model.response.alrarel.ChangeTMAlrarelResponse.ChangeTMAlrarelData", INSTANCE, 3);
                pluginGeneratedSerialDescriptor.addElement("resultCode", false);
                pluginGeneratedSerialDescriptor.addElement("resultDescription", false);
                pluginGeneratedSerialDescriptor.addElement("attemptsLeft", false);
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
                // Element serializers for the long, string and int values, in index order 0, 1, 2.
                return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE};
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public ChangeTMAlrarelData deserialize(Decoder decoder) {
                long resultCode;
                String resultDescription;
                int seenMask;
                int attemptsLeft;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor2 = getDescriptor();
                CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
                String readDescription = null;
                // In sequential mode the three primitives are read in index order and all are
                // marked present with mask 7.
                if (beginStructure.decodeSequentially()) {
                    long decodeLongElement = beginStructure.decodeLongElement(descriptor2, 0);
                    String decodeStringElement = beginStructure.decodeStringElement(descriptor2, 1);
                    attemptsLeft = beginStructure.decodeIntElement(descriptor2, 2);
                    resultCode = decodeLongElement;
                    resultDescription = decodeStringElement;
                    seenMask = 7;
                } else {
                    // The starting values 0 and null are placeholders only: if any element is
                    // missing, the mask stays below 7 and the constructor throws, so they never
                    // reach an instance. A repeated primitive element simply overwrites the
                    // earlier value.
                    long readResultCode = 0;
                    boolean reading = true;
                    int readMask = 0;
                    int readAttempts = 0;
                    while (reading) {
                        int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                        if (decodeElementIndex == -1) {
                            reading = false;
                        } else if (decodeElementIndex == 0) {
                            readResultCode = beginStructure.decodeLongElement(descriptor2, 0);
                            readMask |= 1;
                        } else if (decodeElementIndex == 1) {
                            readDescription = beginStructure.decodeStringElement(descriptor2, 1);
                            readMask |= 2;
                        } else if (decodeElementIndex == 2) {
                            readAttempts = beginStructure.decodeIntElement(descriptor2, 2);
                            readMask |= 4;
                        } else {
                            // Any index other than 0-2 ends decoding with an exception.
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                    }
                    resultCode = readResultCode;
                    attemptsLeft = readAttempts;
                    seenMask = readMask;
                    resultDescription = readDescription;
                }
                beginStructure.endStructure(descriptor2);
                return new ChangeTMAlrarelData(seenMask, resultCode, resultDescription, attemptsLeft, (SerializationConstructorMarker) null);
            }

            @Override
            public void serialize(Encoder encoder, ChangeTMAlrarelData value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor2 = getDescriptor();
                CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
                ChangeTMAlrarelResponse.ChangeTMAlrarelData.write$Self$app_release(value, beginStructure, descriptor2);
                beginStructure.endStructure(descriptor2);
            }
        }

        // All three elements are required, so seenMask must contain bits 0-2.
        public ChangeTMAlrarelData(int seenMask, long resultCode, String resultDescription, int attemptsLeft, SerializationConstructorMarker serializationConstructorMarker) {
            // Example: input lacking attemptsLeft gives mask 1|2 = 3, and 3 & 7 = 3 is not 7, so
            // the exception is thrown and the fields below are never set.
            if (7 != (seenMask & 7)) {
                PluginExceptionsKt.throwMissingFieldException(seenMask, 7, $serializer.INSTANCE.getDescriptor());
            }
            this.resultCode = resultCode;
            this.resultDescription = resultDescription;
            this.attemptsLeft = attemptsLeft;
        }

        public static final class Companion {
            private Companion() {
            }

            /**
             * Returns the shared nested serializer singleton.
             */
            public final KSerializer<ChangeTMAlrarelData> serializer() {
                return $serializer.INSTANCE;
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the shared outer serializer singleton, the entry point for encoding or decoding
         * this type.
         */
        public final KSerializer<ChangeTMAlrarelResponse> serializer() {
            return $serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
