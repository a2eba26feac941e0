package app.svg;

import K2.j_2;

import okio.BufferedSource;
import okio.ByteString;

public abstract class SvgMatcher {

    private static final ByteString SVG_TAG = ByteString.Companion.encodeUtf8("<svg");

    private static final ByteString LT_TAG = ByteString.Companion.encodeUtf8("<");

    // True when the source starts with '<' and contains "<svg" within its first 1024 bytes.
    public static final boolean isSvg(j_2 requestContext, BufferedSource source) {
        // A document with leading whitespace or a byte order mark fails the first check even when
        // it holds "<svg".
        return source.rangeEquals(0L, LT_TAG) && Y2.e_2.a(source, SVG_TAG, 0L, 1024L) != -1L;
    }
}
