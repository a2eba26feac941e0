/*
 * Callback interface whose one method receives an OfferDetailFragment instance.
 */
package offers;

public interface OfferDetailListener {
    void onOfferDetailEvent(OfferDetailFragment fragment);
}
