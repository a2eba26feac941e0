/*
 * Holds the descriptive and pricing fields of one service offer and converts them with
 * kotlinx.serialization. The fields cover name, prices, ratings, channel count, bandwidth, channel
 * list, payment type, and tariffication type and period. The nested $serializer singleton,
 * returned by Companion.serializer(), owns a 19-element descriptor. Its serialize method hands the
 * open encoder to write$Self. Its deserialize method reads elements into locals, records each one
 * in a bit mask, and passes mask and values to the mask-checking constructor. Element index n
 * means the same field in the descriptor, childSerializers, write$Self, deserialize and
 * $childSerializers, so a field change must touch all of them in step.
 */
package com.pelremex.liberty.app.model.entities.services;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.json.JsonNames;

import com.pelremex.liberty.app.model.entities.services.interfaces.Tarrification;

import kotlin.Deprecated;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Serializable
public class BasicServiceInfo implements Tarrification {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * One slot per descriptor element. Only slot 15 (the channels list) and slot 16 (the payment
     * type) hold lazily built serializers; the other slots stay null because those elements use
     * built-in serializers directly. PUBLICATION mode may run a factory more than once under
     * contention, but it always hands out a single stored result.
     */
    private static final Lazy[] $childSerializers = {null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createChannelsSerializer()), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createPaymentTypeSerializer()), null, null};
    /**
     * Every field is nullable and final, and the class declares no setters, so values are fixed
     * once a constructor has run.
     */
    private final List<TVChannel> channels;
    private final String description;
    private final String details;
    private final String discountedPrice;
    private final String imageURL;
    private final Integer internetBandwidth;
    private final Double internetFeatureRating;
    private final Boolean isRequiredPayExtra;
    private final Integer marketingSpeed;
    private final String messageRequiredPayExtra;
    private final String name;
    private final Integer numberOfTVChannels;
    private final PaymentType paymentType;
    private final Float price;
    private final String tarifficationPeriod;
    private final String tarifficationType;
    private final Double tvFeatureRating;
    private final String type;
    private final String uid;

    /**
     * List serializer for element 15, built from TVChannel's companion serializer.
     */
    private static final KSerializer createChannelsSerializer() {
        return new ArrayListSerializer(TVChannel.Companion.serializer());
    }

    private static final KSerializer createPaymentTypeSerializer() {
        return PaymentType.Companion.serializer();
    }

    @Deprecated(message = "Generated serializer, use serializer() instead")
    public static final class $serializer implements GeneratedSerializer<BasicServiceInfo> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * Private, so INSTANCE, created once in the static block below, is the only instance.
         */
        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // 19 is the element count and must equal the number of addElement calls that follow;
            // the serial name is the fully qualified class name.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pelremex.liberty.app.model.entities.services.BasicServiceInfo", serializer, 19);
            // Every element is added with optional = false, so each key must appear in the input
            // even though its value may be null. Indices follow call order, starting at 0 for uid
            // and ending at 18.
            pluginGeneratedSerialDescriptor.addElement("uid", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("imageURL", false);
            pluginGeneratedSerialDescriptor.addElement("type", false);
            pluginGeneratedSerialDescriptor.addElement("price", false);
            pluginGeneratedSerialDescriptor.addElement("discountedPrice", false);
            pluginGeneratedSerialDescriptor.addElement("description", false);
            pluginGeneratedSerialDescriptor.addElement("details", false);
            pluginGeneratedSerialDescriptor.addElement("tvFeatureRating", false);
            pluginGeneratedSerialDescriptor.addElement("internetFeatureRating", false);
            pluginGeneratedSerialDescriptor.addElement("numberOfTVChannels", false);
            pluginGeneratedSerialDescriptor.addElement("internetBandwidth", false);
            pluginGeneratedSerialDescriptor.addElement("marketingSpeed", false);
            pluginGeneratedSerialDescriptor.addElement("messageRequiredPayExtra", false);
            pluginGeneratedSerialDescriptor.addElement("isRequiredPayExtra", false);
            // Alternative JSON keys accepted for "isRequiredPayExtra".
            String[] names = {"requiredPayExtra", "isRequiredPayExtra"};
            // pushAnnotation attaches to the element added most recently. This call therefore has
            // to stay between addElement("isRequiredPayExtra") and the next addElement; placed
            // elsewhere, it would give the aliases to a different key. Encoding still writes the
            // element name isRequiredPayExtra.
            pluginGeneratedSerialDescriptor.pushAnnotation(new JsonNames() {

                @Override
                public Class annotationType() {
                    return JsonNames.class;
                }

                @Override
                public String[] names() {
                    return names;
                }

                @Override
                public int hashCode() {
                    // Hash built from the contents of the names array, so instances with equal
                    // names hash alike, as the equality below requires.
                    return Arrays.hashCode(names()) ^ 0x17afccb8;
                }

                @Override
                public boolean equals(Object other) {
                    if (!(other instanceof JsonNames)) {
                        return false;
                    }
                    // Equality compares only the names arrays element by element, so any JsonNames
                    // carrying the same names in the same order counts as equal to this one.
                    return Arrays.equals(names(), ((JsonNames) other).names());
                }

                @Override
                public String toString() {
                    // Mirrors the annotation's source form, e.g.
                    // @kotlinx.serialization.json.JsonNames(names=[requiredPayExtra,
                    // isRequiredPayExtra]).
                    return "@kotlinx.serialization.json.JsonNames(names=" + Arrays.toString(names()) + ")";
                }
            });
            // The channels field travels under the key "tvChannels", not under its field name.
            pluginGeneratedSerialDescriptor.addElement("tvChannels", false);
            pluginGeneratedSerialDescriptor.addElement("paymentType", false);
            pluginGeneratedSerialDescriptor.addElement("tarifficationType", false);
            // The tarifficationPeriod field travels under the key "tarificationPeriod", spelled
            // with a single f, while element 17 keeps the double-f key "tarifficationType".
            pluginGeneratedSerialDescriptor.addElement("tarificationPeriod", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            Lazy[] lazyArr = BasicServiceInfo.$childSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Entries follow element order 0 to 18, and each is wrapped as nullable, which lets an
            // explicit null through for every field. Slots 15 and 16 force the lazy serializers in
            // $childSerializers to be built.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) lazyArr[15].getValue()), BuiltinSerializersKt.getNullable((KSerializer) lazyArr[16].getValue()), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public BasicServiceInfo deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            // beginStructure opens the object. endStructure below is called only after the element
            // reading has finished, whichever mode was used.
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            Lazy[] lazyArr = BasicServiceInfo.$childSerializers;
            // Locals start at null. A field that is never read therefore stays null, but its mask
            // bit also stays clear, and the constructor then rejects the object.
            String uid = null;
            String name = null;
            String imageURL = null;
            String type = null;
            Float price = null;
            String discountedPrice = null;
            String description = null;
            String details = null;
            Double tvFeatureRating = null;
            Double internetFeatureRating = null;
            Integer numberOfTVChannels = null;
            Integer internetBandwidth = null;
            Integer marketingSpeed = null;
            String messageRequiredPayExtra = null;
            Boolean isRequiredPayExtra = null;
            List channels = null;
            PaymentType paymentType = null;
            String tarifficationType = null;
            String tarifficationPeriod = null;
            // Each set bit marks a field that was read.
            int i = 0;
            // Sequential mode means the format supplies all elements in index order, so each is
            // read exactly once with no previous value and no index lookups.
            if (beginStructure.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                uid = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
                name = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
                imageURL = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
                type = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
                price = (Float) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, FloatSerializer.INSTANCE, null);
                discountedPrice = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, null);
                description = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, null);
                details = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, null);
                DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
                tvFeatureRating = (Double) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, doubleSerializer, null);
                internetFeatureRating = (Double) beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, doubleSerializer, null);
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                numberOfTVChannels = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, intSerializer, null);
                internetBandwidth = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 11, intSerializer, null);
                marketingSpeed = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 12, intSerializer, null);
                messageRequiredPayExtra = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 13, stringSerializer, null);
                isRequiredPayExtra = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 14, BooleanSerializer.INSTANCE, null);
                // The list and payment type use the lazy serializers from $childSerializers, so
                // the first read of either one triggers its factory.
                channels = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 15, (DeserializationStrategy) lazyArr[15].getValue(), null);
                paymentType = (PaymentType) beginStructure.decodeNullableSerializableElement(serialDescriptor, 16, (DeserializationStrategy) lazyArr[16].getValue(), null);
                tarifficationType = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 17, stringSerializer, null);
                tarifficationPeriod = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 18, stringSerializer, null);
                // 524287 is 2^19 - 1, with all 19 presence bits set, because every element was
                // read.
                i = 524287;
            } else {
                boolean reading = true;
                while (reading) {
                    // Formats that may reorder keys report the next element's descriptor index
                    // here; the loop keeps going until it gets -1.
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    switch (decodeElementIndex) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            // Each case passes its current local as the previous value, so a
                            // repeated key is decoded against the earlier result. It then sets bit
                            // 1 << index: index 0 sets 1, index 4 sets 16, index 18 sets 262144.
                            uid = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, uid);
                            i |= 1;
                            break;
                        case 1:
                            name = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, name);
                            i |= 2;
                            break;
                        case 2:
                            imageURL = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, imageURL);
                            i |= 4;
                            break;
                        case 3:
                            type = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, type);
                            i |= 8;
                            break;
                        case 4:
                            price = (Float) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, FloatSerializer.INSTANCE, price);
                            i |= 16;
                            break;
                        case 5:
                            discountedPrice = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, discountedPrice);
                            i |= 32;
                            break;
                        case 6:
                            description = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, description);
                            i |= 64;
                            break;
                        case 7:
                            details = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, details);
                            i |= 128;
                            break;
                        case 8:
                            tvFeatureRating = (Double) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, DoubleSerializer.INSTANCE, tvFeatureRating);
                            i |= 256;
                            break;
                        case 9:
                            internetFeatureRating = (Double) beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, DoubleSerializer.INSTANCE, internetFeatureRating);
                            i |= 512;
                            break;
                        case 10:
                            numberOfTVChannels = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, IntSerializer.INSTANCE, numberOfTVChannels);
                            i |= 1024;
                            break;
                        case 11:
                            internetBandwidth = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 11, IntSerializer.INSTANCE, internetBandwidth);
                            i |= 2048;
                            break;
                        case 12:
                            marketingSpeed = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 12, IntSerializer.INSTANCE, marketingSpeed);
                            i |= 4096;
                            break;
                        case 13:
                            messageRequiredPayExtra = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, messageRequiredPayExtra);
                            i |= 8192;
                            break;
                        case 14:
                            isRequiredPayExtra = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 14, BooleanSerializer.INSTANCE, isRequiredPayExtra);
                            i |= 16384;
                            break;
                        case 15:
                            // Same lazy serializer as in the sequential branch; here too the first
                            // element 15 seen forces its construction.
                            channels = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 15, (DeserializationStrategy) lazyArr[15].getValue(), channels);
                            i |= 32768;
                            break;
                        case 16:
                            paymentType = (PaymentType) beginStructure.decodeNullableSerializableElement(serialDescriptor, 16, (DeserializationStrategy) lazyArr[16].getValue(), paymentType);
                            i |= 65536;
                            break;
                        case 17:
                            tarifficationType = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, tarifficationType);
                            i |= 131072;
                            break;
                        case 18:
                            tarifficationPeriod = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 18, StringSerializer.INSTANCE, tarifficationPeriod);
                            i |= 262144;
                            break;
                        // An index outside 0 to 18 stops decoding with UnknownFieldException and
                        // the object is never built.
                        default:
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            // The structure is closed before construction, so a missing-field error is raised only
            // after the whole object has been consumed.
            beginStructure.endStructure(serialDescriptor);
            // All values plus the mask go to the checking constructor. For example, input lacking
            // only "details" (index 7) produces mask 524287 - 128 = 524159, and construction fails
            // there.
            return new BasicServiceInfo(i, uid, name, imageURL, type, price, discountedPrice, description, details, tvFeatureRating, internetFeatureRating, numberOfTVChannels, internetBandwidth, marketingSpeed, messageRequiredPayExtra, isRequiredPayExtra, channels, paymentType, tarifficationType, tarifficationPeriod, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, BasicServiceInfo value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            BasicServiceInfo.write$Self(value, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the same singleton on every call; this is the serializer to pass to a format's
         * encode or decode functions.
         */
        public final KSerializer<BasicServiceInfo> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer; all 19 fields are required.
    public BasicServiceInfo(int i, String uid, String name, String imageURL, String type, Float price, String discountedPrice, String description, String details, Double tvFeatureRating, Double internetFeatureRating, Integer numberOfTVChannels, Integer internetBandwidth, Integer marketingSpeed, String messageRequiredPayExtra, Boolean isRequiredPayExtra, List channels, PaymentType paymentType, String tarifficationType, String tarifficationPeriod, SerializationConstructorMarker serializationConstructorMarker) {
        // Masking with 524287 keeps only the 19 known bits, and any clear bit means a key was
        // absent. throwMissingFieldException then works out which element names are missing from
        // the descriptor.
        if (524287 != (i & 524287)) {
            PluginExceptionsKt.throwMissingFieldException(i, 524287, $serializer.INSTANCE.getDescriptor());
        }
        // The assignments run only after the check has passed; on failure the exception propagates
        // and no instance reaches the caller.
        this.uid = uid;
        this.name = name;
        this.imageURL = imageURL;
        this.type = type;
        this.price = price;
        this.discountedPrice = discountedPrice;
        this.description = description;
        this.details = details;
        this.tvFeatureRating = tvFeatureRating;
        this.internetFeatureRating = internetFeatureRating;
        this.numberOfTVChannels = numberOfTVChannels;
        this.internetBandwidth = internetBandwidth;
        this.marketingSpeed = marketingSpeed;
        this.messageRequiredPayExtra = messageRequiredPayExtra;
        this.isRequiredPayExtra = isRequiredPayExtra;
        this.channels = channels;
        this.paymentType = paymentType;
        this.tarifficationType = tarifficationType;
        this.tarifficationPeriod = tarifficationPeriod;
    }

    /**
     * Direct constructor for callers. Unlike the mask-checking constructor it checks nothing, so
     * any argument, the channel list included, may be null.
     */
    public BasicServiceInfo(String uid, String name, String imageURL, String type, Float price, String discountedPrice, String description, String details, Double tvFeatureRating, Double internetFeatureRating, Integer numberOfTVChannels, Integer internetBandwidth, Integer marketingSpeed, String messageRequiredPayExtra, Boolean isRequiredPayExtra, List<TVChannel> channels, PaymentType paymentType, String tarifficationType, String tarifficationPeriod) {
        this.uid = uid;
        this.name = name;
        this.imageURL = imageURL;
        this.type = type;
        this.price = price;
        this.discountedPrice = discountedPrice;
        this.description = description;
        this.details = details;
        this.tvFeatureRating = tvFeatureRating;
        this.internetFeatureRating = internetFeatureRating;
        this.numberOfTVChannels = numberOfTVChannels;
        this.internetBandwidth = internetBandwidth;
        this.marketingSpeed = marketingSpeed;
        this.messageRequiredPayExtra = messageRequiredPayExtra;
        this.isRequiredPayExtra = isRequiredPayExtra;
        this.channels = channels;
        this.paymentType = paymentType;
        this.tarifficationType = tarifficationType;
        this.tarifficationPeriod = tarifficationPeriod;
    }

    /**
     * Writes all 19 elements in index order with no condition, nulls included. The output
     * therefore always carries every key that the decoder requires, matching the descriptor's rule
     * that no element is optional.
     */
    public static final void write$Self(BasicServiceInfo self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy[] lazyArr = $childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // uid through details (0 to 7) reuse a single StringSerializer instance, except price at
        // index 4, which is a Float.
        output.encodeNullableSerializableElement(serialDesc, 0, stringSerializer, self.uid);
        output.encodeNullableSerializableElement(serialDesc, 1, stringSerializer, self.name);
        output.encodeNullableSerializableElement(serialDesc, 2, stringSerializer, self.imageURL);
        output.encodeNullableSerializableElement(serialDesc, 3, stringSerializer, self.type);
        output.encodeNullableSerializableElement(serialDesc, 4, FloatSerializer.INSTANCE, self.price);
        output.encodeNullableSerializableElement(serialDesc, 5, stringSerializer, self.discountedPrice);
        output.encodeNullableSerializableElement(serialDesc, 6, stringSerializer, self.description);
        output.encodeNullableSerializableElement(serialDesc, 7, stringSerializer, self.details);
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        output.encodeNullableSerializableElement(serialDesc, 8, doubleSerializer, self.tvFeatureRating);
        output.encodeNullableSerializableElement(serialDesc, 9, doubleSerializer, self.internetFeatureRating);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        output.encodeNullableSerializableElement(serialDesc, 10, intSerializer, self.numberOfTVChannels);
        output.encodeNullableSerializableElement(serialDesc, 11, intSerializer, self.internetBandwidth);
        output.encodeNullableSerializableElement(serialDesc, 12, intSerializer, self.marketingSpeed);
        output.encodeNullableSerializableElement(serialDesc, 13, stringSerializer, self.messageRequiredPayExtra);
        output.encodeNullableSerializableElement(serialDesc, 14, BooleanSerializer.INSTANCE, self.isRequiredPayExtra);
        // Slots 15 and 16 come from the same lazy array that deserialize uses, so both directions
        // agree on the list and payment-type formats.
        output.encodeNullableSerializableElement(serialDesc, 15, (SerializationStrategy) lazyArr[15].getValue(), self.channels);
        output.encodeNullableSerializableElement(serialDesc, 16, (SerializationStrategy) lazyArr[16].getValue(), self.paymentType);
        // These two go through the overridable interface getters instead of the fields. A subclass
        // that overrides getTarifficationType or getTarifficationPeriod therefore changes what is
        // written, while decoding still stores into the fields.
        output.encodeNullableSerializableElement(serialDesc, 17, stringSerializer, self.getTarifficationType());
        output.encodeNullableSerializableElement(serialDesc, 18, stringSerializer, self.getTarifficationPeriod());
    }

    /**
     * Returns the stored list reference, which is null when it was constructed or decoded that
     * way.
     */
    public final List<TVChannel> getChannels() {
        return this.channels;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getDetails() {
        return this.details;
    }

    public final String getDiscountedPrice() {
        return this.discountedPrice;
    }

    public final String getImageURL() {
        return this.imageURL;
    }

    public final Integer getInternetBandwidth() {
        return this.internetBandwidth;
    }

    public final Double getInternetFeatureRating() {
        return this.internetFeatureRating;
    }

    public final Integer getMarketingSpeed() {
        return this.marketingSpeed;
    }

    public final String getMessageRequiredPayExtra() {
        return this.messageRequiredPayExtra;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getNumberOfTVChannels() {
        return this.numberOfTVChannels;
    }

    public final PaymentType getPaymentType() {
        return this.paymentType;
    }

    /**
     * The price is a Float while discountedPrice is kept as a String, so comparing the two
     * requires parsing the latter.
     */
    public final Float getPrice() {
        return this.price;
    }

    @Override
    public String getTarifficationPeriod() {
        return this.tarifficationPeriod;
    }

    @Override
    public String getTarifficationType() {
        return this.tarifficationType;
    }

    public final Double getTvFeatureRating() {
        return this.tvFeatureRating;
    }

    public final String getType() {
        return this.type;
    }

    public final String getUid() {
        return this.uid;
    }

    /**
     * Returns the boxed value, so callers must handle null besides true and false. On decode the
     * value may come from either the "requiredPayExtra" or the "isRequiredPayExtra" key.
     */
    public final Boolean isRequiredPayExtra() {
        return this.isRequiredPayExtra;
    }

    public static void getChannels$annotations() {
    }

    public static void getDescription$annotations() {
    }

    public static void getDetails$annotations() {
    }

    public static void getDiscountedPrice$annotations() {
    }

    public static void getImageURL$annotations() {
    }

    public static void getInternetBandwidth$annotations() {
    }

    public static void getInternetFeatureRating$annotations() {
    }

    public static void getMarketingSpeed$annotations() {
    }

    public static void getMessageRequiredPayExtra$annotations() {
    }

    public static void getName$annotations() {
    }

    public static void getNumberOfTVChannels$annotations() {
    }

    public static void getPaymentType$annotations() {
    }

    public static void getPrice$annotations() {
    }

    public static void getTarifficationPeriod$annotations() {
    }

    public static void getTarifficationType$annotations() {
    }

    public static void getTvFeatureRating$annotations() {
    }

    public static void getType$annotations() {
    }

    public static void getUid$annotations() {
    }

    public static void isRequiredPayExtra$annotations() {
    }
}
