/*
 * Models the balance response envelope, which adds one required element, data, to the error and
 * success elements inherited from BaseResponse. The serializer's descriptor puts error and success
 * at indices 0 and 1, both optional, and data at index 2. deserialize collects all three into
 * locals with a presence mask, and the marker constructor passes error, success and the mask to
 * the base constructor before requiring the data bit. write hands the inherited elements to
 * BaseResponse.write$Self and then writes data at index 2, so both sides must agree on that index
 * layout.
 */
package D6;

import D6.AlrarelBalanceData.AlrarelBalanceDataSerializer;

import com.pelremex.liberty.app.model.response.base.BaseResponse;
import com.pelremex.liberty.app.model.response.base.ErrorResponse;
import com.pelremex.liberty.app.model.response.base.SuccessResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class ContractAlrarelBalanceResponse extends BaseResponse {
    /**
     * Companion whose serializer() returns the ResponseSerializer singleton.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Required as a key but decoded through a nullable read, so it may hold null when the input
     * carries an explicit null.
     */
    private final AlrarelBalanceData data;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<ContractAlrarelBalanceResponse> serializer() {
            return ResponseSerializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton. INSTANCE is assigned before the static block, so the descriptor
     * receives a non-null serializer.
     */
    public static final class ResponseSerializer implements GeneratedSerializer<ContractAlrarelBalanceResponse> {
        public static final ResponseSerializer INSTANCE = new ResponseSerializer();
        private static final SerialDescriptor descriptor;

        static {
            // Three elements. The first two occupy the same indices that BaseResponse.write$Self
            // is given through the shared descriptor, so inserting an element ahead of them would
            // shift that layout.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pelremex.liberty.app.service.requests.getContractAlrarelBalance.ContractAlrarelBalanceResponse", INSTANCE, 3);
            // The true flag makes error and success optional, so their bits are not tested by this
            // class's constructor.
            pluginGeneratedSerialDescriptor.addElement("error", true);
            pluginGeneratedSerialDescriptor.addElement("success", true);
            pluginGeneratedSerialDescriptor.addElement("data", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private ResponseSerializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // All three are wrapped nullable, matching the nullable element reads in deserialize
            // and the nullable write.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(ErrorResponse.Companion.serializer()), BuiltinSerializersKt.getNullable(SuccessResponse.Companion.serializer()), BuiltinSerializersKt.getNullable(AlrarelBalanceDataSerializer.INSTANCE)};
        }

        @Override
        public ContractAlrarelBalanceResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            ErrorResponse errorResponse = null;
            SuccessResponse successResponse;
            AlrarelBalanceData alrarelBalanceData;
            int i;
            // A sequential decoder supplies all three elements in order, so the mask is set to 7,
            // bits 1, 2 and 4.
            if (compositeDecoder.decodeSequentially()) {
                errorResponse = (ErrorResponse) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, ErrorResponse.Companion.serializer(), null);
                successResponse = (SuccessResponse) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, SuccessResponse.Companion.serializer(), null);
                alrarelBalanceData = (AlrarelBalanceData) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, AlrarelBalanceDataSerializer.INSTANCE, null);
                i = 7;
            } else {
                boolean decoding = true;
                i = 0;
                successResponse = null;
                alrarelBalanceData = null;
                while (decoding) {
                    // -1 ends the loop. Indices 0 to 2 fill the matching local and set its bit,
                    // and any other index throws UnknownFieldException.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        decoding = false;
                    } else if (index == 0) {
                        // The serializer is fetched from the companion on each read. The current
                        // local is passed as the old value, so a repeated key keeps the last value
                        // read.
                        errorResponse = (ErrorResponse) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, ErrorResponse.Companion.serializer(), errorResponse);
                        i |= 1;
                    } else if (index == 1) {
                        successResponse = (SuccessResponse) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, SuccessResponse.Companion.serializer(), successResponse);
                        i |= 2;
                    } else {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        alrarelBalanceData = (AlrarelBalanceData) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, AlrarelBalanceDataSerializer.INSTANCE, alrarelBalanceData);
                        i |= 4;
                    }
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The mask goes to the constructor together with the values. null fills the
            // SerializationConstructorMarker parameter.
            return new ContractAlrarelBalanceResponse(i, errorResponse, successResponse, alrarelBalanceData, null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, ContractAlrarelBalanceResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            ContractAlrarelBalanceResponse.write(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    public ContractAlrarelBalanceResponse(int i, ErrorResponse errorResponse, SuccessResponse successResponse, AlrarelBalanceData alrarelBalanceData, SerializationConstructorMarker serializationConstructorMarker) {
        // The base constructor runs first and receives the full mask along with error and success.
        // Only after it returns is the bit for data checked.
        super(i, errorResponse, successResponse, serializationConstructorMarker);
        // "data" is a required element
        if (4 != (i & 4)) {
            PluginExceptionsKt.throwMissingFieldException(i, 4, ResponseSerializer.INSTANCE.getDescriptor());
        }
        this.data = alrarelBalanceData;
    }

    public static final void write(ContractAlrarelBalanceResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Writes the inherited elements through the same output and descriptor before data, so
        // their indices must stay below 2.
        BaseResponse.write$Self(self, output, serialDesc);
        // data is emitted even when null, so the required key is always present for a later
        // decode.
        output.encodeNullableSerializableElement(serialDesc, 2, AlrarelBalanceDataSerializer.INSTANCE, self.data);
    }

    /**
     * Returns null when the input held an explicit null for data.
     */
    public final AlrarelBalanceData getData() {
        return this.data;
    }
}
