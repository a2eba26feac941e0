/*
 * Models a search response whose "categories" key carries a list of SearchResultCategory entries,
 * next to the error and success parts kept by BaseResponse, and supplies its kotlinx.serialization
 * serializer. $serializer.deserialize reads the three elements into locals with a bit mask of the
 * keys that appeared and passes both to the mask constructor. serialize opens the structure and
 * calls write$Self$app_release, which has BaseResponse write error and success before it writes
 * the list. The list serializer is built lazily in slot 2 of $childSerializers and reused by
 * childSerializers, deserialize and write$Self$app_release.
 */
package com.pelremex.liberty.app.model.response;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import kotlinx.serialization.descriptors.SerialDescriptor;

import com.pelremex.liberty.app.model.entities.support.SearchResultCategory;
import com.pelremex.liberty.app.model.response.base.BaseResponse;
import com.pelremex.liberty.app.model.response.base.ErrorResponse;
import com.pelremex.liberty.app.model.response.base.SuccessResponse;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class SearchResponse extends BaseResponse {
    public static final Companion Companion;
    public static final int $stable = 8;
    /**
     * Only slot 2 is filled, matching element 2 ("categories"); error and success take their
     * serializers straight from their companions. PUBLICATION mode may run the builder more than
     * once under contention but publishes one value.
     */
    private static final Lazy[] $childSerializers = {
            null,
            null,
            LazyKt. lazy ( LazyThreadSafetyMode.PUBLICATION, ()->searchResultCategorySerializer ()
                    )
    };
    /**
     * Null when the input lacked "categories" or when the no-argument constructor was used.
     */
    private final List<SearchResultCategory> categories;

    public SearchResponse() {
        // Bit 1 in the mask makes the marker constructor pass null, so this builds a response
        // without categories.
        this(null, 1, null);
    }

    /**
     * Empty; it only carries the annotations of the categories property.
     */
    public static void getCategories$annotations() {
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazyArr = SearchResponse.$childSerializers;
            // The order must match the descriptor: error, success, categories. Each serializer is
            // nullable because each element may be missing or null.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(ErrorResponse.Companion.serializer()), BuiltinSerializersKt.getNullable(SuccessResponse.Companion.serializer()), BuiltinSerializersKt.getNullable((KSerializer) lazyArr[2].getValue())};
        }

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Three optional elements, so input missing any key still decodes. Here the key
            // "categories" has the same name as the field it fills.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pelremex.liberty.app.model.response.SearchResponse", serializer, 3);
            pluginGeneratedSerialDescriptor.addElement("error", true);
            pluginGeneratedSerialDescriptor.addElement("success", true);
            pluginGeneratedSerialDescriptor.addElement("categories", true);
            descriptor = pluginGeneratedSerialDescriptor;
            $stable = 8;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final SearchResponse deserialize(Decoder decoder) {
            ErrorResponse errorResponse;
            SuccessResponse successResponse;
            List list;
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            Lazy[] lazyArr = SearchResponse.$childSerializers;
            List decodedCategories = null;
            // Sequential mode reads all three elements in order, so the mask is set straight to 7.
            if (beginStructure.decodeSequentially()) {
                ErrorResponse sequentialError = (ErrorResponse) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, ErrorResponse.Companion.serializer(), null);
                successResponse = (SuccessResponse) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, SuccessResponse.Companion.serializer(), null);
                list = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, (DeserializationStrategy) lazyArr[2].getValue(), null);
                errorResponse = sequentialError;
                i = 7;
            } else {
                ErrorResponse decodedError = null;
                SuccessResponse decodedSuccess = null;
                int decodedMask = 0;
                boolean decoding = true;
                while (decoding) {
                    // Keys in any order: -1 ends the loop, indices 0 to 2 set bits 1, 2 and 4, and
                    // any other index throws UnknownFieldException. Example: input with success
                    // and categories but no error gives mask 2|4 = 6.
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        decoding = false;
                    } else if (decodeElementIndex == 0) {
                        decodedError = (ErrorResponse) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, ErrorResponse.Companion.serializer(), decodedError);
                        decodedMask |= 1;
                    } else if (decodeElementIndex == 1) {
                        decodedSuccess = (SuccessResponse) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, SuccessResponse.Companion.serializer(), decodedSuccess);
                        decodedMask |= 2;
                    } else if (decodeElementIndex != 2) {
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        // A repeated "categories" key passes the earlier list to the decoder, and
                        // bit 4 stays set.
                        decodedCategories = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, (DeserializationStrategy) lazyArr[2].getValue(), decodedCategories);
                        decodedMask |= 4;
                    }
                }
                errorResponse = decodedError;
                successResponse = decodedSuccess;
                list = decodedCategories;
                i = decodedMask;
            }
            // Closes the structure before construction, so the decoder is not left inside it.
            beginStructure.endStructure(serialDescriptor);
            return new SearchResponse(i, errorResponse, successResponse, list, null);
        }

        public final void serialize(Encoder encoder, SearchResponse searchResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            // Both checks throw if the argument is null, before any encoding starts.
            Intrinsics.checkNotNullParameter(searchResponse, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            SearchResponse.write$Self$app_release(searchResponse, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface; a value of any other type fails the cast.
            serialize(encoder, (SearchResponse) value);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Builds the ArrayList serializer for SearchResultCategory elements; it is used only through
     * the lazy slot.
     */
    private static final KSerializer searchResultCategorySerializer() {
        return new ArrayListSerializer(SearchResultCategory.Companion.serializer());
    }

    public SearchResponse(List<SearchResultCategory> list) {
        // Passes a null error, a null success and mask 3, which sets both low bits in the same
        // default-argument pattern this class's marker constructor uses.
        super(null, null, 3, null);
        this.categories = list;
    }

    static {
        // Creates the Companion that SearchResponse.Companion.serializer() is called on.
        Companion companion = new Companion(null);
        Companion = companion;
    }

    // Bit 4 of the mask tells whether "categories" was present in the decoded input.
    public SearchResponse(int i, ErrorResponse errorResponse, SuccessResponse successResponse, List list, SerializationConstructorMarker serializationConstructorMarker) {
        super(i, errorResponse, successResponse, serializationConstructorMarker);
        if ((i & 4) == 0) {
            this.categories = null;
        } else {
            this.categories = list;
        }
    }

    public SearchResponse(List list, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Kotlin default-argument form: bit 1 of i replaces the list with null.
        this((i & 1) != 0 ? null : list);
    }

    public final List<SearchResultCategory> getCategories() {
        return this.categories;
    }

    public static final void write$Self$app_release(SearchResponse searchResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // Error and success are written first by BaseResponse, so indices 0 and 1 precede index 2.
        BaseResponse.write$Self(searchResponse, compositeEncoder, serialDescriptor);
        Lazy[] lazyArr = $childSerializers;
        // A null list is left out unless the format encodes defaults, so by default a response
        // without categories writes no "categories" key.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || searchResponse.categories != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, (SerializationStrategy) lazyArr[2].getValue(), searchResponse.categories);
        }
    }
}
