/*
 * Models a response whose optional payload is a list of TVAdditionBillItem, held in items and
 * serialized under the element name "data". write$Self$app_release, childSerializers and
 * deserialize all take the list serializer from slot 2 of the $childSerializers array; slots 0 and
 * 1 hold null. Decoding records the elements it finds in a seen bitmask, and the serialization
 * constructor keeps items only when value 4 is set. The Companion hands out the single $serializer
 * instance.
 */
package com.pelremex.liberty.app.model.response.services;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import com.pelremex.liberty.app.model.entities.services.TVAdditionBillItem;
import com.pelremex.liberty.app.model.response.base.BaseResponse;
import com.pelremex.liberty.app.model.response.base.ErrorResponse;
import com.pelremex.liberty.app.model.response.base.SuccessResponse;

import java.util.List;

@Serializable
public final class TvAdditionBillResponse extends BaseResponse {
    /**
     * Null when the object is built without a list, or when decoded input had no "data"; an empty
     * array decodes to an empty list, not null.
     */
    private final List<TVAdditionBillItem> items;
    // Only the "data" element (index 2) needs a lazily created serializer.
    private static final Lazy<KSerializer<?>>[] $childSerializers;
    public static final int $stable;
    public static final TvAdditionBillResponse.Companion Companion = new Companion((DefaultConstructorMarker)null);

    public final List<TVAdditionBillItem> getItems() {
        return this.items;
    }

    public static final void write$Self$app_release(TvAdditionBillResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        BaseResponse.write$Self(self, output, serialDesc);
        // Slots 0 and 1 of the array hold null, so only index 2, which matches the descriptor's
        // "data" element, may be read here.
        Lazy[] serializers = $childSerializers;
        // A null list is left out unless the encoder asks for defaults; a non-null list, even an
        // empty one, is always written.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.items != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, (SerializationStrategy) serializers[2].getValue(), self.items);
        }

    }

    public TvAdditionBillResponse(List<TVAdditionBillItem> items) {
        super(null, null, 3, null);
        this.items = items;
    }

    /**
     * Bit 0 of mask replaces the argument with null; the no-argument constructor passes 1, so it
     * yields a null items list.
     */
    public TvAdditionBillResponse(List items, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : items);
    }

    public TvAdditionBillResponse() {
        this((List)null, 1, (DefaultConstructorMarker)null);
    }

    // Used by the generated serializer; bit 2 of seen0 marks "data" as present.
    public TvAdditionBillResponse(int seen0, ErrorResponse error, SuccessResponse message, List items, SerializationConstructorMarker serializationConstructorMarker) {
        super(seen0, error, message, serializationConstructorMarker);
        // For example, seen0 = 6 (success and data) keeps items, while seen0 = 3 leaves it null
        // even when a list is passed in.
        if ((seen0 & 4) == 0) {
            this.items = null;
        } else {
            this.items = items;
        }

    }

    public static void getItems$annotations() {
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final TvAdditionBillResponse.$serializer INSTANCE = new TvAdditionBillResponse.$serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        @Override
        public final KSerializer<?>[] childSerializers() {
            Lazy[] serializers = TvAdditionBillResponse.$childSerializers;
            // The first two entries come from the companions; the third is the lazy list
            // serializer, made nullable like the others.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(ErrorResponse.Companion.serializer()), BuiltinSerializersKt.getNullable(SuccessResponse.Companion.serializer()), BuiltinSerializersKt.getNullable((KSerializer)serializers[2].getValue())};
        }

        @Override
        public final TvAdditionBillResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder dec = decoder.beginStructure(descriptor);
            // The array is fetched once, so both decoding branches use the same lazy list
            // serializer from slot 2.
            Lazy[] serializers = TvAdditionBillResponse.$childSerializers;
            ErrorResponse error = null;
            List items;
            SuccessResponse success;
            int seen;
            // When the format guarantees in-order elements, all three are read once and seen
            // becomes 7, keeping every decoded value.
            if (dec.decodeSequentially()) {
                error = (ErrorResponse)dec.decodeNullableSerializableElement(descriptor, 0, ErrorResponse.Companion.serializer(), null);
                success = (SuccessResponse)dec.decodeNullableSerializableElement(descriptor, 1, SuccessResponse.Companion.serializer(), null);
                items = (List)dec.decodeNullableSerializableElement(descriptor, 2, (DeserializationStrategy)serializers[2].getValue(), null);
                seen = 7;
            } else {
                success = null;
                items = null;
                seen = 0;
                boolean reading = true;

                while(reading) {
                    // Otherwise indices are read until -1, one bit per element found. For example,
                    // input with only "data" gives seen = 4, so error and success stay null.
                    int index = dec.decodeElementIndex(descriptor);
                    switch(index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        error = (ErrorResponse)dec.decodeNullableSerializableElement(descriptor, 0, ErrorResponse.Companion.serializer(), error);
                        seen |= 1;
                        break;
                    case 1:
                        success = (SuccessResponse)dec.decodeNullableSerializableElement(descriptor, 1, SuccessResponse.Companion.serializer(), success);
                        seen |= 2;
                        break;
                    case 2:
                        items = (List)dec.decodeNullableSerializableElement(descriptor, 2, (DeserializationStrategy)serializers[2].getValue(), items);
                        seen |= 4;
                        break;
                    default:
                        // Any index outside 0..2 ends decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }
            }

            dec.endStructure(descriptor);
            // The seen mask passed here decides in the constructor whether the decoded list is
            // kept.
            return new TvAdditionBillResponse(seen, error, success, items, (SerializationConstructorMarker)null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, TvAdditionBillResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            TvAdditionBillResponse.write$Self$app_release(value, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        private $serializer() {
        }

        static {
            // Three optional elements, with items keyed as "data" at index 2; a missing key leaves
            // its bit clear instead of causing a missing-field error.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.pelremex.liberty.app.model.response.services.TvAdditionBillResponse", INSTANCE, 3);
            generatedDescriptor.addElement("error", true);
            generatedDescriptor.addElement("success", true);
            generatedDescriptor.addElement("data", true);
            descriptor = generatedDescriptor;
            $stable = 8;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface; a value of another type fails at the cast.
            this.serialize(encoder, (TvAdditionBillResponse)value);
        }
    }

    public static final class Companion {
        public final KSerializer<TvAdditionBillResponse> serializer() {
            return TvAdditionBillResponse.$serializer.INSTANCE;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    static {
        $stable = 8;
        // Runs when the class is first initialized, before any static method such as
        // write$Self$app_release can execute, so the array is set by the time serialization reads
        // it. PUBLICATION mode builds the list serializer on the first getValue and keeps the
        // first result if threads race.
        $childSerializers = new Lazy[]{null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(TVAdditionBillItem.$serializer.INSTANCE))};
    }
}
