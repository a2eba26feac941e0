/*
 * Bridges the offer list's ActionCallback to ParticipatedOffersFragment: each accepted item is
 * cast to Offer, null-checked and passed to the fragment's click handling. Equality and hashing go
 * through a function reference to the fragment's onOfferClick, so two handlers built for the same
 * fragment compare equal.
 */
package offers;

import callback.ActionCallback;

import com.pelremex.liberty.app.model.entities.Offer;

import kotlin.Function;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

final class OfferClickHandler implements ActionCallback, FunctionAdapter {
    final ParticipatedOffersFragment fragment;

    OfferClickHandler(ParticipatedOffersFragment participatedOffersFragment) {
        this.fragment = participatedOffersFragment;
    }

    public final void onOfferClick(Offer offer) {
        // Throws on a null offer before the fragment is touched.
        Intrinsics.checkNotNullParameter(offer, "p0");
        ParticipatedOffersFragment.handleOfferClick(this.fragment, offer);
    }

    @Override
    public void accept(Object obj) {
        // An argument that is not an Offer fails here with a ClassCastException.
        onOfferClick((Offer) obj);
    }

    @Override
    public final Function getFunctionDelegate() {
        return new FunctionReference(1, this.fragment, ParticipatedOffersFragment.class, "onOfferClick", "onOfferClick(Lcom/pelremex/liberty/app/model/entities/Offer;)V", 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ActionCallback) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
