/*
 * RelativeLayout that inflates a fixed corner layout and then customises its icon, background and
 * content from XML attributes. Every constructor inflates first, because initViews looks up the
 * icon, background and container views inside that layout. The context-only constructor applies no
 * attributes.
 */
package com.pelremex.liberty.app.ui.widgets.balance;

import app.di.ResourceIdsA;
import app.di.ResourceIdsB;
import resources.Styleables;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

public class CornerView extends RelativeLayout {

    private static final String TAG = "CornerView";

    public CornerView(final Context context) {
        super(context);
        inflate(context, ResourceIdsB.cornerViewLayout, this);
    }

    public CornerView(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        inflate(context, ResourceIdsB.cornerViewLayout, this);
        initializeAttrs(attrs);
    }

    public CornerView(final Context context, @Nullable final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        inflate(context, ResourceIdsB.cornerViewLayout, this);
        initializeAttrs(attrs);
    }

    private void initializeAttrs(@Nullable AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, Styleables.cornerStyleable);
        try {
            initViews(
                    typedArray.getResourceId(Styleables.contentLayoutAttr, 0),
                    typedArray.getResourceId(Styleables.iconAttr, 0),
                    typedArray.getResourceId(Styleables.backgroundAttr, 0)
            );
        } catch (Exception e) {
            // An exception in initViews is logged under TAG and does not stop construction; the
            // typed array is recycled either way.
            Log.e(CornerView.TAG, e.toString());
        } finally {
            typedArray.recycle();
        }
    }

    /**
     * An argument of 0 means the attribute was absent and leaves that part of the inflated layout
     * unchanged. A content layout is inflated into the container and attached to it. Subclasses
     * may override this to apply the values differently.
     */
    protected void initViews(int layoutId, int iconRes, int background) {
        if (iconRes != 0) {
            ((ImageView) findViewById(ResourceIdsA.cornerIcon)).setImageResource(iconRes);
        }
        if (background != 0) {
            findViewById(ResourceIdsA.cornerBackground).setBackgroundResource(background);
        }
        if (layoutId != 0) {
            final ViewGroup container = findViewById(ResourceIdsA.cornerContainer);
            LayoutInflater.from(getContext()).inflate(layoutId, container);
        }
    }

}
