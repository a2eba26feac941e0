/*
 * Decodes SVG sources into images. The nested Factory checks each fetch result by MIME type or by
 * sniffing its bytes, and it creates a decoder only for SVG. The decoder's a method hands
 * decodeSvg as a block to x0_2.b with the continuation. Decoding reads the whole document and
 * closes the source, then takes a size from the bounds array or from the document's own width and
 * height. It optionally scales that size by density, fits it through j_2.b and j_2.e, and renders
 * into an image that may be passed through G2.v_2.
 */
package app.svg;

import G2.o_2;
import G2.s_2;

import K2.i_2;
import K2.j_2;
import K2.k_2;
import K2.v_2;

import L8.x0_2;

import M2.p_2;

import V2.r_2;

import W2.h_2;

import Y2.f_2;

import b3.q_2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okio.BufferedSource;

public final class SvgDecoder implements k_2 {
    private final v_2 source;

    private final r_2 options;
    /**
     * Prefers the extent of the bounds array over the document's declared width and height, but
     * only when c() returns an array.
     */
    private final boolean useIntrinsicSize;
    /**
     * When set, the rendered image is passed through G2.v_2, and the same flag is passed into the
     * returned i_2.
     */
    private final boolean applyTransform;
    /**
     * Scales positive dimensions by the density from the options, and only when h_2.b accepts
     * options.k().
     */
    private final boolean scaleDensity;

    public SvgDecoder(v_2 source, r_2 options, boolean useIntrinsicSize, boolean applyTransform, boolean scaleDensity) {
        this.source = source;
        this.options = options;
        this.useIntrinsicSize = useIntrinsicSize;
        this.applyTransform = applyTransform;
        this.scaleDensity = scaleDensity;
    }

    // Parses the SVG, sizes it for the request and renders it into an image.
    private static final i_2 decodeSvg(SvgDecoder svgDecoder) {
        try {
            BufferedSource bufferedSource = svgDecoder.source.M0();
            Y2.b_2 decodedImage;
            Throwable th;
            // Reads the SVG and always closes the source; a failed close is kept as suppressed.
            readSource: {
                try {
                    decodedImage = Y2.d_2.a(bufferedSource);
                } catch (Throwable th1) {
                    if (bufferedSource != null) {
                        try {
                            bufferedSource.close();
                        } catch (Throwable th2) {
                            i8.g_2.a(th1, th2);
                        }
                    }
                    th = th1;
                    decodedImage = null;
                    break readSource;
                }
                if (bufferedSource != null) {
                    try {
                        bufferedSource.close();
                        th = null;
                    } catch (Throwable th1) {
                        th = th1;
                    }
                } else {
                    th = null;
                }
            }
            if (th != null) {
                throw th;
            }
            float[] viewBox = decodedImage.c();
            float width;
            float height;
            if (svgDecoder.useIntrinsicSize && viewBox != null) {
                // The array is read as left, top, right, bottom. Example: {10, 20, 110, 70} gives
                // a width of 100 and a height of 50.
                width = viewBox[2] - viewBox[0];
                height = viewBox[3] - viewBox[1];
            } else {
                width = decodedImage.b();
                height = decodedImage.getHeight();
            }
            if (svgDecoder.scaleDensity && h_2.b(svgDecoder.options.k())) {
                float density = f_2.a(svgDecoder.options.c());
                if (width > 0.0f) {
                    width *= density;
                }
                if (height > 0.0f) {
                    height *= density;
                }
            }
            // A dimension that is not positive falls back to 512 before j_2.b combines both with
            // options.k(), options.j() and V2.i_2.d(options). The two ints come back packed in one
            // long and are unpacked below by q_2.c and q_2.d. Example: a document with no usable
            // size asks for 512 by 512.
            long packedSize = j_2.b(width > 0.0f ? B8.a_2.d(width) : 512, height > 0.0f ? B8.a_2.d(height) : 512,
                    svgDecoder.options.k(), svgDecoder.options.j(), V2.i_2.d(svgDecoder.options));
            int dstWidth = q_2.c(packedSize);
            int dstHeight = q_2.d(packedSize);
            if (width > 0.0f && height > 0.0f) {
                // With both dimensions known, the single scale from j_2.e multiplies the original
                // width and height, so the proportions are kept up to truncation. Example: 100 by
                // 50 with scale 2.5 gives 250 by 125.
                float scale = j_2.e(width, height, dstWidth, dstHeight, svgDecoder.options.j());
                dstWidth = (int) (scale * width);
                dstHeight = (int) (scale * height);
                // With no bounds array, one spanning 0,0 to the computed width and height is
                // supplied.
                if (viewBox == null) {
                    decodedImage.a(new float[]{0.0f, 0.0f, width, height});
                }
            }
            // Width and height are both set to 100% before options are applied and the document is
            // rendered at dstWidth by dstHeight.
            decodedImage.d("100%");
            decodedImage.e("100%");
            decodedImage.f(svgDecoder.options);
            o_2 image = decodedImage.g(dstWidth, dstHeight);
            o_2 result;
            if (svgDecoder.applyTransform) {
                result = G2.v_2.d(G2.v_2.g(image, 0, 0, 3, null), false, 1, null);
            } else {
                result = image;
            }
            return new i_2(result, svgDecoder.applyTransform);
        } catch (Throwable undeclared) {
            // Any throwable, checked ones included, leaves unwrapped through rethrowUnchecked.
            throw rethrowUnchecked(undeclared);
        }
    }

    @Override
    public Object a(n8.e_2 continuation) {
        y8.a_2 block = () -> decodeSvg(this);
        return x0_2.b(n8.j_2.c, block, continuation);
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked generic cast lets any Throwable be thrown without a throws clause. The
        // method never returns normally; its RuntimeException return type only lets callers write
        // throw rethrowUnchecked(...).
        throw (T) thrown;
    }

    public static final class Factory implements k_2.a_2 {
        private final boolean useIntrinsicSizeDefault;
        private final boolean applyTransformDefault;
        private final boolean scaleDensityDefault;

        public Factory(boolean useIntrinsicSize, boolean applyTransform, boolean scaleDensity) {
            this.useIntrinsicSizeDefault = useIntrinsicSize;
            this.applyTransformDefault = applyTransform;
            this.scaleDensityDefault = scaleDensity;
        }

        public Factory(boolean useIntrinsicSize, boolean applyTransform, boolean scaleDensity, int mask, DefaultConstructorMarker marker) {
            // Each mask bit restores a default: bits 1 and 2 turn useIntrinsicSize and
            // applyTransform on, and bit 4 turns scaleDensity off. Example: mask 7 gives true,
            // true, false whatever was passed.
            this((mask & 1) != 0 ? true : useIntrinsicSize, (mask & 2) != 0 ? true : applyTransform, (mask & 4) != 0 ? false : scaleDensity);
        }

        private final boolean isSvgSource(p_2 fetchRequest) {
            // The declared MIME type is checked first; only when it differs is the BufferedSource
            // from fetchRequest.c().M0() sniffed by SvgMatcher.isSvg.
            return Intrinsics.areEqual(fetchRequest.b(), "image/svg+xml") || SvgMatcher.isSvg(j_2.a, fetchRequest.c().M0());
        }

        @Override
        public k_2 a(p_2 fetchRequest, r_2 request, s_2 options) {
            if (isSvgSource(fetchRequest)) {
                return new SvgDecoder(fetchRequest.c(), request, this.useIntrinsicSizeDefault, this.applyTransformDefault, this.scaleDensityDefault);
            }
            // Null means this factory declines the source, and no decoder is created.
            return null;
        }
    }
}
