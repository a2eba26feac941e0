/*
 * Carries a rating for an FAQ article plus optional negative feedback text, and converts it
 * through kotlinx.serialization. Callers build it with the public constructor and may replace
 * negativeFeedback later, while faqItemID and valueRating stay fixed. The nested $serializer
 * writes all three elements through write$Self$app_release. On decode it records which elements
 * arrived in a bit mask, and the mask-taking constructor requires that mask to be complete. All
 * three elements are required on decode, including negativeFeedback, whose value may be null but
 * must still be present.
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

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Request body for feedback on a read article.
 */
@Serializable
public final class ArticleRatingBody {

    public static final int $stable = 8;

    public static final Companion Companion = new Companion(null);

    private final String faqItemID;
    private final String valueRating;

    /**
     * This is the only mutable field, hence non-final; setNegativeFeedback replaces it after
     * construction.
     */
    private String negativeFeedback;

    /**
     * Decode-path constructor in which 7 covers bits 1, 2 and 4. For example, mask 5 (no
     * valueRating) throws the missing-field exception. The constructor does no null checks of its
     * own.
     */
    public ArticleRatingBody(int seenFields, String faqItemID, String valueRating, String negativeFeedback, SerializationConstructorMarker marker) {
        if (7 != (seenFields & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 7, $serializer.INSTANCE.getDescriptor());
        }
        this.faqItemID = faqItemID;
        this.valueRating = valueRating;
        this.negativeFeedback = negativeFeedback;
    }

    /**
     * Always writes all three elements in index order. The first two go out as plain strings and
     * are expected to be non-null. negativeFeedback goes through the nullable string serializer,
     * so null is accepted there.
     */
    public static final void write$Self$app_release(ArticleRatingBody self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.faqItemID);
        output.encodeStringElement(serialDesc, 1, self.valueRating);
        output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.negativeFeedback);
    }

    public final String getFaqItemID() {
        return this.faqItemID;
    }

    public final String getNegativeFeedback() {
        return this.negativeFeedback;
    }

    public final String getValueRating() {
        return this.valueRating;
    }

    public static void getFaqItemID$annotations() {
    }

    public static void getNegativeFeedback$annotations() {
    }

    public static void getValueRating$annotations() {
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {

        public static final int $stable = 8;

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Index order is two plain strings, then a nullable string; this order must match the
            // descriptor and write$Self$app_release.
            return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final ArticleRatingBody deserialize(Decoder input) {
            String faqItemID, valueRating, negativeFeedback;
            int seenFields;
            Intrinsics.checkNotNullParameter(input, "decoder");
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            boolean reading = true;

            CompositeDecoder decoderc = input.beginStructure(serialDescriptor);
            // Fixed-order decoding reads each element once and marks all three bits, giving mask
            // 7.
            if (decoderc.decodeSequentially()) {
                faqItemID = decoderc.decodeStringElement(serialDescriptor, 0);
                valueRating = decoderc.decodeStringElement(serialDescriptor, 1);
                negativeFeedback = decoderc.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, null);
                seenFields = 7;
            } else {
                faqItemID = null;
                valueRating = null;
                negativeFeedback = null;
                seenFields = 0;
                // Otherwise the loop runs until -1. Repeated elements overwrite earlier ones,
                // negativeFeedback passes its current value as the previous one, and any index
                // above 2 throws UnknownFieldException.
                while (reading) {
                    int index = decoderc.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            faqItemID = decoderc.decodeStringElement(serialDescriptor, 0);
                            seenFields |= 1;
                            break;
                        case 1:
                            valueRating = decoderc.decodeStringElement(serialDescriptor, 1);
                            seenFields |= 2;
                            break;
                        case 2:
                            negativeFeedback = decoderc.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, negativeFeedback);
                            seenFields |= 4;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            decoderc.endStructure(serialDescriptor);
            // Elements that were never read stay null here, but the constructor throws before such
            // an object is built because every element is required.
            return new ArticleRatingBody(seenFields, faqItemID, valueRating, negativeFeedback, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ArticleRatingBody value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeEncoder out = encoder.beginStructure(serialDescriptor);
            ArticleRatingBody.write$Self$app_release(value, out, serialDescriptor);
            out.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            this.serialize(encoder, (ArticleRatingBody) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        private $serializer() {
        }

        static {
            $serializer instance = $serializer.INSTANCE;
            // Every element, even the nullable negativeFeedback, is declared non-optional, which
            // is why the required mask is 7 rather than 3.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.pelremex.liberty.app.model.requestbody.ArticleRatingBody", instance, 3);
            serialDesc.addElement("faqItemID", false);
            serialDesc.addElement("valueRating", false);
            serialDesc.addElement("negativeFeedback", false);
            descriptor = serialDesc;
        }
    }

    /**
     * Lets callers set or clear the feedback text after construction; the value is not checked, so
     * null is accepted.
     */
    public final void setNegativeFeedback(String negativeFeedback) {
        this.negativeFeedback = negativeFeedback;
    }

    /**
     * Rejects a null faqItemID or valueRating through Intrinsics, which throws before any field is
     * set; negativeFeedback may be null.
     */
    public ArticleRatingBody(String faqItemID, String valueRating, String negativeFeedback) {
        Intrinsics.checkNotNullParameter(faqItemID, "faqItemID");
        Intrinsics.checkNotNullParameter(valueRating, "valueRating");

        this.faqItemID = faqItemID;
        this.valueRating = valueRating;
        this.negativeFeedback = negativeFeedback;
    }

    public static final class Companion {
        private Companion() {

        }

        /**
         * Returns the shared $serializer instance used for both encoding and decoding.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
