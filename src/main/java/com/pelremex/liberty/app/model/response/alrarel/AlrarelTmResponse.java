/*
 * Holds a server reply whose "data" element is a list of AlrarelTmItem, next to the error and
 * success parts kept by BaseResponse, and converts it to and from kotlinx.serialization formats.
 * Companion.serializer() returns the single $serializer instance. Its deserialize reads elements 0
 * to 2 into locals, records each one in a bit mask, and passes the mask and values to the marker
 * constructor, which rejects input that lacks "data". Encoding runs the other way through
 * write$Self$app_release: BaseResponse writes the inherited part, then the list is written as
 * element 2. The list serializer is held lazily in $childSerializers and is used in both
 * directions.
 */
package com.pelremex.liberty.app.model.response.alrarel;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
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

import com.pelremex.liberty.app.model.entities.alrarel.AlrarelTmItem;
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
public final class AlrarelTmResponse extends BaseResponse {

    public static final Companion Companion = new Companion(null);

    public static final int $stable = 8;
    /**
     * Indexed like the descriptor's elements. Slots 0 and 1 stay null because error and success
     * use their companions' serializers. Slot 2 builds the ArrayListSerializer for AlrarelTmItem
     * on first use; in PUBLICATION mode racing threads may each build one, but only the first
     * stored value is returned.
     */
    private static final Lazy[] $childSerializers = {
        null,
        null,
        LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(AlrarelTmItem.Companion.serializer()))
    };
    /**
     * Value of the "data" element. It may be null, because it is read and written through a
     * nullable serializer even though the element itself must be present.
     */
    private final List<AlrarelTmItem> list;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Entry point for callers: returns the shared serializer instance on every call instead of
         * creating one.
         */
        public final KSerializer serializer() {
            return AlrarelTmResponse.$serializer.INSTANCE;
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
            // Declares three elements whose indices 0, 1 and 2 are the ones used in deserialize,
            // childSerializers and write$Self$app_release. The second argument of addElement marks
            // an element optional, so only "data" must appear in the input.
            PluginGeneratedSerialDescriptor $serialDesc = new PluginGeneratedSerialDescriptor("com.pelremex.liberty.app.model.response.alrarel.AlrarelTmResponse", $serializer, 3);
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
            Lazy[] serializers = AlrarelTmResponse.$childSerializers;
            // The order must match the descriptor indices. Each serializer is wrapped with
            // getNullable, so an explicit null is accepted for every element.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(ErrorResponse.Companion.serializer()), BuiltinSerializersKt.getNullable(SuccessResponse.Companion.serializer()), BuiltinSerializersKt.getNullable((KSerializer) serializers[2].getValue())};
        }

        @Override
        public AlrarelTmResponse deserialize(Decoder decoder) {
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            Lazy[] serializers = AlrarelTmResponse.$childSerializers;
            ErrorResponse errorResponse = null;
            SuccessResponse successResponse;
            List list;
            // Formats that report sequential decoding deliver every element in index order. All
            // three are read directly and the mask is set to 7 (1|2|4) without checking which ones
            // arrived.
            if (compositeDecoder.decodeSequentially()) {
                errorResponse = (ErrorResponse) compositeDecoder.decodeNullableSerializableElement(serialDesc, 0, ErrorResponse.Companion.serializer(), null);
                successResponse = (SuccessResponse) compositeDecoder.decodeNullableSerializableElement(serialDesc, 1, SuccessResponse.Companion.serializer(), null);
                list = (List) compositeDecoder.decodeNullableSerializableElement(serialDesc, 2, (KSerializer) serializers[2].getValue(), null);
                seen = 7;
            } else {
                boolean decoding = true;
                seen = 0;
                successResponse = null;
                list = null;
                // every decoded element sets its bit in seen
                while (decoding) {
                    // decodeElementIndex gives the index of the next element in the input, or -1
                    // once the structure is exhausted. The loop ends only on that -1, and an index
                    // outside 0 to 2 throws UnknownFieldException.
                    int index = compositeDecoder.decodeElementIndex(serialDesc);
                    if (index != -1) {
                        if (index == 0) {
                            errorResponse = (ErrorResponse) compositeDecoder.decodeNullableSerializableElement(serialDesc, 0, ErrorResponse.Companion.serializer(), errorResponse);
                            seen |= 1;
                        } else if (index == 1) {
                            successResponse = (SuccessResponse) compositeDecoder.decodeNullableSerializableElement(serialDesc, 1, SuccessResponse.Companion.serializer(), successResponse);
                            seen |= 2;
                        } else if (index == 2) {
                            list = (List) compositeDecoder.decodeNullableSerializableElement(serialDesc, 2, (KSerializer) serializers[2].getValue(), list);
                            seen |= 4;
                        } else {
                            throw new UnknownFieldException(index);
                        }
                    } else {
                        decoding = false;
                    }
                }
            }
            compositeDecoder.endStructure(serialDesc);
            // Example: input holding only "data" leaves seen at 4 and the error and success locals
            // null; the constructor below accepts that mask.
            return new AlrarelTmResponse(seen, errorResponse, successResponse, list, (SerializationConstructorMarker) null);
        }

        public void serialize(Encoder encoder, AlrarelTmResponse alrarelTmResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(alrarelTmResponse, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
            // The element writing lives in the static writer, so it runs inside the begin/end
            // structure pair opened here.
            AlrarelTmResponse.write$Self$app_release(alrarelTmResponse, compositeEncoder, serialDesc);
            compositeEncoder.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AlrarelTmResponse) value);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final void write$Self$app_release(AlrarelTmResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        BaseResponse.write$Self(self, output, serialDesc);
        // Element 2 is always handed to the encoder, null included, after the inherited part.
        output.encodeNullableSerializableElement(serialDesc, 2, (KSerializer) $childSerializers[2].getValue(), self.list);
    }

    public AlrarelTmResponse(List<AlrarelTmItem> list) {
        // Mask 3 together with a DefaultConstructorMarker marks both leading arguments as omitted,
        // which is the Kotlin convention for default parameters. BaseResponse's own defaults for
        // error and success therefore apply instead of these nulls.
        super((ErrorResponse) null, (SuccessResponse) null, 3, (DefaultConstructorMarker) null);
        this.list = list;
    }

    public final List<AlrarelTmItem> getList() {
        return this.list;
    }

    /**
     * Called by deserialize with the bit mask it built. BaseResponse receives the mask for its own
     * two elements before this class checks bit 4.
     */
    public AlrarelTmResponse(int seen1, ErrorResponse error, SuccessResponse success, List list, SerializationConstructorMarker serializationConstructorMarker) {
        super(seen1, error, success, serializationConstructorMarker);
        // the "data" element is required
        if ((seen1 & 4) != 4) {
            // Example: a mask of 3 (error and success only) gives 3 & 4 = 0, so this throws a
            // MissingFieldException naming "data"; a mask of 4 or 7 passes.
            PluginExceptionsKt.throwMissingFieldException(seen1, 4, AlrarelTmResponse.$serializer.INSTANCE.getDescriptor());
        }
        this.list = list;
    }

    public static void getList$annotations() {
    }
}
