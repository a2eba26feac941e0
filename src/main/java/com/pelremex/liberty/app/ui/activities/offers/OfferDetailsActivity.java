/*
 * Shows the details of one offer by placing a fragment built from an Offer passed in the launching
 * intent. start and startClearingTop store the offer under a fixed extra key, and onRestoreState
 * reads it back from that key. The fragment is put in place only when newState is true. onSuccess
 * picks out success events whose response path contains "usePersonalOffer" and makes confirming
 * their notification close this screen.
 */
package com.pelremex.liberty.app.ui.activities.offers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.os.BundleCompat;
import androidx.core.util.Consumer;

import com.pelremex.liberty.app.model.entities.Notification;
import com.pelremex.liberty.app.model.entities.Offer;

import event.ShowSuccessMessageEvent;

import offers.OfferDetailFragment;

import com.pelremex.liberty.app.R;

public class OfferDetailsActivity extends OfferDetailsBaseActivity {

    public static void start(Context context, Offer offer) {
        // start always adds FLAG_ACTIVITY_CLEAR_TOP, so if this activity is already in the task,
        // the activities above it are closed.
        startClearingTop(context, offer, true);
    }

    public static void startClearingTop(Context context, Offer offer, boolean clearTop) {
        Intent intent = new Intent(context, OfferDetailsActivity.class);
        // This key must match the one onRestoreState reads; a mismatch leaves the screen without a
        // fragment.
        intent.putExtra("OfferDetailsActivity.offerKey", offer);
        if (clearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offer_details);
    }

    @Override
    protected void onRestoreState(Bundle savedInstanceState, boolean newState) {
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            Offer offer = (Offer) BundleCompat.getParcelable(bundle, "OfferDetailsActivity.offerKey", Offer.class);
            // A null offer, or a false newState, skips the fragment replace.
            if (offer != null && newState) {
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, OfferDetailFragment.Companion.newInstance(offer))
                        .commit();
            }
        }
    }

    @Override
    public void onSuccess(ShowSuccessMessageEvent event) {
        // A taking request is recognised only by the request path. The copy keeps the response and
        // button text but swaps in a callback that finishes this activity, with a no-op as the
        // last callback.
        boolean isTake = event.getResponse().getPath().contains("usePersonalOffer");
        if (isTake) {
            super.onSuccess(event
                    .copy(event.getResponse(), event.getCustomPositiveButtonText(),
                            (Consumer<Notification>) this::finishOnNotification, next -> {}));
        } else {
            super.onSuccess(event);
        }
    }

    private void finishOnNotification(Notification notification) {
        finish();
    }
}
