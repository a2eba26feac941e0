// Stands in for com.bekawestberg.loopinglayout.library.LoopingLayoutManager of
// com.github.beksomega:loopinglayout (JitPack only, not served here): a layout manager with only
// the member that DotsIndicatorDecoration calls; it lays out no children of its own.
package com.bekawestberg.loopinglayout.library;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class LoopingLayoutManager extends RecyclerView.LayoutManager {
    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** The adapter position of the first child shown, or NO_POSITION when none is. */
    public int findFirstVisibleItemPosition() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != null && child.getVisibility() == View.VISIBLE) {
                return getPosition(child);
            }
        }
        return RecyclerView.NO_POSITION;
    }
}
