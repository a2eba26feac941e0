/*
 * Compose content lambda for the offer detail screen: invoke unpacks the composer and change flags
 * and calls Content, which renders OfferDetail for the captured offer with the fragment's view
 * model, or skips the group when nothing changed.
 */
package offers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.pelremex.liberty.app.model.entities.Offer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import screens.OfferDetailComposables;

final class OfferDetailContent implements Function2 {
    final Offer $offer;
    final OfferDetailFragment this$0;

    OfferDetailContent(Offer offer, OfferDetailFragment offerDetailFragment) {
        this.$offer = offer;
        this.this$0 = offerDetailFragment;
    }

    public final void Content(Composer composer, int i) {
        // Skips only when the low two flag bits equal 2 and the composer allows skipping; for
        // example i = 2 skips while skipping, whereas i = 0 or i = 1 always renders.
        if (!((i & 3) == 2 && composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-269121717, i, -1, "com.pelremex.liberty.app.ui.fragments.offers.OfferDetailFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (OfferDetailFragment.kt:39)");
            }
            OfferDetailComposables.OfferDetail(this.$offer, OfferDetailFragment.viewModelOf(this.this$0), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
