/*
 * Maps a response envelope to and from any kotlinx.serialization format; its required "data"
 * member holds an agreement body with optional html and title strings. Decoding starts at the
 * Companion's serializer() and goes to the nested $serializer. That serializer reads elements into
 * locals, records each key it met in an int bitmask, and passes the mask to a constructor that
 * either checks required members or nulls absent ones. Encoding goes through
 * write$Self$app_release: BaseResponse writes error and success first, then this class writes its
 * own member. Element indices must stay the same across the descriptor, childSerializers, the
 * decode loop and the writer.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import com.pelremex.liberty.app.model.response.base.BaseResponse;
import com.pelremex.liberty.app.model.response.base.ErrorResponse;
import com.pelremex.liberty.app.model.response.base.SuccessResponse;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Serializable
public final class AdultAgreementResponse extends BaseResponse {

    /**
     * Shared singleton whose serializer() is the entry point for encoding or decoding this type.
     */
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    /**
     * The key must be present, but a present key with an explicit null still leaves this null,
     * because the element is read through a nullable serializer.
     */
    private final Body data;

    /**
     * Both members are optional, so a body with neither key decodes to an instance whose html and
     * title are both null.
     */
    @Serializable
    public static final class Body {

        public static final int $stable = 0;
        public static final Companion Companion = new Companion(null);
        private final String html;
        private final String title;

        @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
        public static final class $serializer implements GeneratedSerializer {
            public static final AdultAgreementResponse.Body.$serializer INSTANCE = new AdultAgreementResponse.Body.$serializer();
            private static final PluginGeneratedSerialDescriptor $$serialDesc;
            public static final int $stable = 8;

            static {
                // The element order fixes the indices: 0 is html and 1 is title. The true flag
                // marks each one optional, so a missing key is not an error.
                PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor(
                        "com.pelremex.liberty.app.model.response.AdultAgreementResponse.Body", INSTANCE, 2);
                serialDesc.addElement("html", true);
                serialDesc.addElement("title", true);
                $$serialDesc = serialDesc;
            }

            private $serializer() {
            }

            @Override
            public KSerializer[] childSerializers() {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // The order must match the descriptor indices. Wrapping each serializer as
                // nullable lets an explicit null value decode without failing.
                return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
            }

            @Override
            public Body deserialize(Decoder decoder) {
                SerialDescriptor serialDesc = AdultAgreementResponse.Body.$serializer.$$serialDesc;
                CompositeDecoder input = decoder.beginStructure(serialDesc);
                String html = null;
                String title = null;
                int seen = 0;
                // Some formats promise every element in index order; for those, both are read
                // directly and seen becomes 3 (bits 1 and 2), marking both as present.
                if(input.decodeSequentially()) {
                    html = (String) input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, null);
                    title = (String) input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, null);
                    seen = 3;
                }
                else {
                    boolean reading = true;
                    while(reading) {
                        // Otherwise keys may come in any order, and -1 ends the object. A repeated
                        // key is read again with the earlier value passed in as the previous
                        // value.
                        int index = input.decodeElementIndex(serialDesc);
                        if(index == -1) {
                            reading = false;
                        }
                        else if(index == 0) {
                            html = (String) input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, html);
                            seen |= 1;
                        }
                        else {
                            // Any index other than 0 or 1 aborts the whole decode.
                            if(index != 1) {
                                throw new UnknownFieldException(index);
                            }
                            title = (String) input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, title);
                            seen |= 2;
                        }
                    }
                }
                input.endStructure(serialDesc);
                // Example: input holding only "title" gives seen 2, so the constructor keeps title
                // and forces html to null.
                return new AdultAgreementResponse.Body(seen, html, title, null);
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return AdultAgreementResponse.Body.$serializer.$$serialDesc;
            }

            public void serialize(Encoder encoder, Body value) {
                SerialDescriptor serialDesc = AdultAgreementResponse.Body.$serializer.$$serialDesc;
                CompositeEncoder output = encoder.beginStructure(serialDesc);
                Body.write$Self$app_release(value, output, serialDesc);
                output.endStructure(serialDesc);
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override
            public void serialize(Encoder encoder, Object object) {
                this.serialize(encoder, ((Body)object));
            }
        }


        public Body() {
            // Mask 3 sets both default bits, so html and title both start as null.
            this(null, null, 3, null);
        }

        public static void getHtml$annotations() {
        }

        public static void getTitle$annotations() {
        }

        /**
         * Bit 1 stands for html and bit 2 for title. A member whose bit is clear is stored as null
         * whatever argument was passed.
         */
        public Body(int seen, String html, String title, SerializationConstructorMarker marker) {
            this.html = (seen & 1) == 0 ? null : html;
            this.title = (seen & 2) == 0 ? null : title;
        }

        public Body(String html, String title) {
            this.html = html;
            this.title = title;
        }

        /**
         * A set mask bit swaps its argument for the null default. For example, mask 2 keeps html
         * and sets title to null.
         */
        public Body(String html, String title, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : html, (mask & 2) != 0 ? null : title);
        }

        public final String getHtml() {
            return this.html;
        }

        public final String getTitle() {
            return this.title;
        }

        /**
         * Each member is written only when it is non-null or the encoder asks for defaults. Null
         * members are therefore normally left out, and decoding them back gives null again because
         * both are optional.
         */
        public static final void write$Self$app_release(Body body, CompositeEncoder output,
                SerialDescriptor serialDesc) {
            if(output.shouldEncodeElementDefault(serialDesc, 0) || body.html != null) {
                output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, body.html);
            }
            if(output.shouldEncodeElementDefault(serialDesc, 1) || body.title != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, body.title);
            }
        }


        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
            }

            public final KSerializer serializer() {
                return AdultAgreementResponse.Body.$serializer.INSTANCE;
            }
        }

    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final AdultAgreementResponse.$serializer INSTANCE = new AdultAgreementResponse.$serializer();
        private static final PluginGeneratedSerialDescriptor $$serialDesc;
        public static final int $stable = 8;

        static {
            // Three elements: error and success are optional (true), while data is required
            // (false). A missing data key makes the decoding constructor throw.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor(
                    "com.pelremex.liberty.app.model.response.AdultAgreementResponse", INSTANCE, 3);
            serialDesc.addElement("error", true);
            serialDesc.addElement("success", true);
            serialDesc.addElement("data", false);
            $$serialDesc = serialDesc;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // The order matches indices 0 to 2. data is nullable even though it is required, so an
            // explicit null is accepted where a missing key is not.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(ErrorResponse.Companion.serializer()), BuiltinSerializersKt.getNullable(SuccessResponse.Companion.serializer()),
                    BuiltinSerializersKt.getNullable(Body.$serializer.INSTANCE)};
        }

        @Override
        public AdultAgreementResponse deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = AdultAgreementResponse.$serializer.$$serialDesc;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            int seen = 0;
            ErrorResponse error = null;
            SuccessResponse success = null;
            Body body = null;
            // In-order decoding sets seen to 7, all three bits, so the required-data check always
            // passes on this path.
            if(input.decodeSequentially()) {
                error = (ErrorResponse) input.decodeNullableSerializableElement(serialDesc, 0, ErrorResponse.Companion.serializer(), null);
                success = (SuccessResponse) input.decodeNullableSerializableElement(serialDesc, 1, SuccessResponse.Companion.serializer(), null);
                body = (Body) input.decodeNullableSerializableElement(serialDesc, 2, Body.$serializer.INSTANCE, null);
                seen = 7;
            }
            else {
                boolean reading = true;
                while(reading) {
                    // Out-of-order path: -1 ends the object, each known index sets its bit, and
                    // any repeat passes the earlier value back in.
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
                        // Any index above 2 aborts the decode.
                        if(index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        body = (Body) input.decodeNullableSerializableElement(serialDesc, 2, Body.$serializer.INSTANCE, body);
                        seen |= 4;
                    }
                }
            }
            input.endStructure(serialDesc);
            // Example: input with error and success but no data gives seen 3. Since 3 & 4 is 0,
            // the constructor throws a missing-field error.
            return new AdultAgreementResponse(seen, error, success, body, null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return AdultAgreementResponse.$serializer.$$serialDesc;
        }

        public void serialize(Encoder encoder, AdultAgreementResponse value) {
            SerialDescriptor serialDesc = AdultAgreementResponse.$serializer.$$serialDesc;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            AdultAgreementResponse.write$Self$app_release(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(Encoder encoder, Object object) {
            this.serialize(encoder, ((AdultAgreementResponse)object));
        }
    }

    public AdultAgreementResponse(Body data) {
        // Passes null for error and success with mask bits 1 and 2 set, leaving both to
        // BaseResponse's defaulting constructor. Only data is stored here.
        super(null, null, 3, null);
        this.data = data;
    }

    public AdultAgreementResponse(int seen, ErrorResponse error, SuccessResponse success,
            Body data, SerializationConstructorMarker marker) {
        // The seen mask and the decoded error and success go to BaseResponse unchanged; bit 4, for
        // data, is checked here afterwards.
        super(seen, error, success, marker);
        // "data" is required: fail when the decoder did not see it
        if(4 != (seen & 4)) {
            // Reports which required bits in the mask 4 are absent from seen, naming them through
            // this type's descriptor.
            PluginExceptionsKt.throwMissingFieldException(seen, 4, AdultAgreementResponse.$serializer.INSTANCE.getDescriptor());
        }
        this.data = data;
    }

    public static void getData$annotations() {
    }

    public final Body getData() {
        return this.data;
    }

    /**
     * Base members go first at indices 0 and 1. data at index 2 is then written every time, null
     * included, unlike the optional Body members.
     */
    public static final void write$Self$app_release(AdultAgreementResponse response, CompositeEncoder output,
            SerialDescriptor serialDesc) {
        BaseResponse.write$Self(response, output, serialDesc);
        output.encodeNullableSerializableElement(serialDesc, 2, Body.$serializer.INSTANCE, response.data);
    }


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer serializer() {
            return AdultAgreementResponse.$serializer.INSTANCE;
        }
    }

}
