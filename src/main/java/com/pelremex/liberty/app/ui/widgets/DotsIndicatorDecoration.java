/*
 * RecyclerView decoration that reserves a band below each item and draws a centred row of
 * indicator dots in it. onDrawOver first paints one inactive dot per adapter item. It then draws
 * over the dot of the first visible item with the active paint. Both draw helpers use the same
 * step between dot centres, one diameter plus the padding, so the active dot lands exactly on an
 * inactive one.
 */
package com.pelremex.liberty.app.ui.widgets;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bekawestberg.loopinglayout.library.LoopingLayoutManager;

public final class DotsIndicatorDecoration extends RecyclerView.ItemDecoration {

    private final int radius;

    private final Paint inactivePaint;

    private final Paint activePaint;

    private final int indicatorItemPadding;

    private final int indicatorHeight;

    public DotsIndicatorDecoration(int radius, int indicatorItemPadding, int indicatorHeight, @ColorInt int colorInactive, @ColorInt int colorActive) {
        this.inactivePaint = new Paint();
        this.activePaint = new Paint();
        this.indicatorItemPadding = indicatorItemPadding;
        this.indicatorHeight = indicatorHeight;
        this.radius = radius;
        // The stroke width is one density-independent pixel, taken from the system display
        // metrics. With FILL style the circles are drawn solid.
        float strokeWidth = Resources.getSystem().getDisplayMetrics().density * 1;
        inactivePaint.setStrokeCap(Paint.Cap.ROUND);
        inactivePaint.setStrokeWidth(strokeWidth);
        inactivePaint.setStyle(Paint.Style.FILL);
        inactivePaint.setAntiAlias(true);
        inactivePaint.setColor(colorInactive);
        activePaint.setStrokeCap(Paint.Cap.ROUND);
        activePaint.setStrokeWidth(strokeWidth);
        activePaint.setStyle(Paint.Style.FILL);
        activePaint.setAntiAlias(true);
        activePaint.setColor(colorActive);
    }

    private void drawInactiveDots(Canvas canvas, float xInitialPosition, float yPosition, int itemCount) {
        // Centre-to-centre step. Radius 4 and padding 6 give 14, so the centres sit at start+4,
        // start+18 and start+32.
        float itemRadiusWithPadding = (this.radius * 2) + this.indicatorItemPadding;
        float drawingPosition = xInitialPosition + this.radius;

        for (int i = 0; i < itemCount; i++) {
            canvas.drawCircle(drawingPosition, yPosition, this.radius, this.inactivePaint);
            drawingPosition += itemRadiusWithPadding;
        }
    }

    private void drawActiveDot(Canvas canvas, float xInitialPosition, float yPosition, int currentPosition) {
        // The same step times the position. For example, position 2 with radius 4 and padding 6 is
        // 28 pixels right of the first centre.
        float activeTransition = (float) (this.radius * 2 + this.indicatorItemPadding) * currentPosition;
        float xPosition = (xInitialPosition + this.radius) + activeTransition;

        canvas.drawCircle(xPosition, yPosition, this.radius, this.activePaint);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Every item gets this bottom inset, which is the band the dots are drawn into.
        outRect.bottom = this.indicatorHeight;
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null) {
            return;
        }
        int itemCount = adapter.getItemCount();

        //totalLength: is used to center the items horizontally
        float totalLength = (float) (this.radius * 2 * itemCount) + (Math.max(0, itemCount - 1) * this.indicatorItemPadding);
        // In a 100-pixel-wide parent that row starts at (100 - 36) / 2 = 32.
        float firstItemXOffset = (parent.getWidth() - totalLength) / 2f;
        // The vertical middle of the bottom band of height indicatorHeight.
        float firstItemYOffset = parent.getHeight() - (this.indicatorHeight / 2f);

        drawInactiveDots(canvas, firstItemXOffset, firstItemYOffset, itemCount);

        // compute the active position to set the active dot item at its correct position during the scroll
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        final int activePosition;
        if (layoutManager instanceof GridLayoutManager) {
            activePosition = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            activePosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        } else if (layoutManager instanceof LoopingLayoutManager){
            activePosition = ((LoopingLayoutManager) layoutManager).findFirstVisibleItemPosition();
        } else {
            // Any other layout manager makes every draw pass throw.
            throw new IllegalArgumentException("Unsupported LayoutManager");
        }

        if (activePosition == RecyclerView.NO_POSITION) {
            return;
        }

        // The active dot is drawn only when the layout manager has a view for that position;
        // otherwise only the inactive dots show in this frame.
        View activeChild = layoutManager.findViewByPosition(activePosition);
        if (activeChild == null) {
            return;
        }

        //Draw active into correct position
        drawActiveDot(canvas, firstItemXOffset, firstItemYOffset, activePosition);
    }

    public static final int $stable = 8;
}
