/*
 * Shows the user's applications in a list split into active and inactive tabs, driven by three
 * LiveData streams from the ViewModel: the applications data, a set of selected ids and a loading
 * flag. onViewCreated starts a load and then observes all three, and every change ends in
 * showApplications. That method takes the list for whichever tab is checked and pushes it, with
 * the selected ids, into one adapter created on first use. Row actions either open photo upload or
 * launch the MAC update screen through a launcher registered in the constructor. A successful MAC
 * update adds the returned id to the ViewModel's selection, which comes back through the selected
 * observer and redraws the list.
 */
package app.ui.fragments;

import app.abonent.ApplicationsViewModel;

import app.applications.UserApplicationAdapter;
import app.applications.UserApplicationViewHolder;

import app.analytics.EventLogger;

import app.di.ResourceIds;

import app.ui.AndroidExtensionsKt;

import app.ui.binding.ApplicationsBinding;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelremex.liberty.app.model.entities.UserApplication;
import com.pelremex.liberty.app.model.response.applications.ApplicationsResponse;
import com.pelremex.liberty.app.ui.activities.photoupload.UploadPhotoActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ApplicationsFragment extends InjectableFragment {

    /**
     * Factory entry point, used as ApplicationsFragment.Companion.newInstance(args).
     */
    public static final FragmentCompanion Companion = new FragmentCompanion(null);

    /**
     * Inflated on the first getBinding call and cached by the Lazy, so every later call returns
     * the same view hierarchy.
     */
    private final Lazy binding;
    /**
     * Resolved through ViewModelProvider(fragment), so the ViewModel is scoped to this fragment
     * and survives configuration changes.
     */
    private final Lazy viewModel;
    /**
     * Registered in the constructor because AndroidX requires registerForActivityResult to be
     * called before the fragment reaches the CREATED state.
     */
    private final ActivityResultLauncher resultLauncher;

    public ApplicationsFragment() {
        ApplicationsFragment self = this;
        this.binding = LazyKt.lazy(() -> inflateBinding(self));
        this.viewModel = LazyKt.lazy(() -> createViewModel(self));
        // The contract yields a (resultCode, id) pair, which is delivered to onUploadResult.
        ActivityResultLauncher activityLauncher = registerForActivityResult(new MacUpdateContract(), this::onUploadResult);
        Intrinsics.checkNotNullExpressionValue(activityLauncher, "registerForActivityResult(...)");
        this.resultLauncher = activityLauncher;
    }

    private static final ApplicationsBinding inflateBinding(ApplicationsFragment fragment) {
        return ApplicationsBinding.inflate(fragment.getLayoutInflater());
    }

    private static final ApplicationsViewModel createViewModel(ApplicationsFragment fragment) {
        return (ApplicationsViewModel) new ViewModelProvider(fragment).get(ApplicationsViewModel.class);
    }

    /**
     * Reuses the adapter already attached to the RecyclerView when it is a UserApplicationAdapter,
     * and otherwise builds one and attaches it. This lets showApplications call it several times
     * in a row and still reach a single adapter.
     */
    private final UserApplicationAdapter getOrCreateAdapter() {
        RecyclerView.Adapter adapter = getBinding().recyclerView.getAdapter();
        UserApplicationAdapter userApplicationAdapter = adapter instanceof UserApplicationAdapter ? (UserApplicationAdapter) adapter : null;
        if (userApplicationAdapter == null) {
            userApplicationAdapter = new UserApplicationAdapter(new UserApplicationViewHolder.Actions() {
                @Override // app.applications.UserApplicationViewHolder.Actions
                public void onUpload(UserApplication item) {
                    Intrinsics.checkNotNullParameter(item, "item");
                    // The tapped item is not passed on; the upload screen opens the same way for
                    // every row.
                    ApplicationsFragment.this.openUploadPhoto();
                }

                @Override // app.applications.UserApplicationViewHolder.Actions
                public void onUpdateMacs(UserApplication item) {
                    Intrinsics.checkNotNullParameter(item, "item");
                    // The row's uid and case code become the launch input for the MAC update
                    // contract.
                    ApplicationsFragment.this.openMacUpdate(item);
                }
            });
            getBinding().recyclerView.setAdapter(userApplicationAdapter);
        }
        return userApplicationAdapter;
    }

    private final ApplicationsBinding getBinding() {
        return (ApplicationsBinding) this.binding.getValue();
    }

    private final ApplicationsViewModel getViewModel() {
        return (ApplicationsViewModel) this.viewModel.getValue();
    }

    @Override
    public LinearLayout onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LinearLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    /**
     * Both uid and caseCode must be non-null, because checkNotNull throws a NullPointerException
     * before anything is launched.
     */
    private final void openMacUpdate(UserApplication item) {
        ActivityResultLauncher activityLauncher = this.resultLauncher;
        String uid = item.getUid();
        Intrinsics.checkNotNull(uid);
        String caseCode = item.getCaseCode();
        Intrinsics.checkNotNull(caseCode);
        activityLauncher.launch(TuplesKt.to(uid, caseCode));
    }

    /**
     * Starts the upload activity without asking for a result, so uploads never change the
     * selection.
     */
    private final void openUploadPhoto() {
        UploadPhotoActivity.Companion companion = UploadPhotoActivity.Companion;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        companion.start(requireContext);
    }

    /**
     * Hides the error or empty-state text first, so the text and the progress bar are never
     * visible together.
     */
    public final void showProgress() {
        View errorView = getBinding().errorTextview;
        Intrinsics.checkNotNullExpressionValue(errorView, "errorTextview");
        errorView.setVisibility(View.GONE);
        View progressBar = getBinding().progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
        progressBar.setVisibility(View.VISIBLE);
    }

    private final void hideError() {
        View errorView = getBinding().errorTextview;
        Intrinsics.checkNotNullExpressionValue(errorView, "errorTextview");
        errorView.setVisibility(View.GONE);
    }

    /**
     * Also clears the swipe-refresh spinner, so one call ends both a full load and a
     * pull-to-refresh.
     */
    public final void hideProgress() {
        ApplicationsBinding binding = getBinding();
        binding.swipeRefresh.setRefreshing(false);
        View progressBar = binding.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Each tab listener acts only when its button becomes checked and ignores the unchecked
     * callback. A tab switch therefore redraws the list once rather than twice.
     */
    private final void setupListeners() {
        getBinding().tabs.activeTab.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override // android.widget.CompoundButton.OnCheckedChangeListener
            public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                ApplicationsFragment.onActiveTabChecked(ApplicationsFragment.this, compoundButton, z);
            }
        });
        getBinding().tabs.inactiveTab.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override // android.widget.CompoundButton.OnCheckedChangeListener
            public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                ApplicationsFragment.onInactiveTabChecked(ApplicationsFragment.this, compoundButton, z);
            }
        });
        getBinding().swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
            public final void onRefresh() {
                ApplicationsFragment.onRefreshRequested(ApplicationsFragment.this);
            }
        });
    }

    /**
     * Reads the current LiveData values directly. Before the first load the data is null, and
     * showApplications then leaves the screen unchanged. The selected set must already be
     * non-null, or checkNotNull throws.
     */
    private static final void onActiveTabChecked(ApplicationsFragment fragment, CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            ApplicationsResponse.ApplicationsData data = (ApplicationsResponse.ApplicationsData) fragment.getViewModel().getApplications().getValue();
            List list = data != null ? data.getActive() : null;
            Object selected = fragment.getViewModel().getSelected().getValue();
            Intrinsics.checkNotNull(selected);
            fragment.showApplications(list, (Set) selected);
        }
    }

    private static final void onInactiveTabChecked(ApplicationsFragment fragment, CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            ApplicationsResponse.ApplicationsData data = (ApplicationsResponse.ApplicationsData) fragment.getViewModel().getApplications().getValue();
            List list = data != null ? data.getInactive() : null;
            Object selected = fragment.getViewModel().getSelected().getValue();
            Intrinsics.checkNotNull(selected);
            fragment.showApplications(list, (Set) selected);
        }
    }

    /**
     * Only asks for a reload; the spinner is cleared later by hideProgress once the loading flag
     * turns false.
     */
    private static final void onRefreshRequested(ApplicationsFragment fragment) {
        fragment.getViewModel().loadApplications();
    }

    /**
     * The observers are bound to the view lifecycle, so they are removed when the view is
     * destroyed. LiveData also delivers its latest value to each new observer, so values set
     * before this call still reach the UI.
     */
    private final void observeViewModel() {
        this.getViewModel().getApplications().observe(getViewLifecycleOwner(), new FunctionObserver(data -> updateList((ApplicationsResponse.ApplicationsData) data)));
        this.getViewModel().getSelected().observe(getViewLifecycleOwner(), new FunctionObserver(set -> updateListWithIds((Set) set)));
        this.getViewModel().getLoading().observe(getViewLifecycleOwner(), new FunctionObserver(isLoading -> updateProgress((Boolean) isLoading)));
    }

    /**
     * Null data, meaning nothing has loaded yet, is ignored. Otherwise the list for the checked
     * tab is shown; for example, with the inactive tab checked, getInactive is used.
     */
    private final Unit updateList(final ApplicationsResponse.ApplicationsData applicationsData) {
        if (applicationsData == null) {
            return Unit.INSTANCE;
        }
        List<UserApplication> list = getBinding().tabs.activeTab.isChecked() ? applicationsData.getActive() : applicationsData.getInactive();
        Object selected = this.getViewModel().getSelected().getValue();
        Intrinsics.checkNotNull(selected);
        showApplications(list, (Set) selected);
        return Unit.INSTANCE;
    }

    /**
     * Mirrors updateList but takes the new selection as input. It does nothing until application
     * data exists, so a selection change that arrives first is applied later by updateList.
     */
    private final Unit updateListWithIds(final Set set) {
        ApplicationsResponse.ApplicationsData value = (ApplicationsResponse.ApplicationsData) getViewModel().getApplications().getValue();
        if (value == null) {
            return Unit.INSTANCE;
        }
        List<UserApplication> active = getBinding().tabs.activeTab.isChecked() ? value.getActive() : value.getInactive();
        Intrinsics.checkNotNull(set);
        showApplications(active, set);
        return Unit.INSTANCE;
    }

    /**
     * The Boolean is unboxed here, so the loading value must be non-null.
     */
    private final Unit updateProgress(final Boolean isLoading) {
        if (isLoading) {
            showProgress();
        } else {
            this.hideProgress();
        }
        return Unit.INSTANCE;
    }

    /**
     * The first value of the pair is the activity result code, and the second is the returned id,
     * which can be null.
     */
    private void onUploadResult(Pair result) {
        Intrinsics.checkNotNullParameter(result, "it");
        // -1 is Activity.RESULT_OK
        if (((Number) result.getFirst()).intValue() == -1) {
            submitUploadResult((String) result.getSecond());
        }
    }

    private void setTabLabels() {
        getBinding().tabs.activeTab.setText(ResourceIds.StringRes.applications_active);
        getBinding().tabs.inactiveTab.setText(ResourceIds.StringRes.applications_inactive);
    }

    /**
     * A null list leaves the screen as it is. An empty list clears the adapter and shows the
     * empty-state text. The list is submitted before the selected ids are set.
     */
    private final void showApplications(List applications, Set selectedIds) {
        if (applications == null) {
            return;
        }
        // For an empty list the selected ids are not pushed, because there are no rows to mark.
        if (applications.isEmpty()) {
            getOrCreateAdapter().submitList(applications);
            showEmptyState();
            return;
        }
        // Clears any empty-state text left from an earlier empty list before the rows are shown.
        hideError();
        getOrCreateAdapter().submitList(applications);
        getOrCreateAdapter().setAppIds(selectedIds);
    }

    /**
     * Reuses the error text view to show the empty-list message.
     */
    private final void showEmptyState() {
        getBinding().errorTextview.setText(ResourceIds.StringRes.applications_empty);
        View errorView = getBinding().errorTextview;
        Intrinsics.checkNotNullExpressionValue(errorView, "errorTextview");
        errorView.setVisibility(View.VISIBLE);
    }

    /**
     * A missing id is ignored. Otherwise the id is added to the ViewModel selection, which fires
     * the selected observer, then updateListWithIds, and redraws the list.
     */
    private final void submitUploadResult(String id) {
        if (id == null) {
            return;
        }
        getViewModel().addSelectedApplication(id);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Logged once each time the fragment instance is created, not each time its view is
        // recreated.
        this.logEvent(EventLogger.EventType.MOVE_TO_APPLICATIONS);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The load starts before observing; any value it has already set is still delivered once
        // the observers attach.
        getViewModel().loadApplications();
        observeViewModel();
        setTabLabels();
        setupListeners();
    }

    /**
     * The public constructor only takes a marker argument and delegates to the private no-argument
     * constructor.
     */
    public static final class FragmentCompanion {
        public FragmentCompanion(DefaultConstructorMarker marker) {
            this();
        }

        private FragmentCompanion() {
        }

        public final ApplicationsFragment newInstance(final Bundle args) {
            // Copies every entry of args into the new fragment's arguments; when args is null,
            // applyArgs adds nothing.
            return (ApplicationsFragment) AndroidExtensionsKt.putArguments(new ApplicationsFragment(), given -> applyArgs(args, (Bundle) given));
        }

        private static final Unit applyArgs(final Bundle source, final Bundle arguments) {
            Intrinsics.checkNotNullParameter(arguments, "$this$args");
            if (source != null) {
                arguments.putAll(source);
            }
            return Unit.INSTANCE;
        }
    }
}
