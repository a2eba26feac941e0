/*
 * Shows the detail of one optional service. Companion.start stores the service in the intent under
 * KEY_SERVICE, and onCreate reads it back and passes it to an OptionalServicesFragment placed in
 * the activity's container.
 */
package com.pelremex.liberty.app.ui.activities.loyal;

import res.IdRes;
import res.LayoutRes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.os.BundleCompat;

import com.pelremex.liberty.app.model.entities.services.OptionalService;

import app.loyalty.OptionalServicesFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DetailLoyalOfferActivity extends InjectingDetailLoyalOfferActivity {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutRes.activityDetailLoyalOffer);
        Bundle extras = getIntent().getExtras();

        // Reads with the typed BundleCompat lookup; the value is there only when the activity was
        // launched with the same key, as start does.
        OptionalService optionalService = (OptionalService) BundleCompat.getParcelable(extras, "KEY_SERVICE", OptionalService.class);
        OptionalServicesFragment instance = OptionalServicesFragment.Companion.newInstance(optionalService);

        // replace keeps a single fragment in the container when the activity is recreated and
        // onCreate runs again.
        getSupportFragmentManager().beginTransaction().replace(IdRes.detailLoyalOfferContainer, instance, "DetailLoyalOfferFragment").commit();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void start(Activity activity, OptionalService optionalService) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(optionalService, "service");

            // Logs the service's string form at debug level before launching.
            timber.log.Timber.Forest.d("OptionalService: " + optionalService, new Object[0]);

            var intent = new Intent(activity, DetailLoyalOfferActivity.class)
                    .putExtra("KEY_SERVICE", optionalService);

            Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
            // The service travels as a parcelable extra, so OptionalService must be Parcelable for
            // putExtra to accept it.
            activity.startActivity(intent);
        }
    }
}
