/*
 * Models a server reply whose "data" element is a single LoyalDescriptionItem of four strings
 * (title, file_title, url, html), next to the error and success parts kept by BaseResponse. Each
 * of the two classes has a Companion that returns its own $serializer singleton, and the outer
 * serializer delegates element 2 to the inner one. Decoding collects the elements into a bit mask
 * and hands it to a marker constructor, which throws when a required element is missing: "data"
 * for the outer class, all four strings for the item. Encoding goes through the static
 * write$Self$app_release methods; the outer one lets BaseResponse write the inherited part first.
 */
package com.pelremex.liberty.app.model.response.loyal;

import kotlinx.serialization.KSerializer;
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

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class LoyalDescriptionResponse extends BaseResponse {

    public static final Companion Companion = new Companion(null);

    public static final int $stable = 8;
    /**
     * Item decoded from "data". It is null when the input carries an explicit null there, because
     * element 2 is read through a nullable serializer.
     */
    private final LoyalDescriptionItem response;

    @Serializable
    public static final class LoyalDescriptionItem {

        public static final Companion Companion = new Companion(null);

        public static final int $stable = 0;
        /**
         * Field names differ from the serial names in one case: fileTitle is stored under
         * "file_title", and the other three use their own names.
         */
        private final String fileTitle;
        private final String html;
        private final String title;
        private final String url;

        public static final class Companion {
            private Companion() {
            }

            public final KSerializer serializer() {
                // Returns the shared item serializer; the outer childSerializers and deserialize
                // use the same INSTANCE directly.
                return LoyalDescriptionResponse.LoyalDescriptionItem.$serializer.INSTANCE;
            }

            public Companion(DefaultConstructorMarker $constructor_marker) {
                this();
            }
        }

        @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
        public static final class $serializer implements GeneratedSerializer {
            public static final int $stable = 8;

            public static final $serializer INSTANCE;

            private static final SerialDescriptor descriptor;

            private $serializer() {
            }

            static {
                $serializer $serializer = new $serializer();
                INSTANCE = $serializer;
                // Four elements, none optional, with indices 0 title, 1 file_title, 2 url and 3
                // html. These indices must stay in step with deserialize and
                // write$Self$app_release.
                PluginGeneratedSerialDescriptor $serialDesc = new PluginGeneratedSerialDescriptor("com.pelremex.liberty.app.model.response.loyal.LoyalDescriptionResponse.LoyalDescriptionItem", $serializer, 4);
                $serialDesc.addElement("title", false);
                $serialDesc.addElement("file_title", false);
                $serialDesc.addElement("url", false);
                $serialDesc.addElement("html", false);
                descriptor = $serialDesc;
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override
            public KSerializer[] childSerializers() {
                // All four elements are non-null strings, so one StringSerializer fills every slot
                // and none is wrapped in getNullable.
                KSerializer stringSerializer = StringSerializer.INSTANCE;
                return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
            }

            @Override
            public LoyalDescriptionItem deserialize(Decoder decoder) {
                int seen;
                String title;
                String fileTitle;
                String url;
                String html;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDesc = getDescriptor();
                CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
                // In sequential mode the four strings arrive in index order and the mask is set to
                // 15 (1|2|4|8).
                if (compositeDecoder.decodeSequentially()) {
                    title = compositeDecoder.decodeStringElement(serialDesc, 0);
                    fileTitle = compositeDecoder.decodeStringElement(serialDesc, 1);
                    url = compositeDecoder.decodeStringElement(serialDesc, 2);
                    html = compositeDecoder.decodeStringElement(serialDesc, 3);
                    seen = 15;
                } else {
                    boolean decoding = true;
                    seen = 0;
                    // The locals start null, so an element missing from the input stays null until
                    // the mask check in the constructor throws.
                    title = null;
                    fileTitle = null;
                    url = null;
                    html = null;
                    // every decoded element sets its bit in seen
                    while (decoding) {
                        // Keys may arrive in any order. The loop stops when decodeElementIndex
                        // returns -1 and rejects any index above 3 with UnknownFieldException.
                        int index = compositeDecoder.decodeElementIndex(serialDesc);
                        if (index != -1) {
                            if (index == 0) {
                                title = compositeDecoder.decodeStringElement(serialDesc, 0);
                                seen |= 1;
                            } else if (index == 1) {
                                fileTitle = compositeDecoder.decodeStringElement(serialDesc, 1);
                                seen |= 2;
                            } else if (index == 2) {
                                url = compositeDecoder.decodeStringElement(serialDesc, 2);
                                seen |= 4;
                            } else if (index == 3) {
                                html = compositeDecoder.decodeStringElement(serialDesc, 3);
                                seen |= 8;
                            } else {
                                throw new UnknownFieldException(index);
                            }
                        } else {
                            decoding = false;
                        }
                    }
                }
                compositeDecoder.endStructure(serialDesc);
                // Example: input with title, url and html but no file_title leaves seen = 1|4|8 =
                // 13, and the constructor throws because 13 & 15 is not 15.
                return new LoyalDescriptionItem(seen, title, fileTitle, url, html, (SerializationConstructorMarker) null);
            }

            public void serialize(Encoder encoder, LoyalDescriptionResponse.LoyalDescriptionItem loyalDescriptionItem) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(loyalDescriptionItem, "value");
                SerialDescriptor serialDesc = getDescriptor();
                CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
                // The static writer runs between beginStructure and endStructure, so all four
                // elements land inside one structure.
                LoyalDescriptionResponse.LoyalDescriptionItem.write$Self$app_release(loyalDescriptionItem, compositeEncoder, serialDesc);
                compositeEncoder.endStructure(serialDesc);
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                // Untyped entry from GeneratedSerializer; it casts and forwards to the typed
                // overload.
                serialize(encoder, (LoyalDescriptionResponse.LoyalDescriptionItem) value);
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }
        }

        /**
         * Writes the four strings in descriptor order and always includes each one, since none has
         * a default to skip.
         */
        public static final void write$Self$app_release(LoyalDescriptionItem self, CompositeEncoder output, SerialDescriptor serialDesc) {
            output.encodeStringElement(serialDesc, 0, self.title);
            output.encodeStringElement(serialDesc, 1, self.fileTitle);
            output.encodeStringElement(serialDesc, 2, self.url);
            output.encodeStringElement(serialDesc, 3, self.html);
        }

        public final String getFileTitle() {
            return this.fileTitle;
        }

        public final String getHtml() {
            return this.html;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getUrl() {
            return this.url;
        }

        /**
         * Each argument is checked for null, so an item built in code never holds a null string;
         * checkNotNullParameter throws with the parameter name.
         */
        public LoyalDescriptionItem(String title, String fileTitle, String url, String html) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(fileTitle, "fileTitle");
            Intrinsics.checkNotNullParameter(url, "url");
            Intrinsics.checkNotNullParameter(html, "html");
            this.title = title;
            this.fileTitle = fileTitle;
            this.url = url;
            this.html = html;
        }

        /**
         * Decoding path. It does no null checks of its own and relies on the mask test to confirm
         * that each of the four values was decoded.
         */
        public LoyalDescriptionItem(int seen1, String title, String fileTitle, String url, String html, SerializationConstructorMarker serializationConstructorMarker) {
            // all four elements are required
            if ((seen1 & 15) != 15) {
                // throwMissingFieldException compares seen1 with the required mask 15 and names
                // each absent element from the descriptor, for example "url" when bit 4 is clear.
                PluginExceptionsKt.throwMissingFieldException(seen1, 15, $serializer.INSTANCE.getDescriptor());
            }
            this.title = title;
            this.fileTitle = fileTitle;
            this.url = url;
            this.html = html;
        }

        public static void getFileTitle$annotations() {
        }

        public static void getHtml$annotations() {
        }

        public static void getTitle$annotations() {
        }

        public static void getUrl$annotations() {
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer serializer() {
            return LoyalDescriptionResponse.$serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 8;

        public static final $serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Outer descriptor: "error" and "success" are optional and "data" is required; the
            // item serializer handles the nested object at index 2.
            PluginGeneratedSerialDescriptor $serialDesc = new PluginGeneratedSerialDescriptor("com.pelremex.liberty.app.model.response.loyal.LoyalDescriptionResponse", $serializer, 3);
            $serialDesc.addElement("error", true);
            $serialDesc.addElement("success", true);
            $serialDesc.addElement("data", false);
            descriptor = $serialDesc;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer itemSerializer;
            KSerializer errorSerializer = BuiltinSerializersKt.getNullable(ErrorResponse.Companion.serializer());
            KSerializer successSerializer = BuiltinSerializersKt.getNullable(SuccessResponse.Companion.serializer());
            // Element 2 wraps the item serializer in getNullable. "data": null is therefore
            // accepted, while a missing "data" key still fails in the constructor.
            itemSerializer = LoyalDescriptionResponse.LoyalDescriptionItem.$serializer.INSTANCE;
            return new KSerializer[]{errorSerializer, successSerializer, BuiltinSerializersKt.getNullable(itemSerializer)};
        }

        @Override
        public LoyalDescriptionResponse deserialize(Decoder decoder) {
            Object error;
            Object item;
            Object success;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            // Declared before the branch because both paths feed it into error: the sequential
            // path through decodedFirst, the loop through direct assignment.
            Object decodedError = null;
            if (compositeDecoder.decodeSequentially()) {
                Object decodedFirst = compositeDecoder.decodeNullableSerializableElement(serialDesc, 0, ErrorResponse.Companion.serializer(), null);
                success = compositeDecoder.decodeNullableSerializableElement(serialDesc, 1, SuccessResponse.Companion.serializer(), null);
                // Sequential formats supply all three elements in order, so the mask is simply 7.
                item = compositeDecoder.decodeNullableSerializableElement(serialDesc, 2, LoyalDescriptionResponse.LoyalDescriptionItem.$serializer.INSTANCE, null);
                error = decodedFirst;
                seen = 7;
            } else {
                boolean decoding = true;
                int seenMask = 0;
                Object decodedSuccess = null;
                Object decodedItem = null;
                // every decoded element sets its bit in seenMask
                while (decoding) {
                    // Here -1 is tested first, with the same effect as the other loops: stop at
                    // the end of the structure, decode indices 0 to 2, and reject anything else.
                    int index = compositeDecoder.decodeElementIndex(serialDesc);
                    if (index == -1) {
                        decoding = false;
                    } else if (index == 0) {
                        decodedError = compositeDecoder.decodeNullableSerializableElement(serialDesc, 0, ErrorResponse.Companion.serializer(), decodedError);
                        seenMask |= 1;
                    } else if (index == 1) {
                        decodedSuccess = compositeDecoder.decodeNullableSerializableElement(serialDesc, 1, SuccessResponse.Companion.serializer(), decodedSuccess);
                        seenMask |= 2;
                    } else if (index == 2) {
                        decodedItem = compositeDecoder.decodeNullableSerializableElement(serialDesc, 2, LoyalDescriptionResponse.LoyalDescriptionItem.$serializer.INSTANCE, decodedItem);
                        seenMask |= 4;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
                // The loop results are moved into the variables used by the single constructor
                // call below.
                seen = seenMask;
                error = decodedError;
                Object successValue = decodedSuccess;
                item = decodedItem;
                success = successValue;
            }
            compositeDecoder.endStructure(serialDesc);
            // The casts are needed because the locals are typed Object; each value came from the
            // serializer for that type or is null. For input holding only "data", the mask is 4
            // and error and success are null, which the constructor accepts.
            return new LoyalDescriptionResponse(seen, (ErrorResponse) error, (SuccessResponse) success, (LoyalDescriptionItem) item, (SerializationConstructorMarker) null);
        }

        public void serialize(Encoder encoder, LoyalDescriptionResponse loyalDescriptionResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(loyalDescriptionResponse, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
            LoyalDescriptionResponse.write$Self$app_release(loyalDescriptionResponse, compositeEncoder, serialDesc);
            compositeEncoder.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (LoyalDescriptionResponse) value);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final void write$Self$app_release(LoyalDescriptionResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        BaseResponse.write$Self(self, output, serialDesc);
        // Element 2 is always passed to the encoder, and a null item is written as null.
        output.encodeNullableSerializableElement(serialDesc, 2, LoyalDescriptionResponse.LoyalDescriptionItem.$serializer.INSTANCE, self.response);
    }

    public final LoyalDescriptionItem getResponse() {
        return this.response;
    }

    public LoyalDescriptionResponse(LoyalDescriptionItem response) {
        // Mask 3 with the marker marks error and success as omitted, so BaseResponse's defaults
        // apply to them.
        super((ErrorResponse) null, (SuccessResponse) null, 3, (DefaultConstructorMarker) null);
        this.response = response;
    }

    /**
     * Called from deserialize with the collected mask. BaseResponse gets the mask for its own
     * elements first, then bit 4 is checked here.
     */
    public LoyalDescriptionResponse(int seen1, ErrorResponse error, SuccessResponse success, LoyalDescriptionItem response, SerializationConstructorMarker serializationConstructorMarker) {
        super(seen1, error, success, serializationConstructorMarker);
        // the "data" element is required
        if ((seen1 & 4) != 4) {
            // A mask without bit 4, such as 3, ends decoding here with a MissingFieldException for
            // "data".
            PluginExceptionsKt.throwMissingFieldException(seen1, 4, LoyalDescriptionResponse.$serializer.INSTANCE.getDescriptor());
        }
        this.response = response;
    }

    public static void getResponse$annotations() {
    }
}
