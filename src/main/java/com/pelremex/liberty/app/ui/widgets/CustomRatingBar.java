/*
 * LinearLayout that inflates a row of star images and paints each one filled or empty for a
 * rating. The two-argument constructor reads the rating and the colour choice from XML before init
 * inflates and paints, so the first paint already uses them. The one-argument constructor paints
 * with rating 0 in green. setGreenStars and setOrangeStars can repaint later.
 */
package com.pelremex.liberty.app.ui.widgets;

import app.di.AppIcons;
import app.di.ResourceIdsA;
import app.di.ResourceIdsB;
import resources.Styleables;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import kotlin.collections.CollectionsKt;

import java.util.List;

import logging.Logger;

public class CustomRatingBar extends LinearLayout {

    private int rating;
    private boolean useOrangeStars = false;

    /**
     * View ids of the ten star images in display order. The paint loops walk this list, so its
     * order decides which stars fill first.
     */
    private final List<Integer> mStars = CollectionsKt.listOf(ResourceIdsA.star1, ResourceIdsA.star2,
            ResourceIdsA.star3, ResourceIdsA.star4, ResourceIdsA.star5, ResourceIdsA.star6, ResourceIdsA.star7,
            ResourceIdsA.star8, ResourceIdsA.star9, ResourceIdsA.star10);

    public CustomRatingBar(Context context) {
        super(context);
        init(context);
    }

    public CustomRatingBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initializeAttrs(attrs);
        init(context);
    }

    private ImageView getImage(int i) {
        return findViewById(i);
    }

    private void init(Context context) {
        inflate(context, ResourceIdsB.ratingBarLayout, this);

        if (useOrangeStars) {
            setOrangeStars(rating);
        } else {
            setGreenStars(rating);
        }
    }

    private void initializeAttrs(@Nullable AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, Styleables.ratingBarStyleable);

        try {
            // Missing attributes default to rating 0 and green stars.
            rating = typedArray.getInt(Styleables.ratingAttr, 0);
            useOrangeStars = typedArray.getBoolean(Styleables.useOrangeStarsAttr, false);
        } catch (Exception e) {
            Logger.logError(e);
        } finally {
            typedArray.recycle();
        }
    }

    public void setGreenStars(int i) {
        for (int index = 0; index < mStars.size(); index++) {
            int resId = mStars.get(index);

            // Stars at indices 0 through i are filled. For example, i = 2 fills three stars and
            // leaves seven empty, and a negative i leaves all ten empty.
            if (index > i) {
                getImage(resId).setImageResource(AppIcons.starEmpty);
            } else {
                getImage(resId).setImageResource(AppIcons.greenStar);
            }
        }
    }

    public void setOrangeStars(int i) {
        for (int index = 0; index < mStars.size(); index++) {
            int resId = mStars.get(index);

            if (index > i) {
                getImage(resId).setImageResource(AppIcons.starEmpty);
            } else {
                getImage(resId).setImageResource(AppIcons.orangeStar);
            }
        }
    }
}
