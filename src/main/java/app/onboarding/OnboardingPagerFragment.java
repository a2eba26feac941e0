/*
 * Hosts the pager version of the onboarding carousel and receives its dependencies through
 * BaseHiltFragment's PagerInjector. Pages advance only in code: the retry action kept on the
 * activity-scoped DocumentViewModel moves one page forward or, on the last page, starts an upload.
 * Success finishes the activity; failure shows a warning dialog whose listener uploads again. A
 * caption list follows the selected page, and the close icon finishes the activity. The binding is
 * held only between onCreateView and onDestroyView.
 */
package app.onboarding;

import ui.tabs.ChoiceAdapter;
import ui.tabs.ListPagerAdapter;

import app.documents.DocumentViewModel;
import app.ui.binding.CarouselScreenBinding;
import app.ui.dialogs.NotificationDialog;
import res.ArrayRes;
import app.di.StringRes;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.pelremex.liberty.app.model.entities.Notification;

import enums.NotificationType;

import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingPagerFragment extends BaseHiltFragment {

    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    /**
     * Deferred until first read, because createViewModel needs requireActivity, which throws
     * before the fragment is attached.
     */
    private final Lazy viewModelLazy;
    /**
     * Null outside the view's lifetime; both setupViewPager and goToNextPage check for null before
     * using it.
     */
    private CarouselScreenBinding binding;

    public OnboardingPagerFragment() {
        OnboardingPagerFragment self = this;
        this.viewModelLazy = LazyKt.lazy(() -> createViewModel(self));
    }

    /**
     * Adapts upload completion: invoke passes the result to handleUploadResult.
     */
    private static final class MarkUploadResultCallback extends FunctionReferenceImpl implements Function1 {
        /**
         * marker is stored as receiver and later cast back to OnboardingPagerFragment in
         * handleResult.
         */
        MarkUploadResultCallback(Object marker) {
            super(1, marker, OnboardingPagerFragment.class, "onMarkUploadResult", "onMarkUploadResult(Ljava/lang/Object;)V", 0);
        }

        public final void handleResult(Object result) {
            forwardUploadResult((OnboardingPagerFragment) receiver, result);
        }

        @Override
        public Object invoke(Object result) {
            handleResult(result);
            return Unit.INSTANCE;
        }
    }

    /**
     * Mirrors the pager into the caption list: when a page is selected, the same index is selected
     * in the adapter and scrolled into view.
     */
    public static final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
        final ChoiceAdapter choiceAdapter;
        final CarouselScreenBinding binding;

        PageChangeListener(ChoiceAdapter choiceAdapter, CarouselScreenBinding binding) {
            this.choiceAdapter = choiceAdapter;
            this.binding = binding;
        }

        @Override
        public void onPageSelected(int position) {
            this.choiceAdapter.select(position);
            this.binding.itemList.smoothScrollToPosition(position);
        }
    }

    /**
     * Static entry point so the nested callback can call the private handleUploadResult.
     */
    public static void forwardUploadResult(OnboardingPagerFragment self, Object result) {
        self.handleUploadResult(result);
    }

    private DocumentViewModel getViewModel() {
        return (DocumentViewModel) this.viewModelLazy.getValue();
    }

    private void setupViewPager() {
        CarouselScreenBinding binding = this.binding;
        if (binding == null) {
            return;
        }
        OnboardingPagerFragment self = this;
        binding.iconImage.setOnClickListener(v -> onCloseClicked(self, v));
        ViewPager2 pager = binding.pager;
        Intrinsics.checkNotNullExpressionValue(pager, "viewPager");
        // User swipes are turned off; only goToNextPage, reached through the retry action, moves
        // pages.
        pager.setUserInputEnabled(false);
        pager.setAdapter(new ListPagerAdapter(this));
        String[] titles = this.getResources().getStringArray(ArrayRes.pagerTitles);
        Intrinsics.checkNotNullExpressionValue(titles, "getStringArray(...)");
        String[] descriptions = this.getResources().getStringArray(ArrayRes.pagerDescriptions);
        Intrinsics.checkNotNullExpressionValue(descriptions, "getStringArray(...)");
        ChoiceAdapter choiceAdapter = new ChoiceAdapter(titles, descriptions);
        binding.itemList.setAdapter(choiceAdapter);
        pager.registerOnPageChangeCallback(new PageChangeListener(choiceAdapter, binding));
        // The action captures pager and this fragment. onDestroyView swaps it for noRetry, so a
        // retry after the view is gone does nothing.
        this.getViewModel().setRetryAction(() -> checkLastPage(pager, self));
    }

    /**
     * Empty retry action installed by onDestroyView.
     */
    private static Unit noRetry() {
        return Unit.INSTANCE;
    }

    private static final void onCloseClicked(OnboardingPagerFragment self, View view) {
        Activity activity = self.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Example: with 4 pages, current item 3 equals 4 - 1, so the upload starts. Items 0 to 2
     * advance one page, and a pager with no adapter also advances.
     */
    private static final Unit checkLastPage(ViewPager2 pager, OnboardingPagerFragment self) {
        RecyclerView.Adapter adapter = pager.getAdapter();
        if (adapter != null) {
            // Check if current item is not the last one
            if (pager.getCurrentItem() != adapter.getItemCount() - 1) {
                // Not last page - go to next page
                self.goToNextPage();
            } else {
                // Last page - observe upload result
                self.observeUploadResult();
            }
        } else {
            self.goToNextPage();
        }
        return Unit.INSTANCE;
    }

    /**
     * A new callback per attempt routes the result to handleUploadResult.
     */
    private void observeUploadResult() {
        this.getViewModel().upload(new MarkUploadResultCallback(this));
    }

    private void handleUploadResult(Object result) {
        // isSuccess decides the branch: success finishes the activity, and anything else shows the
        // retry dialog.
        boolean success = DocumentViewModel.isSuccess(result);
        if (success) {
            Activity activity = this.getActivity();
            if (activity != null) {
                activity.finish();
            }
        } else {
            this.showUploadError();
        }
    }

    private void showUploadError() {
        NotificationDialog.Companion companion = NotificationDialog.companion;
        // requireContext throws if the fragment is detached when the result arrives.
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        Notification notification = new Notification(
                this.getString(StringRes.uploadErrorTitle),
                this.getString(StringRes.uploadErrorMessage),
                NotificationType.WARNING,
                null,
                null,
                null,
                56,
                null
        );
        notification.setCustomPositiveButtonText(StringRes.uploadErrorButton);
        OnboardingPagerFragment self = this;
        // Its listener starts the upload again, so each failure leads to another attempt rather
        // than a page change.
        NotificationDialog.Companion.showWithDefaults(
                companion,
                context,
                notification,
                null,
                null,
                dialog -> onErrorDismissed(self, dialog),
                12,
                null
        );
    }

    private static final void onErrorDismissed(OnboardingPagerFragment self, DialogInterface dialog) {
        self.observeUploadResult();
    }

    /**
     * Advances by one from the current item. Does nothing once the view is destroyed and the
     * binding is null.
     */
    private void goToNextPage() {
        CarouselScreenBinding binding = this.binding;
        if (binding != null) {
            ViewPager2 pager = binding.pager;
            if (pager != null) {
                pager.setCurrentItem(pager.getCurrentItem() + 1);
            }
        }
    }

    /**
     * The provider is keyed on the activity, so this fragment shares one DocumentViewModel with
     * other code that requests it from the same activity.
     */
    private static final DocumentViewModel createViewModel(OnboardingPagerFragment self) {
        FragmentActivity activity = self.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        return (DocumentViewModel) new ViewModelProvider(activity).get(DocumentViewModel.class);
    }

    @Override
    public ConstraintLayout onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a container; the root becomes this fragment's view.
        CarouselScreenBinding binding = CarouselScreenBinding.inflate(inflater);
        this.binding = binding;
        ConstraintLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Needs the binding from onCreateView, which runs first.
        this.setupViewPager();
    }

    @Override
    public void onDestroyView() {
        // The view model outlives this view, so its retry action must not keep the pager.
        this.getViewModel().setRetryAction(() -> noRetry());
        this.binding = null;
        super.onDestroyView();
    }

    public static final class Companion {
        private Companion() {}

        /**
         * Returns a new fragment with no arguments.
         */
        public OnboardingPagerFragment create() {
            return new OnboardingPagerFragment();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
