/*
 * Custom support menu entry with an icon and a caption, configured from XML attributes. The
 * constructors read the caption resource, the icon resource and the section UID from the attribute
 * set and inflate the item layout into this view. initViews then finds the icon and caption and
 * applies any non-zero resources. getSectionUID exposes the UID read from XML, and
 * getCaptionTextView lets callers change the caption.
 */
package com.pelremex.liberty.app.ui.widgets.support;

import res.Layouts;
import res.Styleables;
import res.ViewIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class SupportPrimaryItem extends RelativeLayout {

    private TextView captionTextView;

    private ImageView mImageview;

    private final static String TAG = SupportPrimaryItem.class.getSimpleName();

    /**
     * Zero means the attribute was absent, so initViews leaves the layout's own text or image in
     * place.
     */
    private int captionResource;
    private int iconResource;

    /**
     * Null when attrs is null or the sectionUid attribute is not given.
     */
    private String sectionUID;

    public SupportPrimaryItem(Context context, AttributeSet attrs) {
        super(context, attrs);

        initializeAttrs(attrs);

        View.inflate(context, Layouts.supportPrimaryItem, this);
        initViews();
    }

    private void initializeAttrs(AttributeSet attrs) {
        if (attrs != null) {

            TypedArray a = getContext().obtainStyledAttributes(attrs, Styleables.SupportPrimaryItem);

            try {
                captionResource = a.getResourceId(Styleables.primaryItemCaption, 0);
                iconResource = a.getResourceId(Styleables.icon, 0);
                sectionUID = a.getString(Styleables.sectionUid);
            } catch (Exception e) {
                // A failure is only logged. Fields read before it keep their values, and the rest
                // stay at their defaults.
                Log.e(TAG, e.toString());
            } finally {
                a.recycle();
            }
        }

    }

    public TextView getCaptionTextView() {
        return captionTextView;
    }

    public String getSectionUID() {
        return sectionUID;
    }

    protected void initViews() {
        mImageview = findViewById(ViewIds.icon);
        captionTextView = findViewById(ViewIds.caption);

        if (captionResource != 0) {
            captionTextView.setText(captionResource);
        }

        if (iconResource != 0) {
            mImageview.setImageResource(iconResource);
        }
    }

    public SupportPrimaryItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Here inflation comes before reading the attributes; the result is the same because
        // initViews still runs after both.
        View.inflate(context, Layouts.supportPrimaryItem, this);

        initializeAttrs(attrs);

        initViews();
    }

}
