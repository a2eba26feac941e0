/*
 * Models a service-listing response whose payload nests three levels deep: the response holds an
 * optional data object, the data object holds a list of section collections plus an extra-pay
 * message, and each collection holds a section name plus a list of BaseService. Each of the three
 * types has its own $serializer singleton, which is reached through Companion.serializer().
 * Decoding collects elements into locals and sets one bit per element in a seen mask, then passes
 * both to a constructor that stores null for any element the input lacked. Encoding goes through
 * each type's write$Self$app_release, which leaves out null fields unless the output format asks
 * for defaults. Every field is nullable and optional, so an empty input object decodes to an
 * instance with all fields null.
 */
package com.pelremex.liberty.app.model.response.services;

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

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import com.pelremex.liberty.app.model.entities.services.BaseService;
import com.pelremex.liberty.app.model.response.base.BaseResponse;
import com.pelremex.liberty.app.model.response.base.ErrorResponse;
import com.pelremex.liberty.app.model.response.base.SuccessResponse;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import org.jetbrains.annotations.Nullable;

/**
 * Response with the base services, grouped into sections, and the message about services that require extra pay.
 */
@Serializable
public final class AvailableBaseServicesResponse extends BaseResponse {
    /**
     * Exposes serializer(), which returns the top-level $serializer INSTANCE; nested types reach
     * their serializers the same way through their own Companion.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Payload of the response's "data" element. Element 0 is packageItemList and element 1 is
     * messageRequiredPayExtra; these indexes line up with the seen bits, the $childSerializers
     * slots and the descriptor order.
     */
    @Serializable
    public static final class AvailableBaseServicesData
    {
        public static final Companion Companion = new Companion(null);
        public static final int $stable = 8;
        /**
         * Slots are indexed by element position. Slot 0 builds the list serializer for
         * packageItemList on first use, and both deserialize and write$Self$app_release take it
         * from here, so reading and writing agree on the list format. Slot 1 is null because the
         * string element uses StringSerializer.INSTANCE directly. With PUBLICATION mode, racing
         * threads may each build a serializer, but only one value is kept.
         */
        private static final Lazy[] $childSerializers = new Lazy[]{
                LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
                        () -> new ArrayListSerializer(AvailableBaseServiceCollection.$serializer.INSTANCE)),
                null
        };
        @Nullable
        private final List<AvailableBaseServiceCollection> packageItemList;
        @Nullable
        private final String messageRequiredPayExtra;

        /**
         * Mask 3 sets both default bits (1 and 2), so both fields become null, the same result as
         * decoding an empty object.
         */
        public AvailableBaseServicesData(){
            this(null, null, 3, null);
        }
        public AvailableBaseServicesData (
                List<AvailableBaseServiceCollection> packageItemList,
                String messageRequiredPayExtra
        ) {
            this.packageItemList = packageItemList;
            this.messageRequiredPayExtra = messageRequiredPayExtra;
        }

        // Applies the default values for the parameters whose bit is set in mask
        public AvailableBaseServicesData(List packageItemList, String messageRequiredPayExtra, int mask,
                DefaultConstructorMarker marker) {
            // Example: mask 2 keeps the given list and replaces the message with null; mask 0
            // keeps both arguments.
            this((mask & 1) != 0 ? null : packageItemList, (mask & 2) != 0 ? null : messageRequiredPayExtra);
        }

        // Used by the serializer; the bits of seen mark the fields present in the input
        public AvailableBaseServicesData(int seen, List packageItemList, String messageRequiredPayExtra,
                SerializationConstructorMarker marker) {
            // Bit 0x1 stands for element 0 and bit 0x2 for element 1. A field missing from the
            // input is stored as null regardless of the argument passed for it.
            if ((seen & 0x1) == 0) {
                this.packageItemList = null;
            } else {
                this.packageItemList = packageItemList;
            }
            if ((seen & 0x2) == 0) {
                this.messageRequiredPayExtra = null;
                return;
            }
            this.messageRequiredPayExtra = messageRequiredPayExtra;
        }

        /**
         * Each element is written only when it is non-null or the encoder asks for default values,
         * so with defaults off a null field is omitted instead of written as null. The caller must
         * already have opened the structure with beginStructure and close it afterwards, as
         * serialize does.
         */
        public static final void write$Self$app_release(AvailableBaseServicesData data, CompositeEncoder output,
                SerialDescriptor serialDesc) {
            Lazy[] childSerializers = $childSerializers;
            // Element 0 is written before element 1, keeping output in descriptor order.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || data.packageItemList != null) {
                output.encodeNullableSerializableElement(serialDesc, 0,
                        (SerializationStrategy) childSerializers[0].getValue(), data.packageItemList);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || data.messageRequiredPayExtra != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE,
                        data.messageRequiredPayExtra);
            }
        }

        @Nullable
        public final String getMessageRequiredPayExtra() {
            return messageRequiredPayExtra;
        }

        @Nullable
        public final List<AvailableBaseServiceCollection> getPackageItemList() {
            return packageItemList;
        }

        public static void getMessageRequiredPayExtra$annotations() {}

        public static void getPackageItemList$annotations() {}

        /**
         * Serializer for AvailableBaseServicesData, held as one shared INSTANCE. The descriptor
         * built in the static block fixes the element names and their order, and the indexes 0 and
         * 1 used below refer to that order.
         */
        public static final class $serializer implements GeneratedSerializer {
            public static final $serializer INSTANCE = new $serializer();
            private static final SerialDescriptor descriptor;
            public static final int $stable;

            static {
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                        "com.pelremex.liberty.app.model.response.services.AvailableBaseServicesResponse.AvailableBaseServicesData",
                        INSTANCE, 2);
                // The true flag marks the element as optional, so input without this key still
                // decodes and the field is left null.
                serialDescriptor.addElement("packageItemList", true);
                serialDescriptor.addElement("messageRequiredPayExtra", true);
                descriptor = serialDescriptor;
                $stable = 8;
            }

            @Override
            public final KSerializer[] childSerializers() {
                // Both children are wrapped as nullable to match the nullable fields; the list
                // serializer comes from the same lazy slot that decoding and encoding use.
                return new KSerializer[]{
                        BuiltinSerializersKt.getNullable(
                                (KSerializer) AvailableBaseServicesData.$childSerializers[0].getValue()),
                        BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
            }

            @Override
            public final AvailableBaseServicesData deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeDecoder input = decoder.beginStructure(descriptor);
                Lazy[] childSerializers = AvailableBaseServicesData.$childSerializers;
                List packageItemList;
                String messageRequiredPayExtra;
                int seen;
                // In sequential mode the decoder delivers every element in descriptor order, so
                // each is read once and seen is 3 (0x1 | 0x2).
                if (input.decodeSequentially()) {
                    packageItemList = (List) input.decodeNullableSerializableElement(descriptor, 0,
                            (DeserializationStrategy) childSerializers[0].getValue(), null);
                    messageRequiredPayExtra = (String) input.decodeNullableSerializableElement(descriptor, 1,
                            StringSerializer.INSTANCE, null);
                    seen = 3;
                } else {
                    packageItemList = null;
                    messageRequiredPayExtra = null;
                    seen = 0;
                    // Otherwise elements can arrive in any order and any subset. The loop asks for
                    // the next index until the decoder returns -1, which means the object has
                    // ended.
                    int decoding = 1;
                    while (decoding != 0) {
                        int index = input.decodeElementIndex(descriptor);
                        if (index != -1) {
                            if (index != 0) {
                                if (index != 1) {
                                    // Any index other than 0 or 1 is rejected with
                                    // UnknownFieldException.
                                    throw new UnknownFieldException(index);
                                }
                                // The value read so far is passed as the previous value, so a
                                // repeated key is decoded again. For the string, the later
                                // occurrence replaces the earlier one.
                                messageRequiredPayExtra = (String) input.decodeNullableSerializableElement(descriptor,
                                        1, StringSerializer.INSTANCE, messageRequiredPayExtra);
                                seen |= 2;
                                continue;
                            }
                            // Setting bit 0x1 tells the constructor that the list key was present,
                            // even if its value was null.
                            packageItemList = (List) input.decodeNullableSerializableElement(descriptor, 0,
                                    (DeserializationStrategy) childSerializers[0].getValue(), packageItemList);
                            seen |= 1;
                            continue;
                        }
                        decoding = 0;
                    }
                }
                // endStructure must come after all element reads so the decoder can finish the
                // object. The seen mask then tells the constructor which fields to keep.
                input.endStructure(descriptor);
                return new AvailableBaseServicesData(seen, packageItemList, messageRequiredPayExtra, null);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            /**
             * Typed entry point. The Object overload below casts and forwards here; this method
             * opens the structure, lets write$Self$app_release emit the elements, and closes it.
             */
            public final void serialize(Encoder encoder, AvailableBaseServicesData value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeEncoder output = encoder.beginStructure(descriptor);
                AvailableBaseServicesData.write$Self$app_release(value, output, descriptor);
                output.endStructure(descriptor);
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                // The class has no type parameters, so the library's default result is returned.
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                serialize(encoder, (AvailableBaseServicesData) value);
            }

            private $serializer() {}
        }

        public static final class Companion {
            private Companion() {}

            /**
             * Returns the same singleton on every call.
             */
            public final KSerializer serializer() {
                return $serializer.INSTANCE;
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }

    /**
     * One section of the listing. Element 0 is sectionName and element 1 is services, the reverse
     * of the data type's layout, where the list is element 0. Both fields are nullable and
     * optional.
     */
    @Serializable
    public static final class AvailableBaseServiceCollection
    {
        public static final Companion Companion = new Companion(null);
        public static final int $stable = 8;
        /**
         * Slot 0 is null because sectionName uses StringSerializer.INSTANCE. Slot 1 lazily builds
         * a list serializer over BaseService's own serializer, and both directions share it.
         */
        private static final Lazy[] $childSerializers = new Lazy[]{
                null,
                LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
                        () -> new ArrayListSerializer(BaseService.Companion.serializer()))
        };
        @Nullable
        private final String sectionName;
        @Nullable
        private final List<BaseService> services;

        public AvailableBaseServiceCollection(){
            // Mask 3 leaves sectionName and services both null.
            this(null, null, 3, null);
        }
        public AvailableBaseServiceCollection(String sectionName, List<BaseService> services){
            this.sectionName = sectionName;
            this.services = services;
        }

        // Applies the default values for the parameters whose bit is set in mask
        public AvailableBaseServiceCollection(String sectionName, List services, int mask,
                DefaultConstructorMarker marker) {
            // Example: mask 1 replaces sectionName with null and keeps the given services list.
            this((mask & 1) != 0 ? null : sectionName, (mask & 2) != 0 ? null : services);
        }

        // Used by the serializer; the bits of seen mark the fields present in the input
        public AvailableBaseServiceCollection(int seen, String sectionName, List services,
                SerializationConstructorMarker marker) {
            // Bit 0x1 marks sectionName (element 0) and bit 0x2 marks services (element 1). An
            // absent element becomes null.
            if ((seen & 0x1) == 0) {
                this.sectionName = null;
            } else {
                this.sectionName = sectionName;
            }
            if ((seen & 0x2) == 0) {
                this.services = null;
                return;
            }
            this.services = services;
        }

        /**
         * Follows the same omit-when-null rule as the data type: sectionName is written first,
         * then services, in descriptor order.
         */
        public static final void write$Self$app_release(AvailableBaseServiceCollection collection,
                CompositeEncoder output, SerialDescriptor serialDesc) {
            Lazy[] childSerializers = $childSerializers;
            if (output.shouldEncodeElementDefault(serialDesc, 0) || collection.sectionName != null) {
                output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE,
                        collection.sectionName);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || collection.services != null) {
                output.encodeNullableSerializableElement(serialDesc, 1,
                        (SerializationStrategy) childSerializers[1].getValue(), collection.services);
            }
        }

        @Nullable
        public final String getSectionName() {
            return sectionName;
        }

        @Nullable
        public final List<BaseService> getServices() {
            return services;
        }

        public static void getSectionName$annotations() {}

        public static void getServices$annotations() {}

        /**
         * Serializer for one section collection, held as one shared INSTANCE. Its descriptor lists
         * sectionName then services, both optional.
         */
        public static final class $serializer implements GeneratedSerializer {
            public static final $serializer INSTANCE = new $serializer();
            private static final SerialDescriptor descriptor;
            public static final int $stable;

            static {
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                        "com.pelremex.liberty.app.model.response.services.AvailableBaseServicesResponse.AvailableBaseServiceCollection",
                        INSTANCE, 2);
                serialDescriptor.addElement("sectionName", true);
                serialDescriptor.addElement("services", true);
                descriptor = serialDescriptor;
                $stable = 8;
            }

            @Override
            public final KSerializer[] childSerializers() {
                Lazy[] childSerializers = AvailableBaseServiceCollection.$childSerializers;
                // Both children are nullable: the string serializer for the name, and the lazy
                // list serializer for services.
                return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                        BuiltinSerializersKt.getNullable((KSerializer) childSerializers[1].getValue())};
            }

            @Override
            public final AvailableBaseServiceCollection deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeDecoder input = decoder.beginStructure(descriptor);
                Lazy[] childSerializers = AvailableBaseServiceCollection.$childSerializers;
                String sectionName;
                List services;
                int seen;
                // Sequential mode reads both elements in order and marks both as present (seen 3).
                if (input.decodeSequentially()) {
                    sectionName = (String) input.decodeNullableSerializableElement(descriptor, 0,
                            StringSerializer.INSTANCE, null);
                    services = (List) input.decodeNullableSerializableElement(descriptor, 1,
                            (DeserializationStrategy) childSerializers[1].getValue(), null);
                    seen = 3;
                } else {
                    services = null;
                    sectionName = null;
                    seen = 0;
                    int decoding = 1;
                    while (decoding != 0) {
                        // The loop runs until the decoder reports -1; elements may come in any
                        // order, and absent ones keep their null start value.
                        int index = input.decodeElementIndex(descriptor);
                        if (index != -1) {
                            if (index != 0) {
                                if (index != 1) {
                                    // Any index other than 0 or 1 is rejected with
                                    // UnknownFieldException.
                                    throw new UnknownFieldException(index);
                                }
                                // The list read so far is passed as the previous value when the
                                // services key repeats; bit 0x2 records that the key was present.
                                services = (List) input.decodeNullableSerializableElement(descriptor, 1,
                                        (DeserializationStrategy) childSerializers[1].getValue(), services);
                                seen |= 2;
                                continue;
                            }
                            sectionName = (String) input.decodeNullableSerializableElement(descriptor, 0,
                                    StringSerializer.INSTANCE, sectionName);
                            seen |= 1;
                            continue;
                        }
                        decoding = 0;
                    }
                }
                input.endStructure(descriptor);
                // Example: input containing only the section name gives seen 1, so services is
                // stored as null.
                return new AvailableBaseServiceCollection(seen, sectionName, services, null);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            public final void serialize(Encoder encoder, AvailableBaseServiceCollection value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeEncoder output = encoder.beginStructure(descriptor);
                AvailableBaseServiceCollection.write$Self$app_release(value, output, descriptor);
                output.endStructure(descriptor);
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                serialize(encoder, (AvailableBaseServiceCollection) value);
            }

            private $serializer() {}
        }

        public static final class Companion {
            private Companion() {}

            public final KSerializer serializer() {
                return $serializer.INSTANCE;
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }

    /**
     * Typed as nullable; the response's element 2 and bit 0x4 of the seen mask both refer to this
     * field.
     */
    public static final int $stable = 8;
    @Nullable
    private final AvailableBaseServicesData data;

    public AvailableBaseServicesResponse(){
        // Mask 1 sets the default bit for data, so the instance starts with data null.
        this(null, 1, null);
    }
    public AvailableBaseServicesResponse (
            @Nullable AvailableBaseServicesData data
    ) {
        // Passes null for error and success with mask 3, the same default-mask convention used
        // here, then stores only data.
        super(null, null, 3, null);
        this.data = data;
    }

    // Applies the default value for data when bit 1 of mask is set
    public AvailableBaseServicesResponse(AvailableBaseServicesData data, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : data);
    }

    // Used by the serializer; the bits of seen mark the fields present in the input
    public AvailableBaseServicesResponse(
            int seen,
            @Nullable ErrorResponse error,
            @Nullable SuccessResponse success,
            @Nullable AvailableBaseServicesData data,
            SerializationConstructorMarker marker
    ) {
        // The same seen mask goes to the base class for elements 0 and 1; this constructor reads
        // only bit 0x4. Example: input holding only "data" yields seen 4.
        super(seen, error, success, marker);
        if ((seen & 0x4) == 0) {
            this.data = null;
            return;
        }
        this.data = data;
    }

    public static final void write$Self$app_release(AvailableBaseServicesResponse response, CompositeEncoder output,
            SerialDescriptor serialDesc) {
        // Elements 0 and 1 (error and success) are written by BaseResponse.write$Self with the
        // same descriptor and output, so data follows them at index 2.
        BaseResponse.write$Self(response, output, serialDesc);
        if (output.shouldEncodeElementDefault(serialDesc, 2) || response.data != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, AvailableBaseServicesData.$serializer.INSTANCE,
                    response.data);
        }
    }

    @Nullable
    public final AvailableBaseServicesData getData() {
        return data;
    }

    public static void getData$annotations() {}

    /**
     * Serializer for the whole response. Its descriptor has three optional elements in the order
     * error, success, data, and the index checks below follow that order.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final AvailableBaseServicesResponse.$serializer INSTANCE = new AvailableBaseServicesResponse.$serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.pelremex.liberty.app.model.response.services.AvailableBaseServicesResponse", INSTANCE, 3);
            serialDescriptor.addElement("error", true);
            serialDescriptor.addElement("success", true);
            serialDescriptor.addElement("data", true);
            descriptor = serialDescriptor;
            $stable = 8;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The order matches the descriptor; each child is nullable because any part of the
            // response may be missing.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(ErrorResponse.Companion.serializer()),
                    BuiltinSerializersKt.getNullable(SuccessResponse.Companion.serializer()),
                    BuiltinSerializersKt.getNullable(AvailableBaseServicesData.$serializer.INSTANCE)};
        }

        @Override
        public final AvailableBaseServicesResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = AvailableBaseServicesResponse.$serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean sequential = input.decodeSequentially();
            // error starts as null before the branch; success and data get their start values
            // inside each branch.
            ErrorResponse error = null;
            AvailableBaseServicesData data;
            SuccessResponse success;
            int seen;
            if (sequential) {
                error = (ErrorResponse) input.decodeNullableSerializableElement(descriptor, 0,
                        ErrorResponse.Companion.serializer(), null);
                success = (SuccessResponse) input.decodeNullableSerializableElement(descriptor, 1,
                        SuccessResponse.Companion.serializer(), null);
                data = (AvailableBaseServicesData) input.decodeNullableSerializableElement(descriptor, 2,
                        AvailableBaseServicesData.$serializer.INSTANCE, null);
                // Sequential mode reads all three elements, so seen is 7 (0x1 | 0x2 | 0x4).
                seen = 7;
            } else {
                success = null;
                data = null;
                seen = 0;
                int decoding = 1;
                while (decoding != 0) {
                    // Reads indexes until -1. Element 0 sets bit 0x1, element 1 sets 0x2 and
                    // element 2 sets 0x4.
                    int index = input.decodeElementIndex(descriptor);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    // Any index other than 0, 1 or 2 is rejected with
                                    // UnknownFieldException.
                                    throw new UnknownFieldException(index);
                                }
                                data = (AvailableBaseServicesData) input.decodeNullableSerializableElement(descriptor,
                                        2, AvailableBaseServicesData.$serializer.INSTANCE, data);
                                seen |= 4;
                                continue;
                            }
                            success = (SuccessResponse) input.decodeNullableSerializableElement(descriptor, 1,
                                    SuccessResponse.Companion.serializer(), success);
                            seen |= 2;
                            continue;
                        }
                        error = (ErrorResponse) input.decodeNullableSerializableElement(descriptor, 0,
                                ErrorResponse.Companion.serializer(), error);
                        seen |= 1;
                        continue;
                    }
                    decoding = 0;
                }
            }
            input.endStructure(descriptor);
            // Example: input with "success" and "data" but no "error" gives seen 6, so error stays
            // null.
            return new AvailableBaseServicesResponse(seen, error, success, data, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, AvailableBaseServicesResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = AvailableBaseServicesResponse.$serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            AvailableBaseServicesResponse.write$Self$app_release(value, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AvailableBaseServicesResponse) value);
        }

        private $serializer() {}
    }

    public static final class Companion {
        private Companion() {}

        public final KSerializer serializer() {
            // Returns the shared top-level serializer, the entry point for decoding a full
            // response.
            return AvailableBaseServicesResponse.$serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
