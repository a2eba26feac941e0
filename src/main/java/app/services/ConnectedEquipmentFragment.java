/*
 * Shows connected equipment in a pull-to-refresh RecyclerView. Equipment is reloaded through
 * EquipmentViewModel on every resume and on each swipe. Observers set up in onViewCreated mirror
 * the loading flag into the refresh spinner and rebuild the whole list from each non-null
 * equipment response. The list is one ConcatAdapter that chains rented, installment and
 * MAC-address sections, followed by optional equipment-count, activation-code and
 * available-equipment sections.
 */
package app.services;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.service.EquipmentViewModel;
import app.ui.binding.RecyclerRefreshBinding;
import app.ui.equipment.AvailableEquipmentAdapter;
import app.ui.equipment.ConnectedEquipmentAdapter;
import app.ui.equipment.MacAddressAdapter;
import app.ui.equipment.StringListAdapter;
import app.di.StringRes;

import com.pelremex.liberty.app.model.entities.services.ConnectedEquipment;
import com.pelremex.liberty.app.model.response.services.EquipmentResponse;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

public final class ConnectedEquipmentFragment extends InjectableFragment {

    public static final CompanionFactory Companion = new CompanionFactory((DefaultConstructorMarker) null);
    public static final int $stable;

    static {
        $stable = 8;
    }

    private RecyclerRefreshBinding binding;
    /**
     * Lazy, so the ViewModelProvider is built only on first use, by which time the fragment is
     * attached. The view model is scoped to this fragment.
     */
    private final Lazy viewModel = LazyKt.lazy(() -> createViewModel(this));

    private final EquipmentViewModel getViewModel() {
        return (EquipmentViewModel) viewModel.getValue();
    }

    private static final EquipmentViewModel createViewModel(ConnectedEquipmentFragment fragment) {
        return (EquipmentViewModel) new ViewModelProvider(fragment).get(EquipmentViewModel.class);
    }

    @Override
    public SwipeRefreshLayout onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding is stored because the observers, the refresh listener and bindEquipmentList
        // all reach the views through it.
        SwipeRefreshLayout swipeRefreshLayout = (this.binding = RecyclerRefreshBinding.inflate(inflater)).getRoot();
        Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "getRoot(...)");
        return swipeRefreshLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list after returning from any other screen, not
        // only on first display.
        reloadEquipment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedState);
        observeViewModel();
    }

    private final void observeViewModel() {
        LiveData loading = getViewModel().getLoading();
        LifecycleOwner owner = getViewLifecycleOwner();
        Function1 loadingObserver = isLoading -> updateRefreshing(this, (Boolean) isLoading);
        loading.observe(owner, new FunctionObserver(loadingObserver));
        LiveData equipment = getViewModel().getEquipment();
        LifecycleOwner equipmentOwner = getViewLifecycleOwner();
        Function1 equipmentObserver = data -> onEquipmentLoaded(this, (EquipmentResponse.Data) data);
        // Both observers use the view lifecycle owner, so they stop when the view is destroyed.
        equipment.observe(equipmentOwner, new FunctionObserver(equipmentObserver));
        RecyclerRefreshBinding recyclerRefreshBinding = this.binding;
        // The binding is null-checked, so no refresh listener is set if no view has been inflated.
        SwipeRefreshLayout root = recyclerRefreshBinding != null ? recyclerRefreshBinding.getRoot() : null;
        if (root != null) {
            root.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public final void onRefresh() {
                    onSwipeRefresh();
                }
            });
        }
    }

    private static final Unit updateRefreshing(ConnectedEquipmentFragment fragment, Boolean isLoading) {
        RecyclerRefreshBinding recyclerRefreshBinding = fragment.binding;
        if (recyclerRefreshBinding != null) {
            SwipeRefreshLayout root = recyclerRefreshBinding.getRoot();
            if (root != null) {
                // A null loading value throws here instead of being treated as false.
                Intrinsics.checkNotNull(isLoading);
                root.setRefreshing(isLoading);
            }
        }
        return Unit.INSTANCE;
    }

    private static final Unit onEquipmentLoaded(ConnectedEquipmentFragment fragment, EquipmentResponse.Data data) {
        // A null response is ignored and the list currently shown stays as it is.
        if (data == null) {
            return Unit.INSTANCE;
        }
        fragment.bindEquipmentList(data);
        return Unit.INSTANCE;
    }

    private final void reloadEquipment() {
        getViewModel().loadEquipment();
    }

    private final void onSwipeRefresh() {
        getViewModel().loadEquipment();
    }

    private final void bindEquipmentList(EquipmentResponse.Data data) {
        ConnectedEquipmentAdapter.EquipmentListBuilder equipmentListBuilder = ConnectedEquipmentAdapter.Companion;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        List<ConnectedEquipment> connectedEquipment = data.getConnectedEquipment();
        // The add-TV button is offered only when the flag is exactly TRUE; null counts as no.
        ConcatAdapter rentEquipmentAdapter = equipmentListBuilder.buildRentList(requireContext, connectedEquipment, Intrinsics.areEqual(data.getAddTVButton(), Boolean.TRUE));
        ConcatAdapter installmentEquipmentAdapter = equipmentListBuilder.buildInstallmentList(data.getConnectedEquipment());
        MacAddressAdapter.Companion macAddressAdapterCompanion = MacAddressAdapter.Companion;
        Context requireContext2 = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
        List<EquipmentResponse.Data.VoliaMacAddress> macAddresses = data.getMacAddresses();
        // MacAddressRemover gives the MAC rows a function that forwards removals to the view
        // model.
        RecyclerView.Adapter macAddressAdapter = macAddressAdapterCompanion.buildRows(requireContext2, macAddresses, Intrinsics.areEqual(data.getAddMACButton(), Boolean.TRUE), new MacAddressRemover(getViewModel()));
        ConcatAdapter concatAdapter = new ConcatAdapter(rentEquipmentAdapter, installmentEquipmentAdapter, macAddressAdapter);
        // The count row is added only for a non-null, non-zero count. For example, a count of 3
        // adds a row showing "3", and a count of 0 adds none.
        if (data.getEquipmentCount() != null) {
            Integer equipmentCount = data.getEquipmentCount();
            if (equipmentCount == null || equipmentCount.intValue() != 0) {
                concatAdapter.addAdapter(StringListAdapter.Companion.create(StringRes.equipmentCountLabel, data.getEquipmentCount().toString()));
            }
        }
        if (data.getCodeActivation() != null) {
            concatAdapter.addAdapter(StringListAdapter.Companion.create(StringRes.activationCodeLabel, data.getCodeActivation()));
        }
        Collection availableEquipment = data.getAvailableEquipment();
        // The available-equipment section is added only when the collection is non-null and
        // non-empty.
        if (availableEquipment != null && !availableEquipment.isEmpty()) {
            AvailableEquipmentAdapter.Companion companion = AvailableEquipmentAdapter.Companion;
            FragmentManager parentFragmentManager = getParentFragmentManager();
            Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");
            concatAdapter.addAdapter(companion.buildAdapter(parentFragmentManager, data.getAvailableEquipment()));
        }
        RecyclerRefreshBinding recyclerRefreshBinding = this.binding;
        RecyclerView recyclerView = recyclerRefreshBinding != null ? recyclerRefreshBinding.recyclerView : null;
        if (recyclerView != null) {
            // The whole adapter is replaced on each load rather than updated in place.
            recyclerView.setAdapter(concatAdapter);
        }
    }

    /**
     * Holder for newInstance(). Its public constructor takes an unused marker and delegates to the
     * private one.
     */
    public static final class CompanionFactory {
        private CompanionFactory() {
        }

        public CompanionFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Each call returns a new fragment with no arguments.
         */
        public final ConnectedEquipmentFragment newInstance() {
            return new ConnectedEquipmentFragment();
        }
    }
}
