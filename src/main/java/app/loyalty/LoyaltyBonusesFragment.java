/*
 * Drives a loyalty bonuses screen by inflating a swipe-refresh layout and observing an
 * activity-scoped general-info view model and a fragment-scoped bonuses view model, redrawing
 * lists, balance text and spend controls on each emission. onViewCreated starts the bonuses load,
 * registers LiveData observers bound to the view lifecycle, then wires input watchers and click
 * listeners. There are two spend paths: one field is checked against the balance before its raw
 * text goes to spendBonuses, and a discount field computes the amount to pay and submits an
 * assessment. The shared binding is null before onCreateView and after onDestroyView, so every
 * view access checks it first.
 */
package app.loyalty;

import loyalty.ui.BonusInfoAdapter;
import loyalty.ui.LoyaltyEventAdapter;
import loyalty.ui.OptionalServiceListAdapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.pelremex.liberty.app.model.entities.Notification;
import com.pelremex.liberty.app.model.entities.loyal.AvailableEvents;
import com.pelremex.liberty.app.model.entities.loyal.DiscountInformation;
import com.pelremex.liberty.app.model.entities.loyal.LoyaltyEvent;
import com.pelremex.liberty.app.model.entities.loyal.LoyaltyGeneralInfo;
import com.pelremex.liberty.app.model.entities.loyal.SpendBonusesInfo;
import com.pelremex.liberty.app.model.entities.services.OptionalService;
import com.pelremex.liberty.app.ui.activities.loyal.DetailLoyalOfferActivity;

import androidx.core.content.ContextCompat;

import app.ui.binding.SwipeRefreshScreenBinding;

import app.ui.dialogs.NotificationDialog;

import event.OpenPageEvent;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

import logging.Logger;

import enums.NotificationType;

import app.di.AppColors;
import app.di.AppIcons;
import app.di.StringRes;

import utils.UtilsKtKt;

import app.ui.loyalty.LoyaltyViewModel;
import app.ui.loyalty.LoyaltyBonusesViewModel;

public final class LoyaltyBonusesFragment extends LoyaltyBonusesBaseFragment {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Holds the inflated views from onCreateView until onDestroyView; observers, watchers and
     * listeners read it each time they run rather than keeping view references, so they do nothing
     * once the view is gone.
     */
    private SwipeRefreshScreenBinding binding;
    /**
     * The watcher most recently attached by addSpendTextWatcher, kept so it can be detached before
     * a new one is added; it stays null until the first non-null discount emission.
     */
    private TextWatcher spendTextWatcher;
    /**
     * The view model is resolved against the activity, so every fragment of that activity asking
     * for LoyaltyViewModel gets this same instance; it is created lazily, on first use in
     * onViewCreated, when requireActivity can succeed.
     */
    private final Lazy loyaltyViewModel = LazyKt.lazy(() -> LoyaltyBonusesFragment.createLoyaltyViewModel(this));
    /**
     * Scoped to this fragment, so its loading state, lists and discount data belong to this screen
     * alone.
     */
    private final Lazy bonusesViewModel = LazyKt.lazy(() -> LoyaltyBonusesFragment.createBonusesViewModel(this));

    private static final LoyaltyBonusesViewModel createBonusesViewModel(LoyaltyBonusesFragment loyaltyBonusesFragment) {
        return (LoyaltyBonusesViewModel) new ViewModelProvider(loyaltyBonusesFragment).get(LoyaltyBonusesViewModel.class);
    }

    /**
     * Static bridge that lets the anonymous discount watcher reach the private
     * applySpendValidation.
     */
    public static final void applySpendValidationFor(LoyaltyBonusesFragment loyaltyBonusesFragment, DiscountInformation discountInformation, int i) {
        loyaltyBonusesFragment.applySpendValidation(discountInformation, i);
    }

    private static final LoyaltyViewModel createLoyaltyViewModel(LoyaltyBonusesFragment loyaltyBonusesFragment) {
        FragmentActivity fragmentActivity = loyaltyBonusesFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity(...)");
        return (LoyaltyViewModel) new ViewModelProvider(fragmentActivity).get(LoyaltyViewModel.class);
    }

    /**
     * Static bridge used by the anonymous spend-input watcher to read the balance from the
     * activity-scoped view model.
     */
    public static final LoyaltyViewModel loyaltyViewModelOf(LoyaltyBonusesFragment loyaltyBonusesFragment) {
        return loyaltyBonusesFragment.getLoyaltyViewModel();
    }

    /**
     * Static bridge used by the anonymous spend-input watcher to reach the current, possibly null,
     * binding.
     */
    public static final SwipeRefreshScreenBinding getBinding(LoyaltyBonusesFragment loyaltyBonusesFragment) {
        return loyaltyBonusesFragment.binding;
    }

    /**
     * Called by BonusesHeaderLayoutListener once the header has been laid out.
     */
    public static final void expandBonusesHeaderTouchArea(LoyaltyBonusesFragment loyaltyBonusesFragment) {
        loyaltyBonusesFragment.expandTouchTarget();
    }

    /**
     * Called by MoreBonusClickHandler when an item in the events list is tapped.
     */
    public static final void handleLoyaltyEvent(LoyaltyBonusesFragment loyaltyBonusesFragment, LoyaltyEvent loyaltyEvent) {
        loyaltyBonusesFragment.onMoreBonusClick(loyaltyEvent);
    }

    /**
     * Static bridge used by the spend-input watcher; passing null hides the error row.
     */
    public static final void showSpendError(LoyaltyBonusesFragment loyaltyBonusesFragment, CharSequence charSequence) {
        loyaltyBonusesFragment.showSpendErrorText(charSequence);
    }

    /**
     * Handles each general-info emission by first rewriting the balance text and icon visibility,
     * then revealing the note and action row when the program is on and the balance is positive.
     */
    private static final Unit observeViewModels$lambda$35(LoyaltyBonusesFragment loyaltyBonusesFragment, LoyaltyGeneralInfo loyaltyGeneralInfo) {
        loyaltyBonusesFragment.updateBonusAmountText(loyaltyGeneralInfo);
        loyaltyBonusesFragment.showBonusesViews(loyaltyGeneralInfo);
        return Unit.INSTANCE;
    }

    private static final Unit observeViewModels$lambda$36(LoyaltyBonusesFragment loyaltyBonusesFragment, Boolean bool) {
        SwipeRefreshScreenBinding loyaltyBonusesFragmentBinding = loyaltyBonusesFragment.binding;
        if (loyaltyBonusesFragmentBinding != null) {
            SwipeRefreshLayout swipeRefreshLayout = loyaltyBonusesFragmentBinding.getRoot();
            if (swipeRefreshLayout != null) {
                // The loading flag is unboxed for setRefreshing, so a null emission fails this
                // check instead of being treated as false.
                Intrinsics.checkNotNull(bool);
                swipeRefreshLayout.setRefreshing(bool);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * A null or non-empty events list redraws the content and its adapter; only an empty list
     * switches to showing the spend-bonuses message.
     */
    private static final Unit observeViewModels$lambda$37(LoyaltyBonusesFragment loyaltyBonusesFragment, List list) {
        if (list == null || !list.isEmpty()) {
            SwipeRefreshScreenBinding loyaltyBonusesFragmentBinding2 = loyaltyBonusesFragment.binding;
            View linearLayout;
            if (loyaltyBonusesFragmentBinding2 != null && (linearLayout = loyaltyBonusesFragmentBinding2.content) != null) {
                // The content view is shown only for a non-empty list, so a null emission hides it
                // while an empty adapter is still installed.
                linearLayout.setVisibility(list != null && !list.isEmpty() ? View.VISIBLE : View.GONE);
            }
            SwipeRefreshScreenBinding loyaltyBonusesFragmentBinding = loyaltyBonusesFragment.binding;
            RecyclerView recyclerView;
            if (loyaltyBonusesFragmentBinding != null && (recyclerView = loyaltyBonusesFragmentBinding.secondaryList) != null) {
                // Every emission installs a fresh adapter; tapping an event goes through
                // MoreBonusClickHandler to onMoreBonusClick.
                recyclerView.setAdapter(new LoyaltyEventAdapter(list == null ? CollectionsKt.emptyList() : list, new MoreBonusClickHandler(loyaltyBonusesFragment)));
            }
        } else {
            // An empty events list takes its message from the latest spend-bonuses value; if that
            // has not arrived, null is passed and the error text is cleared but still made
            // visible.
            SpendBonusesInfo spendBonusesInfo = (SpendBonusesInfo) loyaltyBonusesFragment.getBonusesViewModel().getSpendBonuses().getValue();
            loyaltyBonusesFragment.showSpendBonusesMessage(spendBonusesInfo != null ? spendBonusesInfo.getSpendBonusesMessage() : null);
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles bonus-history emissions by choosing the icon arrow from whether the grid is open,
     * attaching a click listener that captures this list and installing a new grid adapter.
     */
    private static final Unit observeViewModels$lambda$38(LoyaltyBonusesFragment loyaltyBonusesFragment, List list) {
        Drawable drawable;
        if (list != null && !list.isEmpty()) {
            SwipeRefreshScreenBinding loyaltyBonusesFragmentBinding = loyaltyBonusesFragment.binding;
            RecyclerView recyclerView;
            // With history present, the arrow reflects the grid's current state: expanded arrow
            // when the grid is visible, collapsed otherwise.
            if (loyaltyBonusesFragmentBinding != null && (recyclerView = loyaltyBonusesFragmentBinding.grid) != null && recyclerView.getVisibility() == View.VISIBLE) {
                drawable = ContextCompat.getDrawable(loyaltyBonusesFragment.requireContext(), AppIcons.arrowExpanded);
            } else {
                drawable = ContextCompat.getDrawable(loyaltyBonusesFragment.requireContext(), AppIcons.arrowCollapsed);
            }
        } else {
            // A null or empty history leaves the icon without a drawable.
            drawable = null;
        }
        SwipeRefreshScreenBinding loyaltyBonusesFragmentBinding2 = loyaltyBonusesFragment.binding;
        View imageView;
        if (loyaltyBonusesFragmentBinding2 != null && (imageView = loyaltyBonusesFragmentBinding2.icon) != null) {
            // The listener is replaced on each emission, so a tap always acts on the most recent
            // history list.
            imageView.setOnClickListener((v) -> LoyaltyBonusesFragment.observeViewModels$lambda$38$lambda$36(loyaltyBonusesFragment, list, v));
        }
        SwipeRefreshScreenBinding loyaltyBonusesFragmentBinding3 = loyaltyBonusesFragment.binding;
        ImageView imageView2;
        if (loyaltyBonusesFragmentBinding3 != null && (imageView2 = loyaltyBonusesFragmentBinding3.icon) != null) {
            imageView2.setImageDrawable(drawable);
        }
        SwipeRefreshScreenBinding loyaltyBonusesFragmentBinding4 = loyaltyBonusesFragment.binding;
        RecyclerView recyclerView2;
        if (loyaltyBonusesFragmentBinding4 != null && (recyclerView2 = loyaltyBonusesFragmentBinding4.grid) != null) {
            Intrinsics.checkNotNull(list);
            recyclerView2.setAdapter(new BonusInfoAdapter(list));
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles a tap on the history icon. With no positive balance it can only close an open grid
     * and never opens it; with a positive balance and a non-empty list it toggles the grid and
     * sets the matching arrow.
     */
    private static final void observeViewModels$lambda$38$lambda$36(LoyaltyBonusesFragment loyaltyBonusesFragment, List list, View view) {
        LoyaltyGeneralInfo generalInfo = (LoyaltyGeneralInfo) loyaltyBonusesFragment.getLoyaltyViewModel().getGeneralInfo().getValue();
        // General info that has not loaded counts as a zero balance, which takes the close-only
        // branch.
        int bonusAmount = generalInfo != null ? generalInfo.getBonusAmount() : 0;
        if (bonusAmount <= 0) {
            SwipeRefreshScreenBinding loyaltyBonusesFragmentBinding = loyaltyBonusesFragment.binding;
            RecyclerView recyclerView2;
            if (loyaltyBonusesFragmentBinding != null && (recyclerView2 = loyaltyBonusesFragmentBinding.grid) != null && recyclerView2.getVisibility() == View.VISIBLE) {
                SwipeRefreshScreenBinding loyaltyBonusesFragmentBinding2 = loyaltyBonusesFragment.binding;
                RecyclerView recyclerView;
                if (loyaltyBonusesFragmentBinding2 != null && (recyclerView = loyaltyBonusesFragmentBinding2.grid) != null) {
                    recyclerView.setVisibility(View.GONE);
                }
                SwipeRefreshScreenBinding loyaltyBonusesFragmentBinding3 = loyaltyBonusesFragment.binding;
                ImageView imageView;
                if (loyaltyBonusesFragmentBinding3 != null && (imageView = loyaltyBonusesFragmentBinding3.icon) != null) {
                    imageView.setImageResource(AppIcons.arrowCollapsed);
                    return;
                }
                return;
            }
            return;
        }
        // With a positive balance but an empty or null list, the tap does nothing.
        if (list != null && !list.isEmpty()) {
            SwipeRefreshScreenBinding loyaltyBonusesFragmentBinding4 = loyaltyBonusesFragment.binding;
            RecyclerView recyclerView3;
            RecyclerView recyclerView4;
            if (loyaltyBonusesFragmentBinding4 != null && (recyclerView3 = loyaltyBonusesFragmentBinding4.grid) != null) {
                // Flips the grid: visible becomes GONE, any other state becomes VISIBLE.
                recyclerView3.setVisibility((loyaltyBonusesFragmentBinding4 == null || (recyclerView4 = loyaltyBonusesFragmentBinding4.grid) == null || recyclerView4.getVisibility() != View.VISIBLE) ? View.VISIBLE : View.GONE);
            }
            SwipeRefreshScreenBinding loyaltyBonusesFragmentBinding5 = loyaltyBonusesFragment.binding;
            ImageView imageView2;
            RecyclerView recyclerView5;
            if (loyaltyBonusesFragmentBinding5 != null && (imageView2 = loyaltyBonusesFragmentBinding5.icon) != null) {
                // Reads the grid state after the flip above, so the arrow matches what is now on
                // screen.
                imageView2.setImageResource((loyaltyBonusesFragmentBinding5 == null || (recyclerView5 = loyaltyBonusesFragmentBinding5.grid) == null || recyclerView5.getVisibility() != View.VISIBLE) ? AppIcons.arrowCollapsed : AppIcons.arrowExpanded);
            }
        }
    }

    /**
     * Handles discount emissions by showing footer and caption only when discount information
     * exists and hiding both on null.
     */
    private static final Unit observeViewModels$lambda$39(LoyaltyBonusesFragment loyaltyBonusesFragment, DiscountInformation discountInformation) {
        SwipeRefreshScreenBinding loyaltyBonusesFragmentBinding = loyaltyBonusesFragment.binding;
        View view;
        if (loyaltyBonusesFragmentBinding != null && (view = loyaltyBonusesFragmentBinding.footer) != null) {
            view.setVisibility(discountInformation != null ? View.VISIBLE : View.GONE);
        }
        SwipeRefreshScreenBinding loyaltyBonusesFragmentBinding2 = loyaltyBonusesFragment.binding;
        View view2;
        if (loyaltyBonusesFragmentBinding2 != null && (view2 = loyaltyBonusesFragmentBinding2.caption) != null) {
            view2.setVisibility(discountInformation == null ? View.GONE : View.VISIBLE);
        }
        if (discountInformation != null) {
            // The spend field's watcher is replaced on every non-null emission.
            loyaltyBonusesFragment.addSpendTextWatcher(discountInformation);
        }
        return Unit.INSTANCE;
    }

    private final LoyaltyViewModel getLoyaltyViewModel() {
        return (LoyaltyViewModel) this.loyaltyViewModel.getValue();
    }

    private final LoyaltyBonusesViewModel getBonusesViewModel() {
        return (LoyaltyBonusesViewModel) this.bonusesViewModel.getValue();
    }

    /**
     * Registers the refresh listener, the hint toggle for the secondary list, the header layout
     * listener and the spend button; it returns early if the view is already gone.
     */
    private final void bindListeners() {
        final SwipeRefreshScreenBinding swipeRefreshScreenBinding = this.binding;
        if (swipeRefreshScreenBinding == null) {
            return;
        }
        // This replaces the refresh listener set in onViewCreated. A pull then reloads both view
        // models, not only the bonuses.
        swipeRefreshScreenBinding.getRoot().setOnRefreshListener(() -> LoyaltyBonusesFragment.bindListeners$lambda$47$lambda$40(this));
        // Tapping the hint shows or hides the secondary list and flips its arrow.
        setupExpandToggle(swipeRefreshScreenBinding.hint, swipeRefreshScreenBinding.secondaryList);
        View header = swipeRefreshScreenBinding.bonusesHeader;
        Intrinsics.checkNotNullExpressionValue(header, "bonusesHeader");
        // The listener removes itself on its first callback, so the touch delegate is set from the
        // header's first laid-out size only.
        header.getViewTreeObserver().addOnGlobalLayoutListener(new BonusesHeaderLayoutListener(header, this));
        // The spend button sends the text of the field under phoneLayout; addSpendInputWatcher
        // keeps the button disabled unless that text passes its checks.
        swipeRefreshScreenBinding.secondaryButton.setOnClickListener((v) -> LoyaltyBonusesFragment.bindListeners$lambda$47$lambda$46(swipeRefreshScreenBinding, this, v));
    }

    private static final void bindListeners$lambda$47$lambda$40(LoyaltyBonusesFragment loyaltyBonusesFragment) {
        loyaltyBonusesFragment.getLoyaltyViewModel().reload();
        loyaltyBonusesFragment.getBonusesViewModel().loadAll();
    }

    private static final void bindListeners$lambda$47$lambda$46(SwipeRefreshScreenBinding loyaltyBonusesFragmentBinding, LoyaltyBonusesFragment loyaltyBonusesFragment, View view) {
        String obj;
        EditText editTextPhone = loyaltyBonusesFragmentBinding.phoneLayout.getEditText();
        if (editTextPhone != null) {
            Editable text = editTextPhone.getText();
            if (text != null && (obj = text.toString()) != null) {
                String str = obj;
                // The raw, untrimmed text goes to the view model; a disabled button receives no
                // clicks, so invalid amounts do not reach this point through a tap.
                loyaltyBonusesFragment.getBonusesViewModel().spendBonuses(str);
            }
        }
    }

    /**
     * Decides what tapping an event does: a notification dialog when spending is turned off, a
     * browser-style VIEW intent when the event has a link, otherwise a page-open event handed to
     * the bonuses view model.
     */
    private final void onMoreBonusClick(LoyaltyEvent loyaltyEvent) {
        Boolean bool = null;
        String link;
        LoyaltyGeneralInfo generalInfo = (LoyaltyGeneralInfo) getLoyaltyViewModel().getGeneralInfo().getValue();
        if (generalInfo != null) {
            bool = generalInfo.isShownSpendBonuses();
        }
        // Only an explicit FALSE opens the dialog; unloaded info gives a null flag and falls
        // through to the link or page branches.
        if (Intrinsics.areEqual(bool, Boolean.FALSE)) {
            NotificationDialog.Companion companion = NotificationDialog.companion;
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            // generalInfo cannot be null here, because the flag can only be FALSE when the info
            // was loaded.
            NotificationDialog.Companion.showWithDefaults$default(companion, context, new Notification(getString(StringRes.spendBonusesTitle), generalInfo.getSpendBonusesMessage(), NotificationType.INFORMATION, null, null, null, 56, null), null, null, null, 28, null);
        } else if ((link = loyaltyEvent.getLink()) != null) {
            try {
                // Whitespace around the link is trimmed before parsing, so a link with a trailing
                // space still opens.
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(StringsKt.trim(link).toString())));
            } catch (ActivityNotFoundException e) {
                // With no app able to handle the URI, the error is logged and the tap has no
                // visible effect.
                Logger.INSTANCE.logError(e);
            }
        } else {
            // Events without a link are mapped to a page type and handed to the bonuses view model
            // to open.
            OpenPageEvent page = new OpenPageEvent(AvailableEvents.getTypeEvent(loyaltyEvent));
            getBonusesViewModel().handleEvent(requireContext(), page);
        }
    }

    /**
     * Handles optional-services emissions the same way as events: a null or non-empty list redraws
     * the list, and an empty list shows the spend-bonuses message.
     */
    private static final Unit observeViewModels$lambda$24(LoyaltyBonusesFragment loyaltyBonusesFragment, List list) {
        if (list == null || !list.isEmpty()) {
            SwipeRefreshScreenBinding loyaltyBonusesFragmentBinding = loyaltyBonusesFragment.binding;
            View textView;
            if (loyaltyBonusesFragmentBinding != null && (textView = loyaltyBonusesFragmentBinding.emptyText) != null) {
                // emptyText and the list share one rule, visible only for a non-empty list.
                textView.setVisibility((list != null && !list.isEmpty()) ? View.VISIBLE : View.GONE);
            }
            SwipeRefreshScreenBinding loyaltyBonusesFragmentBinding2 = loyaltyBonusesFragment.binding;
            View recyclerView;
            if (loyaltyBonusesFragmentBinding2 != null && (recyclerView = loyaltyBonusesFragmentBinding2.list) != null) {
                recyclerView.setVisibility((list != null && !list.isEmpty()) ? View.VISIBLE : View.GONE);
            }
            SwipeRefreshScreenBinding loyaltyBonusesFragmentBinding3 = loyaltyBonusesFragment.binding;
            RecyclerView recyclerView2;
            if (loyaltyBonusesFragmentBinding3 != null && (recyclerView2 = loyaltyBonusesFragmentBinding3.list) != null) {
                Intrinsics.checkNotNull(list);
                // Each service row opens its detail screen through the callback below.
                recyclerView2.setAdapter(new OptionalServiceListAdapter(list, (service) -> LoyaltyBonusesFragment.observeViewModels$lambda$24$lambda$23$lambda$22(loyaltyBonusesFragment, (OptionalService) service)));
            }
        } else {
            SpendBonusesInfo spendBonusesInfo = (SpendBonusesInfo) loyaltyBonusesFragment.getBonusesViewModel().getSpendBonuses().getValue();
            loyaltyBonusesFragment.showSpendBonusesMessage(spendBonusesInfo != null ? spendBonusesInfo.getSpendBonusesMessage() : null);
        }
        return Unit.INSTANCE;
    }

    /**
     * Opens the detail screen for the tapped service; if the fragment is no longer attached to an
     * activity, the tap is ignored.
     */
    private static final Unit observeViewModels$lambda$24$lambda$23$lambda$22(LoyaltyBonusesFragment loyaltyBonusesFragment, OptionalService optionalService) {
        Intrinsics.checkNotNullParameter(optionalService, "service");
        FragmentActivity fragmentActivity = loyaltyBonusesFragment.getActivity();
        if (fragmentActivity != null) {
            FragmentActivity it = fragmentActivity;
            DetailLoyalOfferActivity.Companion.start(it, optionalService);
        }
        return Unit.INSTANCE;
    }

    /**
     * Every observer is bound to the view lifecycle owner, so each stops with the view and is
     * added again when a new view is created. LiveData hands a new observer its latest value, so
     * the loadAll started just before is not missed.
     */
    private final void observeViewModels() {
        getLoyaltyViewModel().getGeneralInfo().observe(getViewLifecycleOwner(), new FunctionObserver((info) -> LoyaltyBonusesFragment.observeViewModels$lambda$35(this, (LoyaltyGeneralInfo) info)));
        getBonusesViewModel().getLoadingStateLiveData().observe(getViewLifecycleOwner(), new FunctionObserver((value) -> LoyaltyBonusesFragment.observeViewModels$lambda$36(this, (Boolean) value)));
        getBonusesViewModel().getEventsLiveData().observe(getViewLifecycleOwner(), new FunctionObserver((events) -> LoyaltyBonusesFragment.observeViewModels$lambda$37(this, (List) events)));
        getBonusesViewModel().getOptionalServicesLiveData().observe(getViewLifecycleOwner(), new FunctionObserver((services) -> LoyaltyBonusesFragment.observeViewModels$lambda$24(this, (List) services)));
        getBonusesViewModel().getBonusHistoryLiveData().observe(getViewLifecycleOwner(), new FunctionObserver((history) -> LoyaltyBonusesFragment.observeViewModels$lambda$38(this, (List) history)));
        getBonusesViewModel().getDiscountInformationLiveData().observe(getViewLifecycleOwner(), new FunctionObserver((discount) -> LoyaltyBonusesFragment.observeViewModels$lambda$39(this, (DiscountInformation) discount)));
    }

    private static final void setupExpandToggle$lambda$31(RecyclerView recyclerView, LoyaltyBonusesFragment loyaltyBonusesFragment, TextView textView, View view) {
        // Flips the list between VISIBLE and GONE, then sets the arrow from the new state.
        recyclerView.setVisibility(recyclerView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        // The arrow goes in the end slot of the text view.
        loyaltyBonusesFragment.setCompoundDrawable(textView, ContextCompat.getDrawable(view.getContext(), recyclerView.getVisibility() == View.VISIBLE ? AppIcons.arrowExpanded : AppIcons.arrowCollapsed));
    }

    /**
     * Does nothing if either view is missing, so no listener is attached.
     */
    private final void setupExpandToggle(final TextView textView, final RecyclerView recyclerView) {
        if (recyclerView != null && textView != null) {
            textView.setOnClickListener((v) -> LoyaltyBonusesFragment.setupExpandToggle$lambda$31(recyclerView, this, textView, v));
        }
    }

    /**
     * Widens the tap target of the history icon to the full header.
     */
    private final void expandTouchTarget() {
        SwipeRefreshScreenBinding swipeRefreshScreenBinding = this.binding;
        if (swipeRefreshScreenBinding != null) {
            View header = swipeRefreshScreenBinding.bonusesHeader;
            if (header != null) {
                ImageView touchTarget = swipeRefreshScreenBinding.icon;
                if (touchTarget != null) {
                    // Taps inside the header's bounds are forwarded to the expand icon.
                    Rect delegateArea = new Rect();
                    // The header size is zero until layout has run, which is why this is called from
                    // BonusesHeaderLayoutListener.
                    delegateArea.set(0, 0, header.getWidth(), header.getHeight());
                    header.setTouchDelegate(new TouchDelegate(delegateArea, touchTarget));
                }
            }
        }
    }

    /**
     * Checks an entered discount and shows the amount to pay. Example with a balance of 100 and a
     * charge-off limit of 50: 25 gives the multiple-of-ten error; 60 gives the limit error; 200
     * gives the balance error and skips the limit check. Any error text, a zero entry or an amount
     * to pay under 1 disables the primary button.
     */
    private final void applySpendValidation(DiscountInformation discountInformation, int i) {
        LoyaltyGeneralInfo loyaltyGeneralInfo = (LoyaltyGeneralInfo) getLoyaltyViewModel().getGeneralInfo().getValue();
        // Nothing is validated or shown until general info has loaded.
        if (loyaltyGeneralInfo == null) {
            return;
        }
        StringBuilder errorMessageBuilder = new StringBuilder();
        // Each error line ends with a newline except the limit error, which is appended last.
        if (i % 10 != 0) {
            errorMessageBuilder.append(getString(StringRes.discountNotMultipleOfTenError)).append('\n');
        }
        if (i > loyaltyGeneralInfo.getBonusAmount()) {
            errorMessageBuilder.append(getString(StringRes.discountExceedsBalanceError)).append('\n');
        } else {
            Integer bonusesToChargeOff = discountInformation.getBonusesToChargeOff();
            // A missing charge-off limit counts as 0, so any positive entry within the balance
            // gets the limit error.
            if (i > (bonusesToChargeOff != null ? bonusesToChargeOff.intValue() : 0)) {
                errorMessageBuilder.append(getString(StringRes.discountExceedsLimitError));
            }
        }
        // Error text is shown before the amount to pay is worked out, so the warning updates even
        // though the button may stay disabled.
        updateWarning(errorMessageBuilder);
        // The view model derives the amount to pay from the discount data and the entered number.
        int valueToPay = getBonusesViewModel().calculateDiscount(discountInformation, i);
        SwipeRefreshScreenBinding swipeRefreshScreenBinding = this.binding;
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        Locale srcLocale = Locale.getDefault();
        String str = "%d %s";
        String str2 = getString(StringRes.discountUnit);
        Intrinsics.checkNotNullExpressionValue(str2, "getString(...)");
        Object[] objArr = new Object[2];
        objArr[0] = Integer.valueOf(valueToPay);
        objArr[1] = str2;
        Object[] objArr2 = Arrays.copyOf(objArr, objArr.length);
        // Produces the amount, a space and the unit string, such as 450 followed by the unit,
        // using digits for the default locale.
        String result = String.format(srcLocale, str, objArr2);
        Intrinsics.checkNotNullExpressionValue(result, "format(...)");
        if (swipeRefreshScreenBinding != null) {
            TextInputLayout textInputLayout = swipeRefreshScreenBinding.emailLayout;
            if (textInputLayout != null) {
                TextView editText = textInputLayout.getEditText();
                if (editText != null) {
                    TextView textView = editText;
                    textView.setText(result);
                }
            }
        }
        // For example, an entry of 0 passes every error check but is still disabled because i must
        // be above 0.
        boolean isEnabled = valueToPay >= 1 && i > 0 && ((CharSequence) errorMessageBuilder).length() == 0;
        if (swipeRefreshScreenBinding != null) {
            View primaryButton = swipeRefreshScreenBinding.primaryButton;
            if (primaryButton != null) {
                primaryButton.setEnabled(isEnabled);
            }
        }
        // The click listener is set only for valid input; after an invalid entry the last listener
        // stays attached, but the disabled button does not receive its clicks.
        if (isEnabled && swipeRefreshScreenBinding != null) {
            View primaryButton = swipeRefreshScreenBinding.primaryButton;
            if (primaryButton != null) {
                primaryButton.setOnClickListener((v) -> LoyaltyBonusesFragment.applySpendValidation$lambda$48(this, i, valueToPay, v));
            }
        }
    }

    /**
     * Submits the entered bonuses and the amount to pay that were captured when the listener was
     * set.
     */
    private static final void applySpendValidation$lambda$48(LoyaltyBonusesFragment loyaltyBonusesFragment, int i, int i2, View view) {
        loyaltyBonusesFragment.getBonusesViewModel().submitAssessment(i, i2);
    }

    /**
     * Only ever shows the note and action row; a later emission with a zero balance or the program
     * off leaves them as they were.
     */
    private final void showBonusesViews(LoyaltyGeneralInfo loyaltyGeneralInfo) {
        LoyaltyGeneralInfo it = loyaltyGeneralInfo;
        if (it != null && it.isProgramOn() && it.getBonusAmount() > 0) {
            SwipeRefreshScreenBinding loyaltyBonusesFragmentBinding = this.binding;
            View note;
            if (loyaltyBonusesFragmentBinding != null && (note = loyaltyBonusesFragmentBinding.note) != null) {
                note.setVisibility(View.VISIBLE);
            }
            SwipeRefreshScreenBinding loyaltyBonusesFragmentBinding2 = this.binding;
            View actionRow;
            if (loyaltyBonusesFragmentBinding2 != null && (actionRow = loyaltyBonusesFragmentBinding2.actionRow) != null) {
                actionRow.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Attaches the discount watcher to the field under passwordLayout; it holds this emission's
     * discount information and validates every edit against it.
     */
    private final void addSpendTextWatcher(final DiscountInformation discountInformation) {
        SwipeRefreshScreenBinding swipeRefreshScreenBinding = this.binding;
        TextInputLayout textInputLayout;
        if (swipeRefreshScreenBinding != null && (textInputLayout = swipeRefreshScreenBinding.passwordLayout) != null) {
            TextInputLayout it = textInputLayout;
            TextView editText = it.getEditText();
            if (editText != null) {
                TextView p0 = editText;
                // The old watcher is removed first, so only one watcher validates at a time and it
                // uses the newest discount information.
                if (this.spendTextWatcher != null) {
                    p0.removeTextChangedListener(this.spendTextWatcher);
                }
                p0.addTextChangedListener(this.spendTextWatcher = new TextWatcher() {
                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Text that does not parse, including an empty field, is validated as 0,
                        // which disables the primary button without adding error text.
                        Integer enteredSpendBonuses = StringsKt.toIntOrNull(String.valueOf(editable));
                        LoyaltyBonusesFragment.applySpendValidationFor(LoyaltyBonusesFragment.this, discountInformation, enteredSpendBonuses != null ? enteredSpendBonuses.intValue() : 0);
                    }

                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                    }
                });
            }
        }
    }

    @Override
    public SwipeRefreshLayout onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding is kept until onDestroyView for the observers and listeners that run later.
        this.binding = SwipeRefreshScreenBinding.inflate(inflater);
        SwipeRefreshLayout root = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding after the view is gone makes callbacks that run later skip their
        // view updates.
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Drawable divider = null;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        SwipeRefreshScreenBinding swipeRefreshScreenBinding = this.binding;
        SwipeRefreshLayout swipeRefreshLayout;
        if (swipeRefreshScreenBinding != null && (swipeRefreshLayout = swipeRefreshScreenBinding.getRoot()) != null) {
            // Until bindListeners runs, a pull reloads only the bonuses view model.
            swipeRefreshLayout.setOnRefreshListener(() -> LoyaltyBonusesFragment.onViewCreated$lambda$8$lambda$2(this));
        }
        Context context2 = getContext();
        if (context2 != null) {
            divider = ContextCompat.getDrawable(context2, AppIcons.listDivider);
        }
        // One separator instance is shared by the grid and the secondary list; 1 is
        // DividerItemDecoration.VERTICAL, and the app divider replaces the default drawable only
        // when a context is available.
        DividerItemDecoration separator = new DividerItemDecoration(getContext(), 1);
        if (divider != null) {
            separator.setDrawable(divider);
        }
        SwipeRefreshScreenBinding swipeRefreshScreenBinding2 = this.binding;
        RecyclerView recyclerView4;
        if (swipeRefreshScreenBinding2 != null && (recyclerView4 = swipeRefreshScreenBinding2.grid) != null) {
            recyclerView4.addItemDecoration(separator);
        }
        SwipeRefreshScreenBinding swipeRefreshScreenBinding3 = this.binding;
        RecyclerView recyclerView3;
        if (swipeRefreshScreenBinding3 != null && (recyclerView3 = swipeRefreshScreenBinding3.secondaryList) != null) {
            recyclerView3.addItemDecoration(separator);
        }
        SwipeRefreshScreenBinding swipeRefreshScreenBinding5 = this.binding;
        TextInputLayout textInputLayout;
        if (swipeRefreshScreenBinding5 != null && (textInputLayout = swipeRefreshScreenBinding5.passwordLayout) != null) {
            textInputLayout.setBoxStrokeColor(ContextCompat.getColor(view.getContext(), AppColors.inputBoxStroke));
        }
        // Loading starts before the observers register; whatever each LiveData holds by then is
        // delivered once the observers are attached.
        getBonusesViewModel().loadAll();
        observeViewModels();
        addSpendInputWatcher();
        bindListeners();
    }

    /**
     * Refresh behavior in effect only until bindListeners replaces it.
     */
    private static final void onViewCreated$lambda$8$lambda$2(LoyaltyBonusesFragment loyaltyBonusesFragment) {
        loyaltyBonusesFragment.getBonusesViewModel().loadAll();
    }

    /**
     * Watches the field under phoneLayout and enables the spend button only for a whole multiple
     * of ten from 10 up to the balance.
     */
    private final void addSpendInputWatcher() {
        SwipeRefreshScreenBinding swipeRefreshScreenBinding = this.binding;
        TextInputLayout textInputLayout;
        if (swipeRefreshScreenBinding != null && (textInputLayout = swipeRefreshScreenBinding.phoneLayout) != null) {
            TextInputLayout it = textInputLayout;
            TextView editText = it.getEditText();
            if (editText != null) {
                TextView p0 = editText;
                p0.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Text that does not parse as an integer disables the button; a balance
                        // that is not loaded leaves the button state and error text unchanged.
                        if (editable != null) {
                            String text = editable.toString();
                            if (text != null) {
                                // Input too long for an int also parses to null and disables the
                                // button.
                                Integer parsed = StringsKt.toIntOrNull(text);
                                if (parsed == null) {
                                    SwipeRefreshScreenBinding currentBinding = LoyaltyBonusesFragment.getBinding(LoyaltyBonusesFragment.this);
                                    if (currentBinding != null) {
                                        currentBinding.secondaryButton.setEnabled(false);
                                    }
                                }
                                if (parsed != null) {
                                    int spendSum = parsed;
                                    LoyaltyGeneralInfo myGeneralInfo = (LoyaltyGeneralInfo) LoyaltyBonusesFragment.loyaltyViewModelOf(LoyaltyBonusesFragment.this).getGeneralInfo().getValue();
                                    // Without loaded general info there is no balance to compare
                                    // against, so nothing changes.
                                    if (myGeneralInfo != null) {
                                        int availableSum = myGeneralInfo.getBonusAmount();
                                        // Checks run in a fixed order, negative, zero, over
                                        // balance, then not a multiple of ten; the first match
                                        // decides the message.
                                        if (spendSum < 0) {
                                            SwipeRefreshScreenBinding currentBinding = LoyaltyBonusesFragment.getBinding(LoyaltyBonusesFragment.this);
                                            if (currentBinding != null) {
                                                View button = currentBinding.secondaryButton;
                                                if (button != null) {
                                                    button.setEnabled(false);
                                                }
                                            }
                                            LoyaltyBonusesFragment loyaltyBonusesFragment = LoyaltyBonusesFragment.this;
                                            LoyaltyBonusesFragment.showSpendError(loyaltyBonusesFragment, loyaltyBonusesFragment.getString(StringRes.spendNegativeError));
                                        } else if (spendSum == 0) {
                                            SwipeRefreshScreenBinding currentBinding = LoyaltyBonusesFragment.getBinding(LoyaltyBonusesFragment.this);
                                            if (currentBinding != null) {
                                                View button = currentBinding.secondaryButton;
                                                if (button != null) {
                                                    button.setEnabled(false);
                                                }
                                            }
                                        } else if (spendSum > availableSum) {
                                            SwipeRefreshScreenBinding currentBinding = LoyaltyBonusesFragment.getBinding(LoyaltyBonusesFragment.this);
                                            if (currentBinding != null) {
                                                View button = currentBinding.secondaryButton;
                                                if (button != null) {
                                                    button.setEnabled(false);
                                                }
                                            }
                                            LoyaltyBonusesFragment loyaltyBonusesFragment = LoyaltyBonusesFragment.this;
                                            LoyaltyBonusesFragment.showSpendError(loyaltyBonusesFragment, loyaltyBonusesFragment.getString(StringRes.spendExceedsBalanceError));
                                        } else if (spendSum % 10 != 0) {
                                            SwipeRefreshScreenBinding currentBinding = LoyaltyBonusesFragment.getBinding(LoyaltyBonusesFragment.this);
                                            if (currentBinding != null) {
                                                View button = currentBinding.secondaryButton;
                                                if (button != null) {
                                                    button.setEnabled(false);
                                                }
                                            }
                                            LoyaltyBonusesFragment loyaltyBonusesFragment = LoyaltyBonusesFragment.this;
                                            LoyaltyBonusesFragment.showSpendError(loyaltyBonusesFragment, loyaltyBonusesFragment.getString(StringRes.spendNotMultipleOfTenError));
                                        } else {
                                            SwipeRefreshScreenBinding currentBinding = LoyaltyBonusesFragment.getBinding(LoyaltyBonusesFragment.this);
                                            if (currentBinding != null) {
                                                View button = currentBinding.secondaryButton;
                                                if (button != null) {
                                                    button.setEnabled(true);
                                                }
                                            }
                                            LoyaltyBonusesFragment.showSpendError(LoyaltyBonusesFragment.this, null);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                    }
                });
            }
        }
    }

    /**
     * Builds the balance line from the count and a tenth of it, then enlarges and colors both
     * numbers; a null info shows 0 and hides the icon.
     */
    private final void updateBonusAmountText(LoyaltyGeneralInfo loyaltyGeneralInfo) {
        int bonusesCount = loyaltyGeneralInfo != null ? loyaltyGeneralInfo.getBonusAmount() : 0;
        SwipeRefreshScreenBinding swipeRefreshScreenBinding = this.binding;
        View imageView;
        if (swipeRefreshScreenBinding != null && (imageView = swipeRefreshScreenBinding.icon) != null) {
            imageView.setVisibility(bonusesCount > 0 ? View.VISIBLE : View.GONE);
        }
        // Integer division truncates: 255 bonuses give 25.
        int currentBonuses = bonusesCount / 10;
        String bonusAmountMessage = getString(StringRes.bonusAmountFormat, bonusesCount, currentBonuses);
        SpannableString bonusAmountMessageWithSpan = new SpannableString(bonusAmountMessage);
        String valueOfBonuses = String.valueOf(bonusesCount);
        String valueOfCurrentBonuses = String.valueOf(currentBonuses);
        int valueHighlightColor = ContextCompat.getColor(requireContext(), AppColors.bonusHighlight);
        // The first span covers the start of the string, so the format string must begin with the
        // bonus count.
        bonusAmountMessageWithSpan.setSpan(new RelativeSizeSpan(2.0f), 0, valueOfBonuses.length(), 18);
        bonusAmountMessageWithSpan.setSpan(new ForegroundColorSpan(valueHighlightColor), 0, valueOfBonuses.length(), 18);
        // The search for the second number starts after the first one. For 250 and 25, it looks
        // for 25 from index 3, so the 25 inside 250 is not matched.
        int spentBonusesStartPosition = StringsKt.indexOf(bonusAmountMessageWithSpan, valueOfCurrentBonuses, valueOfBonuses.length(), false);
        bonusAmountMessageWithSpan.setSpan(new RelativeSizeSpan(2.0f), spentBonusesStartPosition, spentBonusesStartPosition + valueOfCurrentBonuses.length(), 18);
        bonusAmountMessageWithSpan.setSpan(new ForegroundColorSpan(valueHighlightColor), spentBonusesStartPosition, spentBonusesStartPosition + valueOfCurrentBonuses.length(), 18);
        SwipeRefreshScreenBinding swipeRefreshScreenBinding2 = this.binding;
        TextView textView;
        if (swipeRefreshScreenBinding2 != null && (textView = swipeRefreshScreenBinding2.title) != null) {
            textView.setText(bonusAmountMessageWithSpan);
        }
    }

    /**
     * Shows the spend-bonuses message in the error text and makes its links tappable; a null
     * message leaves the text view visible but empty.
     */
    private final void showSpendBonusesMessage(String str) {
        SwipeRefreshScreenBinding swipeRefreshScreenBinding = this.binding;
        View textView3;
        if (swipeRefreshScreenBinding != null && (textView3 = swipeRefreshScreenBinding.errorText) != null) {
            textView3.setVisibility(View.VISIBLE);
        }
        SwipeRefreshScreenBinding swipeRefreshScreenBinding2 = this.binding;
        TextView textView2;
        if (swipeRefreshScreenBinding2 != null && (textView2 = swipeRefreshScreenBinding2.errorText) != null) {
            textView2.setText(str != null ? UtilsKtKt.formatText(str) : null);
        }
        SwipeRefreshScreenBinding swipeRefreshScreenBinding3 = this.binding;
        TextView textView;
        if (swipeRefreshScreenBinding3 != null && (textView = swipeRefreshScreenBinding3.errorText) != null) {
            // Without LinkMovementMethod, link spans from formatText would show but would not
            // respond to taps.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Shows discount validation errors: the row appears only for non-blank text, and the text view
     * receives the same text either way.
     */
    private final void updateWarning(CharSequence charSequence) {
        SwipeRefreshScreenBinding swipeRefreshScreenBinding = this.binding;
        View view;
        if (swipeRefreshScreenBinding != null && (view = swipeRefreshScreenBinding.buttonRow) != null) {
            // An empty builder hides the row; an error ending in a newline is still not blank, so
            // it shows.
            view.setVisibility(charSequence == null || StringsKt.isBlank(charSequence) ? View.GONE : View.VISIBLE);
        }
        SwipeRefreshScreenBinding swipeRefreshScreenBinding2 = this.binding;
        TextView textView;
        if (swipeRefreshScreenBinding2 != null && (textView = swipeRefreshScreenBinding2.priceText) != null) {
            textView.setText(charSequence);
        }
    }

    /**
     * Shows or clears the spend-field error; null hides the footer row, but an empty non-null
     * string would keep it visible.
     */
    private final void showSpendErrorText(CharSequence charSequence) {
        SwipeRefreshScreenBinding swipeRefreshScreenBinding2 = this.binding;
        View view;
        if (swipeRefreshScreenBinding2 != null && (view = swipeRefreshScreenBinding2.footerRow) != null) {
            view.setVisibility(charSequence != null ? View.VISIBLE : View.GONE);
        }
        SwipeRefreshScreenBinding swipeRefreshScreenBinding = this.binding;
        TextView textView2;
        if (swipeRefreshScreenBinding != null && (textView2 = swipeRefreshScreenBinding.footnote) != null) {
            textView2.setText(charSequence);
        }
    }

    /**
     * A null view is ignored; the drawable goes in the end slot with its own intrinsic size.
     */
    private final void setCompoundDrawable(TextView view, Drawable drawable) {
        if (view == null) {
            return;
        }
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(view, null, null, drawable, null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Creates the fragment with no arguments bundle; everything it shows comes from the view
         * models.
         */
        public final LoyaltyBonusesFragment create() {
            return new LoyaltyBonusesFragment();
        }
    }
}
