package com.pelremex.liberty.app.ui.widgets.common;

import app.di.ResourceIdsA;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.pelremex.liberty.app.ui.widgets.CustomRatingBar;

/**
 * The ten-star bar the subscriber taps to rate: a tap on star n sets the score to n, paints stars 1
 * to n and reports the score to the listener. Score 0 means no rating.
 */
public class CustomRatingBar2 extends CustomRatingBar {

    public interface OnScoreChangedListener {
        void onScoreChanged(float score);
    }

    private static final int[] STARS = {ResourceIdsA.star1, ResourceIdsA.star2, ResourceIdsA.star3,
            ResourceIdsA.star4, ResourceIdsA.star5, ResourceIdsA.star6, ResourceIdsA.star7,
            ResourceIdsA.star8, ResourceIdsA.star9, ResourceIdsA.star10};

    private float score;
    private OnScoreChangedListener onScoreChanged;

    public CustomRatingBar2(Context context) {
        super(context);
        initStars();
    }

    public CustomRatingBar2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initStars();
    }

    private void initStars() {
        for (int index = 0; index < STARS.length; index++) {
            final int value = index + 1;
            findViewById(STARS[index]).setOnClickListener(view -> {
                setScore(value);
                if (onScoreChanged != null) onScoreChanged.onScoreChanged(score);
            });
        }
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
        setOrangeStars((int) score - 1);
    }

    public void setOnScoreChanged(OnScoreChangedListener listener) {
        onScoreChanged = listener;
    }
}
