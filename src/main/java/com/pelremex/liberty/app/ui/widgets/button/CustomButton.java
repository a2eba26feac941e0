/*
 * A plain AppCompat button whose one-argument constructor passes null attributes to the
 * two-argument one.
 */
package com.pelremex.liberty.app.ui.widgets.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public final class CustomButton extends AppCompatButton {

    public CustomButton(Context context) {
        this(context, null);
    }

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
