/*
 * Models a response whose "data" key holds a Body of four optional strings, next to BaseResponse's
 * error and success parts, and gives both the outer response and Body their kotlinx.serialization
 * serializers. The outer $serializer decodes error and success itself and delegates element 2 to
 * Body.$serializer. Each deserializer collects values into locals with a presence mask and passes
 * both to a mask constructor that sets any absent field to null. Encoding mirrors this: the outer
 * write$Self$app_release lets BaseResponse write its part, then hands data to
 * Body.write$Self$app_release, which writes the non-null strings. Every field is nullable and
 * optional, so an empty object decodes to all nulls.
 */
package com.pelremex.liberty.app.model.response;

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
import kotlinx.serialization.internal.StringSerializer;

import com.pelremex.liberty.app.model.response.base.BaseResponse;
import com.pelremex.liberty.app.model.response.base.ErrorResponse;
import com.pelremex.liberty.app.model.response.base.SuccessResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class MinimalTariffDescResponse extends BaseResponse {
    public static final Companion Companion;
    public static final int $stable = 8;
    /**
     * Null when "data" was absent or when the no-argument constructor was used.
     */
    private final Body data;

    public MinimalTariffDescResponse() {
        // Bit 1 in the mask makes the marker constructor pass null, so this builds a response with
        // no body.
        this(null, 1, null);
    }

    /**
     * Empty; it only carries the annotations of the data property and does nothing when called.
     */
    public static void getData$annotations() {
    }

    @Serializable
    public static final class Body {
        public static final Companion Companion;
        public static final int $stable = 0;
        private final String categoryNotification;
        private final String code;
        private final String message;
        private final String url;

        public Body() {
            // Mask 15 sets all four bits (1|2|4|8), so each string defaults to null.
            this(null, null, null, null, 15, null);
        }

        /**
         * This method and the three below are empty; each only carries the annotations of its
         * matching property.
         */
        public static void getCategoryNotification$annotations() {
        }

        public static void getCode$annotations() {
        }

        public static void getMessage$annotations() {
        }

        public static void getUrl$annotations() {
        }

        public static final class Companion {
            /**
             * Private, so the only instance is the one built in Body's static block through the
             * marker constructor.
             */
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Returns the single shared Body serializer.
             */
            public final KSerializer serializer() {
                return $serializer.INSTANCE;
            }
        }

        public static final class $serializer implements GeneratedSerializer {
            public static final $serializer INSTANCE;
            public static final int $stable;
            private static final SerialDescriptor descriptor;

            @Override
            public final KSerializer[] childSerializers() {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // One nullable string serializer per element, in descriptor order. The same
                // StringSerializer instance serves all four elements.
                return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
            }

            private $serializer() {
            }

            static {
                $serializer serializer = new $serializer();
                INSTANCE = serializer;
                // Four optional elements. Indices 0 to 3 map to code, categoryNotification,
                // message and url, and deserialize and write$Self$app_release rely on exactly
                // these indices.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pelremex.liberty.app.model.response.MinimalTariffDescResponse.Body", serializer, 4);
                pluginGeneratedSerialDescriptor.addElement("code", true);
                pluginGeneratedSerialDescriptor.addElement("categoryNotification", true);
                pluginGeneratedSerialDescriptor.addElement("message", true);
                pluginGeneratedSerialDescriptor.addElement("url", true);
                descriptor = pluginGeneratedSerialDescriptor;
                $stable = 8;
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final Body deserialize(Decoder decoder) {
                String str;
                String str2;
                String str3;
                String str4;
                int i;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
                String decodedCode = null;
                // Sequential mode supplies all four elements in order, so every one is read and
                // the mask becomes 15.
                if (beginStructure.decodeSequentially()) {
                    StringSerializer stringSerializer = StringSerializer.INSTANCE;
                    String sequentialCode = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
                    str2 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
                    str3 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
                    str4 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
                    str = sequentialCode;
                    i = 15;
                } else {
                    String decodedCategoryNotification = null;
                    String decodedMessage = null;
                    String decodedUrl = null;
                    int decodedMask = 0;
                    boolean decoding = true;
                    while (decoding) {
                        // Keys may come in any order. An index of -1 stops the loop, indices 0 to
                        // 3 set bits 1, 2, 4 and 8, and anything else throws
                        // UnknownFieldException. Example: an object holding only message and url
                        // gives mask 4|8 = 12, so code and categoryNotification end up null.
                        int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                        if (decodeElementIndex == -1) {
                            decoding = false;
                        } else if (decodeElementIndex == 0) {
                            decodedCode = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, decodedCode);
                            decodedMask |= 1;
                        } else if (decodeElementIndex == 1) {
                            decodedCategoryNotification = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, decodedCategoryNotification);
                            decodedMask |= 2;
                        } else if (decodeElementIndex == 2) {
                            decodedMessage = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, decodedMessage);
                            decodedMask |= 4;
                        } else if (decodeElementIndex != 3) {
                            // Any index outside 0 to 3 is rejected here rather than ignored.
                            throw new UnknownFieldException(decodeElementIndex);
                        } else {
                            decodedUrl = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, decodedUrl);
                            decodedMask |= 8;
                        }
                    }
                    str = decodedCode;
                    str2 = decodedCategoryNotification;
                    str3 = decodedMessage;
                    str4 = decodedUrl;
                    i = decodedMask;
                }
                beginStructure.endStructure(serialDescriptor);
                // The arguments go in element order: str is code, str2 is categoryNotification,
                // str3 is message and str4 is url, matching the mask constructor's parameters.
                return new Body(i, str, str2, str3, str4, null);
            }

            public final void serialize(Encoder encoder, Body body) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(body, "value");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
                // beginStructure must run before the helper and endStructure after it, because the
                // helper writes only the elements.
                Body.write$Self$app_release(body, compositeEncoder, serialDescriptor);
                compositeEncoder.endStructure(serialDescriptor);
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                // Bridge for the untyped interface; a value that is not a Body fails the cast.
                serialize(encoder, (Body) value);
            }
        }

        // Each bit of the mask tells whether the matching field was present in the decoded input.
        public Body(int i, String str, String str2, String str3, String str4, SerializationConstructorMarker serializationConstructorMarker) {
            // Final fields must be assigned on every path, so an absent key is stored as an
            // explicit null. A present key whose value is null gives the same result.
            if ((i & 1) == 0) {
                this.code = null;
            } else {
                this.code = str;
            }
            if ((i & 2) == 0) {
                this.categoryNotification = null;
            } else {
                this.categoryNotification = str2;
            }
            if ((i & 4) == 0) {
                this.message = null;
            } else {
                this.message = str3;
            }
            if ((i & 8) == 0) {
                this.url = null;
            } else {
                this.url = str4;
            }
        }

        /**
         * Kotlin default-argument form: each set bit of i (1, 2, 4, 8) replaces the matching
         * argument with null. For example, i = 15 nulls all four.
         */
        public Body(String str, String str2, String str3, String str4, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : str3, (i & 8) != 0 ? null : str4);
        }

        public final String getCategoryNotification() {
            return this.categoryNotification;
        }

        public final String getCode() {
            return this.code;
        }

        public final String getMessage() {
            return this.message;
        }

        public final String getUrl() {
            return this.url;
        }

        /**
         * The parameter order code, categoryNotification, message, url matches the descriptor
         * indices 0 to 3.
         */
        public Body(String str, String str2, String str3, String str4) {
            this.code = str;
            this.categoryNotification = str2;
            this.message = str3;
            this.url = str4;
        }

        static {
            // Creates the Companion that Body.Companion.serializer() is called on.
            Companion companion = new Companion(null);
            Companion = companion;
        }

        public static final void write$Self$app_release(Body body, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
            // Each element is written only when it is non-null or the format asks for defaults to
            // be encoded. With default settings, a Body whose strings are all null writes no
            // elements.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || body.code != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, body.code);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || body.categoryNotification != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, body.categoryNotification);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || body.message != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, body.message);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || body.url != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, body.url);
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the outer response's serializer, not Body's.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer[] childSerializers() {
            // The order follows the descriptor: error, success, data. Body's serializer instance
            // is used directly and is wrapped as nullable like the others.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(ErrorResponse.Companion.serializer()), BuiltinSerializersKt.getNullable(SuccessResponse.Companion.serializer()), BuiltinSerializersKt.getNullable(Body.$serializer.INSTANCE)};
        }

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Three optional elements; the key "data" fills the data field with a Body.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pelremex.liberty.app.model.response.MinimalTariffDescResponse", serializer, 3);
            pluginGeneratedSerialDescriptor.addElement("error", true);
            pluginGeneratedSerialDescriptor.addElement("success", true);
            pluginGeneratedSerialDescriptor.addElement("data", true);
            descriptor = pluginGeneratedSerialDescriptor;
            $stable = 8;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final MinimalTariffDescResponse deserialize(Decoder decoder) {
            Body body;
            ErrorResponse errorResponse;
            SuccessResponse successResponse;
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // Sequential mode reads all three elements in order, so the mask is 7 (1|2|4).
            if (beginStructure.decodeSequentially()) {
                ErrorResponse sequentialError = (ErrorResponse) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, ErrorResponse.Companion.serializer(), null);
                successResponse = (SuccessResponse) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, SuccessResponse.Companion.serializer(), null);
                body = (Body) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, Body.$serializer.INSTANCE, null);
                errorResponse = sequentialError;
                i = 7;
            } else {
                Body decodedBody = null;
                ErrorResponse decodedError = null;
                SuccessResponse decodedSuccess = null;
                int decodedMask = 0;
                boolean decoding = true;
                while (decoding) {
                    // An index of -1 ends the loop, indices 0 to 2 set bits 1, 2 and 4, and any
                    // other index throws UnknownFieldException. Example: input holding only "data"
                    // gives mask 4, and the error and success locals stay null.
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        decoding = false;
                    } else if (decodeElementIndex == 0) {
                        decodedError = (ErrorResponse) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, ErrorResponse.Companion.serializer(), decodedError);
                        decodedMask |= 1;
                    } else if (decodeElementIndex == 1) {
                        decodedSuccess = (SuccessResponse) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, SuccessResponse.Companion.serializer(), decodedSuccess);
                        decodedMask |= 2;
                    } else if (decodeElementIndex != 2) {
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        // A repeated "data" key passes the earlier Body to the decoder, and bit 4
                        // stays set.
                        decodedBody = (Body) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, Body.$serializer.INSTANCE, decodedBody);
                        decodedMask |= 4;
                    }
                }
                // The mask and the values are handed over together; the constructor reads bit 4 to
                // decide whether body is kept.
                i = decodedMask;
                body = decodedBody;
                errorResponse = decodedError;
                successResponse = decodedSuccess;
            }
            // Closes the structure before the object is built, so the decoder is not left inside
            // it.
            beginStructure.endStructure(serialDescriptor);
            return new MinimalTariffDescResponse(i, errorResponse, successResponse, body, null);
        }

        public final void serialize(Encoder encoder, MinimalTariffDescResponse minimalTariffDescResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            // Both checks throw if the argument is null, before any encoding starts.
            Intrinsics.checkNotNullParameter(minimalTariffDescResponse, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            MinimalTariffDescResponse.write$Self$app_release(minimalTariffDescResponse, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface; a value of any other type fails the cast.
            serialize(encoder, (MinimalTariffDescResponse) value);
        }
    }

    // Bit 4 of the mask tells whether "data" was present in the decoded input.
    public MinimalTariffDescResponse(int i, ErrorResponse errorResponse, SuccessResponse successResponse, Body body, SerializationConstructorMarker serializationConstructorMarker) {
        super(i, errorResponse, successResponse, serializationConstructorMarker);
        if ((i & 4) == 0) {
            this.data = null;
        } else {
            this.data = body;
        }
    }

    public MinimalTariffDescResponse(Body body, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Kotlin default-argument form: bit 1 of i turns the body into null.
        this((i & 1) != 0 ? null : body);
    }

    public final Body getData() {
        return this.data;
    }

    public MinimalTariffDescResponse(Body body) {
        // Passes a null error, a null success and mask 3, which sets both low bits in the same
        // default-argument pattern this class's marker constructor uses.
        super(null, null, 3, null);
        this.data = body;
    }

    static {
        // Creates the Companion that MinimalTariffDescResponse.Companion.serializer() is called
        // on.
        Companion companion = new Companion(null);
        Companion = companion;
    }

    public static final void write$Self$app_release(MinimalTariffDescResponse minimalTariffDescResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // BaseResponse writes error and success first, so index 2 follows them.
        BaseResponse.write$Self(minimalTariffDescResponse, compositeEncoder, serialDescriptor);
        // A null data is skipped unless defaults are encoded. When data is written, Body's own
        // helper still decides field by field which strings appear.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || minimalTariffDescResponse.data != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, Body.$serializer.INSTANCE, minimalTariffDescResponse.data);
        }
    }
}
