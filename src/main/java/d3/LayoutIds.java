/*
 * Holds the crop image view layout's resource id under its own constant.
 */
package d3;

import com.pelremex.liberty.app.R;

public final class LayoutIds {
    public static final int cropImageView = R.layout.crop_image_view;
}
