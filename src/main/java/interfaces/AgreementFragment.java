package interfaces;

/**
 * A screen that shows the contact banner; it hides the banner once AppContainer says so.
 */
public interface AgreementFragment {
    void updateBanner();
}
