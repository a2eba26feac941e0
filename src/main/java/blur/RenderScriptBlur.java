/*
 * Blurs bitmaps in place with the RenderScript intrinsic blur and draws them with a
 * bitmap-filtering paint. The constructor creates one RenderScript context and one blur script,
 * and every blur call reuses them. The output allocation is cached and rebuilt only when the input
 * size differs from the previous call's size. destroy releases the script, the context and any
 * cached output, so nothing should be blurred afterwards.
 */
package blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class RenderScriptBlur implements blur.BlurImpl {
    private final android.renderscript.ScriptIntrinsicBlur blurScript;
    private Allocation blurOutput;
    /**
     * The -1 sentinels make the first blur call see a size mismatch, which creates blurOutput
     * before it is used.
     */
    private int lastWidth = -1;
    private int lastHeight = -1;
    /**
     * Flag 2 is Paint.FILTER_BITMAP_FLAG, so bitmaps are filtered when drawn scaled.
     */
    private final Paint paint = new Paint(2);
    private final RenderScript renderScript;

    public RenderScriptBlur(Context context) {
        RenderScript rs = RenderScript.create(context);
        this.renderScript = rs;
        this.blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
    }

    private boolean isSameSize(Bitmap input) {
        return input.getHeight() == this.lastHeight && input.getWidth() == this.lastWidth;
    }

    @Override
    public Bitmap.Config getBitmapConfig() {
        return Bitmap.Config.ARGB_8888;
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public void drawTo(Canvas canvas, Bitmap bitmap) {
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, this.paint);
    }

    @Override
    public Bitmap blur(Bitmap input, float radius) {
        Allocation inputAllocation = Allocation.createFromBitmap(this.renderScript, input);
        if (!isSameSize(input)) {
            Allocation allocation = this.blurOutput;
            if (allocation != null) {
                allocation.destroy();
            }
            // The output is typed from the input allocation, so it matches the input's dimensions
            // and element layout.
            this.blurOutput = Allocation.createTyped(this.renderScript, inputAllocation.getType());
            this.lastWidth = input.getWidth();
            this.lastHeight = input.getHeight();
        }
        // ScriptIntrinsicBlur accepts radii only up to 25, so larger values are clamped; for
        // example, 40 becomes 25.
        this.blurScript.setRadius(Math.min(radius, 25.0f));
        this.blurScript.setInput(inputAllocation);
        this.blurScript.forEach(this.blurOutput);
        // Copying the result back overwrites the caller's bitmap, and that same bitmap is what the
        // method returns.
        this.blurOutput.copyTo(input);
        // Only the per-call input allocation is freed. blurOutput stays cached for the next call
        // of the same size.
        inputAllocation.destroy();
        return input;
    }

    @Override
    public final void destroy() {
        this.blurScript.destroy();
        this.renderScript.destroy();
        Allocation allocation = this.blurOutput;
        if (allocation != null) {
            allocation.destroy();
        }
    }
}
