package app.loyalty;

import android.view.View;
import android.view.ViewTreeObserver;

// Waits for the first layout pass so the header has its final bounds.
public final class BonusesHeaderLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final LoyaltyBonusesFragment fragment;

    final View header;

    public BonusesHeaderLayoutListener(View view, LoyaltyBonusesFragment loyaltyBonusesFragment) {
        this.header = view;
        this.fragment = loyaltyBonusesFragment;
    }

    @Override
    public void onGlobalLayout() {
        // Removes itself first so that it runs only once, after the first layout pass, and not on
        // every later layout.
        this.header.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        LoyaltyBonusesFragment.expandBonusesHeaderTouchArea(this.fragment);
    }
}
