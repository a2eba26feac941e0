/*
 * Wraps an SVG document with fixed render options and a pixel size. Drawing forwards the canvas
 * and the options to the document's o method, and the size getters return the values given to the
 * constructor.
 */
package app.svg;

import G2.o_2;

import android.graphics.Canvas;

import h3.f_2;
import h3.g_2;

public final class SvgDrawable implements o_2 {

    private final g_2 svgDocument;

    private final f_2 renderOptions;
    private final int width;
    private final int height;

    public SvgDrawable(g_2 svgDocument, f_2 renderOptions, int width, int height) {
        this.svgDocument = svgDocument;
        this.renderOptions = renderOptions;
        this.width = width;
        this.height = height;
    }

    @Override
    public long a() {
        // Reports the same 2048 for every instance, independent of width and height.
        return 2048L;
    }

    @Override
    public int b() {
        return this.width;
    }

    @Override
    public void c(Canvas canvas) {
        this.svgDocument.o(canvas, this.renderOptions);
    }

    @Override
    public boolean d() {
        // Returns true for every instance, whatever the document or size.
        return true;
    }

    @Override
    public int getHeight() {
        return this.height;
    }
}
