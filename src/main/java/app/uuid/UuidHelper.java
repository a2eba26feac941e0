/*
 * Thin static layer between Uuid and UuidCodec: each method rejects a null argument through
 * Intrinsics, naming it in the error, and then forwards the call unchanged.
 */
package app.uuid;

import kotlin.jvm.internal.Intrinsics;

abstract class UuidHelper {

    public static final void putHexBytes(long value, byte[] array, int offset, int start, int end) {
        Intrinsics.checkNotNullParameter(array, "dst");
        UuidCodec.writeHexBytes(value, array, offset, start, end);
    }

    public static final Uuid fromHex(String str) {
        Intrinsics.checkNotNullParameter(str, "hexString");
        return UuidCodec.parseHex(str);
    }

    public static final Uuid fromHexWithDashes(String str) {
        Intrinsics.checkNotNullParameter(str, "hexDashString");
        return UuidCodec.parseHexDash(str);
    }
}
