/*
 * Maps a settings response whose "data" element is a required list of SettingsTopic onto the
 * statusList field, next to the optional "error" and "success" elements that BaseResponse keeps.
 * The nested $serializer builds a three-element descriptor. Its deserialize reads the elements
 * into locals and records which ones arrived in a bit mask (error 1, success 2, data 4). It then
 * passes the mask and values to the serialization constructor, which rejects input that lacks
 * "data". Encoding runs serialize → write$Self$app_release, which writes the base elements first
 * and then the list at index 2; Companion.serializer hands out the single $serializer instance.
 */
package com.pelremex.liberty.app.model.response.settings;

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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import com.pelremex.liberty.app.model.entities.settings.SettingsTopic;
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
public final class GetSettingsResponse extends BaseResponse {
    /**
     * Filled from the element whose serial name is "data" (index 2), not "statusList"; the name
     * comes from the descriptor, so renaming this field does not change what is read or written.
     */
    private final List<SettingsTopic> statusList;
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Slots line up with the descriptor's element indexes; slots 0 and 1 stay null because the
     * error and success serializers are fetched from their companions each time. PUBLICATION mode
     * lets concurrent first callers each build a serializer, but every caller gets the first
     * stored value.
     */
    private static final Lazy[] $childSerializers = {null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> _childSerializers$_anonymous_())};

    // Used by the generated serializer; bit 2 of seenMask marks the required "data" field as read
    public GetSettingsResponse(int seenMask, ErrorResponse errorResponse, SuccessResponse successResponse, List list, SerializationConstructorMarker serializationConstructorMarker) {
        super(seenMask, errorResponse, successResponse, serializationConstructorMarker);
        // Required-field check: with a mask of 3 (error and success seen, data absent), 3 & 4 is
        // 0, so the call below throws instead of building an object with a null list; a mask of 7
        // or 4 passes.
        if (4 != (seenMask & 4)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 4, $serializer.INSTANCE.getDescriptor());
        }
        this.statusList = list;
    }

    /**
     * Wraps SettingsTopic's serializer in an ArrayListSerializer, so a decoded list is an
     * ArrayList of topics.
     */
    private static final KSerializer _childSerializers$_anonymous_() {
        return new ArrayListSerializer(SettingsTopic.Companion.serializer());
    }

    /**
     * Writes all elements of one instance into a structure the caller has already begun and must
     * end, as serialize does; the base class writes its elements first, keeping index order 0, 1,
     * 2.
     */
    public static final void write$Self$app_release(GetSettingsResponse getSettingsResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        BaseResponse.write$Self(getSettingsResponse, compositeEncoder, serialDescriptor);
        // There is no shouldEncodeElementDefault check here, so the list is always written, an
        // empty list included.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 2, (SerializationStrategy) $childSerializers[2].getValue(), getSettingsResponse.statusList);
    }

    public final List<SettingsTopic> getStatusList() {
        return this.statusList;
    }

    /**
     * statusList must be non-null and is checked at entry. The 3 sets both bits of the superclass
     * defaults mask, so BaseResponse applies its own defaults for error and success instead of the
     * two nulls given.
     */
    public GetSettingsResponse(List<SettingsTopic> statusList) {
        super(null, null, 3, null);
        Intrinsics.checkNotNullParameter(statusList, "statusList");
        this.statusList = statusList;
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (GetSettingsResponse) obj);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            $serializer $serializerVar = new $serializer();
            INSTANCE = $serializerVar;
            $stable = 8;
            // The serial name is the fully qualified class name; the 3 is the element count and
            // must equal the number of addElement calls below.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pelremex.liberty.app.model.response.settings.GetSettingsResponse", $serializerVar, 3);
            // Indexes follow the order of these calls (error 0, success 1, data 2) and must agree
            // with deserialize, write$Self$app_release and $childSerializers; the boolean marks an
            // element optional, so only "data" is required.
            pluginGeneratedSerialDescriptor.addElement("error", true);
            pluginGeneratedSerialDescriptor.addElement("success", true);
            pluginGeneratedSerialDescriptor.addElement("data", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            Lazy[] serializers = GetSettingsResponse.$childSerializers;
            // Serializers in descriptor order; error and success are wrapped as nullable, the list
            // is not, matching the required non-null "data".
            return new KSerializer[]{BuiltinSerializersKt.getNullable(ErrorResponse.Companion.serializer()), BuiltinSerializersKt.getNullable(SuccessResponse.Companion.serializer()), (KSerializer) serializers[2].getValue()};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public GetSettingsResponse deserialize(Decoder decoder) {
            int mask;
            ErrorResponse errorResponse;
            SuccessResponse successResponse;
            List list;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
            Lazy[] serializers = GetSettingsResponse.$childSerializers;
            List readList = null;
            // Fast path for formats that promise every element in order: all three are read by
            // index, and the mask is set to 7 because each one was present.
            if (compositeDecoder.decodeSequentially()) {
                ErrorResponse decodedError = (ErrorResponse) compositeDecoder.decodeNullableSerializableElement(desc, 0, ErrorResponse.Companion.serializer(), null);
                SuccessResponse decodedSuccess = (SuccessResponse) compositeDecoder.decodeNullableSerializableElement(desc, 1, SuccessResponse.Companion.serializer(), null);
                list = (List) compositeDecoder.decodeSerializableElement(desc, 2, (DeserializationStrategy) serializers[2].getValue(), null);
                mask = 7;
                errorResponse = decodedError;
                successResponse = decodedSuccess;
            } else {
                boolean reading = true;
                int readMask = 0;
                SuccessResponse readSuccess = null;
                ErrorResponse readError = null;
                while (reading) {
                    // Index-driven path: the format reports which element comes next, in any
                    // order, and some may be missing.
                    int index = compositeDecoder.decodeElementIndex(desc);
                    // -1 is CompositeDecoder.DECODE_DONE, meaning no elements remain, which ends
                    // the loop.
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    // An index outside 0..2 has no match in the descriptor, so
                                    // decoding stops with an error.
                                    throw new UnknownFieldException(index);
                                }
                                // The list read so far is passed as the previous value, so a
                                // repeated "data" element is decoded against it rather than from
                                // nothing.
                                readList = (List) compositeDecoder.decodeSerializableElement(desc, 2, (DeserializationStrategy) serializers[2].getValue(), readList);
                                // Example: input carrying only "data" leaves readMask at 4, which
                                // the constructor accepts; handling of the absent error and
                                // success is left to BaseResponse.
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
            // Ends the structure so the format can finish reading before the object is built; it
            // is not reached if any element throws.
            compositeDecoder.endStructure(desc);
            // The constructor, not this method, enforces that "data" was seen.
            return new GetSettingsResponse(mask, errorResponse, successResponse, list, (SerializationConstructorMarker) null);
        }

        /**
         * Typed entry point: it checks both arguments, opens the structure, writes through
         * write$Self$app_release and closes the structure again.
         */
        public void serialize(Encoder encoder, GetSettingsResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
            GetSettingsResponse.write$Self$app_release(value, compositeEncoder, desc);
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
         * Returns the same $serializer instance on every call; pass it to a format to encode or
         * decode this response.
         */
        public final KSerializer<GetSettingsResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
