/*
 * LinearLayout holding a pair of dividers whose backgrounds come from the same corner styleable
 * that CornerView reads. The main constructor inflates the pair binding and attaches it. It then
 * applies attributes only when an AttributeSet is given.
 */
package com.pelremex.liberty.app.ui.widgets.balance;

import resources.Styleables;
import app.ui.binding.DividerPairBinding;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import logging.Logger;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CornerView2 extends LinearLayout {

    private final void initViews(@NonNull DividerPairBinding binding, int topPair, int bottomPair) {
        binding.bottomDivider.setBackgroundResource(bottomPair);
        binding.topDivider.setBackgroundResource(topPair);
    }

    private final void inflateAttrs(@NonNull DividerPairBinding binding, @Nullable AttributeSet attrs) {
        final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, Styleables.cornerStyleable);
        try {
            // iconAttr goes to the top divider and backgroundAttr to the bottom one. A missing
            // attribute yields 0, which is still passed to setBackgroundResource and clears that
            // divider's background.
            initViews(
                    binding,
                    typedArray.getResourceId(Styleables.iconAttr, 0),
                    typedArray.getResourceId(Styleables.backgroundAttr, 0)
            );
        } catch (Exception e) {
            Logger.logError(e);
        } finally {
            typedArray.recycle();
        }
    }

    public CornerView2(final Context context) {
        this(context, null);
    }

    public CornerView2(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker $constructor_marker) {
        // When bit 2 of mask is set, attrs is dropped, so the view is built as if no attributes
        // were given.
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    public CornerView2(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        DividerPairBinding pairBinding = DividerPairBinding.inflate(LayoutInflater.from(context), this, true);
        if (attrs != null) {
            inflateAttrs(pairBinding, attrs);
        }
    }

    public static final int $stable = 8;
}
