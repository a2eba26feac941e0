/*
 * Holds one optional service offer as a value object and converts it in two independent ways:
 * kotlinx.serialization and Android Parcel. The nested $serializer decodes a structure into the
 * field-mask constructor and encodes through write$Self$app_release. Elements 0 to 2 are inherited
 * and handled by Service, and this class's 28 fields are elements 3 to 30. writeToParcel and
 * Creator.createFromParcel use a second, separate field order that must match exactly between the
 * two, and they carry none of the inherited elements. After construction, only the connected flag
 * can change.
 */
package com.pelremex.liberty.app.model.entities.services;

import kotlin.text.StringsKt;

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

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.json.JsonNames;

import com.pelremex.liberty.app.enums.ServiceStatus;
import com.pelremex.liberty.app.enums.ServiceType;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import java.util.Arrays;
import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Serializable through the nested $serializer, which Companion.serializer() returns, and
 * Parcelable through CREATOR. Both paths read the same fields, but they use different orders and
 * different encodings for null.
 */
@Serializable
public final class OptionalService extends Service implements Parcelable {
    public static final Companion Companion = new Companion(null);
    /**
     * Android uses this to rebuild instances from a Parcel. It is assigned in the static block
     * near the end of the class, so it is set once the class is initialised.
     */
    public static final Parcelable.Creator<OptionalService> CREATOR;
    public static final int $stable;
    /**
     * Kept separate from description. desc is element 28 and also accepts the JSON key details,
     * while description is element 12 and has no alternative key.
     */
    private final String desc;
    /**
     * The only non-final field, so it is the only state that can change after construction.
     * setConnected writes it, and later encoding and parceling carry whatever value it holds at
     * that moment.
     */
    private boolean isConnected;

    // Serializers for the date, enum and list item type elements, created on first use
    private static final Lazy[] $childSerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> dateSerializer()), null, null, null, null, null, null, null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> paymentTypeSerializer()), null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> serviceTypeSerializer()), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> serviceStatusSerializer()), null, null, null, null, null, null, null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> listItemTypeSerializer())};
    private final String bonusesToAdd;
    /**
     * An Integer rather than an int so that an absent value stays distinct from zero. The parcel
     * code writes a presence flag in front of it for the same reason.
     */
    private final Integer bonusesToSpend;
    private final String codePortal;
    private final String description;
    private final String discountedPrice;
    private final String imageURL;
    private final boolean isAdult;
    private final boolean isInstruction;
    private final boolean isManagingService;
    private final boolean isPromotion;
    /**
     * Element 30, the last index in the descriptor. It is encoded through slot 30 of
     * $childSerializers and parceled as a flag followed by the constant name.
     */
    private final OptionalServiceItemType listItemType;
    private final String marketingSpeed;
    private final String name;
    private final Integer numberOfTVChannels;

    private final String price;
    private final String settings;
    /**
     * Stored as the raw string from the input. Nothing here parses it as a date, so any text is
     * accepted.
     */
    private final String statusDateEnd;
    private final String subTmId;
    private final String tarifficationPeriod;
    private final String tarifficationType;
    private final String tvFeatureRating;
    /**
     * The only required element. The mask constructor throws when its bit is missing, and the
     * primary constructor rejects null, so every instance built by these paths has a non-null uid.
     */
    private final String uid;
    private final String internetFeatureRating;
    private final PaymentType paymentType;
    private final ServiceType type;
    private final ServiceStatus status;

    /**
     * Element 0, the inherited date, has no serializer bound here. ContextualSerializer looks one
     * up for Date in the format's serializers module at use time, and no fallback is passed. This
     * result fills slot 0 of $childSerializers.
     */
    private static final KSerializer dateSerializer() {
        return new ContextualSerializer(Reflection.getOrCreateKotlinClass(Date.class), null, new KSerializer[0]);
    }

    /**
     * Delegates to PaymentType's own companion serializer. It fills slot 13, which is element
     * paymentType.
     */
    private static final KSerializer paymentTypeSerializer() {
        return PaymentType.Companion.serializer();
    }

    /**
     * Builds an enum serializer over every ServiceType constant for slot 16. Values travel by
     * their serial names, and a name that matches no constant fails decoding.
     */
    private static final KSerializer serviceTypeSerializer() {
        return EnumsKt.createSimpleEnumSerializer("com.pelremex.liberty.app.enums.ServiceType", ServiceType.values());
    }

    /**
     * Same scheme for ServiceStatus, filling slot 17, element status.
     */
    private static final KSerializer serviceStatusSerializer() {
        return EnumsKt.createSimpleEnumSerializer("com.pelremex.liberty.app.enums.ServiceStatus", ServiceStatus.values());
    }

    /**
     * Called by deserialize with the mask of elements seen. Bit n of i set means element n was
     * present. Absent elements take their defaults: null for references, false for booleans.
     * Example: i = 0x18 has bits 3 and 4 set, so uid and name are stored and every other field of
     * this class is null or false. i = 0x10 throws, because bit 3 (uid) is clear.
     */
    public OptionalService(int i, Date date, String promotionName, Boolean isServiceTypeCorrect, String uid, String name, String bonusesToAdd, Integer bonusesToSpend, String imageURL, Integer numberOfTVChannels, String marketingSpeed, String tvFeatureRating, String internetFeatureRating, String description, PaymentType paymentType, String price, String discountedPrice, ServiceType type, ServiceStatus status, boolean isPromotion, boolean isAdult, String tarifficationType, String statusDateEnd, String tarifficationPeriod, boolean isInstruction, String codePortal, String settings, boolean isManagingService, String subTmId, String desc, boolean isConnected, OptionalServiceItemType listItemType, SerializationConstructorMarker serializationConstructorMarker) {
        // Service reads bits 0 to 2 for its own three elements, which is why the checks below
        // start at bit 3 (0x8).
        super(i, date, promotionName, isServiceTypeCorrect, serializationConstructorMarker);
        // 8 is bit 3, element uid, which the descriptor adds as not optional. When the bit is
        // clear this throws a missing-field exception built from i and the descriptor, and nothing
        // is assigned.
        if (8 != (i & 8)) {
            PluginExceptionsKt.throwMissingFieldException(i, 8, $serializer.INSTANCE.getDescriptor());
        }
        this.uid = uid;
        if ((i & 0x10) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((i & 0x20) == 0) {
            this.bonusesToAdd = null;
        } else {
            this.bonusesToAdd = bonusesToAdd;
        }
        if ((i & 0x40) == 0) {
            this.bonusesToSpend = null;
        } else {
            this.bonusesToSpend = bonusesToSpend;
        }
        if ((i & 0x80) == 0) {
            this.imageURL = null;
        } else {
            this.imageURL = imageURL;
        }
        if ((i & 0x100) == 0) {
            this.numberOfTVChannels = null;
        } else {
            this.numberOfTVChannels = numberOfTVChannels;
        }
        if ((i & 0x200) == 0) {
            this.marketingSpeed = null;
        } else {
            this.marketingSpeed = marketingSpeed;
        }
        if ((i & 0x400) == 0) {
            this.tvFeatureRating = null;
        } else {
            this.tvFeatureRating = tvFeatureRating;
        }
        if ((i & 0x800) == 0) {
            this.internetFeatureRating = null;
        } else {
            this.internetFeatureRating = internetFeatureRating;
        }
        if ((i & 0x1000) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((i & 0x2000) == 0) {
            this.paymentType = null;
        } else {
            this.paymentType = paymentType;
        }
        if ((i & 0x4000) == 0) {
            this.price = null;
        } else {
            this.price = price;
        }
        if ((0x8000 & i) == 0) {
            this.discountedPrice = null;
        } else {
            this.discountedPrice = discountedPrice;
        }
        if ((0x10000 & i) == 0) {
            this.type = null;
        } else {
            this.type = type;
        }
        if ((0x20000 & i) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }
        // Booleans fall back to false, not null, which is the same value write$Self skips, so a
        // false that was left out of the output comes back unchanged.
        if ((0x40000 & i) == 0) {
            this.isPromotion = false;
        } else {
            this.isPromotion = isPromotion;
        }
        if ((0x80000 & i) == 0) {
            this.isAdult = false;
        } else {
            this.isAdult = isAdult;
        }
        if ((0x100000 & i) == 0) {
            this.tarifficationType = null;
        } else {
            this.tarifficationType = tarifficationType;
        }
        if ((0x200000 & i) == 0) {
            this.statusDateEnd = null;
        } else {
            this.statusDateEnd = statusDateEnd;
        }
        if ((0x400000 & i) == 0) {
            this.tarifficationPeriod = null;
        } else {
            this.tarifficationPeriod = tarifficationPeriod;
        }
        if ((0x800000 & i) == 0) {
            this.isInstruction = false;
        } else {
            this.isInstruction = isInstruction;
        }
        if ((0x1000000 & i) == 0) {
            this.codePortal = null;
        } else {
            this.codePortal = codePortal;
        }
        if ((0x2000000 & i) == 0) {
            this.settings = null;
        } else {
            this.settings = settings;
        }
        if ((0x4000000 & i) == 0) {
            this.isManagingService = false;
        } else {
            this.isManagingService = isManagingService;
        }
        if ((0x8000000 & i) == 0) {
            this.subTmId = null;
        } else {
            this.subTmId = subTmId;
        }
        if ((0x10000000 & i) == 0) {
            this.desc = null;
        } else {
            this.desc = desc;
        }
        if ((0x20000000 & i) == 0) {
            this.isConnected = false;
        } else {
            this.isConnected = isConnected;
        }
        // Bit 30 (0x40000000) is the highest element index. The return only ends the constructor
        // on the default branch.
        if ((i & 0x40000000) == 0) {
            this.listItemType = null;
            return;
        }
        this.listItemType = listItemType;
    }

    /**
     * Builds the enum serializer over every OptionalServiceItemType constant for slot 30, element
     * listItemType.
     */
    private static final KSerializer listItemTypeSerializer() {
        return EnumsKt.createSimpleEnumSerializer("com.pelremex.liberty.app.model.entities.services.OptionalServiceItemType", OptionalServiceItemType.values());
    }

    /**
     * This method and the similar empty static methods below have no body and do nothing when
     * called. Nothing in this class calls them.
     */
    public static void getBonusesToAdd$annotations() {
    }

    public static void getBonusesToSpend$annotations() {
    }

    public static void getCodePortal$annotations() {
    }

    public static void getDesc$annotations() {
    }

    public static void getDescription$annotations() {
    }

    public static void getDiscountedPrice$annotations() {
    }

    public static void getImageURL$annotations() {
    }

    public static void getInternetFeatureRating$annotations() {
    }

    public static void getMarketingSpeed$annotations() {
    }

    public static void getName$annotations() {
    }

    public static void getNumberOfTVChannels$annotations() {
    }

    public static void getPaymentType$annotations() {
    }

    public static void getPrice$annotations() {
    }

    public static void getSettings$annotations() {
    }

    public static void getStatus$annotations() {
    }

    public static void getStatusDateEnd$annotations() {
    }

    public static void getSubTmId$annotations() {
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

    public static void isAdult$annotations() {
    }

    public static void isInstruction$annotations() {
    }

    public static void isManagingService$annotations() {
    }

    public static void isPromotion$annotations() {
    }

    /**
     * Writes every element this object holds, in index order, into a structure the caller has
     * already opened; serialize opens and closes it. Any element other than uid is skipped when it
     * equals its default (null or false), unless the encoder asks for defaults. A decoder reading
     * this output therefore rebuilds the same values through the mask constructor.
     */
    public static final void write$Self$app_release(OptionalService self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // The inherited elements 0 to 2 are written first so that element indices stay ascending
        // across the structure.
        Service.write$Self(self, output, serialDesc);
        // The array slots line up with element indices. Only slots 0, 13, 16, 17 and 30 are
        // filled, and those are exactly the elements whose serializer is read from the array
        // below.
        Lazy[] lazyArr = $childSerializers;
        // uid is written unconditionally because it has no default. An input missing it makes
        // decoding fail.
        output.encodeStringElement(serialDesc, 3, self.uid);
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.name != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.name);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.bonusesToAdd != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, self.bonusesToAdd);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.bonusesToSpend != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, IntSerializer.INSTANCE, self.bonusesToSpend);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || self.imageURL != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, self.imageURL);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 8) || self.numberOfTVChannels != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, IntSerializer.INSTANCE, self.numberOfTVChannels);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 9) || self.marketingSpeed != null) {
            output.encodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, self.marketingSpeed);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 10) || self.tvFeatureRating != null) {
            output.encodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, self.tvFeatureRating);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 11) || self.internetFeatureRating != null) {
            output.encodeNullableSerializableElement(serialDesc, 11, StringSerializer.INSTANCE, self.internetFeatureRating);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 12) || self.description != null) {
            output.encodeNullableSerializableElement(serialDesc, 12, StringSerializer.INSTANCE, self.description);
        }
        // getValue builds the serializer on first use and then reuses it. Several elements here
        // are read through the overriding getters, which in this final class return the fields
        // directly.
        if (output.shouldEncodeElementDefault(serialDesc, 13) || self.getPaymentType() != null) {
            output.encodeNullableSerializableElement(serialDesc, 13, (SerializationStrategy) lazyArr[13].getValue(), self.getPaymentType());
        }
        if (output.shouldEncodeElementDefault(serialDesc, 14) || self.getPrice() != null) {
            output.encodeNullableSerializableElement(serialDesc, 14, StringSerializer.INSTANCE, self.getPrice());
        }
        if (output.shouldEncodeElementDefault(serialDesc, 15) || self.getDiscountedPrice() != null) {
            output.encodeNullableSerializableElement(serialDesc, 15, StringSerializer.INSTANCE, self.getDiscountedPrice());
        }
        if (output.shouldEncodeElementDefault(serialDesc, 16) || self.getType() != null) {
            output.encodeNullableSerializableElement(serialDesc, 16, (SerializationStrategy) lazyArr[16].getValue(), self.getType());
        }
        if (output.shouldEncodeElementDefault(serialDesc, 17) || self.getStatus() != null) {
            output.encodeNullableSerializableElement(serialDesc, 17, (SerializationStrategy) lazyArr[17].getValue(), self.getStatus());
        }
        // For booleans the default is false, so true is always written and false only when the
        // encoder asks for defaults.
        if (output.shouldEncodeElementDefault(serialDesc, 18) || self.isPromotion) {
            output.encodeBooleanElement(serialDesc, 18, self.isPromotion);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 19) || self.isAdult) {
            output.encodeBooleanElement(serialDesc, 19, self.isAdult);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 20) || self.getTarifficationType() != null) {
            output.encodeNullableSerializableElement(serialDesc, 20, StringSerializer.INSTANCE, self.getTarifficationType());
        }
        if (output.shouldEncodeElementDefault(serialDesc, 21) || self.statusDateEnd != null) {
            output.encodeNullableSerializableElement(serialDesc, 21, StringSerializer.INSTANCE, self.statusDateEnd);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 22) || self.getTarifficationPeriod() != null) {
            output.encodeNullableSerializableElement(serialDesc, 22, StringSerializer.INSTANCE, self.getTarifficationPeriod());
        }
        if (output.shouldEncodeElementDefault(serialDesc, 23) || self.isInstruction) {
            output.encodeBooleanElement(serialDesc, 23, self.isInstruction);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 24) || self.codePortal != null) {
            output.encodeNullableSerializableElement(serialDesc, 24, StringSerializer.INSTANCE, self.codePortal);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 25) || self.settings != null) {
            output.encodeNullableSerializableElement(serialDesc, 25, StringSerializer.INSTANCE, self.settings);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 26) || self.isManagingService) {
            output.encodeBooleanElement(serialDesc, 26, self.isManagingService);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 27) || self.subTmId != null) {
            output.encodeNullableSerializableElement(serialDesc, 27, StringSerializer.INSTANCE, self.subTmId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 28) || self.desc != null) {
            output.encodeNullableSerializableElement(serialDesc, 28, StringSerializer.INSTANCE, self.desc);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 29) || self.isConnected) {
            output.encodeBooleanElement(serialDesc, 29, self.isConnected);
        }
        // The last element. After it, control returns to serialize, which ends the structure.
        if (output.shouldEncodeElementDefault(serialDesc, 30) || self.listItemType != null) {
            output.encodeNullableSerializableElement(serialDesc, 30, (SerializationStrategy) lazyArr[30].getValue(), self.listItemType);
        }
    }

    public final String getBonusesToAdd() {
        return this.bonusesToAdd;
    }

    public final Integer getBonusesToSpend() {
        return this.bonusesToSpend;
    }

    public final String getCodePortal() {
        return this.codePortal;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final String getDescription() {
        return this.description;
    }

    @Override
    public String getDiscountedPrice() {
        return this.discountedPrice;
    }

    public final String getImageURL() {
        return this.imageURL;
    }

    public final String getInternetFeatureRating() {
        return this.internetFeatureRating;
    }

    public final OptionalServiceItemType getListItemType() {
        return this.listItemType;
    }

    public final String getMarketingSpeed() {
        return this.marketingSpeed;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getNumberOfTVChannels() {
        return this.numberOfTVChannels;
    }

    @Override
    public PaymentType getPaymentType() {
        return this.paymentType;
    }

    @Override
    public String getPrice() {
        return this.price;
    }

    public final String getSettings() {
        return this.settings;
    }

    @Override
    public ServiceStatus getStatus() {
        return this.status;
    }

    public final String getStatusDateEnd() {
        return this.statusDateEnd;
    }

    public final String getSubTmId() {
        return this.subTmId;
    }

    @Override
    public String getTarifficationPeriod() {
        return this.tarifficationPeriod;
    }

    @Override
    public String getTarifficationType() {
        return this.tarifficationType;
    }

    public final String getTvFeatureRating() {
        return this.tvFeatureRating;
    }

    @Override
    public ServiceType getType() {
        return this.type;
    }

    public final String getUid() {
        return this.uid;
    }

    public final boolean isAdult() {
        return this.isAdult;
    }

    /**
     * Compares codePortal with bonus_only, ignoring case, so BONUS_ONLY also matches. A null
     * codePortal returns false instead of throwing.
     */
    public final boolean isBonusOnly() {
        return StringsKt.equals("bonus_only", this.codePortal, true);
    }

    public final boolean isConnected() {
        return this.isConnected;
    }

    /**
     * Same case-insensitive test against fixed_ip. Because both checks read the single codePortal
     * value, isFixedIp and isBonusOnly cannot both be true.
     */
    public final boolean isFixedIp() {
        return StringsKt.equals("fixed_ip", this.codePortal, true);
    }

    public final boolean isInstruction() {
        return this.isInstruction;
    }

    public final boolean isManagingService() {
        return this.isManagingService;
    }

    public final boolean isPromotion() {
        return this.isPromotion;
    }

    /**
     * Mutates this object in place, so the change affects every holder of the reference and any
     * later encode or parcel.
     */
    public final void setConnected(boolean isConnected) {
        this.isConnected = isConnected;
    }

    @Override
    public String toString() {
        // Shows only subTmId, type and status from this class, then appends Service's own string.
        // Every other field is left out of the text.
        return "OptionalService(subTmId=" + this.subTmId + ", type=" + getType() + ", status=" + getStatus() + ")" + super.toString();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the single shared $serializer. kotlinx.serialization formats use this when asked
         * for the OptionalService serializer, for example through Json decodeFromString.
         */
        public final KSerializer<OptionalService> serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final int describeContents() {
        // 0 because writeToParcel writes no file descriptors.
        return 0;
    }

    /**
     * A stateless singleton. The descriptor built in its static block fixes the element names,
     * indices and optionality that write$Self$app_release, childSerializers and deserialize all
     * depend on.
     */
    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer<OptionalService> {

        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            // 31 elements: three from Service and 28 from this class. The order of the addElement
            // calls sets each index, so inserting an element shifts every later index, mask bit
            // and $childSerializers slot.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pelremex.liberty.app.model.entities.services.OptionalService", INSTANCE, 31);
            // The second argument marks the element optional. Only uid, at index 3, is added as
            // required.
            pluginGeneratedSerialDescriptor.addElement("dateOfPromotionFinish", true);
            pluginGeneratedSerialDescriptor.addElement("promotionName", true);
            pluginGeneratedSerialDescriptor.addElement("isServiceTypeCorrect", true);
            pluginGeneratedSerialDescriptor.addElement("uid", false);
            pluginGeneratedSerialDescriptor.addElement("name", true);
            pluginGeneratedSerialDescriptor.addElement("bonusesToAdd", true);
            pluginGeneratedSerialDescriptor.addElement("bonusesToSpend", true);
            pluginGeneratedSerialDescriptor.addElement("imageURL", true);
            pluginGeneratedSerialDescriptor.addElement("numberOfTVChannels", true);
            pluginGeneratedSerialDescriptor.addElement("marketingSpeed", true);
            pluginGeneratedSerialDescriptor.addElement("tvFeatureRating", true);
            pluginGeneratedSerialDescriptor.addElement("internetFeatureRating", true);
            pluginGeneratedSerialDescriptor.addElement("description", true);
            pluginGeneratedSerialDescriptor.addElement("paymentType", true);
            pluginGeneratedSerialDescriptor.addElement("price", true);
            // Alternative JSON keys accepted for "price"
            String[] priceNames = {"price", "chargeCost"};
            // pushAnnotation attaches to the element added most recently, here price at index 14,
            // so this call has to stay directly after that addElement. A Json decoder can then
            // match either listed key to element 14.
            pluginGeneratedSerialDescriptor.pushAnnotation(new JsonNames() {
                {
                    Intrinsics.checkNotNullParameter(priceNames, "names");
                }

                @Override
                public final Class annotationType() {
                    return JsonNames.class;
                }

                @Override
                public final boolean equals(Object other) {
                    if (!(other instanceof JsonNames)) {
                        return false;
                    }
                    JsonNames otherNames = (JsonNames) other;
                    // Two JsonNames compare equal when their name arrays hold the same strings in
                    // the same order, regardless of which object provides them.
                    if (!Arrays.equals(names(), otherNames.names())) {
                        return false;
                    }
                    return true;
                }

                @Override
                public final int hashCode() {
                    // The hash is built from the array contents, so two instances with equal names
                    // produce equal hashes, which keeps it consistent with equals.
                    return Arrays.hashCode(priceNames) ^ 0x17afccb8;
                }

                @Override
                public final String[] names() {
                    return priceNames;
                }

                @Override
                public final String toString() {
                    // Renders the annotation with its names in array order, e.g. names=[price,
                    // chargeCost].
                    return "@kotlinx.serialization.json.JsonNames(names=" + Arrays.toString(priceNames) + ")";
                }
            });
            pluginGeneratedSerialDescriptor.addElement("discountedPrice", true);
            pluginGeneratedSerialDescriptor.addElement("type", true);
            pluginGeneratedSerialDescriptor.addElement("status", true);
            pluginGeneratedSerialDescriptor.addElement("isPromotion", true);
            pluginGeneratedSerialDescriptor.addElement("isAdult", true);
            pluginGeneratedSerialDescriptor.addElement("tarifficationType", true);
            pluginGeneratedSerialDescriptor.addElement("statusDateEnd", true);
            // The serial name here is tarificationPeriod, spelled with one f. That is the key read
            // and written for the tarifficationPeriod field and getter.
            pluginGeneratedSerialDescriptor.addElement("tarificationPeriod", true);
            pluginGeneratedSerialDescriptor.addElement("isInstruction", true);
            pluginGeneratedSerialDescriptor.addElement("codePortal", true);
            pluginGeneratedSerialDescriptor.addElement("settings", true);
            pluginGeneratedSerialDescriptor.addElement("isManagingService", true);
            pluginGeneratedSerialDescriptor.addElement("subTmId", true);
            pluginGeneratedSerialDescriptor.addElement("desc", true);
            // Alternative JSON keys accepted for "desc"
            String[] descNames = {"desc", "details"};
            // Attaches to desc at index 28, the element just added. A Json decoder then maps
            // either desc or details to that field.
            pluginGeneratedSerialDescriptor.pushAnnotation(new JsonNames() {
                {
                    Intrinsics.checkNotNullParameter(descNames, "names");
                }

                @Override
                public final Class annotationType() {
                    return JsonNames.class;
                }

                @Override
                public final boolean equals(Object other) {
                    if (!(other instanceof JsonNames)) {
                        return false;
                    }
                    JsonNames otherNames = (JsonNames) other;
                    if (!Arrays.equals(names(), otherNames.names())) {
                        return false;
                    }
                    return true;
                }

                @Override
                public final int hashCode() {
                    return Arrays.hashCode(descNames) ^ 0x17afccb8;
                }

                @Override
                public final String[] names() {
                    return descNames;
                }

                @Override
                public final String toString() {
                    return "@kotlinx.serialization.json.JsonNames(names=" + Arrays.toString(descNames) + ")";
                }
            });
            pluginGeneratedSerialDescriptor.addElement("isConnected", true);
            // Index 30, the last element, which matches bit 0x40000000 in the masks.
            pluginGeneratedSerialDescriptor.addElement("listItemType", true);
            // Published only after every element and annotation has been added, so readers never
            // see a partly built descriptor.
            descriptor = pluginGeneratedSerialDescriptor;
            $stable = 8;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Returns one serializer per element in descriptor order, 31 in all. uid and the five
            // booleans (indices 18, 19, 23, 26 and 29) use non-null serializers. Every other
            // element gets a nullable wrapper, so an explicit null in the input is accepted.
            Lazy[] lazyArr = OptionalService.$childSerializers;
            KSerializer dateSerializer = BuiltinSerializersKt.getNullable((KSerializer) lazyArr[0].getValue());
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer promotionNameSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            KSerializer isServiceTypeCorrectSerializer = BuiltinSerializersKt.getNullable(booleanSerializer);
            KSerializer nameSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer bonusesToAddSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{dateSerializer, promotionNameSerializer, isServiceTypeCorrectSerializer, stringSerializer, nameSerializer, bonusesToAddSerializer, BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable((KSerializer) lazyArr[13].getValue()), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable((KSerializer) lazyArr[16].getValue()), BuiltinSerializersKt.getNullable((KSerializer) lazyArr[17].getValue()), booleanSerializer, booleanSerializer, BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), booleanSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), booleanSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), booleanSerializer,
                    BuiltinSerializersKt.getNullable((KSerializer) lazyArr[30].getValue())};
        }

        @Override
        public final OptionalService deserialize(Decoder decoder) {
            // Opens the structure, reads the elements into locals, and closes the structure. It
            // then passes everything, together with a presence mask, to the mask constructor,
            // which applies the defaults and the uid check.
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            Lazy[] lazyArr = OptionalService.$childSerializers;
            String desc;
            OptionalServiceItemType listItemType;
            boolean isPromotion;
            Boolean isServiceTypeCorrect;
            String promotionName;
            String uid;
            String marketingSpeed;
            String imageURL;
            Integer bonusesToSpend;
            String bonusesToAdd;
            String name;
            Integer numberOfTVChannels;
            String tvFeatureRating;
            boolean isConnected;
            String subTmId;
            boolean isManagingService;
            String settings;
            String codePortal;
            boolean isInstruction;
            String tarifficationPeriod;
            String statusDateEnd;
            String tarifficationType;
            boolean isAdult;
            ServiceStatus status;
            String price;
            PaymentType paymentType;
            String discountedPrice;
            ServiceType type;
            Date dateOfPromotionFinish;
            String internetFeatureRating;
            String description;
            int seenMask;
            // The decoder chooses sequential mode only when it promises every element in index
            // order. All 31 elements are then read directly, each with null as the old value.
            if (compositeDecoder.decodeSequentially()) {
                dateOfPromotionFinish = (Date) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), null);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                promotionName = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
                isServiceTypeCorrect = (Boolean) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, BooleanSerializer.INSTANCE, null);
                uid = compositeDecoder.decodeStringElement(descriptor, 3);
                name = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 4, stringSerializer, null);
                bonusesToAdd = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, stringSerializer, null);
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                bonusesToSpend = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 6, intSerializer, null);
                imageURL = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 7, stringSerializer, null);
                numberOfTVChannels = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 8, intSerializer, null);
                marketingSpeed = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 9, stringSerializer, null);
                tvFeatureRating = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 10, stringSerializer, null);
                internetFeatureRating = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 11, stringSerializer, null);
                description = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 12, stringSerializer, null);
                paymentType = (PaymentType) compositeDecoder.decodeNullableSerializableElement(descriptor, 13, (DeserializationStrategy) lazyArr[13].getValue(), null);
                price = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 14, stringSerializer, null);
                discountedPrice = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 15, stringSerializer, null);
                type = (ServiceType) compositeDecoder.decodeNullableSerializableElement(descriptor, 16, (DeserializationStrategy) lazyArr[16].getValue(), null);
                status = (ServiceStatus) compositeDecoder.decodeNullableSerializableElement(descriptor, 17, (DeserializationStrategy) lazyArr[17].getValue(), null);
                isPromotion = compositeDecoder.decodeBooleanElement(descriptor, 18);
                isAdult = compositeDecoder.decodeBooleanElement(descriptor, 19);
                tarifficationType = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 20, stringSerializer, null);
                statusDateEnd = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 21, stringSerializer, null);
                tarifficationPeriod = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 22, stringSerializer, null);
                isInstruction = compositeDecoder.decodeBooleanElement(descriptor, 23);
                codePortal = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 24, stringSerializer, null);
                settings = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 25, stringSerializer, null);
                isManagingService = compositeDecoder.decodeBooleanElement(descriptor, 26);
                subTmId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 27, stringSerializer, null);
                desc = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 28, stringSerializer, null);
                isConnected = compositeDecoder.decodeBooleanElement(descriptor, 29);
                listItemType = (OptionalServiceItemType) compositeDecoder.decodeNullableSerializableElement(descriptor, 30, (DeserializationStrategy) lazyArr[30].getValue(), null);
                // Integer.MAX_VALUE has bits 0 to 30 set, which marks all 31 elements present, so
                // the constructor applies no defaults.
                seenMask = Integer.MAX_VALUE;
            } else {
                // Locals start at the defaults, so an element never seen stays null or false. uid
                // also starts null, but the constructor throws if bit 3 was never set, so that
                // null is never stored.
                seenMask = 0;
                listItemType = null;
                name = null;
                isServiceTypeCorrect = null;
                internetFeatureRating = null;
                marketingSpeed = null;
                numberOfTVChannels = null;
                imageURL = null;
                bonusesToAdd = null;
                tvFeatureRating = null;
                bonusesToSpend = null;
                dateOfPromotionFinish = null;
                promotionName = null;
                uid = null;
                description = null;
                paymentType = null;
                price = null;
                discountedPrice = null;
                type = null;
                status = null;
                tarifficationType = null;
                statusDateEnd = null;
                tarifficationPeriod = null;
                codePortal = null;
                settings = null;
                subTmId = null;
                desc = null;
                isInstruction = false;
                isManagingService = false;
                isPromotion = false;
                isConnected = false;
                isAdult = false;
                boolean readNext = true;
                while (readNext) {
                    // Elements arrive in input order, not index order. -1 marks the end of the
                    // structure and stops the loop.
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            readNext = false;
                            break;
                        case 0:
                            // Passing the current value as the old value means a repeated key is
                            // decoded again, and its result replaces the earlier one.
                            dateOfPromotionFinish = (Date) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), dateOfPromotionFinish);
                            // Each case sets bit 1 shl index. For example, index 14 (price) sets
                            // 0x4000, and index 3 (uid) sets 0x8, which the constructor requires.
                            seenMask |= 1;
                            break;
                        case 1:
                            promotionName = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, promotionName);
                            seenMask |= 2;
                            break;
                        case 2:
                            isServiceTypeCorrect = (Boolean) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, BooleanSerializer.INSTANCE, isServiceTypeCorrect);
                            seenMask |= 4;
                            break;
                        case 3:
                            // Read with a non-null string decoder, so an explicit null for uid
                            // fails here rather than reaching the constructor.
                            uid = compositeDecoder.decodeStringElement(descriptor, 3);
                            seenMask |= 8;
                            break;
                        case 4:
                            name = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, name);
                            seenMask |= 0x10;
                            break;
                        case 5:
                            bonusesToAdd = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, bonusesToAdd);
                            seenMask |= 0x20;
                            break;
                        case 6:
                            bonusesToSpend = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, bonusesToSpend);
                            seenMask |= 0x40;
                            break;
                        case 7:
                            imageURL = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, imageURL);
                            seenMask |= 0x80;
                            break;
                        case 8:
                            numberOfTVChannels = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, numberOfTVChannels);
                            seenMask |= 0x100;
                            break;
                        case 9:
                            marketingSpeed = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, marketingSpeed);
                            seenMask |= 0x200;
                            break;
                        case 10:
                            tvFeatureRating = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, tvFeatureRating);
                            seenMask |= 0x400;
                            break;
                        case 11:
                            internetFeatureRating = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, internetFeatureRating);
                            seenMask |= 0x800;
                            break;
                        case 12:
                            description = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, description);
                            seenMask |= 0x1000;
                            break;
                        case 13:
                            paymentType = (PaymentType) compositeDecoder.decodeNullableSerializableElement(descriptor, 13, (DeserializationStrategy) lazyArr[13].getValue(), paymentType);
                            seenMask |= 0x2000;
                            break;
                        case 14:
                            price = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, price);
                            seenMask |= 0x4000;
                            break;
                        case 15:
                            discountedPrice = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, discountedPrice);
                            seenMask |= 0x8000;
                            break;
                        case 16:
                            type = (ServiceType) compositeDecoder.decodeNullableSerializableElement(descriptor, 16, (DeserializationStrategy) lazyArr[16].getValue(), type);
                            seenMask |= 0x10000;
                            break;
                        case 17:
                            status = (ServiceStatus) compositeDecoder.decodeNullableSerializableElement(descriptor, 17, (DeserializationStrategy) lazyArr[17].getValue(), status);
                            seenMask |= 0x20000;
                            break;
                        case 18:
                            // Booleans are read without the old value; a repeated key simply
                            // overwrites the earlier result.
                            isPromotion = compositeDecoder.decodeBooleanElement(descriptor, 18);
                            seenMask |= 0x40000;
                            break;
                        case 19:
                            isAdult = compositeDecoder.decodeBooleanElement(descriptor, 19);
                            seenMask |= 0x80000;
                            break;
                        case 20:
                            tarifficationType = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 20, StringSerializer.INSTANCE, tarifficationType);
                            seenMask |= 0x100000;
                            break;
                        case 21:
                            statusDateEnd = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 21, StringSerializer.INSTANCE, statusDateEnd);
                            seenMask |= 0x200000;
                            break;
                        case 22:
                            tarifficationPeriod = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 22, StringSerializer.INSTANCE, tarifficationPeriod);
                            seenMask |= 0x400000;
                            break;
                        case 23:
                            isInstruction = compositeDecoder.decodeBooleanElement(descriptor, 23);
                            seenMask |= 0x800000;
                            break;
                        case 24:
                            codePortal = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 24, StringSerializer.INSTANCE, codePortal);
                            seenMask |= 0x1000000;
                            break;
                        case 25:
                            settings = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 25, StringSerializer.INSTANCE, settings);
                            seenMask |= 0x2000000;
                            break;
                        case 26:
                            isManagingService = compositeDecoder.decodeBooleanElement(descriptor, 26);
                            seenMask |= 0x4000000;
                            break;
                        case 27:
                            subTmId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 27, StringSerializer.INSTANCE, subTmId);
                            seenMask |= 0x8000000;
                            break;
                        case 28:
                            desc = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 28, StringSerializer.INSTANCE, desc);
                            seenMask |= 0x10000000;
                            break;
                        case 29:
                            isConnected = compositeDecoder.decodeBooleanElement(descriptor, 29);
                            seenMask |= 0x20000000;
                            break;
                        case 30:
                            listItemType = (OptionalServiceItemType) compositeDecoder.decodeNullableSerializableElement(descriptor, 30, (DeserializationStrategy) lazyArr[30].getValue(), listItemType);
                            seenMask |= 0x40000000;
                            break;
                        default:
                            // An index the descriptor does not define cannot be mapped to any
                            // field, so decoding aborts.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // Called after the last element so the decoder can finish consuming the structure
            // before the object is built.
            compositeDecoder.endStructure(descriptor);
            // The null marker argument only selects this constructor overload; the mask decides
            // which fields are defaulted.
            return new OptionalService(seenMask, dateOfPromotionFinish, promotionName, isServiceTypeCorrect, uid, name, bonusesToAdd, bonusesToSpend, imageURL, numberOfTVChannels, marketingSpeed, tvFeatureRating, internetFeatureRating, description, paymentType, price, discountedPrice, type, status, isPromotion, isAdult, tarifficationType, statusDateEnd, tarifficationPeriod, isInstruction, codePortal, settings, isManagingService, subTmId, desc, isConnected, listItemType, (SerializationConstructorMarker) null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, OptionalService value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            OptionalService.write$Self$app_release(value, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // This type has no type parameters, so the default implementation is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Any difference would shift
     * every later read onto the wrong field.
     */
    public static final class Creator implements Parcelable.Creator<OptionalService> {
        @Override
        public final OptionalService createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String uid = parcel.readString();
            String name = parcel.readString();
            String bonusesToAdd = parcel.readString();
            // A flag of 0 means null, and no value follows. Otherwise the next int is the value.
            // Example: writes of 1 then 5 read back as 5, while a single 0 reads back as null and
            // consumes only one int.
            Integer bonusesToSpend = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            String imageURL = parcel.readString();
            Integer numberOfTVChannels = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            String marketingSpeed = parcel.readString();
            String tvFeatureRating = parcel.readString();
            String internetFeatureRating = parcel.readString();
            String description = parcel.readString();
            // Enums come back through valueOf using their constant name. That throws
            // IllegalArgumentException if the name is not a constant of the enum.
            PaymentType paymentType = parcel.readInt() == 0 ? null : PaymentType.valueOf(parcel.readString());
            String price = parcel.readString();
            String discountedPrice = parcel.readString();
            ServiceType type = parcel.readInt() == 0 ? null : ServiceType.valueOf(parcel.readString());
            ServiceStatus status = parcel.readInt() == 0 ? null : ServiceStatus.valueOf(parcel.readString());
            // Booleans are stored as ints, and any non-zero value reads as true.
            boolean isPromotion = parcel.readInt() != 0;
            boolean isAdult = parcel.readInt() != 0;
            String tarifficationType = parcel.readString();
            String statusDateEnd = parcel.readString();
            String tarifficationPeriod = parcel.readString();
            boolean isInstruction = parcel.readInt() != 0;
            String codePortal = parcel.readString();
            String settings = parcel.readString();
            boolean isManagingService = parcel.readInt() != 0;
            String subTmId = parcel.readString();
            String desc = parcel.readString();
            boolean isConnected = parcel.readInt() != 0;
            OptionalServiceItemType listItemType = parcel.readInt() == 0 ? null : OptionalServiceItemType.valueOf(parcel.readString());
            // Builds the object through the primary constructor. The inherited Service values are
            // therefore not restored from the parcel, and a null uid read here would fail that
            // constructor's check.
            return new OptionalService(uid, name, bonusesToAdd, bonusesToSpend, imageURL, numberOfTVChannels, marketingSpeed, tvFeatureRating, internetFeatureRating, description, paymentType, price, discountedPrice, type, status, isPromotion, isAdult, tarifficationType, statusDateEnd, tarifficationPeriod, isInstruction, codePortal, settings, isManagingService, subTmId, desc, isConnected, listItemType);
        }

        @Override
        public final OptionalService[] newArray(int i) {
            // Required by Parcelable.Creator; returns an array of i nulls.
            return new OptionalService[i];
        }
    }

    static {
        // Runs once when the class is initialised and installs the Creator that Android looks up
        // as CREATOR.
        $stable = 8;
        CREATOR = new Creator();
    }

    @Override
    public final void writeToParcel(Parcel dest, int i) {
        // Writes this class's 28 fields in the order createFromParcel reads them. The three
        // inherited elements are not written, and the flags argument is not used.
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.uid);
        dest.writeString(this.name);
        dest.writeString(this.bonusesToAdd);
        // A nullable Integer is written as a 1 followed by its value, or as a single 0, so the
        // reader knows whether to read a second int.
        Integer num = this.bonusesToSpend;
        if (num == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(num.intValue());
        }
        dest.writeString(this.imageURL);
        Integer num2 = this.numberOfTVChannels;
        if (num2 == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(num2.intValue());
        }
        dest.writeString(this.marketingSpeed);
        dest.writeString(this.tvFeatureRating);
        dest.writeString(this.internetFeatureRating);
        dest.writeString(this.description);
        // Enums are written as a presence flag followed by name(), matching the valueOf call on
        // the read side.
        PaymentType paymentType = this.paymentType;
        if (paymentType == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeString(paymentType.name());
        }
        dest.writeString(this.price);
        dest.writeString(this.discountedPrice);
        ServiceType serviceType = this.type;
        if (serviceType == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeString(serviceType.name());
        }
        ServiceStatus serviceStatus = this.status;
        if (serviceStatus == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeString(serviceStatus.name());
        }
        // Booleans are written as 1 or 0 and read back as true for any non-zero value.
        dest.writeInt(this.isPromotion ? 1 : 0);
        dest.writeInt(this.isAdult ? 1 : 0);
        dest.writeString(this.tarifficationType);
        dest.writeString(this.statusDateEnd);
        dest.writeString(this.tarifficationPeriod);
        dest.writeInt(this.isInstruction ? 1 : 0);
        dest.writeString(this.codePortal);
        dest.writeString(this.settings);
        dest.writeInt(this.isManagingService ? 1 : 0);
        dest.writeString(this.subTmId);
        dest.writeString(this.desc);
        dest.writeInt(this.isConnected ? 1 : 0);
        OptionalServiceItemType optionalServiceItemType = this.listItemType;
        if (optionalServiceItemType == null) {
            dest.writeInt(0);
            // The null case ends after the flag, since nothing follows the last field.
            return;
        }
        dest.writeInt(1);
        dest.writeString(optionalServiceItemType.name());
    }

    /**
     * Each set bit in i replaces the matching argument with its default (null or false), and the
     * call then goes to the primary constructor. Bits count from 2 for name; bit 1 would be uid,
     * which has no default and is never tested. This mask is unrelated to the serialization mask,
     * where name is 0x10. Example: i = 1026 (1024 + 2) nulls name and paymentType and keeps every
     * other argument.
     */
    public OptionalService(String uid, String name, String bonusesToAdd, Integer bonusesToSpend, String imageURL, Integer numberOfTVChannels, String marketingSpeed, String tvFeatureRating, String internetFeatureRating, String description, PaymentType paymentType, String price, String discountedPrice, ServiceType type, ServiceStatus status, boolean isPromotion, boolean isAdult, String tarifficationType, String statusDateEnd, String tarifficationPeriod, boolean isInstruction, String codePortal, String settings, boolean isManagingService, String subTmId, String desc, boolean isConnected, OptionalServiceItemType listItemType, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(uid, (i & 2) != 0 ? null : name, (i & 4) != 0 ? null : bonusesToAdd, (i & 8) != 0 ? null : bonusesToSpend, (i & 16) != 0 ? null : imageURL, (i & 32) != 0 ? null : numberOfTVChannels, (i & 64) != 0 ? null : marketingSpeed, (i & 128) != 0 ? null : tvFeatureRating, (i & 256) != 0 ? null : internetFeatureRating, (i & 512) != 0 ? null : description, (i & 1024) != 0 ? null : paymentType, (i & 2048) != 0 ? null : price, (i & 4096) != 0 ? null : discountedPrice, (i & 8192) != 0 ? null : type, (i & 16384) != 0 ? null : status, (32768 & i) != 0 ? false : isPromotion, (i & 65536) != 0 ? false : isAdult, (131072 & i) != 0 ? null : tarifficationType, (262144 & i) != 0 ? null : statusDateEnd, (524288 & i) != 0 ? null : tarifficationPeriod, (1048576 & i) != 0 ? false : isInstruction, (2097152 & i) != 0 ? null : codePortal, (4194304 & i) != 0 ? null : settings, (8388608 & i) != 0 ? false : isManagingService, (16777216 & i) != 0 ? null : subTmId, (33554432 & i) != 0 ? null : desc, (i & 67108864) != 0 ? false : isConnected, (i & 134217728) != 0 ? null : listItemType);
    }

    /**
     * The primary constructor. uid must be non-null and is checked right after the super call. Every
     * other value is stored exactly as given, with no defaulting.
     */
    public OptionalService(String uid, String name, String bonusesToAdd, Integer bonusesToSpend, String imageURL, Integer numberOfTVChannels, String marketingSpeed, String tvFeatureRating, String internetFeatureRating, String description, PaymentType paymentType, String price, String discountedPrice, ServiceType type, ServiceStatus status, boolean isPromotion, boolean isAdult, String tarifficationType, String statusDateEnd, String tarifficationPeriod, boolean isInstruction, String codePortal, String settings, boolean isManagingService, String subTmId, String desc, boolean isConnected, OptionalServiceItemType listItemType) {
        // Passes null for Service's three values. What they end up as is decided by that Service
        // constructor, not by anything passed here.
        super(null, null, null, 7, null);
        // Together with the mask constructor's uid bit check, this means every instance built
        // through either path has a non-null uid.
        Intrinsics.checkNotNullParameter(uid, "uid");
        this.uid = uid;
        this.name = name;
        this.bonusesToAdd = bonusesToAdd;
        this.bonusesToSpend = bonusesToSpend;
        this.imageURL = imageURL;
        this.numberOfTVChannels = numberOfTVChannels;
        this.marketingSpeed = marketingSpeed;
        this.tvFeatureRating = tvFeatureRating;
        this.internetFeatureRating = internetFeatureRating;
        this.description = description;
        this.paymentType = paymentType;
        this.price = price;
        this.discountedPrice = discountedPrice;
        this.type = type;
        this.status = status;
        this.isPromotion = isPromotion;
        this.isAdult = isAdult;
        this.tarifficationType = tarifficationType;
        this.statusDateEnd = statusDateEnd;
        this.tarifficationPeriod = tarifficationPeriod;
        this.isInstruction = isInstruction;
        this.codePortal = codePortal;
        this.settings = settings;
        this.isManagingService = isManagingService;
        this.subTmId = subTmId;
        this.desc = desc;
        // Assigned like the rest, but it is the only field that can later be changed through
        // setConnected.
        this.isConnected = isConnected;
        this.listItemType = listItemType;
    }
}
