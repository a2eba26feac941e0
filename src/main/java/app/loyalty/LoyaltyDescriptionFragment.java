/*
 * Shows the loyalty program screen: a two-tab pager, a title and HTML description in a WebView,
 * and a checkbox-gated subscribe button. onViewCreated sets up the pager before the tabs, asks the
 * activity-scoped LoyaltyViewModel to reload, then observes its program state, update result and
 * description against the view lifecycle. Observer callbacks and click handlers are static helpers
 * taking the fragment; they skip work when the binding or a view is missing. Subscribing logs two
 * events, hides the block view and asks the ViewModel to turn the program on.
 */
package app.loyalty;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.pelremex.liberty.app.model.response.loyal.LoyalDescriptionResponse;

import app.analytics.EventLogger;
import config.ApiConfig;
import app.di.StringRes;
import app.res.ViewIds;
import app.ui.HtmlTemplate;
import app.ui.binding.FragmentLoyaltyBinding;
import app.ui.loyalty.LoyaltyViewModel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import loyalty.ui.LoyaltyPagerAdapter;

public final class LoyaltyDescriptionFragment extends InjectableBaseFragment {
    public static final LoyaltyDescriptionFragment.FragmentCompanion Companion = new LoyaltyDescriptionFragment.FragmentCompanion((DefaultConstructorMarker) null);
    public static final int $stable = 8;
    /**
     * Set in onCreateView. Every helper null-checks it before touching a view.
     */
    private FragmentLoyaltyBinding binding;
    /**
     * Resolved on the first getViewModel call. That call needs the fragment attached, because
     * createViewModel calls requireActivity.
     */
    private final Lazy viewModelLazy;

    public LoyaltyDescriptionFragment() {
        this.viewModelLazy = LazyKt.lazy(() -> createViewModel(this));
    }

    private LoyaltyViewModel getViewModel() {
        return (LoyaltyViewModel) this.viewModelLazy.getValue();
    }

    private final void observeViewModel() {
        // Bound to the view lifecycle owner, so the observers stop with the view and are added
        // again by the next onViewCreated.
        this.getViewModel().getProgramOnState().observe(this.getViewLifecycleOwner(),
                new FunctionObserver(it -> onProgramStateChanged(this, (Boolean) it)));
        this.getViewModel().getUpdateResult().observe(this.getViewLifecycleOwner(),
                new FunctionObserver(it -> onUpdateResultChanged(this, (Boolean) it)));
        this.getViewModel().getDescription().observe(this.getViewLifecycleOwner(),
                new FunctionObserver(it -> onDescriptionChanged(this, (LoyalDescriptionResponse.LoyalDescriptionItem) it)));
    }

    private final void setupCheckboxAndButton(View view) {
        CheckBox checkBox = (CheckBox) view.findViewById(ViewIds.resCheckBox);
        Button button = (Button) view.findViewById(ViewIds.resSubscribeButton);
        // The button only follows later checkbox changes. Its enabled state before the first
        // toggle is not set here.
        checkBox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            enableButtonWhenChecked(button, compoundButton, isChecked);
        });
        button.setOnClickListener((it) -> {
            onSubscribeClicked(this, it);
        });
    }

    private final void setupPager() {
        View pagerView;
        if (this.binding != null) {
            pagerView = this.binding.viewPager;
            if (pagerView != null) {
                // State saving is turned off for the pager view before its adapter is set.
                pagerView.setSaveEnabled(false);
            }
        }

        ViewPager2 viewPager;
        if (this.binding != null) {
            viewPager = this.binding.viewPager;
            if (viewPager != null) {
                viewPager.setAdapter(new LoyaltyPagerAdapter(this));
            }
        }

    }

    private final void setupTabs() {
        if (this.binding != null) {
            (new TabLayoutMediator(this.binding.tabLayout, this.binding.viewPager, (tab, position) -> {
                configureTab(tab, position);
            })).attach();
            TabLayout tabLayout = this.binding.tabLayout;
            // Missing positions are skipped, so with fewer than two pages only the existing tabs
            // get titles.
            TabLayout.Tab pageTab = tabLayout.getTabAt(0);
            if (pageTab != null) {
                pageTab.setText(StringRes.tabTitleFirst);
            }

            pageTab = tabLayout.getTabAt(1);
            if (pageTab != null) {
                pageTab.setText(StringRes.tabTitleSecond);
            }
        }

    }

    private final void populateDescription(LoyalDescriptionResponse.LoyalDescriptionItem description) {
        View rootView;
        // A null description leaves the title and WebView unchanged.
        if (description != null) {
            TextView title;
            rootView = this.getView();
            if (rootView != null) {
                if ((title = (TextView) rootView.findViewById(ViewIds.resTitle)) != null) {
                    title.setText(description.getTitle());
                }
            }

            WebView webView;
            WebSettings webSettings;
            rootView = this.getView();
            if (rootView != null) {
                webView = (WebView) rootView.findViewById(ViewIds.resWebView);
            } else {
                webView = null;
            }

            // WebView settings are reapplied on every description update, not once per view.
            if (webView != null) {
                webView.setInitialScale(1);
                webView.setScrollBarStyle(33554432);
                webView.setScrollbarFadingEnabled(false);
                webSettings = webView.getSettings();
                webSettings.setUseWideViewPort(true);
                webSettings.setSaveFormData(true);
                webSettings.setLoadWithOverviewMode(false);
            }

            // The description is followed by a PDF icon and a link to the attached file.
            String htmlCode = description.getHtml() + "<img src=\"file:" + "///android_asset/pdf.jpg\" height=\"24\" width=\"24\"> &ensp; <a href=\"" + ApiConfig.baseUrl + description.getUrl() + "\">" + description.getFileTitle() + "</a><p> ";
            // The link target is ApiConfig.baseUrl and getUrl joined with no separator added, e.g.
            // base "B/" and url "f.pdf" give "B/f.pdf". The page is wrapped by
            // HtmlTemplate.wrapHtml and loaded with no base or history URL.
            if (webView != null) {
                webView.loadDataWithBaseURL((String) null, HtmlTemplate.wrapHtml(htmlCode), "text/html", "UTF-8", (String) null);
            }

        }
    }

    // Tabs are titled after the mediator has been attached.
    private static final void configureTab(TabLayout.Tab tab, int position) {
    }

    private static final void enableButtonWhenChecked(Button button, CompoundButton compoundButton, boolean isChecked) {
        // Checked enables the button, and unchecked disables it.
        button.setEnabled(isChecked);
    }

    private static final void onSubscribeClicked(LoyaltyDescriptionFragment fragment, View view) {
        // Both events are logged before any UI change. The block view is hidden before
        // turnOnProgram, so a later update result can show it again.
        fragment.logMoveEvent(EventLogger.EventType.MY_BONUSES_SUBSCRIBE);
        fragment.logEvent(EventLogger.EventType.LOYALTY_REGISTRATION);
        FragmentLoyaltyBinding binding = fragment.binding;
        if (binding != null) {
            View blockView = binding.blockView;
            if (blockView != null) {
                blockView.setVisibility(View.GONE);
            }
        }
        fragment.getViewModel().turnOnProgram();
    }

    private static final Unit onProgramStateChanged(LoyaltyDescriptionFragment fragment, Boolean isOn) {
        // Only false hides the content view. True never makes it visible again here.
        if (!isOn) {
            FragmentLoyaltyBinding binding = fragment.binding;
            if (binding != null) {
                View contentView = binding.contentView;
                if (contentView != null) {
                    contentView.setVisibility(View.GONE);
                }
            }
        }
        return Unit.INSTANCE;
    }

    private static final Unit onUpdateResultChanged(LoyaltyDescriptionFragment fragment, Boolean isVisible) {
        FragmentLoyaltyBinding binding = fragment.binding;
        if (binding != null) {
            View blockView = binding.blockView;
            if (blockView != null) {
                // True shows the block view and false hides it. The returned Unit satisfies the
                // observer's function type.
                blockView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            }
        }
        return Unit.INSTANCE;
    }

    private static final Unit onDescriptionChanged(LoyaltyDescriptionFragment fragment, LoyalDescriptionResponse.LoyalDescriptionItem description) {
        fragment.populateDescription(description);
        return Unit.INSTANCE;
    }

    private static final LoyaltyViewModel createViewModel(LoyaltyDescriptionFragment fragment) {
        FragmentActivity activity = fragment.requireActivity();
        // Scoped to the host activity, so other fragments of that activity asking for this class
        // get the same instance.
        return (LoyaltyViewModel) (new ViewModelProvider(activity)).get(LoyaltyViewModel.class);
    }

    @Override
    public LinearLayout onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without the container, so the root's layout parameters are not built against a
        // parent.
        this.binding = FragmentLoyaltyBinding.inflate(inflater);
        LinearLayout root = this.binding.getRoot();
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The pager comes before the tabs because the mediator needs the adapter. Reload is
        // requested before observing, and the observers then receive the latest values.
        this.setupPager();
        this.setupTabs();
        this.logMoveEvent(EventLogger.EventType.MOVE_TO_LOYAL);
        this.logEvent(EventLogger.EventType.MOVE_TO_LOYAL);
        this.getViewModel().reload();
        this.observeViewModel();
        this.setupCheckboxAndButton(view);
    }

    public static final class FragmentCompanion {
        /**
         * The marker is ignored. This only delegates to the private constructor.
         */
        public FragmentCompanion(DefaultConstructorMarker marker) {
            this();
        }

        private FragmentCompanion() {
        }

        public final LoyaltyDescriptionFragment newInstance(Bundle args) {
            LoyaltyDescriptionFragment fragment = new LoyaltyDescriptionFragment();
            // Null args leaves the arguments unset rather than setting an empty bundle.
            if (args != null) {
                fragment.setArguments(args);
            }

            return fragment;
        }
    }
}
