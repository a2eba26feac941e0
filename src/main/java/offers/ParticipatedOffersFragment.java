/*
 * Lists only offers flagged as participated, with pull-to-refresh and a footer shown when the list
 * is empty. The view model comes from the parent fragment's scope, so its promo list is shared
 * with other fragments using that scope. onViewCreated loads promos only if none are held, then
 * observes them; each update is filtered in applyOffers into an OfferListAdapter whose clicks
 * return through OfferClickHandler to open OfferDetailsActivity.
 */
package offers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapters.OfferListAdapter;

import kotlin.collections.CollectionsKt;

import com.pelremex.liberty.app.model.entities.Offer;
import com.pelremex.liberty.app.ui.activities.offers.OfferDetailsActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.ui.binding.RefreshListBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.abonent.OffersViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ParticipatedOffersFragment extends ListBaseFragment {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    private final Lazy binding$delegate = LazyKt.lazy(() -> binding_delegate$lambda$0(this));

    private final Lazy viewModel$delegate = LazyKt.lazy(() -> viewModel_delegate$lambda$1(this));

    /**
     * Entry point for OfferClickHandler, because onOfferClick is private.
     */
    public static final void handleOfferClick(ParticipatedOffersFragment this$0, Offer offer) {
        this$0.onOfferClick(offer);
    }

    public static final Unit onViewCreated$lambda$5$lambda$3(ParticipatedOffersFragment this$0, List list) {
        return applyOffers(this$0, list);
    }

    /**
     * Keeps only participated offers: a list of three with one participated yields one row and
     * hides the footer, while a null or fully filtered list becomes empty and shows it.
     */
    private static final Unit applyOffers(ParticipatedOffersFragment this$0, List list) {
        List list2;
        if (list != null) {
            ArrayList arrayList = new ArrayList();
            for (Object obj : list) {
                if (((Offer) obj).isParticipated()) {
                    arrayList.add(obj);
                }
            }
            list2 = arrayList;
        } else {
            list2 = null;
        }
        if (list2 == null) {
            list2 = CollectionsKt.emptyList();
        }
        RecyclerView.Adapter adapter = this$0.getBinding().recyclerView.getAdapter();
        // The adapter is created on the first update and reused afterwards, so later lists are
        // only submitted to it.
        if (adapter instanceof OfferListAdapter) {
            ((OfferListAdapter) adapter).submitList(list2);
        } else {
            RecyclerView offersList = this$0.getBinding().recyclerView;
            ListAdapter offerListAdapter = new OfferListAdapter(new OfferClickHandler(this$0));
            offerListAdapter.submitList(list2);
            offersList.setAdapter(offerListAdapter);
        }
        View emptyView = this$0.getBinding().footerText;
        emptyView.setVisibility(list2.isEmpty() ? View.VISIBLE : View.GONE);
        // Stops the refresh indicator after every update, including one started by a swipe.
        this$0.getBinding().getRoot().setRefreshing(false);
        return Unit.INSTANCE;
    }

    private static final RefreshListBinding binding_delegate$lambda$0(ParticipatedOffersFragment this$0) {
        return RefreshListBinding.inflate(LayoutInflater.from(this$0.requireContext()));
    }

    private final RefreshListBinding getBinding() {
        return (RefreshListBinding) this.binding$delegate.getValue();
    }

    private final OffersViewModel getViewModel() {
        return (OffersViewModel) this.viewModel$delegate.getValue();
    }

    private final void onOfferClick(Offer offer) {
        OfferDetailsActivity.start(requireContext(), offer);
    }

    /**
     * requireParentFragment throws when there is no parent, so this fragment must be hosted inside
     * another fragment.
     */
    private static final OffersViewModel viewModel_delegate$lambda$1(ParticipatedOffersFragment this$0) {
        Fragment requireParentFragment = this$0.requireParentFragment();
        Intrinsics.checkNotNullExpressionValue(requireParentFragment, "requireParentFragment(...)");
        return (OffersViewModel) new ViewModelProvider(requireParentFragment).get(OffersViewModel.class);
    }

    private final void setupRefresh() {
        getBinding().getRoot().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                ParticipatedOffersFragment.setupRefresh$lambda$9(ParticipatedOffersFragment.this);
            }
        });
    }

    /**
     * A swipe only asks the view model to reload; the indicator is cleared in applyOffers when a
     * list arrives.
     */
    private static final void setupRefresh$lambda$9(ParticipatedOffersFragment this$0) {
        this$0.getViewModel().loadPromos();
    }

    private final void observeOffers() {
        // Tied to the view lifecycle, so the observer is removed with the view and added again on
        // the next onViewCreated.
        getViewModel().getPromos().observe(getViewLifecycleOwner(), new OffersObserverWrapper(new Function1() {
            @Override
            public final Object invoke(Object obj) {
                Unit applyOffers;
                applyOffers = ParticipatedOffersFragment.onViewCreated$lambda$5$lambda$3(ParticipatedOffersFragment.this, (List) obj);
                return applyOffers;
            }
        }));
    }

    @Override
    public SwipeRefreshLayout onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        SwipeRefreshLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Skips reloading when the shared view model already holds a non-empty list; observing
        // then delivers that held list straight away.
        Collection collection = (Collection) getViewModel().getPromos().getValue();
        if (collection == null || collection.isEmpty()) {
            getViewModel().loadPromos();
        }
        observeOffers();
        setupRefresh();
    }

    public static final class Companion {
        private Companion() {
        }

        public final ParticipatedOffersFragment newInstance() {
            return new ParticipatedOffersFragment();
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
