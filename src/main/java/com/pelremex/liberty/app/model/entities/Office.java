/*
 * Describes an office location: city, geo name, address, details, optional coordinates and an
 * image reference. It can travel both as a kotlinx.serialization structure and as an Android
 * Parcel. The nested $serializer reads the seven elements by index, write$Self$app_release encodes
 * them field by field, and the seen-bit constructor rejects input that lacks any element. Creator
 * and writeToParcel must agree on field order, including the presence flag written before each
 * coordinate. getLatLng turns the nullable coordinates into a map position and falls back to the
 * origin.
 */
package com.pelremex.liberty.app.model.entities;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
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
import kotlinx.serialization.internal.DoubleSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class Office implements Parcelable {
    /**
     * Android uses this to rebuild instances from a Parcel; its read order has to mirror
     * writeToParcel exactly.
     */
    public static final Parcelable.Creator<Office> CREATOR = new Creator();
    public static final int $stable;

    static {
        $stable = 8;
    }

    /**
     * The singleton serializer is created in the static block below and handed out by
     * Companion.serializer(). Every element is declared non-optional in the descriptor, so
     * decoding demands all seven keys even though each value may be null.
     */
    public static final class $serializer implements GeneratedSerializer {
        static public final $serializer INSTANCE;

        public final static int $stable;

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Builds an Office in one of two modes. When the format reports sequential decoding, the
         * seven elements are read in descriptor order and the mask is set to 127 at once.
         * Otherwise decodeElementIndex yields indexes in any order until -1 ends the structure.
         * Each index ORs in its own bit, so city sets 1, latitude 16 and imageURL 64, and any
         * index outside 0..6 raises UnknownFieldException. Passing the previous value lets a
         * repeated key replace the earlier one.
         */
        @Override
        public final Office deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serializerDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serializerDescriptor);

            String city = null;
            String geoName = null;
            String address = null;
            String details = null;
            Double latitude = null;
            Double longitude = null;
            String imageUrl = null;

            boolean unknown = true;
            // The bit mask of elements seen, one bit per descriptor index; the seen-bit
            // constructor checks it.
            int i = 0;

            if (input.decodeSequentially()) {
                city = (String) input.decodeNullableSerializableElement(serializerDescriptor, 0, StringSerializer.INSTANCE, null);
                geoName = (String) input.decodeNullableSerializableElement(serializerDescriptor, 1, StringSerializer.INSTANCE, null);
                address = (String) input.decodeNullableSerializableElement(serializerDescriptor, 2, StringSerializer.INSTANCE, null);
                details = (String) input.decodeNullableSerializableElement(serializerDescriptor, 3, StringSerializer.INSTANCE, null);
                latitude = (Double) input.decodeNullableSerializableElement(serializerDescriptor, 4, DoubleSerializer.INSTANCE, null);
                longitude = (Double) input.decodeNullableSerializableElement(serializerDescriptor, 5, DoubleSerializer.INSTANCE, null);
                imageUrl = (String) input.decodeNullableSerializableElement(serializerDescriptor, 6, StringSerializer.INSTANCE, null);

                // 127 is the low seven bits set, which claims every element as present.
                i = 127;
            } else while (unknown) {
                // Returns the index of the next key present in the input, or -1 once the object is
                // exhausted.
                int index = input.decodeElementIndex(serializerDescriptor);

                switch (index) {
                    case 0:
                        city = (String) input.decodeNullableSerializableElement(serializerDescriptor, 0, StringSerializer.INSTANCE, city);
                        i |= 1;
                        break;

                    case 1:
                        geoName = (String) input.decodeNullableSerializableElement(serializerDescriptor, 1, StringSerializer.INSTANCE, geoName);
                        i |= 2;
                        break;

                    case 2:
                        address = (String) input.decodeNullableSerializableElement(serializerDescriptor, 2, StringSerializer.INSTANCE, address);
                        i |= 4;
                        break;

                    case 3:
                        details = (String) input.decodeNullableSerializableElement(serializerDescriptor, 3, StringSerializer.INSTANCE, details);
                        i |= 8;
                        break;

                    case 4:
                        latitude = (Double) input.decodeNullableSerializableElement(serializerDescriptor, 4, DoubleSerializer.INSTANCE, latitude);
                        i |= 16;
                        break;

                    case 5:
                        longitude = (Double) input.decodeNullableSerializableElement(serializerDescriptor, 5, DoubleSerializer.INSTANCE, longitude);
                        i |= 32;
                        break;

                    case 6:
                        imageUrl = (String) input.decodeNullableSerializableElement(serializerDescriptor, 6, StringSerializer.INSTANCE, imageUrl);
                        i |= 64;
                        break;

                    case -1: unknown = false; break;
                    default: throw new UnknownFieldException(index);
                }
            }

            // The structure is closed after the last element is read and before the instance is
            // built, so the decoder finishes consuming the object.
            input.endStructure(serializerDescriptor);

            // The seen-bit constructor throws if any of the seven bits is clear. For example,
            // input without a details key leaves bit 8 unset, so i is 119 and decoding fails with
            // a missing-field error.
            return new Office(i, city, geoName, address, details, latitude, longitude, imageUrl, null);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * Lists the per-element serializers in descriptor order: four nullable strings, two
         * nullable doubles and a final nullable string. This matches the indexes used in
         * deserialize and write$Self$app_release.
         */
        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;

            return new KSerializer[] {
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(stringSerializer),
            };
        }

        /**
         * Opens the structure, hands every element to write$Self$app_release and then closes it.
         * The Object overload below casts and forwards here.
         */
        public final void serialize(Encoder encoder, Office value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor2 = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor2);

            Office.write$Self$app_release(value, output, serialDescriptor2);

            output.endStructure(serialDescriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Office) value);
        }


        private final static SerialDescriptor descriptor;

        private $serializer() {

        }

        static {
            // Registers the element names in index order with the false flag, which marks each one
            // as required. The key for index 6 is spelled imageURL, so input must use that exact
            // name.
            $serializer serializer = new $serializer();

            INSTANCE = serializer;

            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pelremex.liberty.app.model.entities.Office", INSTANCE, 7);

            pluginGeneratedSerialDescriptor.addElement("city", false);
            pluginGeneratedSerialDescriptor.addElement("geoName", false);
            pluginGeneratedSerialDescriptor.addElement("address", false);
            pluginGeneratedSerialDescriptor.addElement("details", false);
            pluginGeneratedSerialDescriptor.addElement("latitude", false);
            pluginGeneratedSerialDescriptor.addElement("longitude", false);
            pluginGeneratedSerialDescriptor.addElement("imageURL", false);

            descriptor = pluginGeneratedSerialDescriptor;

            $stable = 8;
        }
    }

    public static final Companion Companion = new Companion(null);

    /**
     * Holds the static serializer accessor. Its public marker constructor only delegates to the
     * private one, so that the static Companion field can be created.
     */
    public final static class Companion {
        private Companion() {

        }

        /**
         * Entry point for callers that need the serializer, for example to pass it to a Json
         * instance.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

    public final static class Creator implements Parcelable.Creator<Office> {
        /**
         * Reads four strings, then for each coordinate an int flag followed by a double only when
         * the flag is non-zero, then the image string. Java evaluates constructor arguments left
         * to right, so this order exactly mirrors writeToParcel. Reordering either side would
         * shift every later field.
         */
        @Override
        public final Office createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new Office(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0? null : parcel.readDouble(), parcel.readInt() == 0? null : parcel.readDouble(), parcel.readString());
        }

        @Override
        public final Office[] newArray(int size) {
            return new Office[size];
        }
    }

    public final String getCity() {
        return this.city;
    }

    public final String getGeoName() {
        return this.geoName;
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getDetails() {
        return this.details;
    }

    public final Double getLatitude() {
        return this.latitude;
    }

    public final Double getLongitude() {
        return this.longitude;
    }

    public final String getImageURL() {
        return this.imageURL;
    }

    /**
     * Builds a LatLng only when both coordinates exist; if either is null the result is LatLng(0,
     * 0). So latitude 55.7 with a null longitude yields the origin rather than a partial point.
     */
    public final LatLng getLatLng() {
        return this.latitude != null && this.longitude != null ? new LatLng(this.latitude, this.longitude) : new LatLng(0, 0);
    }

    /**
     * Plain constructor used by Creator and by callers; every value may be null.
     */
    public Office(String city, String geoName, String address, String details, Double latitude, Double longitude, String imageURL) {
        super();
        this.city = city;
        this.geoName = geoName;
        this.address = address;
        this.details = details;
        this.latitude = latitude;
        this.longitude = longitude;
        this.imageURL = imageURL;
    }

    /**
     * Constructor reached from deserialize. seen1 & 0x7f keeps the seven element bits. Any value
     * other than 127 means at least one key was absent, and throwMissingFieldException reports it
     * against the descriptor. Bits above the seventh are ignored.
     */
    public Office(int seen1, String city, String geoName, String address, String details, Double latitude, Double longitude, String imageURL, SerializationConstructorMarker serializationConstructorMarker) {
        super();
        if (127 != (seen1 & 0x7f)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 127, $serializer.INSTANCE.getDescriptor());
        }
        this.city = city;
        this.geoName = geoName;
        this.address = address;
        this.details = details;
        this.latitude = latitude;
        this.longitude = longitude;
        this.imageURL = imageURL;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the order Creator reads them. A Parcel has no null double, so each
     * Double is preceded by 0 for null, or by 1 followed by its value. For example, latitude 55.7
     * writes 1 then 55.7, while a null longitude writes only 0.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.city);
        parcel.writeString(this.geoName);
        parcel.writeString(this.address);
        parcel.writeString(this.details);
        if (this.latitude == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(this.latitude.doubleValue());
        }

        if (this.longitude == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(this.longitude.doubleValue());
        }

        parcel.writeString(this.imageURL);
    }


    public static void getCity$annotations() {

    }


    public static void getGeoName$annotations() {

    }


    public static void getAddress$annotations() {

    }


    public static void getDetails$annotations() {

    }


    public static void getLatitude$annotations() {

    }


    public static void getLongitude$annotations() {

    }


    public static void getImageURL$annotations() {

    }

    /**
     * State shared by both transport paths and fixed at construction. The coordinates are boxed so
     * that their absence can be represented.
     */
    private final String city;
    private final String geoName;
    private final String address;
    private final String details;
    private final Double latitude;
    private final Double longitude;
    private final String imageURL;

    /**
     * Encodes all seven elements unconditionally, nulls included. The output therefore always
     * carries every key that the required-element descriptor makes deserialize demand.
     */
    public static final void write$Self$app_release(Office instance, CompositeEncoder encoder, SerialDescriptor serialDescriptor) {
        encoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, instance.city);
        encoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, instance.geoName);
        encoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, instance.address);
        encoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, instance.details);
        encoder.encodeNullableSerializableElement(serialDescriptor, 4, DoubleSerializer.INSTANCE, instance.latitude);
        encoder.encodeNullableSerializableElement(serialDescriptor, 5, DoubleSerializer.INSTANCE, instance.longitude);
        encoder.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, instance.imageURL);
    }

}
