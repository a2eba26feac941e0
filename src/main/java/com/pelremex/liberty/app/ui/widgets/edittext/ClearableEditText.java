/*
 * An EditText that shows a clear icon at its right edge while it is focused and holds text, and
 * empties the field when that icon is tapped. init registers the widget as its own touch, focus
 * and text listener. The public setters for those listeners are overridden to only store the
 * caller's listener, which the widget then calls after its own handling. Losing focus hides the
 * icon, sets ignoreAsUnfocused and notifies the unfocus listener when one is set. Only
 * afterTextChanged is forwarded, to a single extra watcher.
 */
package com.pelremex.liberty.app.ui.widgets.edittext;

import app.di.AppIcons;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

public class ClearableEditText extends AppCompatEditText implements View.OnTouchListener, View.OnFocusChangeListener, TextWatcher {
    /**
     * Action run when the clear icon is tapped and no right-icon listener is set; both
     * constructors make it empty the text.
     */
    private final ClearableText mClearText;
    private TextWatcher mTextWatcher;
    private Drawable clearIcon;
    private View.OnTouchListener touchListener;
    private View.OnFocusChangeListener externalFocusListener;
    private UnfocusListener unfocusListener;
    /**
     * Reset to false on gaining focus and set to true just before onUnfocus, but only when an
     * unfocus listener exists.
     */
    protected boolean ignoreAsUnfocused;
    private OnRightIconClickListener onRightIconClickListener;
    private Drawable emptyIcon;

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mClearText = () -> setText("");
        init();
    }

    public ClearableEditText(Context context) {
        super(context);
        mClearText = () -> setText("");
        init();
    }

    private void init() {
        // Index 2 is the right-hand compound drawable, so an icon given in the layout becomes the
        // clear icon.
        clearIcon = getCompoundDrawables()[2];
        if (clearIcon == null) {
            clearIcon = getResources().getDrawable(AppIcons.CLEAR_ICON);
        }
        emptyIcon = getResources().getDrawable(AppIcons.EMPTY_ICON);
        // setCompoundDrawables, used by setClearIconVisible, does not size drawables, so bounds
        // are fixed here at intrinsic size.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        clearIcon.getPadding(new Rect(100, 0, 0, 0));
        emptyIcon.setBounds(0, 0, emptyIcon.getIntrinsicWidth(), emptyIcon.getIntrinsicHeight());
        emptyIcon.getPadding(new Rect(100, 0, 0, 0));

        setClearIconVisible(false);
        // super is called because the overrides below only store external listeners and would not
        // register this widget.
        super.setOnTouchListener(this);
        super.setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    public static boolean isEmpty(@Nullable CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(@Nullable CharSequence str) {
        return !isEmpty(str);
    }

    /**
     * Only afterTextChanged reaches the extra watcher; beforeTextChanged is ignored and
     * onTextChanged is handled here.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        if (mTextWatcher != null) {
            mTextWatcher.afterTextChanged(editable);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // On gaining focus the clear icon appears only if the field already has text.
        if (hasFocus) {
            ignoreAsUnfocused = false;
            setClearIconVisible(isNotEmpty(getText()));
        } else {
            setClearIconVisible(false);
            if (unfocusListener != null) {
                ignoreAsUnfocused = true;
                unfocusListener.onUnfocus();
            }
        }
        if (externalFocusListener != null) {
            externalFocusListener.onFocusChange(view, hasFocus);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only while focused, so setText on an unfocused field keeps the empty icon.
        if (isFocused()) {
            setClearIconVisible(isNotEmpty(s));
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The local shadows the field: it is the drawable now in the right slot, and the identity
        // check below tells whether that is the clear icon. With width 500, right padding 20 and a
        // 40-pixel icon, touches at x > 440 fall in the icon area.
        Drawable clearIcon = getCompoundDrawables()[2];
        // Touches on the right icon area are consumed here
        if (clearIcon != null && event.getX() > getWidth() - getPaddingRight() - this.clearIcon.getIntrinsicWidth()) {
            // Every event in the icon area is consumed, but only ACTION_UP acts. A right-icon
            // listener takes priority over clearing, and with neither, a tap on the empty icon
            // does nothing.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (onRightIconClickListener != null) {
                    onRightIconClickListener.onRightIconClick();
                } else if (clearIcon == this.clearIcon) {
                    mClearText.clearText();
                }
            }
            return true;
        }
        // Outside the icon area the event goes to the external listener, or is left unconsumed
        // when none is set.
        return touchListener != null && touchListener.onTouch(v, event);
    }

    /**
     * Replaces any earlier watcher; only one is kept.
     */
    public void setAdditionalTextWatcher(TextWatcher textWatcher) {
        mTextWatcher = textWatcher;
    }

    protected void setClearIconVisible(boolean visible) {
        Drawable icon = visible ? clearIcon : emptyIcon;
        // Only the right slot changes; the left, top and bottom drawables are kept.
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], icon, getCompoundDrawables()[3]);
    }

    /**
     * The new icon is stored but not shown until the next setClearIconVisible call.
     */
    protected void setEraseButton(@DrawableRes int iconRes) {
        clearIcon = getResources().getDrawable(iconRes);
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
    }

    public void setIgnoreAsUnfocused(boolean ignoreAsUnfocused) {
        this.ignoreAsUnfocused = ignoreAsUnfocused;
    }

    /**
     * Stored instead of registered, so the widget's own focus handling stays active and calls this
     * listener afterwards.
     */
    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener focusChangeListener) {
        this.externalFocusListener = focusChangeListener;
    }

    public void setOnRightIconClickListener(OnRightIconClickListener onRightIconClickListener) {
        this.onRightIconClickListener = onRightIconClickListener;
    }

    /**
     * Stored instead of registered; onTouch calls it for touches outside the right icon area.
     */
    @Override
    public void setOnTouchListener(View.OnTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    public void setUnfocusListener(UnfocusListener unfocusListener) {
        this.unfocusListener = unfocusListener;
    }

    public interface ClearableText {

        void clearText();
    }

    public interface UnfocusListener {

        void onUnfocus();
    }

    public interface OnRightIconClickListener {

        void onRightIconClick();
    }
}
