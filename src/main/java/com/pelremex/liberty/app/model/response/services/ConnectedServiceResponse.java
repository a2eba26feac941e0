/*
 * Models a response whose "data" element is a ConnectedServiceObject holding two optional lists,
 * basic and optional services, next to the error and success parts kept by BaseResponse. The outer
 * response and the nested object each have their own kotlinx.serialization serializer. The outer
 * one decodes index 2 by calling the nested serializer, which decodes each list with an
 * ArrayListSerializer created lazily on first use. At both levels, decoding tracks which elements
 * arrived in an int mask, and the receiving constructor reads that mask to decide which fields
 * keep decoded values. flatten() gives callers one combined list of both service kinds, treating
 * null lists as empty.
 */
package com.pelremex.liberty.app.model.response.services;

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

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import com.pelremex.liberty.app.model.entities.services.BaseService;
import com.pelremex.liberty.app.model.entities.services.OptionalService;
import com.pelremex.liberty.app.model.entities.services.Service;
import com.pelremex.liberty.app.model.response.base.BaseResponse;
import com.pelremex.liberty.app.model.response.base.ErrorResponse;
import com.pelremex.liberty.app.model.response.base.SuccessResponse;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Serializable
public final class ConnectedServiceResponse extends BaseResponse {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * The "data" element. It is null when the key was absent, when it was an explicit null, or
     * when the object was built without arguments.
     */
    private final ConnectedServiceObject connectedService;

    /**
     * Payload of the "data" element: two independently optional lists. Either list may be null
     * when its key was missing or null in the input.
     */
    @Serializable
    public static final class ConnectedServiceObject {
        public static final Companion Companion = new Companion(null);
        public static final int $stable = 8;
        /**
         * List serializers for index 0 (basic) and index 1 (optional), built on the first
         * getValue(). PUBLICATION mode lets concurrent threads each compute one while all of them
         * see a single published value. write$Self$app_release, childSerializers and deserialize
         * all index this array by element index, so its slot order must match the descriptor.
         */
        private static final Lazy[] $childSerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> _childSerializers$_anonymous_()), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> _childSerializers$_anonymous_$0())};
        private final List<BaseService> basic;
        private final List<OptionalService> optional;

        /**
         * Flags 3 set both bit 0 and bit 1 in the defaulting constructor, so both lists start as
         * null.
         */
        public ConnectedServiceObject() {
            this(null, null, 3, null);
        }

        public static void getBasic$annotations() {
        }

        public static void getOptional$annotations() {
        }

        /**
         * Builds a new list with every basic entry followed by every optional entry, treating a
         * null list as empty. For example, basic [a, b] with optional null gives [a, b], and both
         * null give an empty list.
         */
        public final List<Service> flatten() {
            List list = this.basic;
            if (list == null) {
                list = CollectionsKt.emptyList();
            }
            List list2 = this.optional;
            if (list2 == null) {
                list2 = CollectionsKt.emptyList();
            }
            return CollectionsKt.plus(list, list2);
        }

        public final List<BaseService> getBasic() {
            return this.basic;
        }

        public final List<OptionalService> getOptional() {
            return this.optional;
        }

        /**
         * Takes the decode mask: bit value 1 keeps basic, bit value 2 keeps optional, and a
         * cleared bit forces null. A mask of 2, from input holding only "optional", yields basic
         * null and optional set.
         */
        public ConnectedServiceObject(int i, List list, List list2, SerializationConstructorMarker serializationConstructorMarker) {
            if ((i & 1) == 0) {
                this.basic = null;
            } else {
                this.basic = list;
            }
            if ((i & 2) == 0) {
                this.optional = null;
            } else {
                this.optional = list2;
            }
        }

        /**
         * Each set bit of i replaces the matching argument with null: 1 for the first list and 2
         * for the second. So (a, b, 2, null) keeps a and drops b.
         */
        public ConnectedServiceObject(List list, List list2, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? null : list, (i & 2) != 0 ? null : list2);
        }

        public ConnectedServiceObject(List<BaseService> list, List<OptionalService> list2) {
            this.basic = list;
            this.optional = list2;
        }

        /**
         * Basic entries are read and written through the serializer that BaseService's companion
         * supplies.
         */
        private static final KSerializer _childSerializers$_anonymous_() {
            return new ArrayListSerializer(BaseService.Companion.serializer());
        }

        /**
         * Optional entries use OptionalService's own serializer instance.
         */
        private static final KSerializer _childSerializers$_anonymous_$0() {
            return new ArrayListSerializer(OptionalService.$serializer.INSTANCE);
        }

        /**
         * Writes basic, then optional, into an open structure. Each list is skipped when null
         * unless the format encodes defaults, so with both lists null the structure may come out
         * empty.
         */
        public static final void write$Self$app_release(ConnectedServiceObject self, CompositeEncoder output, SerialDescriptor serialDesc) {
            Lazy[] lazyArr = $childSerializers;
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.basic != null) {
                output.encodeNullableSerializableElement(serialDesc, 0, (SerializationStrategy) lazyArr[0].getValue(), self.basic);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.optional != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, (SerializationStrategy) lazyArr[1].getValue(), self.optional);
            }
        }

        /**
         * Reads and writes ConnectedServiceObject as a two-element structure named after the
         * class. The same INSTANCE is also used by the outer response for index 2.
         */
        @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
        public static final class $serializer implements GeneratedSerializer {
            public static final $serializer INSTANCE = new $serializer();
            private static final SerialDescriptor descriptor;
            public static final int $stable = 8;

            static {
                PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.pelremex.liberty.app.model.response.services.ConnectedServiceResponse.ConnectedServiceObject", INSTANCE, 2);
                // Both keys are optional, and an absent one leaves its list null through the mask.
                pluginDescriptor.addElement("basic", true);
                pluginDescriptor.addElement("optional", true);
                descriptor = pluginDescriptor;
            }

            private $serializer() {
            }

            @Override
            public final KSerializer[] childSerializers() {
                Lazy[] lazyArr = ConnectedServiceObject.$childSerializers;
                // Wraps the lazy list serializers as nullable. This forces both serializers to be
                // created when a format asks for the child serializers.
                return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) lazyArr[0].getValue()), BuiltinSerializersKt.getNullable((KSerializer) lazyArr[1].getValue())};
            }

            @Override
            public final ConnectedServiceObject deserialize(Decoder decoder) {
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeDecoder input = decoder.beginStructure(descriptor);
                Lazy[] lazyArr = ConnectedServiceObject.$childSerializers;
                List basic;
                List optional;
                // Each set bit marks the element with that index as decoded
                int mask;
                // Sequential formats deliver both lists in order, so both bits are set and the
                // mask is 3.
                if (input.decodeSequentially()) {
                    basic = (List) input.decodeNullableSerializableElement(descriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), null);
                    optional = (List) input.decodeNullableSerializableElement(descriptor, 1, (DeserializationStrategy) lazyArr[1].getValue(), null);
                    mask = 3;
                } else {
                    optional = null;
                    basic = null;
                    mask = 0;
                    boolean reading = true;
                    while (reading) {
                        // Returns the next index present, and -1 once the object has ended.
                        int index = input.decodeElementIndex(descriptor);
                        switch (index) {
                            case -1:
                                reading = false;
                                break;
                            case 0:
                                // The list decoded so far is passed as the previous value, so a
                                // repeated key is decoded by the list serializer starting from
                                // that earlier content.
                                basic = (List) input.decodeNullableSerializableElement(descriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), basic);
                                mask |= 1;
                                break;
                            case 1:
                                optional = (List) input.decodeNullableSerializableElement(descriptor, 1, (DeserializationStrategy) lazyArr[1].getValue(), optional);
                                mask |= 2;
                                break;
                            // Only indices 0 and 1 exist, so any other index throws
                            // UnknownFieldException.
                            default:
                                throw new UnknownFieldException(index);
                        }
                    }
                }
                // Closes the nested structure so the outer decoder can continue with the next
                // element of the response.
                input.endStructure(descriptor);
                return new ConnectedServiceObject(mask, basic, optional, null);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            /**
             * Opens the structure, writes both lists, then closes it, always in that order.
             */
            public final void serialize(Encoder encoder, ConnectedServiceObject value) {
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeEncoder output = encoder.beginStructure(descriptor);
                ConnectedServiceObject.write$Self$app_release(value, output, descriptor);
                output.endStructure(descriptor);
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                // Bridge for the untyped interface method, and a value of another type fails the
                // cast.
                serialize(encoder, (ConnectedServiceObject) value);
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Returns the nested serializer instance that both this class and the outer response
             * use.
             */
            public final KSerializer<ConnectedServiceObject> serializer() {
                return $serializer.INSTANCE;
            }
        }
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            // Three optional elements; index 2 is named "data" in the input but is stored in
            // connectedService.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.pelremex.liberty.app.model.response.services.ConnectedServiceResponse", INSTANCE, 3);
            pluginDescriptor.addElement("error", true);
            pluginDescriptor.addElement("success", true);
            pluginDescriptor.addElement("data", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Index 2 uses the nested object's serializer, made nullable to match the field.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(ErrorResponse.Companion.serializer()), BuiltinSerializersKt.getNullable(SuccessResponse.Companion.serializer()), BuiltinSerializersKt.getNullable(ConnectedServiceObject.$serializer.INSTANCE)};
        }

        @Override
        public final ConnectedServiceResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean sequential = input.decodeSequentially();
            ErrorResponse errorResponse = null;
            ConnectedServiceObject connectedService;
            SuccessResponse successResponse;
            // Each set bit marks the element with that index as decoded
            int mask;
            // In sequential mode all three elements are read in order, so the mask becomes 1 | 2 |
            // 4 = 7.
            if (sequential) {
                errorResponse = (ErrorResponse) input.decodeNullableSerializableElement(descriptor, 0, ErrorResponse.Companion.serializer(), null);
                successResponse = (SuccessResponse) input.decodeNullableSerializableElement(descriptor, 1, SuccessResponse.Companion.serializer(), null);
                connectedService = (ConnectedServiceObject) input.decodeNullableSerializableElement(descriptor, 2, ConnectedServiceObject.$serializer.INSTANCE, null);
                mask = 7;
            } else {
                successResponse = null;
                connectedService = null;
                mask = 0;
                boolean reading = true;
                while (reading) {
                    // Reads element indices until -1 marks the end of the response object.
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            errorResponse = (ErrorResponse) input.decodeNullableSerializableElement(descriptor, 0, ErrorResponse.Companion.serializer(), errorResponse);
                            mask |= 1;
                            break;
                        case 1:
                            successResponse = (SuccessResponse) input.decodeNullableSerializableElement(descriptor, 1, SuccessResponse.Companion.serializer(), successResponse);
                            mask |= 2;
                            break;
                        case 2:
                            // Decoding "data" runs the nested deserialize, which opens and closes
                            // its own structure inside this one.
                            connectedService = (ConnectedServiceObject) input.decodeNullableSerializableElement(descriptor, 2, ConnectedServiceObject.$serializer.INSTANCE, connectedService);
                            mask |= 4;
                            break;
                        default:
                            // Indices beyond 2 have no field and abort decoding.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // The outer structure is closed only after any nested object has finished its own
            // structure.
            input.endStructure(descriptor);
            return new ConnectedServiceResponse(mask, errorResponse, successResponse, connectedService, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes the whole response between beginStructure and endStructure, and the nested object
         * is written as one element inside it.
         */
        public final void serialize(Encoder encoder, ConnectedServiceResponse value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            ConnectedServiceResponse.write$Self$app_release(value, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ConnectedServiceResponse) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<ConnectedServiceResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Flag 1 makes the defaulting constructor drop its argument, so connectedService is null.
     */
    public ConnectedServiceResponse() {
        this(null, 1, null);
    }

    public static void getConnectedService$annotations() {
    }

    public final ConnectedServiceObject getConnectedService() {
        return this.connectedService;
    }

    /**
     * Bit value 4 stands for index 2: when set the decoded object is kept, and when clear the
     * field is null. The error and success bits in the same i are read by the superclass
     * constructor.
     */
    public ConnectedServiceResponse(int i, ErrorResponse errorResponse, SuccessResponse successResponse, ConnectedServiceObject connectedServiceObject, SerializationConstructorMarker serializationConstructorMarker) {
        super(i, errorResponse, successResponse, serializationConstructorMarker);
        if ((i & 4) == 0) {
            this.connectedService = null;
        } else {
            this.connectedService = connectedServiceObject;
        }
    }

    /**
     * When bit 0 of i is set, null is used in place of the given object, so (x, 1, null) always
     * yields an empty payload.
     */
    public ConnectedServiceResponse(ConnectedServiceObject connectedServiceObject, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : connectedServiceObject);
    }

    /**
     * For building a response in code: error and success go to the superclass as null.
     */
    public ConnectedServiceResponse(ConnectedServiceObject connectedServiceObject) {
        super(null, null, 3, null);
        this.connectedService = connectedServiceObject;
    }

    /**
     * The superclass part is written first, then connectedService under index 2 when it is
     * non-null or when the format wants defaults. The nested lists are then written by the nested
     * object's own serializer.
     */
    public static final void write$Self$app_release(ConnectedServiceResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        BaseResponse.write$Self(self, output, serialDesc);
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.connectedService != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, ConnectedServiceObject.$serializer.INSTANCE, self.connectedService);
        }
    }
}
