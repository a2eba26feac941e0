/*
 * Draws one drawer entry with an icon, a label and an optional divider, and turns taps into
 * checked-state changes for its listener. Attributes are read in initializeAttrs before the layout
 * is inflated, because initViews applies them. A tap toggles the check. Unchecking the current
 * item asks the listener to close the drawer and leaves the item checked. Checking it reports
 * buttonPosition, tints the icon and refreshes the drawable state so state_checked selectors
 * follow mChecked.
 */
package com.pelremex.liberty.app.ui.widgets.navigation;

import app.di.AppColors;
import resources.LayoutIds;
import resources.ResourceIds;
import resources.Styleables;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import logging.Logger;

public class NavigationMenuItem extends RelativeLayout {

    private int buttonPosition;
    private OnNavigationMenuItemSelectedListener mListener;
    /**
     * Defaults to false when the item is built without attributes, while the XML attribute
     * defaults to true.
     */
    private boolean isDividerVisible;
    private boolean mChecked = false;
    /**
     * Set by the parent before setChecked, so a tap on the already current item closes the drawer
     * instead of unchecking it.
     */
    private boolean mIsCurrentItem;
    private int iconImageResource;
    private int textResource;
    private ImageView mIcon;
    /**
     * The one extra state that onCreateDrawableState adds while the item is checked.
     */
    private static final int[] CheckedStateSet = { android.R.attr.state_checked };

    public NavigationMenuItem(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Must run before initViews, which applies the icon, text and divider values read here.
        initializeAttrs(attrs);

        View.inflate(context, LayoutIds.navigationMenuItem, this);
        initViews();
    }

    public NavigationMenuItem(Context context) {
        super(context);

        // With no attributes, the icon and text ids stay 0, so initViews sets no icon, keeps the
        // layout's text and hides the divider.
        View.inflate(context, LayoutIds.navigationMenuItem, this);
        initViews();
    }

    private void initializeAttrs(AttributeSet attrs) {
        if (attrs != null) {
            final TypedArray styledAttrsArray = getContext().obtainStyledAttributes(attrs, Styleables.navigationMenuItem);
            try {
                iconImageResource = styledAttrsArray.getResourceId(Styleables.navigationMenuItemIcon, 0);
                textResource = styledAttrsArray.getResourceId(Styleables.navigationMenuItemText, 0);
                isDividerVisible = styledAttrsArray.getBoolean(Styleables.navigationMenuItemDividerVisible, true);
            } catch (Exception exc) {
                Logger.d(exc);
            } finally {
                styledAttrsArray.recycle();
            }
        }
    }

    protected void initViews() {
        mIcon = findViewById(ResourceIds.menuItemIcon);
        mIcon.setImageDrawable(iconImageResource != 0
                ? ResourcesCompat.getDrawable(getResources(), iconImageResource, null)
                : null);

        TextView textView = findViewById(ResourceIds.menuItemText);
        if (textResource != 0) {
            textView.setText(textResource);
        }
        findViewById(ResourceIds.menuItemDivider).setVisibility(isDividerVisible ? VISIBLE : GONE);
    }

    public boolean isChecked() {
        return mChecked;
    }

    public boolean isCurrentItem() {
        return mIsCurrentItem;
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved so mergeDrawableStates has room to append state_checked.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked())
        {
            mergeDrawableStates(drawableState, CheckedStateSet);
        }
        return drawableState;
    }

    @Override
    public boolean performClick() {
        // The check changes before super.performClick runs any click listener, so that listener
        // sees the new state.
        toggle();
        return super.performClick();
    }

    public void setChecked(boolean checked) {
        // This branch runs when the user taps the current item. mChecked stays true, so the
        // highlight remains and only the drawer closes.
        if (isCurrentItem() && !checked) {
            mListener.closeDrawer();
        } else {
            mChecked = checked;
            setSelected(checked);
            // Only a check is reported; unchecking is silent.
            if (mListener != null && mChecked) {
                mListener.onNavigationMenuItemSelected(buttonPosition);
            }

            // The icon is reloaded from iconImageResource and tinted with SRC_IN, so the color
            // replaces the icon's own colors while keeping its shape.
            Drawable d = ResourcesCompat.getDrawable(getResources(), iconImageResource, null);
            d.setColorFilter(ContextCompat.getColor(getContext(), mChecked ? AppColors.navigationItemChecked : AppColors.navigationItemUnchecked), PorterDuff.Mode.SRC_IN);
            mIcon.setImageDrawable(d);

            // Rebuilds the drawable state through onCreateDrawableState so backgrounds pick up the
            // new checked flag.
            refreshDrawableState();
        }
    }

    public void setCurrentItem(boolean isCurrentItem) {
        mIsCurrentItem = isCurrentItem;
    }

    /**
     * buttonPosition stays 0 until this is called; it is the value later passed to
     * onNavigationMenuItemSelected.
     */
    public void setOnSelectedListener(OnNavigationMenuItemSelectedListener listener, int buttonPosition) {
        this.buttonPosition = buttonPosition;
        mListener = listener;
    }

    public void toggle() {
        setChecked(!mChecked);
    }

    public interface OnNavigationMenuItemSelectedListener {

        void closeDrawer();

        void onNavigationMenuItemSelected(int buttonPosition);
    }
}
