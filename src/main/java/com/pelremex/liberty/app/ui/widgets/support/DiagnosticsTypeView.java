/*
 * Custom layout that shows a disable reason's name in a caption text view. Each constructor
 * inflates the diagnostics type layout into itself and then calls init. init looks up the caption
 * and, if an XML caption resource was read, shows it as the initial text. bind later replaces the
 * caption with the reason's name and stores the reason as the view's tag.
 */
package com.pelremex.liberty.app.ui.widgets.support;

import res.Layouts;
import res.Styleables;
import res.ViewIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelremex.liberty.app.model.entities.services.DisableReason;

import logging.Logger;

/**
 * Отображение причины отключения с заголовком.
 */
public class DiagnosticsTypeView extends RelativeLayout {

    /**
     * Assigned in init after inflation, so it is null until then.
     */
    private TextView mCaptionTextView;

    private final static String TAG = DiagnosticsTypeView.class.getSimpleName();

    /**
     * Zero means no caption attribute was given. Only the attribute-taking constructors can set
     * it, and they do so before init reads it.
     */
    private int mCaptionResource;

    public DiagnosticsTypeView(Context context) {
        super(context);

        View.inflate(context, Layouts.diagnosticsTypeView, this);
        init();
    }

    private void initializeAttrs(AttributeSet attrs) {
        if (attrs != null) {

            TypedArray a = getContext().obtainStyledAttributes(attrs, Styleables.DiagnosticsTypeView);

            try {
                // getResourceId returns 0 when the attribute is missing, which init treats as "no
                // caption".
                mCaptionResource = a.getResourceId(Styleables.caption, 0);
            } catch (Exception e) {
                Logger.logException(e);
            } finally {
                a.recycle();
            }
        }

    }

    public void bind(DisableReason value) {
        if (value == null) {
            return;
        }

        mCaptionTextView.setText(value.getName());

        // Stored as the tag so code that holds only the view can get the reason back through
        // getTag.
        setTag(value);
    }

    protected void init() {
        mCaptionTextView = findViewById(ViewIds.caption);

        if (mCaptionResource != 0) {
            mCaptionTextView.setText(mCaptionResource);
        }

    }

    public DiagnosticsTypeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Attributes are read before inflation and init so that mCaptionResource is already set
        // when init applies it.
        initializeAttrs(attrs);

        View.inflate(context, Layouts.diagnosticsTypeView, this);
        init();

    }

    public DiagnosticsTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initializeAttrs(attrs);

        View.inflate(context, Layouts.diagnosticsTypeView, this);
        init();
    }

}
