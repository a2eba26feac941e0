/*
 * Upload request with three required strings (typeDocument, description, filename) and a required
 * byte array fileContents, plus its kotlinx.serialization serializer. Elements 0 to 2 are plain
 * strings and element 3 goes through ByteArraySerializer. serializeValue opens a structure and
 * writeSelf writes all four elements without any default skipping. deserialize builds a four-bit
 * presence mask, one bit per element, and the mask constructor throws unless all four bits are
 * set. The descriptor, writeSelf, deserialize and childSerializers must keep the same element
 * order.
 */
package app.network.requests;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.ByteArraySerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class UploadPhotoRequest {
    private final byte[] fileContents;
    private final String filename;
    /**
     * Companion.serializer() returns Serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    // Used by the serializer; all four bits of i must be set, as every field is required.
    public UploadPhotoRequest(int i, String typeDocument, String description, String filename, byte[] fileContents, SerializationConstructorMarker serializationConstructorMarker) {
        // 0xf masks the four presence bits. Example: input missing filename leaves i = 1|2|8 = 11,
        // and since 11 != 15 the missing-field exception is thrown.
        if (15 != (i & 0xf)) {
            PluginExceptionsKt.throwMissingFieldException(i, 15, Serializer.INSTANCE.getDescriptor());
        }
        this.typeDocument = typeDocument;
        this.description = description;
        this.filename = filename;
        this.fileContents = fileContents;
    }

    /**
     * Expects an open composite encoder. Every element is written unconditionally, because none is
     * marked optional in the descriptor.
     */
    public static final void writeSelf(UploadPhotoRequest uploadPhotoRequest, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeStringElement(serialDescriptor, 0, uploadPhotoRequest.typeDocument);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, uploadPhotoRequest.description);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, uploadPhotoRequest.filename);
        // The array goes through ByteArraySerializer rather than a string call, so the format
        // encodes it as a collection of bytes.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 3, ByteArraySerializer.INSTANCE, uploadPhotoRequest.fileContents);
    }

    private final String description;
    private final String typeDocument;

    /**
     * All four arguments are null-checked. The array reference is stored as given, so later
     * changes to the caller's array show through this request.
     */
    public UploadPhotoRequest(String typeDocument, String description, String filename, byte[] fileContents) {
        Intrinsics.checkNotNullParameter(typeDocument, "typeDocument");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(filename, "filename");
        Intrinsics.checkNotNullParameter(fileContents, "fileContents");
        this.typeDocument = typeDocument;
        this.description = description;
        this.filename = filename;
        this.fileContents = fileContents;
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        private Serializer() {
        }

        static {
            // Four elements, each added with false, so all are required; this is consistent with
            // the constructor's check against 15.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pelremex.liberty.app.v2.network.requests.UploadPhotoRequest", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("typeDocument", false);
            pluginGeneratedSerialDescriptor.addElement("description", false);
            pluginGeneratedSerialDescriptor.addElement("filename", false);
            pluginGeneratedSerialDescriptor.addElement("fileContents", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public UploadPhotoRequest deserialize(Decoder decoder) {
            byte[] fileContents;
            int i;
            String filename;
            String typeDocument;
            String description;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder structure = decoder.beginStructure(serialDescriptor);
            // Sequential formats deliver all four elements in order, which gives mask 15. The
            // array is decoded with null as its previous value.
            if (structure.decodeSequentially()) {
                String decodedTypeDocument = structure.decodeStringElement(serialDescriptor, 0);
                String decodedDescription = structure.decodeStringElement(serialDescriptor, 1);
                String decodedFilename = structure.decodeStringElement(serialDescriptor, 2);
                typeDocument = decodedTypeDocument;
                fileContents = (byte[]) structure.decodeSerializableElement(serialDescriptor, 3, ByteArraySerializer.INSTANCE, null);
                i = 15;
                filename = decodedFilename;
                description = decodedDescription;
            } else {
                fileContents = null;
                int seen = 0;
                String decodedFilename = null;
                String decodedDescription = null;
                String decodedTypeDocument = null;
                boolean decoding = true;
                while (decoding) {
                    // Indices 0 to 3 set bits 1, 2, 4 and 8; -1 ends the loop and any other index
                    // is unknown. Example: receiving only typeDocument and fileContents gives seen
                    // = 9.
                    int index = structure.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        decoding = false;
                    } else if (index == 0) {
                        decodedTypeDocument = structure.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        decodedDescription = structure.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        decodedFilename = structure.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                    } else if (index != 3) {
                        throw new UnknownFieldException(index);
                    } else {
                        // The current fileContents goes in as the previous-value argument; it is
                        // null on the first occurrence of the element.
                        fileContents = (byte[]) structure.decodeSerializableElement(serialDescriptor, 3, ByteArraySerializer.INSTANCE, fileContents);
                        seen |= 8;
                    }
                }
                i = seen;
                filename = decodedFilename;
                typeDocument = decodedTypeDocument;
                description = decodedDescription;
            }
            // The structure is closed before the constructor checks that all four bits are
            // present.
            structure.endStructure(serialDescriptor);
            return new UploadPhotoRequest(i, typeDocument, description, filename, fileContents, null);
        }

        public void serializeValue(Encoder encoder, UploadPhotoRequest uploadPhotoRequest) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(uploadPhotoRequest, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder structure = encoder.beginStructure(serialDescriptor);
            UploadPhotoRequest.writeSelf(uploadPhotoRequest, structure, serialDescriptor);
            structure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Anything other than an UploadPhotoRequest fails this cast with ClassCastException.
            serializeValue(encoder, (UploadPhotoRequest) value);
        }

        @Override
        public KSerializer[] childSerializers() {
            // Serializers in descriptor order: three strings followed by the byte-array serializer
            // for fileContents.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, ByteArraySerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // There are no type parameters, so the library default is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }
}
