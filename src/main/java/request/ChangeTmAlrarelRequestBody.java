/*
 * Request body of five string fields, serialized with kotlinx.serialization by the nested
 * RequestBodySerializer. The public constructor rejects null for every field except otp. The other
 * constructor is used on decode and instead checks a bitmask of which fields were read. Encoding
 * runs serialize, then encodeValue, then writeSelf, writing elements by index 0 to 4. Decoding
 * reads the same indexes back, in order or in any order. The static descriptor fixes the names,
 * count and order that both directions rely on.
 */
package request;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class ChangeTmAlrarelRequestBody {

    public static final SerializerCompanion Companion = new SerializerCompanion(null);

    private final String contractCode;
    private final String serviceType;
    private final String tmCode;
    private final String phoneLife;
    /**
     * The only field that may be null. It is still written on encode and must be present when
     * decoding.
     */
    private final String otp;

    /**
     * Null for any of the first four arguments throws at once; otp is stored as given, null
     * included.
     */
    public ChangeTmAlrarelRequestBody(String contractCode, String serviceType, String tmCode, String phoneLife, String otp) {
        Intrinsics.checkNotNullParameter(contractCode, "contractCode");
        Intrinsics.checkNotNullParameter(serviceType, "serviceType");
        Intrinsics.checkNotNullParameter(tmCode, "tmCode");
        Intrinsics.checkNotNullParameter(phoneLife, "phoneLife");

        this.contractCode = contractCode;
        this.serviceType = serviceType;
        this.tmCode = tmCode;
        this.phoneLife = phoneLife;
        this.otp = otp;
    }

    /**
     * Each bit of seen1 records one decoded field, from value 1 for contractCode up to value 16
     * for otp, and all five must be set. Example: with tmCode absent, seen1 is 1+2+8+16 = 27, and
     * 27 & 31 = 27, not 31, so a missing-field exception is raised with the descriptor. The marker
     * only separates this signature from the public one and is not read.
     */
    public ChangeTmAlrarelRequestBody(int seen1, String contractCode, String serviceType, String tmCode, String phoneLife, String otp, SerializationConstructorMarker unused) {
        if (31 != (seen1 & 31)) PluginExceptionsKt.throwMissingFieldException(seen1, 31, RequestBodySerializer.INSTANCE.getDescriptor());

        this.contractCode = contractCode;
        this.serviceType = serviceType;
        this.tmCode = tmCode;
        this.phoneLife = phoneLife;
        this.otp = otp;
    }

    /**
     * Writes the fields in descriptor index order. The first four go out as plain strings; otp
     * goes through the nullable String serializer so a null otp can be encoded.
     */
    public static final void writeSelf(ChangeTmAlrarelRequestBody self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.contractCode);
        output.encodeStringElement(serialDesc, 1, self.serviceType);
        output.encodeStringElement(serialDesc, 2, self.tmCode);
        output.encodeStringElement(serialDesc, 3, self.phoneLife);
        output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.otp);
    }

    /**
     * Field-by-field value equality; areEqual compares nulls safely, which matters for otp.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChangeTmAlrarelRequestBody)) return false;

        ChangeTmAlrarelRequestBody that = (ChangeTmAlrarelRequestBody) other;

        if (!Intrinsics.areEqual(this.contractCode, that.contractCode)) return false;
        if (!Intrinsics.areEqual(this.serviceType, that.serviceType)) return false;
        if (!Intrinsics.areEqual(this.tmCode, that.tmCode)) return false;
        if (!Intrinsics.areEqual(this.phoneLife, that.phoneLife)) return false;
        if (!Intrinsics.areEqual(this.otp, that.otp)) return false;

        return true;
    }

    /**
     * Combines the same five fields that equals uses, with multiplier 31, so equal objects hash
     * alike; a null otp contributes 0.
     */
    public int hashCode() {
        int result = this.contractCode.hashCode();
        result = 31 * result + this.serviceType.hashCode();
        result = 31 * result + this.tmCode.hashCode();
        result = 31 * result + this.phoneLife.hashCode();
        result = 31 * result + (this.otp == null ? 0 : this.otp.hashCode());
        return result;
    }

    public String toString() {
        return "ChangeTmAlrarelRequestBody(contractCode=" + this.contractCode + ", serviceType=" + this.serviceType + ", tmCode=" + this.tmCode + ", phoneLife=" + this.phoneLife + ", otp=" + this.otp + ")";
    }

    /**
     * Exposes this class's serializer as a shared singleton.
     */
    public static final class SerializerCompanion {
        private SerializerCompanion() {
        }

        public final KSerializer serializer() {
            return RequestBodySerializer.INSTANCE;
        }

        /**
         * Takes a marker only to reach the private constructor; the argument is ignored.
         */
        public SerializerCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Serializer for this class; INSTANCE is the only instance because the constructor is private.
     */
    public static final class RequestBodySerializer implements GeneratedSerializer {
        public static final RequestBodySerializer INSTANCE = new RequestBodySerializer();

        private static final SerialDescriptor descriptor;

        public static final int $stable = 8;

        private RequestBodySerializer() {
        }

        /**
         * Reads a structure laid out by the descriptor and records in seen which elements arrived.
         * It then hands both to the decoding constructor, which rejects incomplete input.
         */
        public final ChangeTmAlrarelRequestBody deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");

            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);

            String contractCode = null;
            String serviceType = null;
            String tmCode = null;
            String phoneLife = null;
            String otp = null;
            int seen = 0;

            // In sequential mode the decoder supplies every element in index order, so all five
            // are read directly and seen is set to 31 without per-field bits.
            if (composite.decodeSequentially()) {
                contractCode = composite.decodeStringElement(descriptor, 0);
                serviceType = composite.decodeStringElement(descriptor, 1);
                tmCode = composite.decodeStringElement(descriptor, 2);
                phoneLife = composite.decodeStringElement(descriptor, 3);
                otp = (String) composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, null);
                seen = 31;
            } else {
                boolean loop = true;
                // Otherwise the decoder names each next index, in any order, until it returns -1.
                // A repeated index overwrites the earlier value and sets the same bit again.
                while (loop) {
                    int index = composite.decodeElementIndex(descriptor);

                    switch (index) {
                        case -1:
                            loop = false;
                            break;
                        case 0:
                            contractCode = composite.decodeStringElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            serviceType = composite.decodeStringElement(descriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            tmCode = composite.decodeStringElement(descriptor, 2);
                            seen |= 4;
                            break;
                        case 3:
                            phoneLife = composite.decodeStringElement(descriptor, 3);
                            seen |= 8;
                            break;
                        case 4:
                            // The value read so far is passed as the previous one, which the
                            // nullable serializer receives when otp repeats.
                            otp = (String) composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, otp);
                            seen |= 16;
                            break;
                        default:
                            // Any index outside 0 to 4 aborts decoding.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // The structure is closed before the object is built, so a missing-field failure comes
            // only after this section of input is consumed.
            composite.endStructure(descriptor);

            // Null fills the marker slot; the constructor's bitmask check decides whether
            // construction succeeds.
            return new ChangeTmAlrarelRequestBody(seen, contractCode, serviceType, tmCode, phoneLife, otp, null);
        }

        /**
         * Untyped entry point from the serializer interface; a value of any other type fails the
         * cast.
         */
        public void serialize(Encoder encoder, Object value) {
            this.encodeValue(encoder, (ChangeTmAlrarelRequestBody) value);
        }

        /**
         * Begin, write and end must run in this order, because writeSelf expects an open composite
         * encoder for this descriptor.
         */
        public final void encodeValue(Encoder encoder, ChangeTmAlrarelRequestBody value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");

            SerialDescriptor descriptor = getDescriptor();

            CompositeEncoder composite = encoder.beginStructure(descriptor);
            ChangeTmAlrarelRequestBody.writeSelf(value, composite, descriptor);
            composite.endStructure(descriptor);
        }

        /**
         * One serializer for each element, in index order 0 to 4. Only otp's is wrapped to accept
         * null, matching writeSelf and deserialize.
         */
        public final KSerializer[] childSerializers() {
            return new KSerializer[] {
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
            };
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * The class has no type parameters, so the default implementation is used.
         */
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            // Static initialization runs in textual order, so INSTANCE is already assigned when it
            // is passed to the descriptor here. The serial name and the element count of 5
            // identify this structure to formats.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                "com.pelremex.liberty.app.service.requests.alrarel.changeTMAlrarel.ChangeTmAlrarelRequestBody",
                INSTANCE, 5);

            // The order of these calls fixes the indexes 0 to 4 used above. False marks each
            // element, otp included, as not optional, which is why seen must reach 31.
            pluginDescriptor.addElement("contractCode", false);
            pluginDescriptor.addElement("serviceType", false);
            pluginDescriptor.addElement("tmCode", false);
            pluginDescriptor.addElement("phoneLife", false);
            pluginDescriptor.addElement("otp", false);

            descriptor = (SerialDescriptor) pluginDescriptor;
        }
    }
}
