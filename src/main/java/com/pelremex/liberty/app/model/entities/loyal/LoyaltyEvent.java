/*
 * Holds an immutable record of five optional fields and one required category string, and converts
 * it to and from any kotlinx.serialization format. Decoding runs through $serializer.deserialize,
 * which records each element it reads in a bit mask and passes that mask to the mask-taking
 * constructor. In that constructor, absent fields fall back to null or 0, and an absent category
 * stops decoding with an exception. Encoding runs through $serializer.serialize, which opens a
 * structure and leaves the element writing to write$Self$app_release. Element indices 0 to 5 are
 * shared by the descriptor, childSerializers, the mask bits and both the read and write paths, so
 * their order must stay the same everywhere.
 */
package com.pelremex.liberty.app.model.entities.loyal;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Marks the class for kotlinx.serialization; Companion.serializer() returns the $serializer
 * singleton that does the encoding and decoding.
 */
@Serializable
public final class LoyaltyEvent {

    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);
    /**
     * All fields are final and assigned only in constructors, so an instance never changes after
     * creation; every string field, including bonusesAbonentsCategory, may hold null.
     */
    private final String text;
    private final String description;
    private final String link;
    private final String typeEvent;
    private final int bonusAmount;
    private final String bonusesAbonentsCategory;
    /**
     * ALL_ABONENTS, ALRAREL_ABONENTS and NON_ALRAREL_ABONENTS are plain string constants; no code
     * in this class compares the category with them, so any string or null is stored as given.
     */
    public static final String ALL_ABONENTS = "ALL_ABONENTS";

    public final String getBonusesAbonentsCategory() {
        return this.bonusesAbonentsCategory;
    }

    public final String getText() {
        return this.text;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getTypeEvent() {
        return this.typeEvent;
    }

    public final int getBonusAmount() {
        return this.bonusAmount;
    }

    /**
     * Stores the arguments exactly as passed, with no null or range checks, so bonusAmount may be
     * negative.
     */
    public LoyaltyEvent(String text, String description, String link, String typeEvent, int bonusAmount, String bonusesAbonentsCategory) {
        this.text = text;
        this.description = description;
        this.link = link;
        this.typeEvent = typeEvent;
        this.bonusAmount = bonusAmount;
        this.bonusesAbonentsCategory = bonusesAbonentsCategory;
    }

    public static final String ALRAREL_ABONENTS = "ALRAREL_ABONENTS";

    public static final String NON_ALRAREL_ABONENTS = "NON_ALRAREL_ABONENTS";

    // Each bit of defaultsMask selects the default value for the matching parameter.
    public LoyaltyEvent(String text, String description, String link, String typeEvent, int bonusAmount, String bonusesAbonentsCategory, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: defaultsMask 3 (bits 1 and 2) nulls text and description and keeps the passed
        // link, typeEvent and bonusAmount. bonusesAbonentsCategory has no bit and is always taken
        // from the argument.
        this((defaultsMask & 1) != 0 ? null : text, (defaultsMask & 2) != 0 ? null : description, (defaultsMask & 4) != 0 ? null : link, (defaultsMask & 8) != 0 ? null : typeEvent, (defaultsMask & 16) != 0 ? 0 : bonusAmount, bonusesAbonentsCategory);
    }

    // Used by the serializer; each bit of seenMask marks a field that was present in the input.
    public LoyaltyEvent(int seenMask, String text, String description, String link, String typeEvent, int bonusAmount, String bonusesAbonentsCategory, SerializationConstructorMarker serializationConstructorMarker) {
        // bonusesAbonentsCategory is the only required field
        if (32 != (seenMask & 32)) {
            // throwMissingFieldException compares seenMask with the required mask 32 and throws a
            // missing-field error naming the absent element, so no field is assigned when the
            // category is missing.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 32, LoyaltyEvent.$serializer.INSTANCE.getDescriptor());
        }
        // Each optional field takes its argument only when its bit is set. Otherwise the null or 0
        // default is stored whatever the decoder passed, so a leftover local value from
        // deserialize never reaches the object.
        if ((seenMask & 1) == 0) {
            this.text = null;
        } else {
            this.text = text;
        }
        if ((seenMask & 2) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((seenMask & 4) == 0) {
            this.link = null;
        } else {
            this.link = link;
        }
        if ((seenMask & 8) == 0) {
            this.typeEvent = null;
        } else {
            this.typeEvent = typeEvent;
        }
        if ((seenMask & 16) == 0) {
            this.bonusAmount = 0;
        } else {
            this.bonusAmount = bonusAmount;
        }
        // No bit test is needed here because the check above already guarantees bit 32, though the
        // decoded category itself may still be null.
        this.bonusesAbonentsCategory = bonusesAbonentsCategory;
    }

    /**
     * Writes the six elements in index order. An optional element that equals its default (null,
     * or 0 for bonusAmount) is skipped unless shouldEncodeElementDefault asks the format to keep
     * defaults. The category is written every time, even when null, so a round trip always carries
     * the required key. Example: text "Hi", category "X" and everything else default emits only
     * indices 0 and 5 when defaults are off.
     */
    public static final void write$Self$app_release(LoyaltyEvent loyaltyEvent, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || loyaltyEvent.text != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, loyaltyEvent.text);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || loyaltyEvent.description != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, loyaltyEvent.description);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || loyaltyEvent.link != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, loyaltyEvent.link);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || loyaltyEvent.typeEvent != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, loyaltyEvent.typeEvent);
        }
        // Because 0 is the default, an event with a zero bonus and one with no bonus key look the
        // same once encoded.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || loyaltyEvent.bonusAmount != 0) {
            compositeEncoder.encodeIntElement(serialDescriptor, 4, loyaltyEvent.bonusAmount);
        }
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, loyaltyEvent.bonusesAbonentsCategory);
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            // The serial name is the fully qualified class name, and the element count 6 must
            // equal the number of addElement calls below.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pelremex.liberty.app.model.entities.loyal.LoyaltyEvent", INSTANCE, 6);
            // Element names become the keys in the encoded form, and the second argument marks an
            // element optional. Only bonusesAbonentsCategory is registered as required, which
            // matches the bit-32 check in the mask constructor.
            pluginGeneratedSerialDescriptor.addElement("text", true);
            pluginGeneratedSerialDescriptor.addElement("description", true);
            pluginGeneratedSerialDescriptor.addElement("link", true);
            pluginGeneratedSerialDescriptor.addElement("typeEvent", true);
            pluginGeneratedSerialDescriptor.addElement("bonusAmount", true);
            pluginGeneratedSerialDescriptor.addElement("bonusesAbonentsCategory", false);
            descriptor = pluginGeneratedSerialDescriptor;
            $stable = 8;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer textSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer descriptionSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer linkSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer typeEventSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer categorySerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            return new KSerializer[]{textSerializer, descriptionSerializer, linkSerializer, typeEventSerializer, IntSerializer.INSTANCE, categorySerializer};
        }

        @Override
        public final LoyaltyEvent deserialize(Decoder decoder) {
            // Both decoding modes below fill the same locals, and the object is then built through
            // the mask constructor, which applies defaults and the required-field check.
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            String bonusesAbonentsCategory;
            String typeEvent;
            int bonusAmount;
            String link;
            String description;
            String text;
            int seenMask;
            // The format picks sequential mode when it guarantees every element in index order.
            // All six are then read once and the mask becomes 63 (1+2+4+8+16+32), which always
            // passes the required check.
            if (compositeDecoder.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                text = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
                description = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
                link = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
                typeEvent = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
                bonusAmount = compositeDecoder.decodeIntElement(serialDescriptor, 4);
                bonusesAbonentsCategory = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, null);
                seenMask = 63;
            } else {
                text = null;
                description = null;
                link = null;
                typeEvent = null;
                bonusesAbonentsCategory = null;
                seenMask = 0;
                bonusAmount = 0;
                boolean reading = true;
                // Otherwise the format reports element indices one at a time, in any order, until
                // -1 ends the loop. Each case stores its value and sets its bit: input holding
                // only text and bonusesAbonentsCategory yields mask 1|32 = 33. A repeated key is
                // decoded again, and its later value replaces the earlier one.
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            continue;
                        case 0:
                            text = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, text);
                            seenMask |= 1;
                            continue;
                        case 1:
                            description = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, description);
                            seenMask |= 2;
                            continue;
                        case 2:
                            link = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, link);
                            seenMask |= 4;
                            continue;
                        case 3:
                            typeEvent = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, typeEvent);
                            seenMask |= 8;
                            continue;
                        case 4:
                            bonusAmount = compositeDecoder.decodeIntElement(serialDescriptor, 4);
                            seenMask |= 16;
                            continue;
                        case 5:
                            bonusesAbonentsCategory = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, bonusesAbonentsCategory);
                            seenMask |= 32;
                            continue;
                        default:
                            // An index outside 0..5 aborts decoding instead of being skipped.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed after all elements are read and before construction, so a
            // missing category throws only afterwards, inside the constructor.
            compositeDecoder.endStructure(serialDescriptor);
            return new LoyaltyEvent(seenMask, text, description, link, typeEvent, bonusAmount, bonusesAbonentsCategory, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Typed entry point: opens a structure, lets write$Self$app_release emit the elements,
         * then closes it. The untyped overload below casts and routes here.
         */
        public final void serialize(Encoder encoder, LoyaltyEvent value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            LoyaltyEvent.write$Self$app_release(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the library default applies.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // A value that is not a LoyaltyEvent fails here with a ClassCastException.
            serialize(encoder, (LoyaltyEvent) value);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Lookup point for this class's serializer; it returns the same singleton on every call.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
