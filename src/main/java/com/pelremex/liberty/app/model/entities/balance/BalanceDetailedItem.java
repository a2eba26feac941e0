/*
 * Holds one line of a balance breakdown as three nullable strings (name, amount and action),
 * carried through kotlinx.serialization and Android Parcels. Every element is optional when
 * decoding. The nested $serializer records which keys it saw in a bit mask, and the seen-bit
 * constructor sets absent ones to null. write$Self$app_release leaves out null values unless the
 * encoder asks for defaults, so decoding its output restores the same nulls. BalanceDetailedGroup
 * moves lists of these items through CREATOR and writeToParcel, so their field order must stay in
 * step.
 */
package com.pelremex.liberty.app.model.entities.balance;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class BalanceDetailedItem implements Parcelable {
    public static final Companion Companion;
    public static final Parcelable.Creator<BalanceDetailedItem> CREATOR;
    public static final int $stable;

    private final String action;
    private final String amount;
    private final String name;

    /**
     * Constructor reached from deserialize: bits 1, 2 and 4 mark name, amount and action as
     * present. For example, input carrying only amount gives mask 2, so name and action become
     * null, the same value an explicit null would give.
     */
    public BalanceDetailedItem(int seen1, String name, String amount, String action, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen1 & 1) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen1 & 2) == 0) {
            this.amount = null;
        } else {
            this.amount = amount;
        }

        if ((seen1 & 4) == 0) {
            this.action = null;
        } else {
            this.action = action;
        }

    }

    /**
     * Singleton serializer created in the static block below; Companion.serializer() hands it out.
     */
    public static final class $serializer implements GeneratedSerializer {
        static public final $serializer INSTANCE;

        public final static int $stable;

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Sequential decoding reads name, amount and action by index and sets the mask to 7.
         * Otherwise the loop accepts keys in any order, ORs in 1, 2 or 4, stops at -1 and throws
         * UnknownFieldException for any other index. A repeated key is decoded with the previous
         * value passed in, and the assignment keeps the later one.
         */
        @Override
        public final BalanceDetailedItem deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serializerDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serializerDescriptor);

            String name = null;
            String amount = null;
            String action = null;

            boolean unknown = true;
            int i = 0;

            if (input.decodeSequentially()) {
                name = (String) input.decodeNullableSerializableElement(serializerDescriptor, 0, StringSerializer.INSTANCE, null);
                amount = (String) input.decodeNullableSerializableElement(serializerDescriptor, 1, StringSerializer.INSTANCE, null);
                action = (String) input.decodeNullableSerializableElement(serializerDescriptor, 2, StringSerializer.INSTANCE, null);
                i = 7;
            } else while (unknown) {
                int index = input.decodeElementIndex(serializerDescriptor);

                switch (index) {
                    case 0:
                        name = (String) input.decodeNullableSerializableElement(serializerDescriptor, 0, StringSerializer.INSTANCE, name);
                        i |= 1;
                        break;

                    case 1:
                        amount = (String) input.decodeNullableSerializableElement(serializerDescriptor, 1, StringSerializer.INSTANCE, amount);
                        i |= 2;
                        break;

                    case 2:
                        action = (String) input.decodeNullableSerializableElement(serializerDescriptor, 2, StringSerializer.INSTANCE, action);
                        i |= 4;
                        break;

                    case -1: unknown = false; break;
                    default: throw new UnknownFieldException(index);
                }
            }

            input.endStructure(serializerDescriptor);

            // No required-field check applies, because missing elements simply become null in the
            // constructor.
            return new BalanceDetailedItem(i, name, amount, action, null);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * One nullable string serializer per element, in descriptor order.
         */
        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;

            return new KSerializer[] {
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
            };
        }

        /**
         * Opens the structure, lets write$Self$app_release skip null fields, then closes it. The
         * Object overload below casts and forwards here.
         */
        public final void serialize(Encoder encoder, BalanceDetailedItem value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor2 = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor2);

            BalanceDetailedItem.write$Self$app_release(value, output, serialDescriptor2);

            output.endStructure(serialDescriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (BalanceDetailedItem) value);
        }

        private final static SerialDescriptor descriptor;

        private $serializer() {

        }

        static {
            // Registers name, amount and action as indexes 0 to 2, each marked optional, which is
            // why deserialize tolerates any of them being missing.
            $serializer serializer = new $serializer();

            INSTANCE = serializer;

            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pelremex.liberty.app.model.entities.balance.BalanceDetailedItem", INSTANCE, 3);

            pluginGeneratedSerialDescriptor.addElement("name", true);
            pluginGeneratedSerialDescriptor.addElement("amount", true);
            pluginGeneratedSerialDescriptor.addElement("action", true);

            descriptor = pluginGeneratedSerialDescriptor;

            $stable = 8;
        }
    }

    public final static class Companion {
        private Companion() {

        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

    /**
     * Reads the three strings in the order writeToParcel wrote them. Constructor arguments
     * evaluate left to right, so name is read first.
     */
    public final static class Creator implements Parcelable.Creator<BalanceDetailedItem> {
        @Override
        public final BalanceDetailedItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new BalanceDetailedItem(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final BalanceDetailedItem[] newArray(int size) {
            return new BalanceDetailedItem[size];
        }
    }

    public final String getAction() {
        return this.action;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Plain constructor; any argument may be null.
     */
    public BalanceDetailedItem(String name, String amount, String action) {
        this.name = name;
        this.amount = amount;
        this.action = action;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Writes name, amount and action with no length or presence prefix. This lets
     * BalanceDetailedGroup's Creator read items back-to-back from the same Parcel.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.name);
        parcel.writeString(this.amount);
        parcel.writeString(this.action);
    }


    public static void getName$annotations() {

    }


    public static void getAmount$annotations() {

    }


    public static void getAction$annotations() {

    }

    /**
     * Each element is written only when it is non-null or when shouldEncodeElementDefault returns
     * true. For example, an item with name "Fee" and null amount and action encodes only the name
     * key.
     */
    public static final void write$Self$app_release(BalanceDetailedItem instance, CompositeEncoder encoder, SerialDescriptor serialDescriptor) {
        if (encoder.shouldEncodeElementDefault(serialDescriptor, 0) || instance.name != null) {
            encoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, instance.name);
        }
        if (encoder.shouldEncodeElementDefault(serialDescriptor, 1) || instance.amount != null) {
            encoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, instance.amount);
        }
        if (encoder.shouldEncodeElementDefault(serialDescriptor, 2) || instance.action != null) {
            encoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, instance.action);
        }
    }

    static {
        // Companion and CREATOR are created once, when the class initialises;
        // BalanceDetailedGroup's Creator uses CREATOR directly.
        $stable = 8;

        Companion companion = new Companion(null);
        Companion = companion;
        CREATOR = new Creator();
    }

    /**
     * Default-argument constructor: mask bits 1, 2 and 4 replace name, amount and action with
     * null, ignoring the values passed.
     */
    public BalanceDetailedItem(String name, String amount, String action, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : name, (mask & 2) != 0 ? null : amount, (mask & 4) != 0 ? null : action);
    }


    /**
     * Mask 7 selects every default, so all three fields are null.
     */
    public BalanceDetailedItem() {
        this(null, null, null, 7, null);
    }

}
