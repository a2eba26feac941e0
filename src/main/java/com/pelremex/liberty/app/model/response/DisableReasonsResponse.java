/*
 * Models a response whose "data" key carries a list of DisableReason entries, next to the error
 * and success parts held by BaseResponse, and gives it a kotlinx.serialization serializer.
 * Decoding goes through $serializer.deserialize, which reads the three elements into locals,
 * records in a bit mask which keys were seen, and passes both to the mask constructor. Encoding
 * goes through write$Self$app_release, which lets BaseResponse write error and success before it
 * writes the list. The list serializer is built lazily in $childSerializers, and childSerializers,
 * deserialize and write$Self$app_release all reach it through index 2.
 */
package com.pelremex.liberty.app.model.response;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import com.pelremex.liberty.app.model.entities.services.DisableReason;
import com.pelremex.liberty.app.model.response.base.BaseResponse;
import com.pelremex.liberty.app.model.response.base.ErrorResponse;
import com.pelremex.liberty.app.model.response.base.SuccessResponse;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class DisableReasonsResponse extends BaseResponse {
    public static final Companion Companion;
    public static final int $stable = 8;
    /**
     * Slot 2 lines up with descriptor element 2 ("data"). Slots 0 and 1 stay null because error
     * and success use their companions' serializers directly. PUBLICATION mode may run the builder
     * more than once under contention, but every caller then sees the one published value.
     */
    private static final Lazy[] $childSerializers = {
            null,
            null,
            LazyKt. lazy ( LazyThreadSafetyMode.PUBLICATION, ()->disableReasonSerializer ()
                    )
    };
    /**
     * Null when the input had no "data" key or when the no-argument constructor was used.
     */
    private final List<DisableReason> reasons;

    public DisableReasonsResponse() {
        // Bit 1 in the mask makes the marker constructor substitute null for the list, so this
        // builds a response with no reasons.
        this(null, 1, null);
    }

    /**
     * Empty; it only carries the annotations of the reasons property and does nothing when called.
     */
    public static void getReasons$annotations() {
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazyArr = DisableReasonsResponse.$childSerializers;
            // The order must follow the descriptor: error, success, data. Each serializer is
            // wrapped as nullable because any of the three elements may be missing or null.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(ErrorResponse.Companion.serializer()), BuiltinSerializersKt.getNullable(SuccessResponse.Companion.serializer()), BuiltinSerializersKt.getNullable((KSerializer) lazyArr[2].getValue())};
        }

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Three elements, each added as optional, so input that lacks any of these keys still
            // decodes. The JSON key "data" fills the reasons field.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pelremex.liberty.app.model.response.DisableReasonsResponse", serializer, 3);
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
        public final DisableReasonsResponse deserialize(Decoder decoder) {
            ErrorResponse errorResponse;
            SuccessResponse successResponse;
            List list;
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            Lazy[] lazyArr = DisableReasonsResponse.$childSerializers;
            List decodedReasons = null;
            // Sequential mode means the format supplies every element in index order, so all three
            // are read and the mask is 7 (1|2|4).
            if (beginStructure.decodeSequentially()) {
                ErrorResponse sequentialError = (ErrorResponse) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, ErrorResponse.Companion.serializer(), null);
                successResponse = (SuccessResponse) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, SuccessResponse.Companion.serializer(), null);
                list = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, (DeserializationStrategy) lazyArr[2].getValue(), null);
                errorResponse = sequentialError;
                i = 7;
            } else {
                ErrorResponse decodedError = null;
                SuccessResponse decodedSuccess = null;
                int decodedMask = 0;
                boolean decoding = true;
                while (decoding) {
                    // Otherwise keys arrive in any order. An index of -1 ends the loop, indices 0
                    // to 2 fill a local and OR in bit 1, 2 or 4, and any other index throws
                    // UnknownFieldException. Example: input with only error and data gives mask
                    // 1|4 = 5, so success is left unset.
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
                        // A repeated key comes back to this branch; the earlier value is handed to
                        // the decoder, and OR-ing bit 4 again leaves the mask unchanged.
                        decodedReasons = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, (DeserializationStrategy) lazyArr[2].getValue(), decodedReasons);
                        decodedMask |= 4;
                    }
                }
                errorResponse = decodedError;
                successResponse = decodedSuccess;
                list = decodedReasons;
                i = decodedMask;
            }
            // Closes the structure opened above before the object is built, so the decoder is not
            // left inside it.
            beginStructure.endStructure(serialDescriptor);
            return new DisableReasonsResponse(i, errorResponse, successResponse, list, null);
        }

        public final void serialize(Encoder encoder, DisableReasonsResponse disableReasonsResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            // Both checks throw if the argument is null, before any encoding starts.
            Intrinsics.checkNotNullParameter(disableReasonsResponse, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            DisableReasonsResponse.write$Self$app_release(disableReasonsResponse, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface; a value of any other type fails the cast.
            serialize(encoder, (DisableReasonsResponse) value);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Builds the ArrayList serializer for DisableReason elements; it is reached only through the
     * lazy slot.
     */
    private static final KSerializer disableReasonSerializer() {
        return new ArrayListSerializer(DisableReason.Companion.serializer());
    }

    // Bit 4 of the mask tells whether "data" was present in the decoded input.
    public DisableReasonsResponse(int i, ErrorResponse errorResponse, SuccessResponse successResponse, List list, SerializationConstructorMarker serializationConstructorMarker) {
        super(i, errorResponse, successResponse, serializationConstructorMarker);
        if ((i & 4) == 0) {
            this.reasons = null;
        } else {
            this.reasons = list;
        }
    }

    /**
     * Kotlin default-argument form: bit 1 of i replaces the list with null, and the marker only
     * keeps this signature distinct.
     */
    public DisableReasonsResponse(List list, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : list);
    }

    public final List<DisableReason> getReasons() {
        return this.reasons;
    }

    public DisableReasonsResponse(List<DisableReason> list) {
        // Passes a null error, a null success and mask 3, which sets both low bits in the same
        // default-argument pattern this class's own marker constructor follows.
        super(null, null, 3, null);
        this.reasons = list;
    }

    static {
        // The Companion must exist before DisableReasonsResponse.Companion.serializer() can be
        // called.
        Companion companion = new Companion(null);
        Companion = companion;
    }

    public static final void write$Self$app_release(DisableReasonsResponse disableReasonsResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // Error and success are written first, so indices 0 and 1 come out before index 2.
        BaseResponse.write$Self(disableReasonsResponse, compositeEncoder, serialDescriptor);
        Lazy[] lazyArr = $childSerializers;
        // A null list is skipped unless the format is set to encode defaults, so by default an
        // empty response carries no "data" key.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || disableReasonsResponse.reasons != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, (SerializationStrategy) lazyArr[2].getValue(), disableReasonsResponse.reasons);
        }
    }
}
