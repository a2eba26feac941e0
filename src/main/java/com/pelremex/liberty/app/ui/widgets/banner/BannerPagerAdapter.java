package com.pelremex.liberty.app.ui.widgets.banner;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pages of a BannerViewPager: the items repeat, and the pager starts at the offset, half-way
 * through the repeats, so it can be swiped either way.
 */
public abstract class BannerPagerAdapter<T> extends PagerAdapter {
    private static final int REPEATS = 1000;
    protected final List<T> items;

    public BannerPagerAdapter(List<T> items) {
        this.items = items;
    }

    public int getOffsetAmount() {
        return items.isEmpty() ? 0 : REPEATS / 2 * items.size();
    }

    @Override
    public int getCount() {
        return items.size() * REPEATS;
    }

    protected T getItem(int position) {
        return items.get(position % items.size());
    }
}
