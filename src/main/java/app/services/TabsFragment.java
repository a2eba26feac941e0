/*
 * Hosts a tabbed pager of service pages and passes the app's limited flag to the pager's adapter.
 * In limited mode the tab strip is hidden and no mediator is attached. Otherwise the mediator
 * links tabs to pages, and the first two tabs get fixed titles by index. After setup, a uriHostKey
 * argument equal to the second tab's host string moves the pager to page 1 without animation.
 * Swiping is off and the pager saves no state, so only tab taps and that argument choose a page.
 */
package app.services;

import app.ui.base.BaseFragment;

import app.ui.adapters2.ServicePagerAdapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.core.AppContainer;

import app.ui.binding.TabsPagerBinding;

import app.di.StringRes;

import kotlin.jvm.internal.Intrinsics;

public final class TabsFragment extends Fragment {

    public static final FragmentCompanion Companion = new FragmentCompanion();

    private TabsPagerBinding binding;

    @Nullable
    @Override
    public LinearLayout onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = TabsPagerBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);

        setupPager();
        setupTabs();
        selectTabFromArgs();
    }

    private void setupPager() {
        final TabsPagerBinding bindingBinder = binding;
        if (bindingBinder != null && bindingBinder.viewPager != null) {
            // With swiping off, pages change only through tab taps or setCurrentItem.
            bindingBinder.viewPager.setUserInputEnabled(false);
        }

        final TabsPagerBinding bindingBinder1 = binding;
        if (bindingBinder1 != null && bindingBinder1.viewPager != null) {
            // Without saved pager state, a recreated view starts on page 0 unless
            // selectTabFromArgs moves it.
            bindingBinder1.viewPager.setSaveEnabled(false);
        }

        final TabsPagerBinding bindingBinder2 = binding;
        if (bindingBinder2 != null && bindingBinder2.viewPager != null) {
            bindingBinder2.viewPager.setAdapter(
                    new ServicePagerAdapter(this, AppContainer.getInstance().isLimited()));
        }
    }

    private void setupTabs() {
        final boolean limitTabs = AppContainer.getInstance().isLimited();
        final TabsPagerBinding bindingBinder = binding;
        if (bindingBinder != null && bindingBinder.tabLayout != null) {
            // In limited mode the tab strip is gone and the method returns before any mediator or
            // title work.
            bindingBinder.tabLayout.setVisibility(limitTabs ? View.GONE : View.VISIBLE);
        }
        if (limitTabs) {
            return;
        }

        final TabsPagerBinding bindingBinder1 = binding;
        if (bindingBinder1 == null) {
            return;
        }

        // attach() creates one tab per adapter page, so it must run before the index lookups
        // below. Tabs the adapter doesn't provide are null and get no title.
        new TabLayoutMediator(
                bindingBinder1.tabLayout,
                bindingBinder1.viewPager,
                (tab, position) -> configureTab(tab, position)
        ).attach();

        final TabLayout tabLayout = bindingBinder1.tabLayout;

        final TabLayout.Tab connectedTab = tabLayout.getTabAt(0);
        if (connectedTab != null) {
            connectedTab.setText(StringRes.firstTabTitle);
        }

        final TabLayout.Tab networkTab = tabLayout.getTabAt(1);
        if (networkTab != null) {
            networkTab.setText(StringRes.secondTabTitle);
        }
    }

    private void selectTabFromArgs() {
        final Bundle args = getArguments();
        if (args == null) {
            return;
        }

        // Without arguments, a host string or a context, the pager stays on its first page.
        final String host = args.getString(BaseFragment.uriHostKey);
        if (host == null) {
            return;
        }

        final Context context = getContext();
        if (context == null) {
            return;
        }

        final String optionalHost = context.getString(StringRes.secondTabHost);
        // areEqual is null-safe; setCurrentItem with false jumps straight to page 1 instead of
        // scrolling.
        if (optionalHost != null && Intrinsics.areEqual(host, optionalHost)) {
            final TabsPagerBinding bindingBinder = binding;
            if (bindingBinder != null && bindingBinder.viewPager != null) {
                bindingBinder.viewPager.setCurrentItem(1, false);
            }
        }
    }

    private static final void configureTab(TabLayout.Tab tab, int position) {
        // titles are assigned by index after the mediator is attached
    }

    public static final class FragmentCompanion {

        private FragmentCompanion() {
        }

        @NonNull
        public TabsFragment newInstance(
                @Nullable Bundle arguments
            ) {
                final TabsFragment fragment = new TabsFragment();
                // Arguments are set only when non-null; otherwise getArguments stays null and
                // selectTabFromArgs returns early.
                if (arguments != null) {
                    fragment.setArguments(arguments);
                }
                return fragment;
            }
    }
}
