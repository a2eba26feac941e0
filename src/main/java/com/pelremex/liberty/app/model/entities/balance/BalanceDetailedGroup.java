/*
 * Models a balance breakdown: an optional total string and a list of BalanceDetailedItem
 * components. It can be read from kotlinx.serialization input and passed through an Android
 * Parcel. Both elements are optional on decode, so a missing total becomes null and missing
 * components become an empty list. Encoding omits values equal to those defaults unless the
 * encoder asks for defaults. The list serializer is built lazily and shared through
 * $childSerializers by childSerializers, deserialize and write$Self$app_release, while Parcel
 * writing delegates each item to BalanceDetailedItem.
 */
package com.pelremex.liberty.app.model.entities.balance;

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

import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class BalanceDetailedGroup implements Parcelable {
    static public final Companion Companion;

    /**
     * Slot 0 stays null because total uses StringSerializer directly; slot 1 lazily holds the
     * ArrayListSerializer for components.
     */
    private static final Lazy[] $childSerializers;
    public static final Parcelable.Creator<BalanceDetailedGroup> CREATOR;
    public static final int $stable;

    private final List<BalanceDetailedItem> components;
    private final String total;

    /**
     * Constructor reached from deserialize. Bit 1 marks total as present and bit 2 marks
     * components; an absent element receives its default instead. For input {"total":"10"} the
     * mask is 1, so total is "10" and components is an empty list. An explicit null components key
     * still sets bit 2 and stores null.
     */
    public BalanceDetailedGroup(int seen1, String total, List components, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen1 & 1) == 0) {
            this.total = null;
        } else {
            this.total = total;
        }
        if ((seen1 & 2) == 0) {
            this.components = CollectionsKt.emptyList();
        } else {
            this.components = components;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        static public final $serializer INSTANCE;

        public final static int $stable;

        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;

            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.pelremex.liberty.app.model.entities.balance.BalanceDetailedGroup", serializer, 2);
            // Both elements are declared optional, which matches the defaults that the seen-bit
            // constructor applies.
            serialDescriptor.addElement("total", true);
            serialDescriptor.addElement("components", true);
            descriptor = serialDescriptor;

            $stable = 8;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Element serializers in index order. The list serializer is taken from the shared lazy
         * slot, and reading that static field forces BalanceDetailedGroup's static initialisation
         * if it has not yet run.
         */
        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[] {
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable((KSerializer) BalanceDetailedGroup.$childSerializers[1].getValue())
            };
        }

        /**
         * In sequential mode, reads both elements and sets the mask to 3. Otherwise it loops over
         * decodeElementIndex until -1, setting bit 1 for total and bit 2 for components. Any other
         * index is rejected with UnknownFieldException. A repeated key is decoded with the earlier
         * value passed in, and the assignment keeps the later one.
         */
        @Override
        public final BalanceDetailedGroup deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");

            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder decoder2 = decoder.beginStructure(serialDescriptor);

            Lazy[] lazyArray = BalanceDetailedGroup.$childSerializers;
            String str = null;
            List list = null;
            boolean hasNext = true;
            int i = 0;

            if (decoder2.decodeSequentially()) {
                str = (String) decoder2.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
                list = (List) decoder2.decodeNullableSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazyArray[1].getValue(), null);
                i = 3;
            } else while (hasNext) {
                int elementIndex = decoder2.decodeElementIndex(serialDescriptor);

                if (elementIndex != -1) {
                    if (elementIndex == 0) {
                        str = (String) decoder2.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                        i |= 1;
                    } else {
                        if (elementIndex != 1) {
                            throw new UnknownFieldException(elementIndex);
                        }

                        list = (List) decoder2.decodeNullableSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazyArray[1].getValue(), list);
                        i |= 2;
                    }
                } else {
                    hasNext = false;
                }
            }

            decoder2.endStructure(serialDescriptor);

            // No missing-field check applies here, because the constructor fills absent elements
            // with defaults.
            return new BalanceDetailedGroup(i, str, list, null);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * Opens the structure, lets write$Self$app_release decide which elements to emit, then
         * closes it. The Object overload below casts and forwards here.
         */
        public final void serialize(Encoder encoder, BalanceDetailedGroup value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");

            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor2);

            BalanceDetailedGroup.write$Self$app_release(value, output, descriptor2);

            output.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (BalanceDetailedGroup) value);
        }


        private $serializer() {

        }

    }

    public final static class Companion {
        private Companion() {

        }

        /**
         * Returns the shared serializer singleton for callers that decode or encode groups.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

    public final List<BalanceDetailedItem> getComponents() {
        return components;
    }

    public final String getTotal() {
        return total;
    }

    /**
     * Writes total only when it is non-null, and components only when they differ from an empty
     * list, unless shouldEncodeElementDefault asks for defaults. The comparison is list equality,
     * so an empty ArrayList is skipped just like emptyList(). A null components list is not equal
     * to it and is therefore written as null.
     */
    public final static void write$Self$app_release(BalanceDetailedGroup instance, CompositeEncoder encoder, SerialDescriptor serialDescriptor) {
        Lazy[] lazyArray = $childSerializers;
        if (encoder.shouldEncodeElementDefault(serialDescriptor, 0) || instance.total != null) {
            encoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, instance.total);
        }

        if (encoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(instance.components, CollectionsKt.emptyList())) {
            encoder.encodeNullableSerializableElement(serialDescriptor, 1, (SerializationStrategy) lazyArray[1].getValue(), instance.components);
        }
    }

    static {
        $stable = 8;

        Companion companion = new Companion(null);
        Companion = companion;

        // PUBLICATION lets several first readers compute the serializer at the same time, but all
        // of them then see one published value.
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.PUBLICATION;
        Lazy[] lazyArray = new Lazy[2];

        lazyArray[0] = null;
        lazyArray[1] = LazyKt.lazy(lazyThreadSafetyMode, () -> {
            return new ArrayListSerializer(BalanceDetailedItem.$serializer.INSTANCE);
        });
        $childSerializers = lazyArray;


        CREATOR = new Creator();
    }

    /**
     * No-argument form. Mask 3 makes both defaults apply, giving a null total and an empty
     * components list.
     */
    public BalanceDetailedGroup() {
        this(null, null, 3, null);
    }

    /**
     * Stores the values as given, so a null components list is kept as null.
     */
    public BalanceDetailedGroup(String total, List<BalanceDetailedItem> components) {
        this.total = total;
        this.components = components;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Writes total, then 0 for a null list, or 1 followed by the item count and each item in
     * order. For two items the Parcel holds the total, 1, 2, and then each item's three strings.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.total);
        List<BalanceDetailedItem> detailedItemList = this.components;

        if (detailedItemList == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(detailedItemList.size());

            for (BalanceDetailedItem balanceDetailedItem : detailedItemList) {
                balanceDetailedItem.writeToParcel(parcel, flags);
            }
        }

    }

    /**
     * Default-argument constructor. Mask bit 1 replaces total with null and bit 2 replaces
     * components with an empty list, ignoring whatever values were passed.
     */
    public BalanceDetailedGroup(String total, List components, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : total, (mask & 2) != 0 ? CollectionsKt.emptyList() : components);
    }

    public static void getComponents$annotations() {
    }

    public static void getTotal$annotations() {
    }

    public final static class Creator implements Parcelable.Creator<BalanceDetailedGroup> {

        public Creator() {

        }

        /**
         * Mirrors writeToParcel: a 0 flag yields a null list. Otherwise exactly itemCount items
         * are read through BalanceDetailedItem.CREATOR, which must consume the same fields each
         * item wrote, or every later read would be misaligned.
         */
        @Override
        public final BalanceDetailedGroup createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String total = parcel.readString();

            ArrayList list;
            if(parcel.readInt() == 0) {
                list = null;
            } else {
                int itemCount = parcel.readInt();
                list = new ArrayList(itemCount);

                for(int i = 0; i != itemCount; ++i) {
                    list.add(BalanceDetailedItem.CREATOR.createFromParcel(parcel));
                }
            }

            return new BalanceDetailedGroup(total, list);
        }

        @Override
        public final BalanceDetailedGroup[] newArray(int size) {
            return new BalanceDetailedGroup[size];
        }

    }

}
