package pager;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import offer.ui.AllOffersFragment;
import offers.ParticipatedOffersFragment;

/**
 * Pages of the offers screen: all offers, then the offers the subscriber takes part in. Both pages
 * share the parent fragment's OffersViewModel.
 */
public final class TabsPagerAdapter extends FragmentStateAdapter {
    public TabsPagerAdapter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public Fragment createFragment(int position) {
        return position == 0 ? new AllOffersFragment() : ParticipatedOffersFragment.Companion.newInstance();
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
