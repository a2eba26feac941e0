/*
 * Callback interface whose one method receives a ParticipatedOffersFragment instance.
 */
package offers;

public interface ParticipatedOffersListener {
    void onParticipatedOffersEvent(ParticipatedOffersFragment fragment);
}
