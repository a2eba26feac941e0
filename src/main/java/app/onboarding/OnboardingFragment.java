/*
 * Runs the onboarding carousel: a ViewPager2 that only moves in code, a caption list kept on the
 * selected page, and a close icon that finishes the activity. setupViewPager stores a retry action
 * on the activity-scoped DocumentViewModel. When invoked, that action advances one page, or on the
 * last page starts an upload. A successful result finishes the activity, and a failed one shows a
 * warning dialog whose listener starts the upload again. The binding lives from onCreateView to
 * onDestroyView, where the retry action is reset to a no-op.
 */
package app.onboarding;

import ui.tabs.ChoiceAdapter;
import ui.tabs.SelectorPagerAdapter;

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

public final class OnboardingFragment extends InjectableFragment {
    
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    /**
     * Resolved on first use rather than in the constructor, because createViewModel calls
     * requireActivity, which throws while the fragment is not yet attached.
     */
    private final Lazy viewModelLazy;
    /**
     * Non-null only between onCreateView and onDestroyView; setupViewPager and goToNextPage return
     * early when it is null.
     */
    private CarouselScreenBinding binding;

    public OnboardingFragment() {
        OnboardingFragment self = this;
        this.viewModelLazy = LazyKt.lazy(() -> createViewModel(self));
    }

    /**
     * Routes upload completion to handleUploadResult: invoke forwards the incoming result.
     */
    private static final class MarkUploadResultCallback extends FunctionReferenceImpl implements Function1 {
        /**
         * The fragment given here becomes receiver, which handleResult casts back in order to
         * reach forwardUploadResult.
         */
        MarkUploadResultCallback(Object fragment) {
            super(1, fragment, OnboardingFragment.class, "onMarkUploadResult", "onMarkUploadResult(Ljava/lang/Object;)V", 0);
        }

        public final void handleResult(Object result) {
            forwardUploadResult((OnboardingFragment) receiver, result);
        }

        @Override
        public Object invoke(Object result) {
            handleResult(result);
            return Unit.INSTANCE;
        }
    }

    /**
     * Keeps the caption list in step with the pager: each newly selected page index is marked
     * selected in the adapter, and the list scrolls to it.
     */
    public static final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
        final ChoiceAdapter choiceAdapter;
        final CarouselScreenBinding binding;

        PageChangeListener(ChoiceAdapter adapter, CarouselScreenBinding carouselBinding) {
            this.choiceAdapter = adapter;
            this.binding = carouselBinding;
        }

        @Override
        public void onPageSelected(int position) {
            this.choiceAdapter.select(position);
            this.binding.itemList.smoothScrollToPosition(position);
        }
    }

    /**
     * Static bridge that lets the nested callback reach the private handleUploadResult.
     */
    public static void forwardUploadResult(OnboardingFragment fragment, Object result) {
        fragment.handleUploadResult(result);
    }

    private DocumentViewModel getViewModel() {
        return (DocumentViewModel) this.viewModelLazy.getValue();
    }

    private void setupViewPager() {
        CarouselScreenBinding screenBinding = this.binding;
        if (screenBinding == null) {
            return;
        }
        OnboardingFragment self = this;
        screenBinding.iconImage.setOnClickListener(view -> onCloseClicked(self, view));
        ViewPager2 pager = screenBinding.pager;
        Intrinsics.checkNotNullExpressionValue(pager, "viewPager");
        // Swiping is disabled, so pages change only through goToNextPage.
        pager.setUserInputEnabled(false);
        pager.setAdapter(new SelectorPagerAdapter(this));
        String[] titles = this.getResources().getStringArray(ArrayRes.onboardingTitles);
        Intrinsics.checkNotNullExpressionValue(titles, "getStringArray(...)");
        String[] descriptions = this.getResources().getStringArray(ArrayRes.onboardingDescriptions);
        Intrinsics.checkNotNullExpressionValue(descriptions, "getStringArray(...)");
        ChoiceAdapter choiceAdapter = new ChoiceAdapter(titles, descriptions);
        screenBinding.itemList.setAdapter(choiceAdapter);
        pager.registerOnPageChangeCallback(new PageChangeListener(choiceAdapter, screenBinding));
        // The retry action holds this pager and this fragment. Because the view model is shared
        // with the activity, onDestroyView must replace the action or it keeps both alive.
        this.getViewModel().setRetryAction(() -> checkLastPage(pager, self));
    }

    private static final void onCloseClicked(OnboardingFragment fragment, View view) {
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Picks the next step. With 3 pages and current item 2, 2 equals 3 - 1, so the upload starts.
     * At item 0 or 1, or when the pager has no adapter, it advances a page instead.
     */
    private static final Unit checkLastPage(ViewPager2 pager, OnboardingFragment fragment) {
        RecyclerView.Adapter adapter = pager.getAdapter();
        if (adapter != null && (pager.getCurrentItem() != adapter.getItemCount() - 1 ? null : adapter) != null) {
            fragment.observeUploadResult();
        } else {
            fragment.goToNextPage();
        }
        return Unit.INSTANCE;
    }

    private void observeUploadResult() {
        // Each attempt gets a new callback, whose result is routed to handleUploadResult.
        this.getViewModel().upload(new MarkUploadResultCallback(this));
    }

    private void handleUploadResult(Object result) {
        boolean success = DocumentViewModel.isSuccess(result);
        // Only a success result closes the activity; anything else opens the error dialog, which
        // retries.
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
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        Notification notification = new Notification(
                this.getString(StringRes.uploadErrorTitle),
                this.getString(StringRes.uploadErrorMessage),
                NotificationType.WARNING,
                null, null, null, 56, null
        );
        notification.setCustomPositiveButtonText(StringRes.uploadErrorButton);
        OnboardingFragment self = this;
        // The listener passed here triggers the upload again, so after a failure the pager stays
        // where it is and the upload is retried.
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

    private static final void onErrorDismissed(OnboardingFragment fragment, DialogInterface dialog) {
        fragment.observeUploadResult();
    }

    private void goToNextPage() {
        CarouselScreenBinding screenBinding = this.binding;
        if (screenBinding == null) {
            return;
        }
        ViewPager2 viewPager = screenBinding.pager;
        if (viewPager != null) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        }
    }

    /**
     * Scoped to the activity rather than the fragment, so the view model and its retry action
     * outlive this view.
     */
    private static final DocumentViewModel createViewModel(OnboardingFragment fragment) {
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        return (DocumentViewModel) new ViewModelProvider(activity).get(DocumentViewModel.class);
    }

    @Override public ConstraintLayout onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent; the root is returned as the fragment's view.
        CarouselScreenBinding screenBinding = CarouselScreenBinding.inflate(inflater);
        this.binding = screenBinding;
        ConstraintLayout layout = screenBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(layout, "getRoot(...)");
        return layout;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has set the binding, so setupViewPager finds it non-null.
        this.setupViewPager();
    }

    @Override public void onDestroyView() {
        // Done before clearing the binding. Afterwards a retry from the view model does nothing.
        this.getViewModel().setRetryAction(() -> Unit.INSTANCE);
        this.binding = null;
        super.onDestroyView();
    }

    public static final class Companion {
        private Companion() {}

        /**
         * Builds a fresh fragment with no arguments.
         */
        public OnboardingFragment create() {
            return new OnboardingFragment();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
