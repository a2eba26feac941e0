/*
 * Holds a single required text element, checkResult, and reports through isNotCreated whether it
 * equals the fixed value "failure". The nested $serializer writes that one string at index 0. It
 * reads the string back either directly or through an index loop, tracking presence in a one-bit
 * mask that the marker constructor checks before it builds the object.
 */
package com.pelremex.liberty.app.model.response.alrarel;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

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

@Serializable
public final class PelmeVexData {

    public static final int $stable = 0;
    /**
     * Compared case-sensitively with checkResult in isNotCreated.
     */
    private static final String FAILURE = "failure";

    public static final Companion Companion = new Companion(null);

    private final String checkResult;

    public PelmeVexData(String checkResult) {
        Intrinsics.checkNotNullParameter(checkResult, "checkResult");
        this.checkResult = checkResult;
    }

    public final String getCheckResult() {
        return this.checkResult;
    }

    /**
     * Returns true only for an exact match: "failure" gives true, while "Failure" or any other
     * text gives false.
     */
    public final boolean isNotCreated() {
        return Intrinsics.areEqual(this.checkResult, FAILURE);
    }

    public static final void write$Self$app_release(PelmeVexData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // The single element is always written, because it is required.
        output.encodeStringElement(serialDesc, 0, self.checkResult);
    }

    // checkResult (bit 0 of seenMask) is required.
    public PelmeVexData(int seenMask, String checkResult, SerializationConstructorMarker serializationConstructorMarker) {
        // Example: input without checkResult leaves mask 0, and 0 & 1 = 0 is not 1, so the
        // exception is thrown before the field is set.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, $serializer.INSTANCE.getDescriptor());
        }
        this.checkResult = checkResult;
    }

    public static void getCheckResult$annotations() {
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the shared serializer singleton for this type.
         */
        public final KSerializer<PelmeVexData> serializer() {
            return $serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer<PelmeVexData> {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            // One required element at index 0; its name is the key used in the encoded form.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pelremex.liberty.app.model.response.alrarel.PelmeVexData", INSTANCE, 1);
            pluginGeneratedSerialDescriptor.addElement("checkResult", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public PelmeVexData deserialize(Decoder decoder) {
            String checkResult;
            int seenMask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // Sequential formats supply the one element directly, so the mask is set to 1 without
            // checking.
            if (beginStructure.decodeSequentially()) {
                checkResult = beginStructure.decodeStringElement(descriptor2, 0);
                seenMask = 1;
            } else {
                boolean reading = true;
                int readMask = 0;
                // This null reaches the constructor only when the element never appears, and in
                // that case the mask check throws.
                checkResult = null;
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex != 0) {
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        checkResult = beginStructure.decodeStringElement(descriptor2, 0);
                        // Plain assignment is enough because bit 0 is the only bit; a repeated
                        // element overwrites the earlier string.
                        readMask = 1;
                    }
                }
                seenMask = readMask;
            }
            beginStructure.endStructure(descriptor2);
            return new PelmeVexData(seenMask, checkResult, null);
        }

        @Override
        public void serialize(Encoder encoder, PelmeVexData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            // Writing happens between the paired beginStructure and endStructure calls.
            PelmeVexData.write$Self$app_release(value, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }
    }
}
