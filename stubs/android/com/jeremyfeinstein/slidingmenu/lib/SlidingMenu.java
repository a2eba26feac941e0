/*
 * Stand-in for the sliding-menu library (jfeinstein10's SlidingMenu, package
 * com.jeremyfeinstein.slidingmenu.lib), which no registry serves. It keeps only the members that
 * MainActivity calls: the menu view lies behind the content, to the left; showing the menu moves
 * the content aside by the menu's width, showing the content moves it back. Attached in the
 * window mode (0), it takes the decor view's child as its content. A drag from the left edge opens
 * the menu and a tap on the moved content closes it. The mode (only the left menu is had), shadow,
 * fade and scroll-scale settings are kept but not drawn.
 */
package com.jeremyfeinstein.slidingmenu.lib;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {

    public interface OnOpenListener { void onOpen(); }

    public interface OnOpenedListener { void onOpened(); }

    public interface OnClosedListener { void onClosed(); }

    private final FrameLayout behind;
    private final FrameLayout above;
    private boolean menuShowing;
    private boolean slidingEnabled = true;
    private int mode;
    private int touchModeAbove;
    private int touchmodeMarginThreshold;
    private int shadowWidth;
    private int behindOffset;
    private int behindWidth = -1;
    private float behindScrollScale;
    private float fadeDegree;
    private float dragStartX = -1;
    private OnOpenListener openListener;
    private OnOpenedListener openedListener;
    private OnClosedListener closedListener;

    public SlidingMenu(Context context) {
        super(context);
        behind = new FrameLayout(context);
        above = new FrameLayout(context);
        behind.setVisibility(View.GONE);
        addView(behind, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(above, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Puts this view in place of the activity's window content (slide style 0) or content view (1). */
    public void attachToActivity(Activity activity, int slideStyle) {
        ViewGroup parent = slideStyle == 0
                ? (ViewGroup) activity.getWindow().getDecorView()
                : (ViewGroup) activity.findViewById(android.R.id.content);
        View content = parent.getChildAt(0);
        parent.removeView(content);
        parent.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setContent(content);
    }

    public void setContent(View view) {
        above.removeAllViews();
        above.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setMenu(View view) {
        behind.removeAllViews();
        behind.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public boolean isMenuShowing() {
        return menuShowing;
    }

    public void showMenu() {
        if (openListener != null) openListener.onOpen();
        menuShowing = true;
        int width = menuWidth();
        behind.getLayoutParams().width = width;
        behind.setVisibility(View.VISIBLE);
        behind.requestLayout();
        above.setTranslationX(width);
        if (openedListener != null) openedListener.onOpened();
    }

    public void showContent(boolean animate) {
        menuShowing = false;
        above.setTranslationX(0);
        behind.setVisibility(View.GONE);
        if (closedListener != null) closedListener.onClosed();
    }

    public void toggle() {
        if (menuShowing) showContent(true); else showMenu();
    }

    /** The menu's width: the set behind width, else the screen width less the behind offset. */
    private int menuWidth() {
        if (behindWidth >= 0) return behindWidth;
        int total = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        return Math.max(0, total - behindOffset);
    }

    /**
     * While the menu shows, a tap on the content closes it. While it is hidden and sliding is
     * enabled, a drag to the right opens it when it starts where the touch mode allows: within the
     * margin threshold of the left edge (mode 0), anywhere (mode 1), never (mode 2).
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (menuShowing) return ev.getX() >= above.getTranslationX();
        return dragOpens(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (menuShowing) {
            if (ev.getAction() == MotionEvent.ACTION_UP) showContent(true);
            return true;
        }
        return dragOpens(ev) || dragStartX >= 0;
    }

    private boolean dragOpens(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                boolean inMargin = touchModeAbove == 1 || (touchModeAbove == 0 && ev.getX() <= touchmodeMarginThreshold);
                dragStartX = slidingEnabled && inMargin ? ev.getX() : -1;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (dragStartX >= 0 && ev.getX() - dragStartX > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragStartX = -1;
                    showMenu();
                    return true;
                }
                return false;
            default:
                dragStartX = -1;
                return false;
        }
    }

    public void setMode(int mode) { this.mode = mode; }

    public void setSlidingEnabled(boolean enabled) { this.slidingEnabled = enabled; }

    public void setBehindScrollScale(float scale) { this.behindScrollScale = scale; }

    public void setTouchModeAbove(int touchMode) { this.touchModeAbove = touchMode; }

    public void setTouchmodeMarginThreshold(int threshold) { this.touchmodeMarginThreshold = threshold; }

    public void setShadowWidthRes(int resId) { this.shadowWidth = getResources().getDimensionPixelSize(resId); }

    public void setBehindOffsetRes(int resId) { this.behindOffset = getResources().getDimensionPixelOffset(resId); }

    public void setBehindWidth(int width) { this.behindWidth = width; }

    public void setFadeDegree(float degree) { this.fadeDegree = degree; }

    public void setOnOpenListener(OnOpenListener listener) { this.openListener = listener; }

    public void setOnOpenedListener(OnOpenedListener listener) { this.openedListener = listener; }

    public void setOnClosedListener(OnClosedListener listener) { this.closedListener = listener; }
}
