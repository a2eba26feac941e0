/*
 * Request body with a required fireBaseToken and an appVersion that defaults to "14.3.1", plus its
 * kotlinx.serialization serializer. serializeValue hands the writing to writeSelf, which always
 * writes the token but writes the version only when the encoder wants defaults or the value
 * differs from "14.3.1". Deserialization collects elements into a two-bit presence mask and passes
 * it to the mask constructor. That constructor throws if the token is missing and fills in the
 * default when the version is absent. The default literal appears in both writeSelf and that
 * constructor, and the two must match for an omitted version to read back unchanged.
 */
package app.network.requests;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class SetDeviceTokenReq {
    private final String appVersion;
    /**
     * Companion.serializer() gives callers the shared Serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    // Used by the serializer; bits of i tell which fields were present, a missing appVersion gets its default.
    public SetDeviceTokenReq(int i, String fireBaseToken, String appVersion, SerializationConstructorMarker serializationConstructorMarker) {
        // Example: input containing only appVersion yields i = 2, so i & 1 is 0 and the
        // missing-field exception is thrown for fireBaseToken.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, Serializer.INSTANCE.getDescriptor());
        }
        this.fireBaseToken = fireBaseToken;
        // Example: with i = 1 (token only), bit 1 is clear. appVersion then becomes "14.3.1" and
        // the null appVersion argument is ignored.
        if ((i & 2) == 0) {
            this.appVersion = "14.3.1";
        } else {
            this.appVersion = appVersion;
        }
    }

    /**
     * The caller must have opened the structure already. Indices 0 and 1 follow descriptor order,
     * not the order in which the fields are declared.
     */
    public static final void writeSelf(SetDeviceTokenReq setDeviceTokenReq, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeStringElement(serialDescriptor, 0, setDeviceTokenReq.fireBaseToken);
        // appVersion is written only when defaults are encoded or it differs from the default.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(setDeviceTokenReq.appVersion, "14.3.1")) {
            // Example: when the encoder declines defaults, a version of "14.3.1" is skipped and
            // only the token is written, while "15.0" would be written here.
            compositeEncoder.encodeStringElement(serialDescriptor, 1, setDeviceTokenReq.appVersion);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetDeviceTokenReq)) {
            return false;
        }
        SetDeviceTokenReq setDeviceTokenReq = (SetDeviceTokenReq) obj;
        return Intrinsics.areEqual(this.fireBaseToken, setDeviceTokenReq.fireBaseToken) && Intrinsics.areEqual(this.appVersion, setDeviceTokenReq.appVersion);
    }

    @Override
    public int hashCode() {
        // Computed as 31·hash(token) + hash(version). Both fields are non-null on every
        // constructor path, since decoding either fills them or throws.
        return this.appVersion.hashCode() + (this.fireBaseToken.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "SetDeviceTokenReq(fireBaseToken=" + this.fireBaseToken + ", appVersion=" + this.appVersion + ")";
    }

    /**
     * Both arguments are null-checked and no default is applied, so Java callers wanting "14.3.1"
     * must pass it explicitly.
     */
    public SetDeviceTokenReq(String fireBaseToken, String appVersion) {
        Intrinsics.checkNotNullParameter(fireBaseToken, "fireBaseToken");
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        this.fireBaseToken = fireBaseToken;
        this.appVersion = appVersion;
    }

    /**
     * Although declared last among the fields, this is element 0 in the descriptor; the serializer
     * goes by descriptor index.
     */
    private final String fireBaseToken;

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        private Serializer() {
        }

        static {
            // Two elements in order. The true flag marks appVersion as optional, which matches the
            // default handling in writeSelf and the mask constructor.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pelremex.liberty.app.v2.network.requests.SetDeviceTokenReq", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("fireBaseToken", false);
            pluginGeneratedSerialDescriptor.addElement("appVersion", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SetDeviceTokenReq deserialize(Decoder decoder) {
            String fireBaseToken;
            String appVersion;
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder structure = decoder.beginStructure(serialDescriptor);
            // Sequential formats deliver both elements in order, so the mask is 3 and the default
            // is never substituted.
            if (structure.decodeSequentially()) {
                fireBaseToken = structure.decodeStringElement(serialDescriptor, 0);
                appVersion = structure.decodeStringElement(serialDescriptor, 1);
                i = 3;
            } else {
                fireBaseToken = null;
                appVersion = null;
                int seen = 0;
                boolean decoding = true;
                while (decoding) {
                    // Index 0 sets bit 1 and index 1 sets bit 2; -1 ends the loop and any other
                    // index is rejected. Example: input holding only fireBaseToken leaves seen =
                    // 1, so the constructor supplies the default version.
                    int index = structure.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        decoding = false;
                    } else if (index == 0) {
                        fireBaseToken = structure.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                    } else if (index != 1) {
                        throw new UnknownFieldException(index);
                    } else {
                        appVersion = structure.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                    }
                }
                i = seen;
            }
            // The structure is closed before the object is constructed; the constructor then
            // validates the mask.
            structure.endStructure(serialDescriptor);
            return new SetDeviceTokenReq(i, fireBaseToken, appVersion, null);
        }

        public void serializeValue(Encoder encoder, SetDeviceTokenReq setDeviceTokenReq) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(setDeviceTokenReq, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder structure = encoder.beginStructure(serialDescriptor);
            SetDeviceTokenReq.writeSelf(setDeviceTokenReq, structure, serialDescriptor);
            structure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // A value of the wrong class fails this cast with ClassCastException.
            serializeValue(encoder, (SetDeviceTokenReq) value);
        }

        @Override
        public KSerializer[] childSerializers() {
            // Element serializers in descriptor order: strings for the token and for the version.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // No type parameters exist, so the library default is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }
}
