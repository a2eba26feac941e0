/*
 * Holds the service type for a quality assessment request body and converts it through
 * kotlinx.serialization. fromBool, on the class or on its Companion, maps a flag to "DTV" or
 * "INET", while the public constructor accepts any non-null string. The nested $serializer writes
 * the single string element. On decode it requires that element through a one-bit mask, which the
 * mask-taking constructor checks.
 */
package com.pelremex.liberty.app.model.requestbody;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Возможные значения параметра «serviceType»: DTV, INET.
 */
@Serializable
public final class QualityAssessmentRequestBody {

    public static final int $stable = 0;

    public static final Companion Companion = new Companion(null);
    private final String serviceType;

    public final String getServiceType() {
        return this.serviceType;
    }

    public static void getServiceType$annotations() {
    }

    /**
     * Writes serviceType as element 0 with no default skipping, so it is always present in the
     * output.
     */
    public static final void write$Self$app_release(QualityAssessmentRequestBody self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.serviceType);
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {

        public static final int $stable = 8;

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer[] childSerializers() {
            // One plain string serializer for element 0, so a null serviceType is not expected on
            // either side.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final QualityAssessmentRequestBody deserialize(Decoder input) {
            Intrinsics.checkNotNullParameter(input, "decoder");
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            String serviceType = null;
            boolean reading = true;
            int seenFields = 0;

            CompositeDecoder decoderc = input.beginStructure(serialDescriptor);
            // Fixed-order decoding reads element 0 directly and sets the mask to 1.
            if (decoderc.decodeSequentially()) {
                serviceType = decoderc.decodeStringElement(serialDescriptor, 0);
                seenFields = 1;
            } else {
                // Otherwise the loop runs until -1. Any index other than 0 throws
                // UnknownFieldException, and a repeated serviceType keeps the last value read.
                while (reading) {
                    int index = decoderc.decodeElementIndex(serialDescriptor);
                    switch(index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            serviceType = decoderc.decodeStringElement(serialDescriptor, 0);
                            seenFields |= 1;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            decoderc.endStructure(serialDescriptor);
            // If serviceType never arrived, seenFields stays 0 and the constructor throws the
            // missing-field exception instead of building an object with a null value.
            return new QualityAssessmentRequestBody(seenFields, serviceType, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, QualityAssessmentRequestBody value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeEncoder out = encoder.beginStructure(serialDescriptor);
            QualityAssessmentRequestBody.write$Self$app_release(value, out, serialDescriptor);
            out.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            this.serialize(encoder, (QualityAssessmentRequestBody) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        private $serializer() {
        }

        static {
            $serializer instance = INSTANCE;
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.pelremex.liberty.app.model.requestbody.QualityAssessmentRequestBody", instance, 1);
            // There is a single non-optional element, so the required mask is 1.
            serialDesc.addElement("serviceType", false);
            descriptor = serialDesc;
        }
    }

    /** The companion's fromBool as the Kotlin callers name it. */
    public static QualityAssessmentRequestBody fromBool(boolean isDtv) {
        // Delegates to the Companion, so both entry points return a new instance with the same
        // mapping.
        return Companion.fromBool(isDtv);
    }

    public static final class Companion {
        private Companion() {

        }

        public final QualityAssessmentRequestBody fromBool(boolean isDtv) {
            // For example, fromBool(true) gives serviceType "DTV" and fromBool(false) gives
            // "INET".
            return new QualityAssessmentRequestBody(isDtv ? "DTV" : "INET");
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Decode-path constructor: bit 1 must be set, so mask 0 throws. The value is then stored
     * without a null check.
     */
    public QualityAssessmentRequestBody(int seenFields, String serviceType, SerializationConstructorMarker serializationConstructorMarker) {
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, $serializer.INSTANCE.getDescriptor());
        }
        this.serviceType = serviceType;
    }

    /**
     * Throws through Intrinsics before assignment when serviceType is null; any other string is
     * accepted, not only DTV or INET.
     */
    public QualityAssessmentRequestBody(String serviceType) {
        super();
        Intrinsics.checkNotNullParameter(serviceType, "serviceType");
        this.serviceType = serviceType;
    }
}
