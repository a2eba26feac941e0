/*
 * Shows one offer in a Compose view and opens its action link when the view model signals it. The
 * offer is read lazily from the fragment arguments under the key that Companion.newInstance
 * writes, and the view model is scoped to this fragment. onCreateView builds the Compose content,
 * and onViewCreated starts observing the view model's isLoading flag; a true value triggers
 * openActionUrl, which hands custom-scheme links to the hosting activity and sends others to an
 * external view intent.
 */
package offers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.FragmentActivity;

import com.pelremex.liberty.app.model.entities.Offer;
import com.pelremex.liberty.app.ui.activities.MainActivity;

import androidx.core.os.BundleCompat;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import config.ApiConfig;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.ui.AndroidExtensionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import logging.Logger;

import app.offer.OfferViewModel;

import kotlin.text.StringsKt;

import java.util.Locale;

public final class OfferDetailFragment extends ComposeBaseFragment {

    public static final int $stable = 8;
    public static final Companion Companion = new Companion(null);

    /**
     * Resolved on first access, so the arguments must already exist; requireArguments throws
     * without them, and a missing parcel yields null.
     */
    private final Lazy offer$delegate = LazyKt.lazy(() -> offer_delegate$lambda$0(this));

    /**
     * Created on first use through ViewModelProvider(this), so the view model is scoped to this
     * fragment rather than its activity.
     */
    private final Lazy viewModel$delegate = LazyKt.lazy(() -> viewModel_delegate$lambda$1(this));

    private final void openActionUrl() {
        String actionURL;
        Offer offer = getOffer();
        // Nothing happens when there is no offer, no URL or an empty URL.
        if (offer == null || (actionURL = offer.getActionURL()) == null || TextUtils.isEmpty(actionURL)) {
            return;
        }
        String str = actionURL;
        // Relative links are resolved against the base URL unless they use the app's own scheme
        if (!StringsKt.startsWith(str, "http:", false) && !StringsKt.startsWith(str, "https:", false)) {
            // The scheme test is lower-cased, so "ExampleApp:foo" also counts as the app scheme
            // and stays unprefixed, while a link such as "offers/7" becomes ApiConfig.BASE_URL +
            // "offers/7".
            String lowerCase = str.toLowerCase(Locale.getDefault());
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            if (!StringsKt.startsWith(lowerCase, "exampleapp:", false)) {
                actionURL = ApiConfig.BASE_URL + actionURL;
            }
        }
        try {
            String lowerCase2 = actionURL.toLowerCase(Locale.getDefault());
            Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
            // App-scheme links stay in the app: MainActivity receives the deep link, and the back
            // press is dispatched whether or not the activity is a MainActivity.
            if (StringsKt.startsWith(lowerCase2, "exampleapp:", false)) {
                FragmentActivity requireActivity = requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                if (requireActivity instanceof MainActivity) {
                    ((MainActivity) requireActivity).openDeepLink(actionURL);
                }
                requireActivity.onBackPressed();
                return;
            }
            // Every other URL goes to whichever app handles ACTION_VIEW; a failure such as no
            // matching activity is only logged.
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(actionURL)));
        } catch (Exception e) {
            Logger.INSTANCE.error(e);
        }
    }

    public static final Unit onViewCreated$lambda$2(OfferDetailFragment this$0, Boolean bool) {
        return handleOpenUrlTrigger(this$0, bool);
    }

    private static final Offer offer_delegate$lambda$0(OfferDetailFragment this$0) {
        return (Offer) BundleCompat.getParcelable(this$0.requireArguments(), "OfferDetailsFragment.offer_key", Offer.class);
    }

    private final Offer getOffer() {
        return (Offer) this.offer$delegate.getValue();
    }

    private final OfferViewModel getViewModel() {
        return (OfferViewModel) this.viewModel$delegate.getValue();
    }

    private static final OfferViewModel viewModel_delegate$lambda$1(OfferDetailFragment this$0) {
        return (OfferViewModel) new ViewModelProvider(this$0).get(Reflection.getOrCreateKotlinClass(OfferViewModel.class));
    }

    private final void observeOpenUrlTrigger() {
        // Observing with the view lifecycle owner ties the subscription to the current view, so it
        // ends when the view is destroyed and is set up again by the next onViewCreated.
        getViewModel().isLoading().observe(getViewLifecycleOwner(), new OfferObserverWrapper(new Function1() {
            @Override
            public final Object invoke(Object obj) {
                Unit handleOpenUrlTrigger;
                handleOpenUrlTrigger = OfferDetailFragment.onViewCreated$lambda$2(OfferDetailFragment.this, (Boolean) obj);
                return handleOpenUrlTrigger;
            }
        }));
    }

    private static final Unit handleOpenUrlTrigger(OfferDetailFragment this$0, Boolean trigger) {
        // False values are ignored; a true value opens the URL first and only then calls
        // resetLoading on the view model.
        if (trigger.booleanValue()) {
            Logger.INSTANCE.debug("openUrlTrigger == true");
            this$0.openActionUrl();
            this$0.getViewModel().resetLoading();
        }
        return Unit.INSTANCE;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        observeOpenUrlTrigger();
    }

    @Override
    public ComposeView onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        ComposeView composeView = new ComposeView(requireContext);
        final Offer offer = getOffer();
        // Without an offer the ComposeView is returned with no content, so the screen stays blank.
        if (offer != null) {
            composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-269121717, true, new OfferDetailContent(offer, this)));
        }
        return composeView;
    }

    /**
     * Gives OfferDetailContent access to the private lazy view model.
     */
    public static final OfferViewModel viewModelOf(OfferDetailFragment offerDetailFragment) {
        return offerDetailFragment.getViewModel();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Stores the offer under the same key offer$delegate reads, so a fragment built here has
         * an offer to render.
         */
        public final OfferDetailFragment newInstance(final Offer offer) {
            Intrinsics.checkNotNullParameter(offer, "offer");
            return (OfferDetailFragment) AndroidExtensionsKt.putArguments(new OfferDetailFragment(), args -> newInstance$lambda$2$lambda$1(offer, (Bundle) args));
        }

        public static final Unit newInstance$lambda$2$lambda$1(Offer offer, Bundle args) {
            Intrinsics.checkNotNullParameter(args, "$this$args");
            args.putParcelable("OfferDetailsFragment.offer_key", offer);
            return Unit.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
