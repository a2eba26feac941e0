/*
 * An EditText for search input with a fixed search icon on the left and a clear icon on the right
 * that is shown while the field is focused and holds text. Each text change calls the search
 * listener: onStartSearch with the full text once its length reaches searchThreshold, otherwise
 * onEraseSearch. Tapping the clear icon empties the field and reports an erase. A touch in the
 * square area at the left edge also starts a search. External touch and focus listeners are stored
 * and called after the widget's own handling.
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

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import androidx.appcompat.content.res.AppCompatResources;
import callback.ActionCallback;

public class SearchEditText extends AppCompatEditText implements View.OnTouchListener, View.OnFocusChangeListener, TextWatcher {
    private Drawable clearIcon;
    private Drawable searchIcon;
    private View.OnTouchListener touchListener;
    private View.OnFocusChangeListener externalFocusListener;
    /**
     * Minimum length, compared with >=: with 3, "ab" reports an erase and "abc" starts a search.
     */
    private int searchThreshold = 3;
    private SearchEditTextListener mListener;
    private ActionCallback afterTextChanged;

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SearchEditText(Context context) {
        super(context);
        init();
    }

    private void init() {
        clearIcon = getCompoundDrawables()[2];
        if (clearIcon == null) {
            // Without a right drawable from the layout, SEARCH_ICON serves as the clear icon.
            clearIcon = AppCompatResources.getDrawable(getContext(), AppIcons.SEARCH_ICON);
        }
        searchIcon = AppCompatResources.getDrawable(getContext(), AppIcons.SEARCH_LEFT_ICON);
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        clearIcon.getPadding(new Rect(100, 0, 0, 0));
        searchIcon.setBounds(0, 0, searchIcon.getIntrinsicWidth(), searchIcon.getIntrinsicHeight());
        searchIcon.getPadding(new Rect(100, 0, 0, 0));

        // This also places searchIcon in the left slot and replaces any left drawable from the
        // layout.
        setClearIconVisible(false);
        // super is called because the overrides below only store external listeners.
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

    @Override
    public void afterTextChanged(Editable editable) {
        if (afterTextChanged != null) {
            afterTextChanged.accept(editable);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    public int getSearchThreshold() {
        return searchThreshold;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            setClearIconVisible(isNotEmpty(getText()));
        } else {
            setClearIconVisible(false);
        }
        if (externalFocusListener != null) {
            externalFocusListener.onFocusChange(view, hasFocus);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (isFocused()) {
            setClearIconVisible(isNotEmpty(s));
        }
        // Runs whether or not the field is focused, so setText also notifies the listener. With a
        // threshold of 0 or less, empty text starts a search with "".
        if (getText().length() >= searchThreshold) {
            if (mListener != null) {
                mListener.onStartSearch(getText().toString());
            }
        } else if (mListener != null) {
            mListener.onEraseSearch();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // A hidden clear icon leaves the slot null, so the right area is not handled. The
        // left-area search and the external touch listener still run.
        if (getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getPaddingRight() - clearIcon.getIntrinsicWidth()) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // setText triggers onTextChanged, which itself calls onEraseSearch when the
                // threshold is above 0, before the explicit call below.
                setText("");
                if (mListener != null) {
                    mListener.onEraseSearch();
                }
            }
            return true;
        }
        // A touch within the left square area starts the search
        if (event.getX() < getHeight()) {
            if (mListener != null) {
                mListener.onStartSearch(getText().toString());
            }
        }
        return touchListener != null && touchListener.onTouch(v, event);
    }

    /**
     * Replaces any earlier callback; it receives the Editable after each change.
     */
    public void setAdditionalTextWatcher(ActionCallback consumer) {
        afterTextChanged = consumer;
    }

    protected void setClearIconVisible(boolean visible) {
        // Null empties the right slot. The WithIntrinsicBounds call sizes every drawable, and the
        // left slot is always searchIcon.
        Drawable icon = visible ? clearIcon : null;
        setCompoundDrawablesWithIntrinsicBounds(searchIcon, getCompoundDrawables()[1], icon, getCompoundDrawables()[3]);
    }

    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener l) {
        this.externalFocusListener = l;
    }

    @Override
    public void setOnTouchListener(View.OnTouchListener l) {
        this.touchListener = l;
    }

    public void setSearchListener(SearchEditTextListener listener) {
        mListener = listener;
    }

    /**
     * No range check is done; a value of 0 or less makes empty text start a search.
     */
    public void setSearchThreshold(int searchThreshold) {
        this.searchThreshold = searchThreshold;
    }

    /**
     * Called from onTextChanged and onTouch.
     */
    public interface SearchEditTextListener {

        void onEraseSearch();

        void onStartSearch(String query);
    }
}
