/*
 * Holds a crediting state, made of an enabled flag and optional finish and start dates, and lets
 * it travel two ways: as an Android Parcelable through Creator, and through kotlinx.serialization
 * via the nested $serializer reached from Companion.serializer(). Writing goes through
 * write$Self$app_release, which skips fields left at their defaults unless the format asks for
 * them. Reading collects a bitmask of the fields seen, so the seen-bits constructor can fill
 * absent ones with false or null. Both dates share lazily created contextual serializers in
 * $childSerializers, so the Date format comes from the serializers module in use.
 */
package com.pelremex.liberty.app.model.entities.balance;

import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import java.util.Date;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Serializable
public final class Crediting implements Parcelable {

    /**
     * Static holder whose serializer() hands out the single $serializer instance.
     */
    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    /**
     * Android looks up this field to rebuild instances from a Parcel; see Creator for the read
     * order.
     */
    @NotNull
    public static final Parcelable.Creator<Crediting> CREATOR = new Crediting.Creator();

    public static final int $stable;

    private final boolean enabled;
    /**
     * Both dates may be null; null is also what an absent serialized field decodes to and what
     * write$Self$app_release treats as the default.
     */
    @Nullable
    private final Date dateOfCreditingFinish;
    @Nullable
    private final Date dateOfCreditingStarted;

    public Crediting(boolean enabled, @Nullable Date dateOfCreditingFinish, @Nullable Date dateOfCreditingStarted) {
        this.enabled = enabled;
        this.dateOfCreditingFinish = dateOfCreditingFinish;
        this.dateOfCreditingStarted = dateOfCreditingStarted;
    }

    // Bits of mask mark the arguments that take their default value
    public Crediting(boolean enabled, Date dateOfCreditingFinish, Date dateOfCreditingStarted, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Each set bit swaps in the default: bit 1 gives enabled false, bit 2 a null finish date,
        // bit 4 a null start date; for mask 5 only the finish argument is kept.
        this((mask & 1) != 0 ? false : enabled,
                (mask & 2) != 0 ? null : dateOfCreditingFinish,
                (mask & 4) != 0 ? null : dateOfCreditingStarted);
    }

    @Nullable
    public final Date getDateOfCreditingFinish() {
        return this.dateOfCreditingFinish;
    }


    @Nullable
    public final Date getDateOfCreditingStarted() {
        return this.dateOfCreditingStarted;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public static void getDateOfCreditingFinish$annotations() {}

    public static void getDateOfCreditingStarted$annotations() {}

    public static void getEnabled$annotations() {}

    /**
     * Builds the contextual serializer for Date with no fallback and no type-argument serializers,
     * so the actual Date format must come from the serializers module of the encoder or decoder in
     * use.
     */
    private static KSerializer _childSerializers$_anonymous_() {
        return new ContextualSerializer(Reflection.getOrCreateKotlinClass(Date.class), (KSerializer)null, new KSerializer[0]);
    }

    private static KSerializer _childSerializers$_anonymous_$0() {
        return new ContextualSerializer(Reflection.getOrCreateKotlinClass(Date.class), (KSerializer)null, new KSerializer[0]);
    }

    public Crediting() {
        // Mask 7 sets all three default bits, so this yields enabled false and both dates null.
        this(false, (Date) null, (Date) null, 7, (DefaultConstructorMarker) null);
    }

    // Bits of seen1 mark the fields that were present in the decoded input
    public Crediting(int seen1, boolean enabled, Date dateOfCreditingFinish, Date dateOfCreditingStarted, SerializationConstructorMarker serializationConstructorMarker) {
        // Clear bits fall back to the same defaults as the mask constructor, so a payload holding
        // only the start date yields enabled false and a null finish date.
        if ((seen1 & 1) != 0) {
            this.enabled = enabled;
        } else {
            this.enabled = false;
        }

        if ((seen1 & 2) == 0) {
            this.dateOfCreditingFinish = (Date)null;
        } else {
            this.dateOfCreditingFinish = dateOfCreditingFinish;
        }

        if ((seen1 & 4) == 0) {
            this.dateOfCreditingStarted = (Date)null;
        } else {
            this.dateOfCreditingStarted = dateOfCreditingStarted;
        }

    }

    /**
     * Each element is written only when the format asks for default values or the field differs
     * from its default (false or null), so an all-default Crediting writes an empty structure
     * under a format that skips defaults. Element indices 0 to 2 must match the descriptor order.
     */
    public static final void write$Self$app_release(@NotNull Crediting self, @NotNull CompositeEncoder output, @NotNull SerialDescriptor serialDesc) {
        if ((output.shouldEncodeElementDefault(serialDesc, 0)) || (self.enabled != false))
            output.encodeBooleanElement(serialDesc, 0, self.enabled);

        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.dateOfCreditingFinish != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, (SerializationStrategy)($childSerializers)[1].getValue(), self.dateOfCreditingFinish);}

        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.dateOfCreditingStarted != null)
            output.encodeNullableSerializableElement(serialDesc, 2, (SerializationStrategy)($childSerializers)[2].getValue(), self.dateOfCreditingStarted);
    }

    /**
     * Slot 0 is null because the boolean field uses BooleanSerializer directly; slots 1 and 2 are
     * created on first access, and PUBLICATION mode lets racing threads each build one while only
     * one instance is stored.
     */
    @NotNull
    private static final Lazy[] $childSerializers
            = new Lazy[]{(Lazy) null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> _childSerializers$_anonymous_()),
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> _childSerializers$_anonymous_$0())};

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The flag goes out as 1 or 0 and comes back as true for any non-zero int; the three
        // writes must stay in the order createFromParcel reads them.
        int enabledValue = this.enabled ? 1 : 0;
        dest.writeInt(enabledValue);
        dest.writeSerializable(this.dateOfCreditingFinish);
        dest.writeSerializable(this.dateOfCreditingStarted);
    }



    /**
     * Singleton serializer for Crediting; its descriptor lists the three fields as optional
     * elements 0 to 2.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final Crediting.$serializer INSTANCE;

        public static final int $stable;
        @NotNull
        private static final SerialDescriptor descriptor;

        @NotNull
        @Override
        public KSerializer[] childSerializers() {
            Lazy[] childSerializers = Crediting.$childSerializers;

            // Order must match the descriptor indices; the date entries are wrapped as nullable so
            // null values can be written and read.
            return new KSerializer[]{BooleanSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable((KSerializer)childSerializers[1].getValue()),
                    BuiltinSerializersKt.getNullable((KSerializer)childSerializers[2].getValue())};
        }

        private $serializer() {}

        @NotNull
        @Override
        public Crediting deserialize(@NotNull Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            Lazy[] childSerializers = Crediting.$childSerializers;
            Date dateOfCreditingFinish = null;
            Date dateOfCreditingStarted = null;
            boolean enabled = false;
            int seen = 0;
            // In sequential mode the format supplies every element in index order, so each is read
            // once and seen is set to 7, marking all three present.
            if (compositeDecoder.decodeSequentially()) {
                enabled = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                dateOfCreditingFinish = (Date) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, (DeserializationStrategy)childSerializers[1].getValue(), (Object)null);
                dateOfCreditingStarted = (Date) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, (DeserializationStrategy)childSerializers[2].getValue(), (Object)null);
                seen = 7;
            } else {
                // Otherwise elements arrive in any order until decodeElementIndex returns -1; each
                // read sets its seen bit, and an index outside 0 to 2 throws
                // UnknownFieldException.
                for (boolean reading = true; reading; ) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            enabled = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            dateOfCreditingFinish = (Date) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, (DeserializationStrategy)childSerializers[1].getValue(), dateOfCreditingFinish);
                            seen |= 2;
                            break;
                        case 2:
                            dateOfCreditingStarted = (Date) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, (DeserializationStrategy)childSerializers[2].getValue(), dateOfCreditingStarted);
                            seen |= 4;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // The structure is closed before the object is built; the seen-bits constructor then
            // replaces any field whose bit is still clear with its default.
            compositeDecoder.endStructure(serialDescriptor);
            return new Crediting(seen, enabled, dateOfCreditingFinish, dateOfCreditingStarted, (SerializationConstructorMarker)null);
        }

        @NotNull
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Opens the structure, lets write$Self$app_release pick which fields to emit, then closes
         * it.
         */
        public final void serialize(@NotNull Encoder encoder, @NotNull Crediting value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            Crediting.write$Self$app_release(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(@NotNull Encoder encoder, Object value) {
            serialize(encoder, (Crediting) value);
        }

        @NotNull
        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            Crediting.$serializer serializer = new Crediting.$serializer();
            INSTANCE = serializer;
            $stable = 8;
            // Serial name is the fully qualified class name; the element count 3 must equal the
            // number of addElement calls below.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.pelremex.liberty.app.model.entities.balance.Crediting", (GeneratedSerializer)serializer, 3);
            // The true flag marks each element optional, which is why a missing field decodes to
            // its default instead of failing.
            serialDescriptor.addElement("enabled", true);
            serialDescriptor.addElement("dateOfCreditingFinish", true);
            serialDescriptor.addElement("dateOfCreditingStarted", true);
            descriptor = (SerialDescriptor)serialDescriptor;
        }
    }
    public static final class Creator implements Parcelable.Creator<Crediting> {
        @NotNull
        @Override
        public Crediting createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in the order writeToParcel writes: flag int, finish date, then start date.
            return new Crediting(parcel.readInt() != 0, (Date)  parcel.readSerializable(), (Date)parcel.readSerializable());
        }
        @NotNull
        @Override
        public Crediting[] newArray(int size) {
            return new Crediting[size];
        }

    }

    public static final class Companion {

        private Companion() {}

        public final KSerializer serializer() {
            return (KSerializer) Crediting.$serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

    }

    static {
        $stable = 8;
    }
}
