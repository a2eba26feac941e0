/*
 * Models a server reply whose "data" element is a list of LoyaltyEvent, next to the error and
 * success parts kept by BaseResponse, and converts it through the singleton $serializer returned
 * by Companion. All three elements are optional. Decoding fills a bit mask, and the marker
 * constructor leaves events null when "data" is absent instead of throwing. Encoding runs through
 * write$Self$app_release: BaseResponse writes the inherited part, then the list is emitted only
 * when it is non-null or the encoder asks for defaults. The no-argument constructor reaches the
 * list constructor through a default-argument bridge that supplies null.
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

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import com.pelremex.liberty.app.model.entities.loyal.LoyaltyEvent;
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
public final class LoyaltyAvailableEventsEarnResponse extends BaseResponse {
    public static final int $stable = 8;
    public static final Companion Companion = new Companion(null);

    /**
     * Slot 2 builds the ArrayListSerializer around LoyaltyEvent's serializer on first access and
     * keeps it. Slots 0 and 1 stay null because the error and success serializers come from their
     * companions.
     */
    private static final Lazy[] $childSerializers = {
        null,
        null,
        LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(LoyaltyEvent.$serializer.INSTANCE))
    };

    /**
     * Null both when the input lacks "data" and when it carries an explicit null, so the two cases
     * cannot be told apart from this field.
     */
    private final List<LoyaltyEvent> events;

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer serializer() {
            return LoyaltyAvailableEventsEarnResponse.$serializer.INSTANCE;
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
            PluginGeneratedSerialDescriptor $serialDesc = new PluginGeneratedSerialDescriptor("com.pelremex.liberty.app.model.response.loyal.LoyaltyAvailableEventsEarnResponse", $serializer, 3);
            $serialDesc.addElement("error", true);
            $serialDesc.addElement("success", true);
            // true makes "data" optional, which is why the decoding constructor has no
            // missing-field check.
            $serialDesc.addElement("data", true);
            descriptor = $serialDesc;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer[] childSerializers() {
            Lazy[] serializers = LoyaltyAvailableEventsEarnResponse.$childSerializers;
            // The order must follow the descriptor indices; every entry is nullable, including the
            // list.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(ErrorResponse.Companion.serializer()), BuiltinSerializersKt.getNullable(SuccessResponse.Companion.serializer()), BuiltinSerializersKt.getNullable((KSerializer) serializers[2].getValue())};
        }

        @Override
        public LoyaltyAvailableEventsEarnResponse deserialize(Decoder decoder) {
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            Lazy[] serializers = LoyaltyAvailableEventsEarnResponse.$childSerializers;
            ErrorResponse errorResponse = null;
            SuccessResponse successResponse;
            List list;
            // Sequential formats deliver all three elements in order, giving mask 7.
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
                    // Loops until decodeElementIndex returns -1; any index above 2 throws
                    // UnknownFieldException.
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
            // Example: input containing only "error" gives seen = 1, so the constructor stores
            // events as null.
            return new LoyaltyAvailableEventsEarnResponse(seen, errorResponse, successResponse, list, (SerializationConstructorMarker) null);
        }

        public void serialize(Encoder encoder, LoyaltyAvailableEventsEarnResponse loyaltyAvailableEventsEarnResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(loyaltyAvailableEventsEarnResponse, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
            LoyaltyAvailableEventsEarnResponse.write$Self$app_release(loyaltyAvailableEventsEarnResponse, compositeEncoder, serialDesc);
            compositeEncoder.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (LoyaltyAvailableEventsEarnResponse) value);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final void write$Self$app_release(LoyaltyAvailableEventsEarnResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        BaseResponse.write$Self(self, output, serialDesc);
        // the list is written only when it is set or defaults are encoded
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.events != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, (KSerializer) $childSerializers[2].getValue(), self.events);
        }
    }

    /**
     * Default-argument bridge. Bit 1 of i marks list as omitted and replaces it with null: i = 1
     * gives null whatever list is passed, and i = 0 keeps list.
     */
    public LoyaltyAvailableEventsEarnResponse(List<LoyaltyEvent> list, int i, DefaultConstructorMarker $constructor_marker) {
        this((i & 1) != 0 ? null : list);
    }

    public final List<LoyaltyEvent> getEvents() {
        return this.events;
    }

    public LoyaltyAvailableEventsEarnResponse(List<LoyaltyEvent> list) {
        // Mask 3 with the marker lets BaseResponse apply its defaults to error and success.
        super((ErrorResponse) null, (SuccessResponse) null, 3, (DefaultConstructorMarker) null);
        this.events = list;
    }

    public LoyaltyAvailableEventsEarnResponse(int seen1, ErrorResponse error, SuccessResponse success, List list, SerializationConstructorMarker serializationConstructorMarker) {
        super(seen1, error, success, serializationConstructorMarker);
        // Bit 4 clear means "data" never appeared, so events takes its default of null. For
        // example, seen1 = 3 takes this branch, while seen1 = 7 keeps the decoded list.
        if ((seen1 & 4) == 0) {
            this.events = null;
        } else {
            this.events = list;
        }
    }

    public LoyaltyAvailableEventsEarnResponse() {
        // Passes mask 1, so the bridge constructor supplies null for the list.
        this((List) null, 1, (DefaultConstructorMarker) null);
    }

    public static void getEvents$annotations() {
    }
}
