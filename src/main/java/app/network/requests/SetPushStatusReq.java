/*
 * Request body pairing a required messageId with a status that defaults to "msg_look", plus the
 * kotlinx.serialization serializer for it. Writing goes from serializeValue into writeSelf, which
 * emits messageId every time and emits status only if the encoder wants defaults or status is not
 * "msg_look". Reading gathers both strings and a bit mask: bit 1 for messageId, bit 2 for status.
 * It then calls the mask constructor, which throws without messageId and substitutes the default
 * for a missing status. The literal "msg_look" appears in writeSelf and in that constructor, and
 * the two must agree for round-trips to preserve status.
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
public final class SetPushStatusReq {
    private final String messageId;
    private final String status;
    /**
     * Companion.serializer() exposes the single Serializer.INSTANCE.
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

    // Used by the serializer; bits of i tell which fields were present, a missing status gets its default.
    public SetPushStatusReq(int i, String messageId, String status, SerializationConstructorMarker serializationConstructorMarker) {
        // Example: a message with only a status key gives i = 2, so bit 1 is clear and decoding
        // fails with a missing-field exception naming messageId.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, Serializer.INSTANCE.getDescriptor());
        }
        this.messageId = messageId;
        // Example: i = 1 means status was not in the input. The field is then set to "msg_look"
        // and the null status argument is ignored.
        if ((i & 2) == 0) {
            this.status = "msg_look";
        } else {
            this.status = status;
        }
    }

    /**
     * Runs between beginStructure and endStructure, opened and closed by serializeValue. messageId
     * is element 0 and status is element 1.
     */
    public static final void writeSelf(SetPushStatusReq setPushStatusReq, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeStringElement(serialDescriptor, 0, setPushStatusReq.messageId);
        // status is written only when defaults are encoded or it differs from the default.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(setPushStatusReq.status, "msg_look")) {
            // Example: with defaults not encoded, status "msg_look" is left out, while any other
            // status such as "read" is written.
            compositeEncoder.encodeStringElement(serialDescriptor, 1, setPushStatusReq.status);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetPushStatusReq)) {
            return false;
        }
        SetPushStatusReq setPushStatusReq = (SetPushStatusReq) obj;
        return Intrinsics.areEqual(this.messageId, setPushStatusReq.messageId) && Intrinsics.areEqual(this.status, setPushStatusReq.status);
    }

    @Override
    public int hashCode() {
        // Computed as 31·hash(messageId) + hash(status). Neither field is null, because the public
        // constructor checks both and the mask constructor either decodes or defaults them.
        return this.status.hashCode() + (this.messageId.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "SetPushStatusReq(messageId=" + this.messageId + ", status=" + this.status + ")";
    }

    /**
     * Both values are null-checked and no default applies here, so Java callers must pass
     * "msg_look" themselves if they want it.
     */
    public SetPushStatusReq(String messageId, String status) {
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        Intrinsics.checkNotNullParameter(status, "status");
        this.messageId = messageId;
        this.status = status;
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        private Serializer() {
        }

        static {
            // The descriptor has two elements. messageId is required, and the true flag makes
            // status optional, which allows it to be omitted on read and write.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pelremex.liberty.app.v2.network.requests.SetPushStatusReq", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("messageId", false);
            pluginGeneratedSerialDescriptor.addElement("status", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SetPushStatusReq deserialize(Decoder decoder) {
            String messageId;
            String status;
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder structure = decoder.beginStructure(serialDescriptor);
            // The sequential path reads both elements in order and sets the mask to 3, so the
            // default is never used there.
            if (structure.decodeSequentially()) {
                messageId = structure.decodeStringElement(serialDescriptor, 0);
                status = structure.decodeStringElement(serialDescriptor, 1);
                i = 3;
            } else {
                messageId = null;
                status = null;
                int seen = 0;
                boolean decoding = true;
                while (decoding) {
                    // -1 ends the loop. Index 0 or 1 stores the string and sets its bit, and any
                    // other index raises UnknownFieldException. A duplicate key replaces the
                    // earlier value.
                    int index = structure.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        decoding = false;
                    } else if (index == 0) {
                        messageId = structure.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                    } else if (index != 1) {
                        throw new UnknownFieldException(index);
                    } else {
                        status = structure.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                    }
                }
                i = seen;
            }
            // The structure is closed before construction; the mask check happens in the
            // constructor.
            structure.endStructure(serialDescriptor);
            return new SetPushStatusReq(i, messageId, status, null);
        }

        public void serializeValue(Encoder encoder, SetPushStatusReq setPushStatusReq) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(setPushStatusReq, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder structure = encoder.beginStructure(serialDescriptor);
            SetPushStatusReq.writeSelf(setPushStatusReq, structure, serialDescriptor);
            structure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Other types fail this cast with ClassCastException.
            serializeValue(encoder, (SetPushStatusReq) value);
        }

        @Override
        public KSerializer[] childSerializers() {
            // Element serializers in descriptor order: a string for messageId and a string for
            // status.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // No type parameters, so the library default applies.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }
}
