/*
 * Supplies the pages of a ViewPager2 hosted by a parent fragment. Page 0 is a services list, and
 * page 1 is a connected-equipment page that exists only when singleTab is false. getItemCount sets
 * how many pages exist, and FragmentStateAdapter calls createFragment for each index it needs.
 */
package app.ui.adapters2;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.services.ConnectedEquipmentFragment;
import app.services.ServicesFragment;

/**
 * Контроллер табов сервисов
 */
public final class ServicePagerAdapter extends FragmentStateAdapter {

    private final boolean singleTab;

    /**
     * Public constructor
     *
     * @param parentFragment родительский фрагмент
     * @param singleTab      показывать только вкладку сервисов
     */
    public ServicePagerAdapter(Fragment parentFragment, boolean singleTab) {
        super(parentFragment);
        this.singleTab = singleTab;
    }

    @Override
    public Fragment createFragment(int index) {
        if (index == 0) {
            ServicesFragment fragment = ServicesFragment.newInstance(null);
            return fragment;
        }
        return ConnectedEquipmentFragment.Companion.newInstance();
    }

    @Override
    public int getItemCount() {
        // With singleTab true, only index 0 is ever requested, so the equipment page is never
        // built.
        return singleTab ? 1 : 2;
    }

    public static final Companion companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
