/*
 * Holds a support response whose optional "data" element is a nullable list of
 * SupportQuestionTitle, beside BaseResponse's optional "error" and "success". Decoding goes
 * through $serializer.deserialize, which collects the elements and a presence mask and passes both
 * to the serialization constructor. A missing "data" leaves the list null rather than failing.
 * Encoding goes serialize → write$Self$app_release, which writes the base elements and then writes
 * the list only when it is non-null or the encoder asks for defaults. Three chained public
 * constructors let code build an instance from a list, from a defaults mask, or from nothing.
 */
package com.pelremex.liberty.app.model.response.support;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import com.pelremex.liberty.app.model.entities.support.SupportQuestionTitle;
import com.pelremex.liberty.app.model.response.base.BaseResponse;
import com.pelremex.liberty.app.model.response.base.ErrorResponse;
import com.pelremex.liberty.app.model.response.base.SuccessResponse;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class SubsectionQuestionsResponse extends BaseResponse {
    /**
     * Null when "data" was absent or explicitly null in the input, or when the instance was built
     * without a list; callers of getData must handle null.
     */
    private final List<SupportQuestionTitle> data;
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Only index 2 uses a lazily built serializer; the one ArrayListSerializer is created on first
     * use and then reused for encoding, decoding and childSerializers.
     */
    private static final Lazy[] $childSerializers = {null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> _childSerializers$_anonymous_())};

    // Used by the generated serializer; "data" stays null unless bit 2 of seenMask is set
    public SubsectionQuestionsResponse(int seenMask, ErrorResponse errorResponse, SuccessResponse successResponse, List list, SerializationConstructorMarker serializationConstructorMarker) {
        super(seenMask, errorResponse, successResponse, serializationConstructorMarker);
        // Example: a mask of 3 (error and success only) gives 3 & 4 = 0, so data is set to null
        // whatever list was passed; a mask of 7 keeps the decoded list.
        if ((seenMask & 4) == 0) {
            this.data = null;
        } else {
            this.data = list;
        }
    }

    private static final KSerializer _childSerializers$_anonymous_() {
        // Element serializer for the list: an ArrayListSerializer over SupportQuestionTitle's
        // serializer, so decoded lists are ArrayLists.
        return new ArrayListSerializer(SupportQuestionTitle.Companion.serializer());
    }

    /**
     * Writes into a structure the caller has begun and will end; the base elements go first so the
     * indexes stay in order.
     */
    public static final void write$Self$app_release(SubsectionQuestionsResponse subsectionQuestionsResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        BaseResponse.write$Self(subsectionQuestionsResponse, compositeEncoder, serialDescriptor);
        Lazy[] serializers = $childSerializers;
        // A null list is skipped unless the encoder is set to encode defaults, so output normally
        // has no "data" when there is none; a non-null list, even an empty one, is always written.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || subsectionQuestionsResponse.data != null) {
            // Written as a nullable element, so when defaults are forced a null list comes out as
            // an explicit null.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, (SerializationStrategy) serializers[2].getValue(), subsectionQuestionsResponse.data);
        }
    }

    public final List<SupportQuestionTitle> getData() {
        return this.data;
    }

    /**
     * Accepts null, since no check is made on the list. The 3 sets both superclass defaults bits,
     * so BaseResponse uses its own error and success defaults.
     */
    public SubsectionQuestionsResponse(List<SupportQuestionTitle> list) {
        super(null, null, 3, null);
        this.data = list;
    }

    /**
     * Default-argument bridge: bit 1 of defaultsMask means the caller omitted the list, so null is
     * used; mask 1 with any list gives null, and mask 0 keeps the list.
     */
    public SubsectionQuestionsResponse(List list, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this((defaultsMask & 1) != 0 ? null : list);
    }

    public SubsectionQuestionsResponse() {
        // Same as passing mask 1, so data starts null.
        this(null, 1, null);
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (SubsectionQuestionsResponse) obj);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            $serializer $serializerVar = new $serializer();
            INSTANCE = $serializerVar;
            $stable = 8;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pelremex.liberty.app.model.response.support.SubsectionQuestionsResponse", $serializerVar, 3);
            pluginGeneratedSerialDescriptor.addElement("error", true);
            pluginGeneratedSerialDescriptor.addElement("success", true);
            // Marked optional here, which is why the serialization constructor tolerates a clear
            // bit 4 instead of throwing.
            pluginGeneratedSerialDescriptor.addElement("data", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            Lazy[] serializers = SubsectionQuestionsResponse.$childSerializers;
            // All three element serializers are nullable, the list included, matching the nullable
            // field and the decodeNullableSerializableElement calls.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(ErrorResponse.Companion.serializer()), BuiltinSerializersKt.getNullable(SuccessResponse.Companion.serializer()), BuiltinSerializersKt.getNullable((KSerializer) serializers[2].getValue())};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public SubsectionQuestionsResponse deserialize(Decoder decoder) {
            int mask;
            ErrorResponse errorResponse;
            SuccessResponse successResponse;
            List list;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
            Lazy[] serializers = SubsectionQuestionsResponse.$childSerializers;
            List readList = null;
            // Sequential formats deliver all three elements in order, so the mask is fixed at 7;
            // the list may still be null if the input held null.
            if (compositeDecoder.decodeSequentially()) {
                ErrorResponse decodedError = (ErrorResponse) compositeDecoder.decodeNullableSerializableElement(desc, 0, ErrorResponse.Companion.serializer(), null);
                SuccessResponse decodedSuccess = (SuccessResponse) compositeDecoder.decodeNullableSerializableElement(desc, 1, SuccessResponse.Companion.serializer(), null);
                list = (List) compositeDecoder.decodeNullableSerializableElement(desc, 2, (DeserializationStrategy) serializers[2].getValue(), null);
                mask = 7;
                errorResponse = decodedError;
                successResponse = decodedSuccess;
            } else {
                boolean reading = true;
                int readMask = 0;
                SuccessResponse readSuccess = null;
                ErrorResponse readError = null;
                while (reading) {
                    // Elements may arrive in any order or not at all; each branch ORs in its own
                    // bit so the constructor knows what was present.
                    int index = compositeDecoder.decodeElementIndex(desc);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    // Only 0, 1, 2 and the end marker -1 are expected; any other
                                    // index aborts decoding.
                                    throw new UnknownFieldException(index);
                                }
                                // The earlier list, if any, is handed back as the previous value,
                                // so a repeated "data" element is decoded against it.
                                readList = (List) compositeDecoder.decodeNullableSerializableElement(desc, 2, (DeserializationStrategy) serializers[2].getValue(), readList);
                                readMask |= 4;
                            } else {
                                readSuccess = (SuccessResponse) compositeDecoder.decodeNullableSerializableElement(desc, 1, SuccessResponse.Companion.serializer(), readSuccess);
                                readMask |= 2;
                            }
                        } else {
                            readError = (ErrorResponse) compositeDecoder.decodeNullableSerializableElement(desc, 0, ErrorResponse.Companion.serializer(), readError);
                            readMask |= 1;
                        }
                    } else {
                        reading = false;
                    }
                }
                mask = readMask;
                errorResponse = readError;
                successResponse = readSuccess;
                list = readList;
            }
            // Called after the loop so the format finishes the structure before the object is
            // created.
            compositeDecoder.endStructure(desc);
            return new SubsectionQuestionsResponse(mask, errorResponse, successResponse, list, (SerializationConstructorMarker) null);
        }

        /**
         * Checks the arguments, opens the structure, leaves all element writing to
         * write$Self$app_release, then closes the structure.
         */
        public void serialize(Encoder encoder, SubsectionQuestionsResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
            SubsectionQuestionsResponse.write$Self$app_release(value, compositeEncoder, desc);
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
         * Always returns the single $serializer instance.
         */
        public final KSerializer<SubsectionQuestionsResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
