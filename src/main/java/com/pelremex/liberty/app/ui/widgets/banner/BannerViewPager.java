/*
 * Hosts the banner slider pager, which shifts requested page indexes by an offset taken from a
 * BannerPagerAdapter and slows page changes to a fixed duration. A private Scroller subclass is
 * put into ViewPager's own scroller field by reflection when the view is inflated from XML. Touch
 * handling can be turned off as a whole, or skipped for one child view found by id, so that child
 * gets its own gestures.
 */
package com.pelremex.liberty.app.ui.widgets.banner;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

import logging.Logger;

/**
 * Contains logic for supporting custom viewpager for banner slider.
 */
public class BannerViewPager extends ViewPager {

    private int childId;
    private boolean isPagingEnabled;

    public BannerViewPager(Context context) {
        super(context);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        setMyScroller();

        isPagingEnabled = true;
    }

    @Override
    public void setCurrentItem(int item) {
        // Adds the adapter's offset and jumps without animation, so with an offset of 500, item 0
        // lands on page 500.
        super.setCurrentItem(item + getOffsetAmount(), false);
    }

    /**
     * Returns the BannerPagerAdapter's offset, or 0 for any other adapter or no adapter.
     */
    private int getOffsetAmount() {
        PagerAdapter a = getAdapter();
        if (a instanceof BannerPagerAdapter) {
            return ((BannerPagerAdapter<?>) a).getOffsetAmount();
        }
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false here keeps the pager from taking the gesture, so children still get the
        // touches.
        if (!isPagingEnabled) {
            return false;
        } else if (childId > 0) {
            View child = findViewById(childId);

            if (child != null) {
                Rect rect = new Rect();
                child.getHitRect(rect);

                // A touch that starts inside the chosen child's hit rectangle is left to that
                // child rather than turned into a page swipe.
                if (rect.contains((int) event.getX(), (int) event.getY())) {
                    return false;
                }
            }
        }

        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return isPagingEnabled && super.onTouchEvent(event);
    }

    public void setChildId(int childId) {
        this.childId = childId;
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        // Goes through the overridden setCurrentItem, so a new adapter starts at its offset page,
        // not at raw page 0.
        setCurrentItem(0);
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        isPagingEnabled = pagingEnabled;
    }

    private void setMyScroller() {
        try {
            Class<?> viewpager = ViewPager.class;
            // Reaches ViewPager's private scroller field by name; if the lookup or set throws, the
            // exception is logged and the default scroller stays in use.
            Field scroller = viewpager.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            scroller.set(this, new FixedDurationScroller(getContext()));
        } catch (Exception e) {
            Logger.d(e);
        }
    }


    private static class FixedDurationScroller extends Scroller {

        public FixedDurationScroller(Context context) {
            super(context, new DecelerateInterpolator());
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // Ignore received duration, use fixed one instead
            super.startScroll(startX, startY, dx, dy, 600);
        }
    }

}
