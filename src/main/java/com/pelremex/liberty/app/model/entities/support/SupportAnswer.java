/*
 * Holds one support answer and converts it to and from any kotlinx.serialization format. The
 * answer has four text fields plus two lists: name/value specifications and related topics. Output
 * goes through the $serializer singleton, which opens a structure and hands the fields to
 * write$Self$app_release. Input is read by element index, and a bitmask records which elements
 * arrived; that mask goes to the mask-taking constructor. Every element is optional and nullable,
 * so absent input yields null, and null fields are skipped on output unless the encoder asks for
 * defaults. The nested AnswerSpecification follows the same pattern with two fields.
 */
package com.pelremex.liberty.app.model.entities.support;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

/**
 * Fields are final and only getters are exposed; the lists are kept by reference exactly as handed
 * to the constructor.
 */
@Serializable
public final class SupportAnswer {

    public static final Companion Companion = new Companion(null);

    public static final int $stable = 8;
    /**
     * Per-element serializers indexed like the descriptor. Slots 0 to 3 stay null because the
     * string fields use StringSerializer directly. Slots 4 and 5 build their list serializers only
     * on first access.
     */
    private static final Lazy[] $childSerializers;
    private final String uid;
    private final String title;
    private final String content;
    private final String url;
    private final List<AnswerSpecification> specifications;
    private final List<SupportQuestionTitle> relatedTopics;

    static {
        // PUBLICATION mode lets racing threads each run an initializer without locking, but only
        // the first value stored is kept, so every later reader sees the same serializer instance.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        $childSerializers = new Lazy[]{null, null, null, null, LazyKt.lazy(mode, () -> _childSerializers$lambda$0$0$0()), LazyKt.lazy(mode, () -> _childSerializers$lambda$0$1())};
    }

    /**
     * Mask 63 is binary 111111 (1+2+4+8+16+32), so all six arguments count as omitted and every
     * field takes its default of null.
     */
    public SupportAnswer() {
        this(null, null, null, null, null, null, 63, null);
    }

    /**
     * Used by deserialization: bit n of i9 is set when element n was read from input, and a
     * cleared bit forces the field to null. For example, mask 5 (bits 0 and 2) keeps str as uid
     * and str3 as content, while title, url and both lists become null whatever was passed. The
     * marker parameter only keeps this signature apart from the defaults constructor.
     */
    public /* synthetic */ SupportAnswer(int i9, String str, String str2, String str3, String str4, List list, List list2, SerializationConstructorMarker serializationConstructorMarker) {
        if ((i9 & 1) == 0) {
            this.uid = null;
        } else {
            this.uid = str;
        }
        if ((i9 & 2) == 0) {
            this.title = null;
        } else {
            this.title = str2;
        }
        if ((i9 & 4) == 0) {
            this.content = null;
        } else {
            this.content = str3;
        }
        if ((i9 & 8) == 0) {
            this.url = null;
        } else {
            this.url = str4;
        }
        if ((i9 & 16) == 0) {
            this.specifications = null;
        } else {
            this.specifications = list;
        }
        if ((i9 & 32) == 0) {
            this.relatedTopics = null;
        } else {
            this.relatedTopics = list2;
        }
    }

    /**
     * Stores every argument as given; any of them may be null and nothing is validated.
     */
    public SupportAnswer(String uid, String title, String content, String url, List<AnswerSpecification> specifications, List<SupportQuestionTitle> relatedTopics) {
        this.uid = uid;
        this.title = title;
        this.content = content;
        this.url = url;
        this.specifications = specifications;
        this.relatedTopics = relatedTopics;
    }

    /**
     * Here a set bit means the caller omitted that argument, the opposite of the deserialization
     * constructor. Mask 5 nulls uid and content and keeps title, url and both lists from the
     * arguments. Because every default is null, mask 0 behaves exactly like the six-argument
     * constructor.
     */
    public /* synthetic */ SupportAnswer(String str, String str2, String str3, String str4, List list, List list2, int i9, DefaultConstructorMarker defaultConstructorMarker) {
        this((i9 & 1) != 0 ? null : str, (i9 & 2) != 0 ? null : str2, (i9 & 4) != 0 ? null : str3, (i9 & 8) != 0 ? null : str4, (i9 & 16) != 0 ? null : list, (i9 & 32) != 0 ? null : list2);
    }

    public static /* synthetic */ void getContent$annotations() {
    }

    public static /* synthetic */ void getRelatedTopics$annotations() {
    }

    public static /* synthetic */ void getSpecifications$annotations() {
    }

    public static /* synthetic */ void getTitle$annotations() {
    }

    public static /* synthetic */ void getUid$annotations() {
    }

    public static /* synthetic */ void getUrl$annotations() {
    }

    /**
     * Builds the list serializer for specifications around the nested AnswerSpecification
     * serializer; it runs once, through slot 4 of $childSerializers.
     */
    private static final KSerializer _childSerializers$lambda$0$0$0() {
        return new ArrayListSerializer(SupportAnswer.AnswerSpecification.$serializer.INSTANCE);
    }

    /**
     * Builds the list serializer for relatedTopics from whatever SupportQuestionTitle's companion
     * returns; it is held in slot 5.
     */
    private static final KSerializer _childSerializers$lambda$0$1() {
        return new ArrayListSerializer(SupportQuestionTitle.Companion.serializer());
    }

    /**
     * Writes each field at the index it was registered under, from uid at 0 to relatedTopics at 5.
     * A field is emitted when it is non-null or when the encoder says defaults must be encoded for
     * that index. By default, then, null fields are left out and come back as null on decoding.
     * These indexes must match the addElement order and the deserialize switch.
     */
    public static final /* synthetic */ void write$Self$app_release(SupportAnswer supportAnswer, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        Lazy[] lazySerializers = $childSerializers;
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || supportAnswer.uid != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, supportAnswer.uid);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || supportAnswer.title != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, supportAnswer.title);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || supportAnswer.content != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, supportAnswer.content);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || supportAnswer.url != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, supportAnswer.url);
        }
        // The lazy list serializers are forced here only when the list is actually written, so an
        // answer with both lists null never builds them during encoding.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || supportAnswer.specifications != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, (SerializationStrategy) lazySerializers[4].getValue(), supportAnswer.specifications);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || supportAnswer.relatedTopics != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, (SerializationStrategy) lazySerializers[5].getValue(), supportAnswer.relatedTopics);
        }
    }

    public final String getContent() {
        return this.content;
    }

    /**
     * Returns the stored list itself, which is null when the input omitted relatedTopics or
     * carried an explicit null.
     */
    public final List<SupportQuestionTitle> getRelatedTopics() {
        return this.relatedTopics;
    }

    public final List<AnswerSpecification> getSpecifications() {
        return this.specifications;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUid() {
        return this.uid;
    }

    public final String getUrl() {
        return this.url;
    }

    /**
     * A name/value pair of optional strings that both default to null. It is serialized with the
     * same mask and null-skipping rules as the outer class.
     */
    @Serializable
    public static final class AnswerSpecification {

        public static final Companion Companion = new Companion(null);

        public static final int $stable = 0;
        private final String name;
        private final String value;

        /**
         * Mask 3 (bits 1+2) marks both arguments as omitted, giving a null name and a null value.
         */
        public AnswerSpecification() {
            this(null, null, 3, null);
        }

        /**
         * Bit 0 keeps str as name and bit 1 keeps str2 as value; mask 1, for example, gives a name
         * with a null value.
         */
        public /* synthetic */ AnswerSpecification(int i9, String str, String str2, SerializationConstructorMarker serializationConstructorMarker) {
            if ((i9 & 1) == 0) {
                this.name = null;
            } else {
                this.name = str;
            }
            if ((i9 & 2) == 0) {
                this.value = null;
            } else {
                this.value = str2;
            }
        }

        public AnswerSpecification(String str, String str2) {
            this.name = str;
            this.value = str2;
        }

        /**
         * A set bit replaces that argument with null; mask 2 keeps str as name and drops str2.
         */
        public /* synthetic */ AnswerSpecification(String str, String str2, int i9, DefaultConstructorMarker defaultConstructorMarker) {
            this((i9 & 1) != 0 ? null : str, (i9 & 2) != 0 ? null : str2);
        }

        public static /* synthetic */ void getName$annotations() {
        }

        public static /* synthetic */ void getValue$annotations() {
        }

        /**
         * Emits name at index 0 and value at index 1, each only when it is non-null or the encoder
         * asks for defaults.
         */
        public static final /* synthetic */ void write$Self$app_release(AnswerSpecification answerSpecification, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || answerSpecification.name != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, answerSpecification.name);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || answerSpecification.value != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, answerSpecification.value);
            }
        }

        public final String getName() {
            return this.name;
        }

        public final String getValue() {
            return this.value;
        }

        /**
         * Singleton serializer returned by Companion.serializer() and also wrapped by
         * SupportAnswer's specifications list serializer.
         */
        @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
        public static final class $serializer implements GeneratedSerializer {

            public static final $serializer INSTANCE = new $serializer();

            public static final int $stable = 8;
            private static final SerialDescriptor descriptor;

            static {
                // The serial name is the class's full name. The two elements are registered in
                // order, so name gets index 0 and value gets index 1, and the true flag marks each
                // one as optional so input may omit it.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pelremex.liberty.app.model.entities.support.SupportAnswer.AnswerSpecification", INSTANCE, 2);
                pluginGeneratedSerialDescriptor.addElement("name", true);
                pluginGeneratedSerialDescriptor.addElement("value", true);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            @Override // kotlinx.serialization.internal.GeneratedSerializer
            public final KSerializer[] childSerializers() {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
            }

            @Override // kotlinx.serialization.KSerializer
            public final AnswerSpecification deserialize(Decoder decoder) {
                String str;
                String str2;
                int i9;
                SerialDescriptor descriptor2 = getDescriptor();
                CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
                if (beginStructure.decodeSequentially()) {
                    StringSerializer stringSerializer = StringSerializer.INSTANCE;
                    str = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 0, stringSerializer, null);
                    str2 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 1, stringSerializer, null);
                    i9 = 3;
                } else {
                    boolean z9 = true;
                    int i10 = 0;
                    String str3 = null;
                    String str4 = null;
                    while (z9) {
                        int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                        if (decodeElementIndex == -1) {
                            z9 = false;
                        } else if (decodeElementIndex == 0) {
                            // The value decoded so far is passed back in as the previous value;
                            // for a plain string, a key that appears twice ends with the later
                            // value.
                            str3 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, str3);
                            i10 |= 1;
                        } else {
                            // Any index other than -1, 0 or 1 aborts decoding with
                            // UnknownFieldException instead of skipping the element.
                            if (decodeElementIndex != 1) {
                                throw new UnknownFieldException(decodeElementIndex);
                            }
                            str4 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, str4);
                            i10 |= 2;
                        }
                    }
                    str = str3;
                    str2 = str4;
                    i9 = i10;
                }
                // The structure is closed after the last read and before the object is built,
                // pairing with beginStructure above.
                beginStructure.endStructure(descriptor2);
                return new AnswerSpecification(i9, str, str2, null);
            }

            @Override // kotlinx.serialization.KSerializer
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            /**
             * Opens a structure, lets the class write its own fields, then closes it with the same
             * descriptor.
             */
            public final void serialize(Encoder encoder, AnswerSpecification answerSpecification) {
                SerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
                AnswerSpecification.write$Self$app_release(answerSpecification, beginStructure, serialDescriptor);
                beginStructure.endStructure(serialDescriptor);
            }

            @Override // kotlinx.serialization.internal.GeneratedSerializer
            public KSerializer[] typeParametersSerializers() {
                // The class has no type parameters, so the library's default result is returned.
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override // kotlinx.serialization.KSerializer
            public void serialize(Encoder encoder, Object value) {
                serialize(encoder, (AnswerSpecification) value);
            }

            private $serializer() {
            }
        }
        /**
         * Supplies the serializer singleton; source code reaches it here because the $serializer
         * class is hidden by its deprecation level.
         */
        public static final class Companion {

            private Companion() {
            }

            public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final KSerializer serializer() {
                return SupportAnswer.AnswerSpecification.$serializer.INSTANCE;
            }
        }
    }

    /**
     * Serializer for SupportAnswer. It pairs the descriptor below with write$Self$app_release for
     * output and with the mask constructor for input.
     */
    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();

        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            // Six optional elements registered in field order define the indexes 0 to 5 used by
            // write$Self$app_release and deserialize. The strings are also the element names that
            // formats read and write, so renaming one changes the key in the data.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pelremex.liberty.app.model.entities.support.SupportAnswer", INSTANCE, 6);
            pluginGeneratedSerialDescriptor.addElement("uid", true);
            pluginGeneratedSerialDescriptor.addElement("title", true);
            pluginGeneratedSerialDescriptor.addElement("content", true);
            pluginGeneratedSerialDescriptor.addElement("url", true);
            pluginGeneratedSerialDescriptor.addElement("specifications", true);
            pluginGeneratedSerialDescriptor.addElement("relatedTopics", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Reads the same lazy slots as encoding, so calling this builds both list serializers;
            // all six serializers are wrapped as nullable.
            Lazy[] lazySerializers = SupportAnswer.$childSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[4].getValue()), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[5].getValue())};
        }

        @Override // kotlinx.serialization.KSerializer
        public final SupportAnswer deserialize(Decoder decoder) {
            String str;
            String str2;
            String str3;
            String str4;
            List list;
            int i9;
            List list2;
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            Lazy[] lazySerializers = SupportAnswer.$childSerializers;
            // Declared before the branch because the loop collects relatedTopics in it, and the
            // final null-or-value depends on whether index 5 appeared.
            List list3 = null;
            if (beginStructure.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                String str5 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 0, stringSerializer, null);
                String str6 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 1, stringSerializer, null);
                String str7 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 2, stringSerializer, null);
                String str8 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 3, stringSerializer, null);
                // The sequential path forces both lazy list serializers, even when the lists turn
                // out null.
                List list4 = (List) beginStructure.decodeNullableSerializableElement(descriptor2, 4, (DeserializationStrategy) lazySerializers[4].getValue(), null);
                list = (List) beginStructure.decodeNullableSerializableElement(descriptor2, 5, (DeserializationStrategy) lazySerializers[5].getValue(), null);
                list2 = list4;
                str3 = str8;
                i9 = 63;
                str4 = str5;
                str = str6;
                str2 = str7;
            } else {
                boolean z9 = true;
                String str9 = null;
                String str10 = null;
                String str11 = null;
                String str12 = null;
                List list5 = null;
                int i10 = 0;
                while (z9) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    switch (decodeElementIndex) {
                        case -1:
                            z9 = false;
                            break;
                        case 0:
                            str9 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, str9);
                            i10 |= 1;
                            break;
                        case 1:
                            str10 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, str10);
                            i10 |= 2;
                            break;
                        case 2:
                            str11 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, str11);
                            i10 |= 4;
                            break;
                        case 3:
                            str12 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, str12);
                            i10 |= 8;
                            break;
                        case 4:
                            // In the looping path, slot 4's serializer is built only when a
                            // specifications element actually appears in the input.
                            list5 = (List) beginStructure.decodeNullableSerializableElement(descriptor2, 4, (DeserializationStrategy) lazySerializers[4].getValue(), list5);
                            i10 |= 16;
                            break;
                        case 5:
                            list3 = (List) beginStructure.decodeNullableSerializableElement(descriptor2, 5, (DeserializationStrategy) lazySerializers[5].getValue(), list3);
                            i10 |= 32;
                            break;
                        default:
                            // An index beyond 5 ends decoding with UnknownFieldException rather
                            // than ignoring the element.
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                str3 = str12;
                str = str10;
                list = list3;
                list2 = list5;
                str4 = str9;
                str2 = str11;
                i9 = i10;
            }
            beginStructure.endStructure(descriptor2);
            // Arguments after the mask run uid, title, content, url, specifications,
            // relatedTopics, which here are str4, str, str2, str3, list2 and list.
            return new SupportAnswer(i9, str4, str, str2, str3, list2, list, null);
        }

        @Override // kotlinx.serialization.KSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Same begin, write, end sequence as the nested serializer, using this class's six-element
         * descriptor.
         */
        public final void serialize(Encoder encoder, SupportAnswer supportAnswer) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            SupportAnswer.write$Self$app_release(supportAnswer, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override // kotlinx.serialization.KSerializer
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point required by KSerializer; passing anything but a SupportAnswer
            // throws ClassCastException at the cast.
            serialize(encoder, (SupportAnswer) value);
        }

        private $serializer() {
        }
    }

    public static final class Companion {

        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the single shared instance, so every caller gets the same descriptor and lazily
         * built list serializers.
         */
        public final KSerializer serializer() {
            return SupportAnswer.$serializer.INSTANCE;
        }
    }
}
