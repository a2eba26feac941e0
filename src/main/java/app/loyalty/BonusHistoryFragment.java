/*
 * Shows loyalty bonus history as a three-level drill-down (years, then months, then detail
 * entries) inside one RecyclerView by swapping its adapter. The fragment-scoped
 * BonusHistoryViewModel loads the tree, and each emission resets the list to years. A year click
 * reaches showMonthHistory through MonthHistoryFunction, and a month click reaches
 * showDetailHistory through DetailHistoryFunction. yearTitle and monthTitle record the current
 * path and drive the footer, which also acts as the back control. The activity-scoped
 * LoyaltyViewModel supplies a description item shown as a clickable title. The binding must exist
 * before any of this runs, so setupObservers is called only from onViewCreated.
 */
package app.loyalty;

import loyalty.ui.BonusHistoryAdapter;
import loyalty.ui.MonthHistoryAdapter;
import loyalty.ui.YearHistoryAdapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelremex.liberty.app.model.entities.loyal.BonusHistoryTree;
import com.pelremex.liberty.app.model.response.loyal.LoyalDescriptionResponse;

import app.ui.binding.RefreshListBinding;

import kotlin.text.StringsKt;

import kotlin.Function;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.ui.loyalty.BonusHistoryViewModel;
import app.ui.loyalty.LoyaltyViewModel;

import config.ApiConfig;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BonusHistoryFragment extends InjectableSupportFragment {
    /**
     * Static holder whose newInstance builds a fragment with no arguments.
     */
    public static final Factory FACTORY = new Factory(null);
    public static final int $stable = 8;
    /**
     * Assigned in onCreateView; every method null-checks it, so UI updates that arrive without a
     * view are skipped.
     */
    private RefreshListBinding binding;
    /**
     * Kept so goBack can restore the year list without rebuilding it; replaced on every showYears
     * call.
     */
    private YearHistoryAdapter yearAdapter;
    /**
     * The month list of the last opened year; goBack puts it back when leaving the detail level.
     */
    private MonthHistoryAdapter monthAdapter;
    /**
     * Resolved on first use, because building the provider needs the attached activity and
     * requireActivity throws before that.
     */
    private final Lazy activityViewModel;
    private final Lazy bonusViewModel;
    /**
     * Name of the selected year, or null at year level; monthTitle is non-null only at detail
     * level.
     */
    private final MutableLiveData yearTitle;
    private final MutableLiveData monthTitle;

    public static final class Factory {
        private Factory() {
        }
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
        public final BonusHistoryFragment newInstance() {
            return new BonusHistoryFragment();
        }
    }

    public BonusHistoryFragment() {
        BonusHistoryFragment bonusHistoryFragment = this;
        this.activityViewModel = LazyKt.lazy(() -> provideActivityViewModel(bonusHistoryFragment));
        this.bonusViewModel = LazyKt.lazy(() -> provideBonusViewModel(bonusHistoryFragment));
        this.yearTitle = new MutableLiveData();
        this.monthTitle = new MutableLiveData();
    }

    private final LoyaltyViewModel getActivityViewModel() {
        return (LoyaltyViewModel) this.activityViewModel.getValue();
    }

    private final BonusHistoryViewModel getBonusViewModel() {
        return (BonusHistoryViewModel) this.bonusViewModel.getValue();
    }

    @Override
    public SwipeRefreshLayout onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        RefreshListBinding inflate = RefreshListBinding.inflate(inflater);
        this.binding = inflate;
        SwipeRefreshLayout root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        setupObservers();
        BonusHistoryViewModel bonusViewModel = getBonusViewModel();
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // Runs on every view creation, so returning to this fragment with a new view fetches the
        // history again.
        bonusViewModel.loadBonusHistory(requireContext);
    }

    private final void setupObservers() {
        // The description item fills the title row; its handler is named bindYearItem but binds
        // the description.
        LiveData loyaltyDescription = getActivityViewModel().getDescription();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Function1 bonusHistoryFragment = v -> bindYearItem(this, (LoyalDescriptionResponse.LoyalDescriptionItem) v);
        loyaltyDescription.observe(viewLifecycleOwner, new ObserverAdapter(bonusHistoryFragment));
        LiveData loading = getBonusViewModel().getLoading();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        Function1 bonusHistoryFragment2 = v -> updateRefreshing(this, (Boolean) v);
        loading.observe(viewLifecycleOwner2, new ObserverAdapter(bonusHistoryFragment2));

        // Forwards each bonus-tree list to showYears; its equality follows the function reference,
        // so two instances compare equal.
        class YearHistoryObserver implements Observer, FunctionAdapter {
            YearHistoryObserver() {
            }

            @Override
            public void onChanged(Object p0) {
                handleYears((List) p0);
            }

            public final void handleYears(List years) {
                // A null emission throws here instead of reaching the adapter.
                Intrinsics.checkNotNullParameter(years, "p0");
                openYearHistory(BonusHistoryFragment.this, years);
            }

            @Override
            public final Function getFunctionDelegate() {
                return new FunctionReferenceImpl(1, BonusHistoryFragment.this, BonusHistoryFragment.class, "openYearHistory", "openYearHistory(Ljava/util/List;)V", 0);
            }

            @Override
            public final boolean equals(Object other) {
                if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
                }
                return false;
            }

            @Override
            public final int hashCode() {
                return getFunctionDelegate().hashCode();
            }
        }
        // Because showYears clears both titles, each new tree returns the user to the year level
        // and hides the footer.
        getBonusViewModel().getBonusTree().observe(getViewLifecycleOwner(), new YearHistoryObserver());
        RefreshListBinding binding = this.binding;
        if (binding != null) {
            SwipeRefreshLayout swipeLayout = binding.getRoot();
            if (swipeLayout != null) {
                // Pull-to-refresh repeats the same load as the first display; the loading observer
                // then stops the spinner.
                swipeLayout.setOnRefreshListener(() -> refreshData(this));
            }
        }
        RefreshListBinding binding2 = this.binding;
        if (binding2 != null) {
            TextView listFooter = binding2.footerText;
            if (listFooter != null) {
                listFooter.setOnClickListener(v -> onBackClick(this, v));
            }
        }
        // One observer serves both titles; updateTitles ignores the value it gets and rereads
        // both, so either change recomputes the footer.
        Observer text = v -> updateTitles(this, (String) v);
        this.yearTitle.observe(getViewLifecycleOwner(), text);
        this.monthTitle.observe(getViewLifecycleOwner(), text);
    }

    /**
     * Static bridge used by the year observer's function reference.
     */
    public static final void openYearHistory(BonusHistoryFragment p0, List p1) {
        p0.showYears(p1);
    }

    private static final BonusHistoryViewModel provideBonusViewModel(BonusHistoryFragment bonusHistoryFragment) {
        return (BonusHistoryViewModel) new ViewModelProvider(bonusHistoryFragment).get(BonusHistoryViewModel.class);
    }

    private static final LoyaltyViewModel provideActivityViewModel(BonusHistoryFragment bonusHistoryFragment) {
        FragmentActivity requireActivity = bonusHistoryFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        return (LoyaltyViewModel) new ViewModelProvider(requireActivity).get(LoyaltyViewModel.class);
    }

    /**
     * Sets the title to the item's file title (null description clears it), attaches the URL click
     * handler, and shows the title even when the description is null.
     */
    private static final Unit bindYearItem(BonusHistoryFragment bonusHistoryFragment, LoyalDescriptionResponse.LoyalDescriptionItem loyalDescription) {
        RefreshListBinding refreshListBinding = bonusHistoryFragment.binding;
        if (refreshListBinding != null) {
            TextView textView = refreshListBinding.titleText;
            if (textView != null) {
                String str = null;
                if (loyalDescription != null) {
                    str = loyalDescription.getFileTitle();
                }
                textView.setText(str);
            }
        }
        RefreshListBinding refreshListBinding2 = bonusHistoryFragment.binding;
        if (refreshListBinding2 != null) {
            TextView textView2 = refreshListBinding2.titleText;
            if (textView2 != null) {
                textView2.setOnClickListener(v -> openItemUrl(loyalDescription, bonusHistoryFragment, v));
            }
        }
        RefreshListBinding refreshListBinding3 = bonusHistoryFragment.binding;
        if (refreshListBinding3 != null) {
            TextView textView3 = refreshListBinding3.titleText;
            if (textView3 != null) {
                textView3.setVisibility(View.VISIBLE);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Opens ApiConfig.baseUrl joined with the item's url in a VIEW intent; for example base B and
     * url "/rules" give "B/rules". A null item does nothing, and a failure such as no matching
     * activity shows the exception message in a toast.
     */
    private static final void openItemUrl(LoyalDescriptionResponse.LoyalDescriptionItem loyalDescription, BonusHistoryFragment bonusHistoryFragment, View view) {
        if (loyalDescription != null) {
            try {
                bonusHistoryFragment.startActivity(new Intent("android.intent.action.VIEW").setData(Uri.parse(ApiConfig.baseUrl + loyalDescription.getUrl())));
            } catch (Exception e) {
                Toast.makeText(bonusHistoryFragment.getContext(), e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    private static final Unit updateRefreshing(BonusHistoryFragment bonusHistoryFragment, Boolean isRefreshing) {
        RefreshListBinding refreshListBinding = bonusHistoryFragment.binding;
        if (refreshListBinding != null) {
            SwipeRefreshLayout refreshLayout = refreshListBinding.getRoot();
            if (refreshLayout != null) {
                // A null loading value throws here rather than being unboxed.
                Intrinsics.checkNotNull(isRefreshing);
                refreshLayout.setRefreshing(isRefreshing);
            }
        }
        return Unit.INSTANCE;
    }

    private static final void refreshData(BonusHistoryFragment bonusHistoryFragment) {
        BonusHistoryViewModel bonusViewModel = bonusHistoryFragment.getBonusViewModel();
        Context requireContext = bonusHistoryFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        bonusViewModel.loadBonusHistory(requireContext);
    }

    private static final void onBackClick(BonusHistoryFragment bonusHistoryFragment, View view) {
        bonusHistoryFragment.goBack();
    }

    private static final void updateTitles(BonusHistoryFragment bonusHistoryFragment, String str) {
        RefreshListBinding refreshListBinding = bonusHistoryFragment.binding;
        if (refreshListBinding != null) {
            TextView textView = refreshListBinding.footerText;
            if (textView != null) {
                CharSequence str2 = (CharSequence) bonusHistoryFragment.yearTitle.getValue();
                // The footer is hidden while yearTitle is null or blank, which is exactly the year
                // level.
                textView.setVisibility(((str2 == null || StringsKt.isBlank(str2)) ? 1 : 0) != 0 ? View.GONE : View.VISIBLE);
            }
        }
        RefreshListBinding refreshListBinding2 = bonusHistoryFragment.binding;
        if (refreshListBinding2 != null) {
            TextView textView2 = refreshListBinding2.footerText;
            if (textView2 != null) {
                String str2 = (String) bonusHistoryFragment.monthTitle.getValue();
                if (str2 == null) {
                    // At month level monthTitle is null, so with month M and year Y the footer
                    // reads " Y" at month level and "M Y" at detail level.
                    str2 = "";
                }
                textView2.setText(str2 + " " + bonusHistoryFragment.yearTitle.getValue());
            }
        }
    }

    // Steps back one level: from details to months, or from months to years
    private final void goBack() {
        RecyclerView.Adapter adapter;
        RefreshListBinding refreshListBinding = this.binding;
        if (refreshListBinding != null) {
            RecyclerView recyclerView = refreshListBinding.recyclerView;
            if (recyclerView != null) {
                // The current adapter type identifies the level. The detail adapter steps back to
                // months and clears monthTitle. Anything else steps back to years, and at year
                // level this only reinstalls the same year adapter.
                if ((refreshListBinding != null ? refreshListBinding.recyclerView.getAdapter() : null) instanceof BonusHistoryAdapter) {
                    this.monthTitle.setValue(null);
                    adapter = this.monthAdapter;
                } else {
                    this.yearTitle.setValue(null);
                    adapter = this.yearAdapter;
                }
                recyclerView.setAdapter(adapter);
            }
        }
    }

    /**
     * Static bridge called by MonthHistoryFunction with the fragment as receiver.
     */
    public static final void openMonthHistory(BonusHistoryFragment p0, BonusHistoryTree.YearItem p1) {
        p0.showMonthHistory(p1);
    }

    /**
     * Static bridge called by DetailHistoryFunction with the fragment as receiver.
     */
    public static final void openDetailHistory(BonusHistoryFragment p0, BonusHistoryTree.MonthItem p1) {
        p0.showDetailHistory(p1);
    }

    /**
     * Records the year name first, so the footer updates even when no view exists. It then lists
     * that year's months, and their clicks lead to showDetailHistory.
     */
    private final void showMonthHistory(BonusHistoryTree.YearItem yearItem) {
        List<BonusHistoryTree.MonthItem> subItems;
        this.yearTitle.setValue(yearItem.getName());
        RefreshListBinding refreshListBinding = this.binding;
        if (refreshListBinding != null) {
            RecyclerView recyclerView = refreshListBinding.recyclerView;
            if (recyclerView != null) {
                subItems = yearItem.getSubItems();
                Intrinsics.checkNotNullExpressionValue(subItems, "getSubItems(...)");
                // Stored so goBack from the detail level can return to this same month list.
                recyclerView.setAdapter(this.monthAdapter = new MonthHistoryAdapter(subItems, new DetailHistoryFunction(this)));
            }
        }
    }

    /**
     * Deepest level: its adapter is not stored, because goBack recognises it by type.
     */
    private final void showDetailHistory(BonusHistoryTree.MonthItem monthItem) {
        List<BonusHistoryTree.DetailMonth> subItems;
        this.monthTitle.setValue(monthItem.getName());
        RefreshListBinding refreshListBinding = this.binding;
        if (refreshListBinding != null) {
            RecyclerView recyclerView = refreshListBinding.recyclerView;
            if (recyclerView != null) {
                subItems = monthItem.getSubItems();
                Intrinsics.checkNotNullExpressionValue(subItems, "getSubItems(...)");
                recyclerView.setAdapter(new BonusHistoryAdapter(subItems));
            }
        }
    }

    /**
     * Clears both titles, which hides the footer, then lists the years with clicks leading to
     * showMonthHistory.
     */
    private final void showYears(List<BonusHistoryTree.YearItem> years) {
        this.monthTitle.setValue(null);
        this.yearTitle.setValue(null);
        RefreshListBinding refreshListBinding = this.binding;
        if (refreshListBinding != null) {
            RecyclerView recyclerView = refreshListBinding.recyclerView;
            if (recyclerView != null) {
                recyclerView.setAdapter(this.yearAdapter = new YearHistoryAdapter(years, new MonthHistoryFunction(this)));
            }
        }
    }
}
