/*
 * Immutable 128-bit identifier held as two longs. It can be parsed from 32-char plain hex or
 * 36-char dashed text, formatted back to the 36-char dashed form, and ordered by the high half and
 * then the low half. The companion is the entry point: parse picks a decoder by length, and
 * fromLongs builds instances, returning the shared all-zero instance for zero input. Text work
 * goes through UuidHelper, which forwards to UuidCodec.
 */
package app.uuid;

import I8.q_2;

import i8.G_2;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Uuid implements Comparable<Uuid>, Serializable {
    public static final UuidCompanion Companion = new UuidCompanion(null);
    /**
     * Shared all-zero instance; nil() and fromLongs(0, 0) both return this same object.
     */
    private static final Uuid NIL = new Uuid(0, 0);
    private final long mostSigBits;
    private final long leastSigBits;


    public static final class UuidCompanion {

        public final Uuid nil() {
            return Uuid.nil();
        }

        /**
         * Chooses the decoder by length alone: 32 goes to fromHex, 36 goes to fromHexWithDashes,
         * and any other length, such as 35, throws IllegalArgumentException before any character
         * is checked.
         */
        public final Uuid parse(String uuidString) {
            Intrinsics.checkNotNullParameter(uuidString, "uuidString");
            int length = uuidString.length();
            if (length != 32) {
                if (length != 36) {
                    throw new IllegalArgumentException("Expected either a 36-char string in the standard hex-and-dash UUID format or a 32-char hexadecimal string, but was \"" + UuidCodec.truncate(uuidString, 64) + "\" of length " + uuidString.length());
                }
                return UuidHelper.fromHexWithDashes(uuidString);
            }
            return UuidHelper.fromHex(uuidString);
        }

        public final Uuid fromLongs(long mostSigBits, long leastSigBits) {
            if (mostSigBits == 0 && leastSigBits == 0) {
                return nil();
            }
            return new Uuid(mostSigBits, leastSigBits, null);
        }

        private UuidCompanion() {
        }

        public UuidCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final Uuid nil() {
        return NIL;
    }

    /**
     * The low halves decide only when the high halves are equal; each half is passed through G_2.b
     * and then compared as unsigned.
     */
    public int compareUuids(Uuid other) {
        Intrinsics.checkNotNullParameter(other, "other");
        if (mostSigBits != other.mostSigBits) {
            return Long.compareUnsigned(G_2.b(mostSigBits), G_2.b(other.mostSigBits));
        }
        return Long.compareUnsigned(G_2.b(leastSigBits), G_2.b(other.leastSigBits));
    }

    @Override
    public int compareTo(Uuid other) {
        return compareUuids(other);
    }

    /**
     * Fills a 36-byte buffer where each start..end span of a half covers twice as many characters:
     * high bytes 0..4 fill indices 0-7, 4..6 fill 9-12 and 6..8 fill 14-17, then low bytes 0..2
     * fill 19-22 and 2..8 fill 24-35, with dashes at 8, 13, 18 and 23.
     */
    public final String toStandardString() {
        int size = 36;
        byte[] byteArray = new byte[size];
        UuidHelper.putHexBytes(mostSigBits, byteArray, 0, 0, 4);
        byteArray[8] = '-';
        UuidHelper.putHexBytes(mostSigBits, byteArray, 9, 4, 6);
        byteArray[13] = '-';
        UuidHelper.putHexBytes(mostSigBits, byteArray, 14, 6, 8);
        byteArray[18] = '-';
        UuidHelper.putHexBytes(leastSigBits, byteArray, 19, 0, 2);
        byteArray[23] = '-';
        UuidHelper.putHexBytes(leastSigBits, byteArray, 24, 2, 8);
        return q_2.w(byteArray);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Uuid)) {
            return false;
        }
        long mostSigBits = this.mostSigBits;
        Uuid uuid = (Uuid) obj;
        return mostSigBits == uuid.mostSigBits && leastSigBits == uuid.leastSigBits;
    }

    @Override
    public int hashCode() {
        // XOR folds the halves together, so any value with equal halves, such as (5, 5), hashes to
        // 0, the same as nil.
        return Long.hashCode(mostSigBits ^ leastSigBits);
    }

    @Override
    public String toString() {
        return toStandardString();
    }

    private Uuid(long mostSigBits, long leastSigBits) {
        this.mostSigBits = mostSigBits;
        this.leastSigBits = leastSigBits;
    }

    public Uuid(long mostSigBits, long leastSigBits, DefaultConstructorMarker defaultConstructorMarker) {
        this(mostSigBits, leastSigBits);
    }
}
