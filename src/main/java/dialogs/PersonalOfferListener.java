/*
 * Callback that receives the PersonalOfferDialogFragment instance that produced a result.
 */
package dialogs;

public interface PersonalOfferListener {
    void onResult(PersonalOfferDialogFragment fragment);
}
