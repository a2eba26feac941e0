/*
 * ImageView whose measured height follows the drawable's aspect ratio at the width it is offered,
 * with the last result kept in resizeHight.
 */
package com.pelremex.liberty.app.ui.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ResizableImageView extends ImageView {

    private int resizeHight = 0;

    public ResizableImageView(Context context) {
        super(context);
    }

    public ResizableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getResizeHight() {
        return resizeHight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();

        if (d != null) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Example: an offered width of 300 and a 200×100 drawable give 300 × 100 / 200 = 150,
            // and ceil rounds any fraction up. Only the size of the spec is used, not its mode,
            // and this overwrites any value set through setResizeHight.
            resizeHight = (int) Math.ceil((float) width * (float) d.getIntrinsicHeight() / (float) d.getIntrinsicWidth());

            setMeasuredDimension(width, resizeHight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setResizeHight(int resizeHight) {
        this.resizeHight = resizeHight;
    }
}
