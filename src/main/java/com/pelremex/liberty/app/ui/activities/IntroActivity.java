/*
 * Runs a paged intro with a tab indicator and one button. setupPager binds the ViewPager2 to
 * IntroPagerAdapter and the TabLayout; each page change relabels the button through
 * updateNextButton, and a tap either moves forward one page or finishes the activity on the last
 * page.
 */
package com.pelremex.liberty.app.ui.activities;

import resources.Strings;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.ui.binding.TabPagerBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

import pager.IntroPagerAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class IntroActivity extends AppCompatActivity {
    /**
     * Inflated on the first getBinding call, which happens in onCreate when the root becomes the
     * content view.
     */
    private final Lazy binding = LazyKt.lazy(() -> createBinding(this));

    public static final void handlePageSelected(IntroActivity activity, int position) {
        activity.updateNextButton(position);
    }

    private static final TabPagerBinding createBinding(IntroActivity $this) {
        TabPagerBinding brobinding = TabPagerBinding.inflate($this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(brobinding, "inflate(...)");
        return brobinding;
    }

    private TabPagerBinding getBinding() {
        return (TabPagerBinding) this.binding.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        setupPager();
        setupNextButton();
    }

    private void setupPager() {
        // Turns off saving of the pager's own state, so after recreation it does not restore its
        // previous page.
        getBinding().viewPager.setSaveEnabled(false);
        getBinding().viewPager.setAdapter(new IntroPagerAdapter());
        getBinding().viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                handlePageSelected(IntroActivity.this, position);
            }
        });

        // The configure callback sets nothing on the tab, so the tabs only mark the page.
        new TabLayoutMediator(getBinding().tabLayout, getBinding().viewPager, (tab, position) -> onTabConfigured(tab, position)).attach();
    }

    private static final void onTabConfigured(TabLayout.Tab tab, int index) {
        Intrinsics.checkNotNullParameter(tab, "<unused var>");
    }

    private void setupNextButton() {
        getBinding().nextButton.setOnClickListener(view -> onNextClicked(this, view));
    }

    /**
     * The button moves to the next page, and closes the intro from the last page.
     */
    private static final void onNextClicked(IntroActivity this$0, View it) {
        ViewPager2 pager = this$0.getBinding().viewPager;
        RecyclerView.Adapter adapter = pager.getAdapter();
        int current = pager.getCurrentItem();
        // With 3 pages, a tap on page 1 moves to page 2 and a tap on page 2 finishes; a null
        // adapter also finishes.
        if (adapter != null && current < adapter.getItemCount() - 1) {
            pager.setCurrentItem(current + 1);
        } else {
            this$0.finish();
        }
    }

    private void updateNextButton(int position) {
        RecyclerView.Adapter adapter = getBinding().viewPager.getAdapter();
        if (adapter != null) {
            // Example with 3 pages: positions 0 and 1 show Strings.next, position 2 shows
            // Strings.done.
            int itemCount = adapter.getItemCount();
            // The last page gets its own button label
            getBinding().nextButton.setText(position < itemCount - 1 ? Strings.next : Strings.done);
        }
    }
}
