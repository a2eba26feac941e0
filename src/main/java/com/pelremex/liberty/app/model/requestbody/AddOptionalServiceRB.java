/*
 * Describes the request body for adding an optional service and converts it through
 * kotlinx.serialization. The five fields map to elements 0–4, and serviceId is written under the
 * name "serviceUID". Callers build the body through the public constructors, where adultPackage
 * and, in one overload, useBonuses and stsMode take default values. The nested $serializer encodes
 * through write$Self$app_release. On decode it records which elements arrived in a bit mask, and
 * the mask-taking constructor checks that mask. The first four elements must be present on decode,
 * while a missing adultPackage falls back to false.
 */
package com.pelremex.liberty.app.model.requestbody;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A body for add optional service (request)
 */
@Serializable
public final class AddOptionalServiceRB {

    public static final int $stable = 0;

    public static final Companion Companion = new Companion(null);

    // serialized as "serviceUID"
    private final String serviceId;

    /**
     * Encoded as a nullable string, like serviceId, so either may be null on the wire; no
     * constructor checks them for null.
     */
    private final String type;

    private final boolean useBonuses;

    private final boolean stsMode;

    /**
     * This is the only optional element: it defaults to false both in the marker constructor and
     * when absent on decode.
     */
    private final boolean adultPackage;

    public final String getServiceId() {
        return serviceId;
    }

    /**
     * Omits adultPackage by passing mask 16, which turns the given false into the default. For
     * example, ("id", "t", true, false) yields useBonuses true, stsMode false and adultPackage
     * false.
     */
    public AddOptionalServiceRB(String serviceId, String type, boolean useBonuses, boolean stsMode) {
        this(serviceId, type, useBonuses, stsMode, false, 16, null);
    }

    public AddOptionalServiceRB(String serviceId, String type, boolean useBonuses, boolean stsMode, boolean adultPackage) {
        this.serviceId = serviceId;
        this.type = type;
        this.useBonuses = useBonuses;
        this.stsMode = stsMode;
        this.adultPackage = adultPackage;
    }

    // Bit 16 of the mask means adultPackage was omitted and defaults to false
    public AddOptionalServiceRB(String serviceId, String type, boolean useBonuses, boolean stsMode, boolean adultPackage, int mask, DefaultConstructorMarker marker) {
        this(serviceId, type, useBonuses, stsMode, (mask & 16) != 0 ? false : adultPackage);
    }

    /**
     * Forces both bonus flags to false and keeps the caller's adultPackage. For example, ("id",
     * "t", true) gives useBonuses false, stsMode false and adultPackage true.
     */
    public AddOptionalServiceRB(String serviceId, String type, boolean adultPackage) {
        this(serviceId, type, false, false, adultPackage);
    }

    public static void getServiceId$annotations() {
    }

    private static void getType$annotations() {
    }

    private static void getUseBonuses$annotations() {
    }

    private static void getStsMode$annotations() {
    }

    private static void getAdultPackage$annotations() {
    }

    /**
     * Writes the elements in descriptor order with the serializers that childSerializers lists.
     * The four required elements are always written. adultPackage is written only when the encoder
     * asks for defaults or the value is true, so a false flag is normally left out.
     */
    public static final void write$Self$app_release(AddOptionalServiceRB self, CompositeEncoder output, SerialDescriptor serialDesc) {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        output.encodeNullableSerializableElement(serialDesc, 0, stringSerializer, self.serviceId);
        output.encodeNullableSerializableElement(serialDesc, 1, stringSerializer, self.type);
        output.encodeBooleanElement(serialDesc, 2, self.useBonuses);
        output.encodeBooleanElement(serialDesc, 3, self.stsMode);
        if (output.shouldEncodeElementDefault(serialDesc, 4) ? true : self.adultPackage != false) {
            output.encodeBooleanElement(serialDesc, 4, self.adultPackage);
        }
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {

        public static final int $stable = 8;

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BooleanSerializer.INSTANCE,
                    BooleanSerializer.INSTANCE,
                    BooleanSerializer.INSTANCE};
        }

        @Override
        public final AddOptionalServiceRB deserialize(Decoder input) {
            Object serviceId, type;
            // Bit values 1, 2, 4 and 8 mark the required elements as read, and bit 16 marks
            // adultPackage.
            int seenFields;
            Intrinsics.checkNotNullParameter(input, "decoder");
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            boolean reading = true;
            boolean useBonuses = false;
            boolean stsMode = false;
            boolean adultPackage = false;

            CompositeDecoder decoderc = input.beginStructure(serialDescriptor);
            // When the decoder reads in fixed order, all five elements are taken in turn and the
            // mask is set to 31, so nothing falls back to a default.
            if (decoderc.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                serviceId = decoderc.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
                type = decoderc.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
                useBonuses = decoderc.decodeBooleanElement(serialDescriptor, 2);
                stsMode = decoderc.decodeBooleanElement(serialDescriptor, 3);
                seenFields = 31;
                adultPackage = decoderc.decodeBooleanElement(serialDescriptor, 4);
            } else {
                serviceId = null;
                type = null;
                seenFields = 0;
                // Otherwise elements arrive in any order until the decoder returns -1. A repeated
                // element overwrites the earlier value, and an index outside 0–4 throws
                // UnknownFieldException.
                while (reading) {
                    int index = decoderc.decodeElementIndex(serialDescriptor);
                    switch(index) {
                        case -1:
                            reading = false;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                        case 0:
                            serviceId = decoderc.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, serviceId);
                            seenFields |= 1;
                            break;
                        case 1:
                            type = decoderc.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, type);
                            seenFields |= 2;
                            break;
                        case 2:
                            useBonuses = decoderc.decodeBooleanElement(serialDescriptor, 2);
                            seenFields |= 4;
                            break;
                        case 3:
                            stsMode = decoderc.decodeBooleanElement(serialDescriptor, 3);
                            seenFields |= 8;
                            break;
                        case 4:
                            adultPackage = decoderc.decodeBooleanElement(serialDescriptor, 4);
                            seenFields |= 16;
                    }
                }
            }

            decoderc.endStructure(serialDescriptor);
            // Input with only serviceUID and type gives mask 3, and since 3 & 15 != 15 the
            // constructor raises the missing-field exception.
            return new AddOptionalServiceRB(seenFields, (String) serviceId, (String) type, useBonuses, stsMode, adultPackage, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, AddOptionalServiceRB value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeEncoder out = encoder.beginStructure(serialDescriptor);
            AddOptionalServiceRB.write$Self$app_release(value, out, serialDescriptor);
            out.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            this.serialize(encoder, (AddOptionalServiceRB) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        private $serializer() {
        }

        static {
            $serializer instance = INSTANCE;
            // Encoded names come from these entries, not from the Java fields. Only index 4 is
            // flagged optional, which matches the required mask of 15.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.pelremex.liberty.app.model.requestbody.AddOptionalServiceRB", instance, 5);
            serialDesc.addElement("serviceUID", false);
            serialDesc.addElement("type", false);
            serialDesc.addElement("useBonuses", false);
            serialDesc.addElement("stsMode", false);
            serialDesc.addElement("adultPackage", true);
            descriptor = serialDesc;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }

        /**
         * Called with null when the static Companion field is created; it only delegates to the
         * private constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Decode-path constructor. It throws when bits 1, 2, 4 or 8 are not all set. It then copies
     * the values and substitutes false for adultPackage unless bit 16 shows that it was read.
     */
    public AddOptionalServiceRB(int seenFields, String serviceUID, String type, boolean useBonuses, boolean stsMode, boolean adultPackage, SerializationConstructorMarker serializationConstructorMarker) {
        if (15 != (seenFields & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 15, $serializer.INSTANCE.getDescriptor());
        }
        this.serviceId = serviceUID;
        this.type = type;
        this.useBonuses = useBonuses;
        this.stsMode = stsMode;
        if ((seenFields & 16) == 0) {
            this.adultPackage = false;
        } else {
            this.adultPackage = adultPackage;
        }
    }
}
