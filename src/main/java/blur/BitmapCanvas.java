/*
 * A Canvas whose drawing goes straight into the Bitmap passed to its constructor.
 */
package blur;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class BitmapCanvas extends Canvas {
    public BitmapCanvas(Bitmap bitmap) {
        super(bitmap);
    }
}
