/*
 * Builds a kotlinx.serialization request body with a one-element case-code array and a date window
 * as two strings. Factory.create formats the current time to build the window. The static create()
 * reaches it through create$default, which supplies a default case code. The Serializer writes the
 * fields in a fixed index order under the names caseCode, registrationDateFrom and
 * registrationDateTo. When decoding, it records the fields that arrived in a bit mask, which the
 * mask constructor checks before building the object.
 */
package app.pelmevex;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.ReferenceArraySerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Request for checking an inquiry by case code
 *
 * @param caseCode List of one case code, which we need to check
 * @param dateFrom Date from which we will search inquiries in format dd-MM-yyyy HH:mm:ss
 * @param dateTo Date to which we will search inquiries in format dd-MM-yyyy HH:mm:ss
 */
@Serializable
public final class PelmeVexRequestBody {
    /**
     * Factory's public constructor takes a marker argument, so this instance can be built here
     * while the no-argument constructor stays private.
     */
    public static final Factory Companion = new Factory(null);

    /**
     * The request with the default case code, for callers that name the class, not its companion.
     */
    public static PelmeVexRequestBody create() {
        // Mask bit 1 tells create$default to replace the null argument with the default case code.
        return Factory.create$default(Companion, null, 1, null);
    }
    public static final int $stable = 8;
    /**
     * Only the case-code slot needs its own serializer. It is built lazily, and PUBLICATION mode
     * lets threads race to build it while one result is kept. The null slots are for the string
     * fields, which use StringSerializer directly.
     */
    private static final Lazy<KSerializer<Object>>[] $childSerializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> caseCodeSerializer()), null, null};
    private final String[] caseCode;
    private final String dateFrom;
    private final String dateTo;

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        private Serializer() {
        }

        static {
            // The serial name and the element order here must match the indexes used in
            // deserialize and writeSelf. Each element is marked non-optional, so all three are
            // required. The date fields go out as registrationDateFrom and registrationDateTo, not
            // under their field names.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.pelremex.liberty.app.service.requests.alrarel.pelmeVexRequest.PelmeVexRequestBody", INSTANCE, 3);
            serialDescriptor.addElement("caseCode", false);
            serialDescriptor.addElement("registrationDateFrom", false);
            serialDescriptor.addElement("registrationDateTo", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy<KSerializer<Object>>[] childSerializers = PelmeVexRequestBody.$childSerializers;
            // The order matches the descriptor: the array serializer first, then the two string
            // serializers.
            return new KSerializer[]{childSerializers[0].getValue(), StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serializeBody(encoder, (PelmeVexRequestBody) obj);
        }

        @Override
        public final PelmeVexRequestBody deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            Lazy<KSerializer<Object>>[] childSerializers = PelmeVexRequestBody.$childSerializers;
            String[] caseCode = null;
            // Formats that decode in declared order read the three elements straight through and
            // mark all of them present: mask 7 sets bits 0, 1 and 2.
            boolean sequential = composite.decodeSequentially();
            String dateFrom;
            String dateTo;
            int mask;
            if (sequential) {
                caseCode = (String[]) composite.decodeSerializableElement(desc, 0, childSerializers[0].getValue(), null);
                dateFrom = composite.decodeStringElement(desc, 1);
                dateTo = composite.decodeStringElement(desc, 2);
                mask = 7;
            } else {
                dateFrom = null;
                dateTo = null;
                mask = 0;
                boolean reading = true;
                while (reading) {
                    // Otherwise elements can arrive in any order. Each index sets its bit, -1 ends
                    // the object, and any index outside 0 to 2 throws. For example, input with
                    // only caseCode and registrationDateTo leaves mask 5, and the constructor then
                    // reports registrationDateFrom as missing.
                    int index = composite.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        // The earlier caseCode is passed in as the previous value in case the key
                        // occurs again.
                        caseCode = (String[]) composite.decodeSerializableElement(desc, 0, childSerializers[0].getValue(), caseCode);
                        mask |= 1;
                    } else if (index == 1) {
                        dateFrom = composite.decodeStringElement(desc, 1);
                        mask |= 2;
                    } else if (index != 2) {
                        throw new UnknownFieldException(index);
                    } else {
                        dateTo = composite.decodeStringElement(desc, 2);
                        mask |= 4;
                    }
                }
            }
            composite.endStructure(desc);
            return new PelmeVexRequestBody(mask, caseCode, dateFrom, dateTo, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * writeSelf writes only the elements, so it relies on this bracket of beginStructure and
         * endStructure.
         */
        public final void serializeBody(Encoder encoder, PelmeVexRequestBody value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder composite = encoder.beginStructure(desc);
            PelmeVexRequestBody.writeSelf(value, composite, desc);
            composite.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public static PelmeVexRequestBody create$default(Factory factory, String caseCode, int mask, Object marker) {
            // Bit 0 of mask set means the caller left out caseCode, so the default replaces it.
            // Otherwise the given value is passed on, and create null-checks it.
            return factory.create((mask & 1) != 0 ? "11122" : caseCode);
        }

        /**
         * Builds a request for the given case code covering the period from two days ago until tomorrow.
         */
        public final PelmeVexRequestBody create(String caseCode) {
            Intrinsics.checkNotNullParameter(caseCode, "caseCode");
            // The calendar starts at now. Adding one day gives dateTo, then going back three days
            // gives dateFrom, two days before now. For example, at day D 14:30:00 the window runs
            // from D-2 14:30:00 to D+1 14:30:00.
            Calendar calendar = Calendar.getInstance();
            Locale locale = Locale.getDefault();
            // Formats in the default time zone and with the default locale.
            DateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", locale);
            calendar.add(Calendar.DATE, 1);
            String dateTo = format.format(calendar.getTime());
            calendar.add(Calendar.DATE, -3);
            String dateFrom = format.format(calendar.getTime());
            String[] caseCodes = {caseCode};
            return new PelmeVexRequestBody(caseCodes, dateFrom, dateTo);
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        private Factory() {
        }
    }

    /**
     * Constructor used by deserialization. seen must have bits 0 to 2 all set, or
     * throwMissingFieldException names the missing elements from the descriptor. The values
     * themselves are not null-checked here.
     */
    public PelmeVexRequestBody(int seen, String[] caseCode, String dateFrom, String dateTo, SerializationConstructorMarker marker) {
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, Serializer.INSTANCE.getDescriptor());
        }
        this.caseCode = caseCode;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
    }

    /**
     * Direct constructor that rejects null arguments. The array is stored as passed, not copied.
     */
    public PelmeVexRequestBody(String[] caseCode, String dateFrom, String dateTo) {
        Intrinsics.checkNotNullParameter(caseCode, "caseCode");
        Intrinsics.checkNotNullParameter(dateFrom, "dateFrom");
        Intrinsics.checkNotNullParameter(dateTo, "dateTo");
        this.caseCode = caseCode;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
    }

    /**
     * Serializer for a String array, given the Kotlin class of the element type and the String
     * element serializer.
     */
    private static final KSerializer<Object> caseCodeSerializer() {
        return new ReferenceArraySerializer(Reflection.getOrCreateKotlinClass(String.class), StringSerializer.INSTANCE);
    }

    public static final Lazy<KSerializer<Object>>[] get$childSerializers() {
        return $childSerializers;
    }

    /**
     * Writes the three elements in descriptor order into an already open structure; serializeBody
     * opens and closes it around this call.
     */
    public static final void writeSelf(PelmeVexRequestBody pelmeVexRequestBody, CompositeEncoder output, SerialDescriptor serialDescriptor) {
        output.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy) $childSerializers[0].getValue(), pelmeVexRequestBody.caseCode);
        output.encodeStringElement(serialDescriptor, 1, pelmeVexRequestBody.dateFrom);
        output.encodeStringElement(serialDescriptor, 2, pelmeVexRequestBody.dateTo);
    }
}
