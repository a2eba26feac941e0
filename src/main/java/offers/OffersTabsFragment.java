/*
 * Hosts a tabbed pager of offer lists. The view binding is inflated once and reused; onViewCreated
 * logs a move event, attaches the pager adapter, links the tab strip to the pager and titles the
 * first two tabs, then may jump to the second tab when the arguments carry a matching URI host.
 * FragmentCompanion.newInstance attaches arguments only when they are non-null.
 */
package offers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.analytics.EventLogger;

import app.ui.base.BaseFragment;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.ui.binding.TabsScreenBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import pager.TabsPagerAdapter;

import app.di.StringRes;

import kotlin.text.StringsKt;

public final class OffersTabsFragment extends TabsBaseFragment {

    public static final int $stable = 8;
    public static final FragmentCompanion Companion = new FragmentCompanion(null);

    /**
     * Inflated lazily once per fragment instance, so a recreated view reuses the same binding with
     * its pager and tabs.
     */
    private final Lazy binding$delegate = LazyKt.lazy(() -> binding_delegate$lambda$0(this));

    /**
     * Kept so the previous mediator can be detached before a new one is attached on a later
     * setupTabs call.
     */
    private TabLayoutMediator tabLayoutMediator;

    private final TabsScreenBinding getBinding() {
        return (TabsScreenBinding) this.binding$delegate.getValue();
    }

    private final void selectInitialTab() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing host fails both case-insensitive comparisons and leaves the first tab
            // selected; a host equal to second_tab_host in any letter case selects page 1.
            String string = arguments.getString(BaseFragment.URI_HOST_KEY);
            String string2 = getString(StringRes.second_tab_host);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            String string3 = getString(StringRes.second_tab_host_alt);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            if (StringsKt.equals(string2, string, true) || StringsKt.equals(string3, string, true)) {
                // Passing false jumps to the page without a scroll animation.
                getBinding().pager.setCurrentItem(1, false);
            }
        }
    }

    private static final TabsScreenBinding binding_delegate$lambda$0(OffersTabsFragment this$0) {
        return TabsScreenBinding.inflate(LayoutInflater.from(this$0.requireContext()));
    }

    private final void setupPager() {
        getBinding().pager.setAdapter(new TabsPagerAdapter(this));
    }

    private final void setupTabs() {
        // Detaching first keeps two mediators from driving the same tab strip when onViewCreated
        // runs again on the reused binding.
        if (this.tabLayoutMediator != null) {
            this.tabLayoutMediator.detach();
        }
        // The configuration callback leaves tabs untouched; titles are set afterwards, and only on
        // tabs that exist at positions 0 and 1.
        this.tabLayoutMediator = new TabLayoutMediator(getBinding().tabs, getBinding().pager, (tab, i) -> setupTabs$lambda$2(tab, i));
        this.tabLayoutMediator.attach();
        TabLayout tabLayout = getBinding().tabs;
        TabLayout.Tab tabAt = tabLayout.getTabAt(0);
        if (tabAt != null) {
            tabAt.setText(StringRes.first_tab_title);
        }
        TabLayout.Tab tabAt2 = tabLayout.getTabAt(1);
        if (tabAt2 != null) {
            tabAt2.setText(StringRes.second_tab_title);
        }
    }

    private static final void setupTabs$lambda$2(TabLayout.Tab tab, int i) {
        Intrinsics.checkNotNullParameter(tab, "<unused var>");
    }

    @Override
    public LinearLayout onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LinearLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        logMoveEvent(EventLogger.EventType.MOVE_TO_OFFERS);
        // Order matters: the mediator needs the pager's adapter when it attaches, and the page to
        // select must exist before selectInitialTab runs.
        setupPager();
        setupTabs();
        selectInitialTab();
    }

    public static final class FragmentCompanion {
        private FragmentCompanion() {
        }

        public final OffersTabsFragment newInstance(Bundle arguments) {
            OffersTabsFragment offersTabsFragment = new OffersTabsFragment();
            // With null arguments none are set, so selectInitialTab finds nothing and the first
            // tab stays selected.
            if (arguments != null) {
                offersTabsFragment.setArguments(arguments);
            }
            return offersTabsFragment;
        }

        public FragmentCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
