/*
 * Feeds a ViewPager2 with exactly two pages owned by the given parent fragment. Position 0 is a
 * bonuses fragment and every other position a history fragment.
 */
package loyalty.ui;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.loyalty.BonusHistoryFragment;
import app.loyalty.LoyaltyBonusesFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LoyaltyPagerAdapter extends FragmentStateAdapter {
    public static final PagerAdapterCompanion COMPANION = new PagerAdapterCompanion((DefaultConstructorMarker) null);
    public static final int $stable;

    public LoyaltyPagerAdapter(Fragment fragment) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "parentFragment");
    }

    @Override
    public Fragment createFragment(int i) {
        // Builds a new fragment on each call. Any position but 0 gives the history page, and with
        // a count of 2 that is only position 1.
        return i == 0 ? LoyaltyBonusesFragment.Companion.create() : BonusHistoryFragment.FACTORY.newInstance();
    }

    @Override
    public int getItemCount() {
        // A fixed page count; adding a page means changing this and createFragment together.
        return 2;
    }

    public static final class PagerAdapterCompanion {
        public PagerAdapterCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private PagerAdapterCompanion() {
        }
    }

    static {
        $stable = 8;
    }
}
