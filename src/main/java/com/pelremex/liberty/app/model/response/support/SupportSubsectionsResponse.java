/*
 * Models a support response whose optional "data" element is a list of SupportSubsection,
 * alongside the optional "error" and "success" held by BaseResponse. Reading runs through
 * $serializer.deserialize, which gathers the elements in either sequential or index-driven mode
 * and builds a presence mask (1 error, 2 success, 4 data). It then calls the serialization
 * constructor, and an absent "data" yields a null list. Writing runs serialize →
 * write$Self$app_release: base elements first, then the list when it is non-null or defaults are
 * being encoded. The list serializer is created lazily in $childSerializers and shared by
 * childSerializers, deserialize and write$Self$app_release.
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

import com.pelremex.liberty.app.model.entities.support.SupportSubsection;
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
public final class SupportSubsectionsResponse extends BaseResponse {
    /**
     * May be null when "data" is missing or null in the input, or when the instance is built
     * through the no-arg or defaults constructors.
     */
    private final List<SupportSubsection> data;
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Slot 2 holds the lazily built list serializer; slots 0 and 1 are null, so only index 2 may
     * be read from this array.
     */
    private static final Lazy[] $childSerializers = {null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> _childSerializers$_anonymous_())};

    // Used by the generated serializer; "data" stays null unless bit 2 of seenMask is set
    public SupportSubsectionsResponse(int seenMask, ErrorResponse errorResponse, SuccessResponse successResponse, List list, SerializationConstructorMarker serializationConstructorMarker) {
        super(seenMask, errorResponse, successResponse, serializationConstructorMarker);
        // Bit 4 is the data bit: a mask of 6 (success and data) keeps the list, while a mask of 2
        // discards it and stores null.
        if ((seenMask & 4) == 0) {
            this.data = null;
        } else {
            this.data = list;
        }
    }

    private static final KSerializer _childSerializers$_anonymous_() {
        // Wraps SupportSubsection's serializer in an ArrayListSerializer, so a decoded list is an
        // ArrayList.
        return new ArrayListSerializer(SupportSubsection.Companion.serializer());
    }

    /**
     * Must run between beginStructure and endStructure on the same encoder; BaseResponse writes
     * indexes 0 and 1 before index 2 is written here.
     */
    public static final void write$Self$app_release(SupportSubsectionsResponse supportSubsectionsResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        BaseResponse.write$Self(supportSubsectionsResponse, compositeEncoder, serialDescriptor);
        Lazy[] serializers = $childSerializers;
        // With defaults off, a null list produces no "data" element; an empty list still does,
        // because only null is skipped.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || supportSubsectionsResponse.data != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, (SerializationStrategy) serializers[2].getValue(), supportSubsectionsResponse.data);
        }
    }

    public final List<SupportSubsection> getData() {
        return this.data;
    }

    /**
     * No null check: passing null is allowed and gives the same state as the no-arg constructor.
     */
    public SupportSubsectionsResponse(List<SupportSubsection> list) {
        super(null, null, 3, null);
        this.data = list;
    }

    /**
     * Defaults bridge: when bit 1 of defaultsMask is set, the list argument is ignored and null is
     * used; with 0 the list is kept.
     */
    public SupportSubsectionsResponse(List list, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this((defaultsMask & 1) != 0 ? null : list);
    }

    public SupportSubsectionsResponse() {
        // Equivalent to calling the list constructor with null.
        this(null, 1, null);
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (SupportSubsectionsResponse) obj);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            $serializer $serializerVar = new $serializer();
            INSTANCE = $serializerVar;
            $stable = 8;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pelremex.liberty.app.model.response.support.SupportSubsectionsResponse", $serializerVar, 3);
            pluginGeneratedSerialDescriptor.addElement("error", true);
            pluginGeneratedSerialDescriptor.addElement("success", true);
            // Optional element, which is why the serialization constructor treats a clear bit 4 as
            // null rather than as an error.
            pluginGeneratedSerialDescriptor.addElement("data", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            Lazy[] serializers = SupportSubsectionsResponse.$childSerializers;
            // Serializers in index order; the list serializer is wrapped as nullable to allow a
            // null "data".
            return new KSerializer[]{BuiltinSerializersKt.getNullable(ErrorResponse.Companion.serializer()), BuiltinSerializersKt.getNullable(SuccessResponse.Companion.serializer()), BuiltinSerializersKt.getNullable((KSerializer) serializers[2].getValue())};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public SupportSubsectionsResponse deserialize(Decoder decoder) {
            int mask;
            ErrorResponse errorResponse;
            SuccessResponse successResponse;
            List list;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
            Lazy[] serializers = SupportSubsectionsResponse.$childSerializers;
            List readList = null;
            // The format chooses this branch when it reads elements strictly in order; all three
            // are decoded and the mask is 7.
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
                    // Otherwise the format reports indexes one at a time until -1, and each branch
                    // ORs in its own bit.
                    int index = compositeDecoder.decodeElementIndex(desc);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    // An index the descriptor does not define stops decoding.
                                    throw new UnknownFieldException(index);
                                }
                                // Passing readList as the previous value makes a repeated "data"
                                // element decode against the list already read.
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
                // For example, input with only "error" ends with mask 1, the error set, and
                // success and the list null.
                mask = readMask;
                errorResponse = readError;
                successResponse = readSuccess;
                list = readList;
            }
            // Finishes the structure before construction; it is not reached if any element throws.
            compositeDecoder.endStructure(desc);
            return new SupportSubsectionsResponse(mask, errorResponse, successResponse, list, (SerializationConstructorMarker) null);
        }

        /**
         * Rejects null arguments before opening the structure, then hands the writing to
         * write$Self$app_release.
         */
        public void serialize(Encoder encoder, SupportSubsectionsResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
            SupportSubsectionsResponse.write$Self$app_release(value, compositeEncoder, desc);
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
         * Returns the single shared $serializer.
         */
        public final KSerializer<SupportSubsectionsResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
