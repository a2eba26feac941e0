/*
 * Request body holding one required uid string, together with the kotlinx.serialization serializer
 * that converts it to and from any supported format. Encoding runs through
 * Serializer.serializeValue, which opens a structure, lets writeSelf emit element 0 and then
 * closes it. Decoding reads element 0 either in one sequential pass or by index lookup, and
 * records it in a presence mask. That mask and the value go to the mask-checking constructor,
 * which throws when uid was absent. Equality, hashing and toString depend on uid alone.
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
public final class RegistrationSpecialOffersBody {
    /**
     * Callers get Serializer.INSTANCE through Companion.serializer() without naming the nested
     * class.
     */
    public static final Companion Companion = new Companion(null);
    private final String uid;

    // Used by the serializer; bit 0 of i tells whether uid was present.
    public RegistrationSpecialOffersBody(int i, String uid, SerializationConstructorMarker serializationConstructorMarker) {
        // Example: a JSON object with no uid key leaves i at 0, so 1 != (0 & 1) and the
        // missing-field exception is raised against the descriptor's one required element.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, Serializer.INSTANCE.getDescriptor());
        }
        this.uid = uid;
    }

    /**
     * Writes into a composite encoder that must already be open; serializeValue calls
     * beginStructure before this and endStructure after it. uid goes out as element 0, matching
     * its index in the descriptor.
     */
    public static final void writeSelf(RegistrationSpecialOffersBody registrationSpecialOffersBody, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeStringElement(serialDescriptor, 0, registrationSpecialOffersBody.uid);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof RegistrationSpecialOffersBody) && Intrinsics.areEqual(this.uid, ((RegistrationSpecialOffersBody) obj).uid);
    }

    @Override
    public int hashCode() {
        // uid cannot be null here: the public constructor rejects null, and the mask constructor
        // throws unless decodeStringElement has already produced a string.
        return this.uid.hashCode();
    }

    @Override
    public String toString() {
        return "RegistrationSpecialOffersBody(uid=" + this.uid + ")";
    }

    /**
     * Null is rejected before assignment, so every instance built this way has a usable uid for
     * hashCode and equals.
     */
    public RegistrationSpecialOffersBody(String uid) {
        Intrinsics.checkNotNullParameter(uid, "uid");
        this.uid = uid;
    }

    public static final class Serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final Serializer INSTANCE = new Serializer();
        public static final int $stable = 8;

        static {
            // INSTANCE is already set when this block runs, because its initializer comes earlier
            // in the text. The false flag marks uid as not optional, which is why the constructor
            // insists on bit 0.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pelremex.liberty.app.v2.network.requests.RegistrationSpecialOffersBody", INSTANCE, 1);
            pluginGeneratedSerialDescriptor.addElement("uid", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
        }

        @Override
        public final RegistrationSpecialOffersBody deserialize(Decoder decoder) {
            int i;
            String uid;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            // decodeSequentially is true only when the format promises every element in
            // declaration order. That path reads uid directly and sets the mask to 1 without
            // consulting indices.
            CompositeDecoder structure = decoder.beginStructure(serialDescriptor);
            String sequentialUid = null;
            if (structure.decodeSequentially()) {
                sequentialUid = structure.decodeStringElement(serialDescriptor, 0);
                uid = sequentialUid;
                i = 1;
            } else {
                String decodedUid = null;
                boolean decoding = true;
                int seen = 0;
                while (decoding) {
                    // -1 signals that no elements remain and ends the loop. Any index other than 0
                    // is not in the descriptor and raises UnknownFieldException.
                    int index = structure.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        decoding = false;
                    } else if (index != 0) {
                        throw new UnknownFieldException(index);
                    } else {
                        decodedUid = structure.decodeStringElement(serialDescriptor, 0);
                        // A repeated uid key overwrites decodedUid, so the last occurrence wins
                        // while the mask stays at 1.
                        seen |= 1;
                    }
                }
                i = seen;
                uid = decodedUid;
            }
            // The structure is closed before the object is built; the constructor then throws if
            // the mask shows uid was never read.
            structure.endStructure(serialDescriptor);
            return new RegistrationSpecialOffersBody(i, uid, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * encoder and value are null-checked first. All element writes happen inside writeSelf,
         * between beginStructure and endStructure.
         */
        public final void serializeValue(Encoder encoder, RegistrationSpecialOffersBody registrationSpecialOffersBody) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(registrationSpecialOffersBody, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder structure = encoder.beginStructure(serialDescriptor);
            RegistrationSpecialOffersBody.writeSelf(registrationSpecialOffersBody, structure, serialDescriptor);
            structure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped KSerializer entry point; a value of any other class fails the cast with
            // ClassCastException.
            serializeValue(encoder, (RegistrationSpecialOffersBody) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One serializer per descriptor element, in element order: a string serializer for
            // uid.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so this delegates to the library's default.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the shared singleton; no serializer is created per call.
         */
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
