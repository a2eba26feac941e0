package dialogs;

public interface PhoneInputDialogComponent {

    /**
     * Called once per fragment from PhoneInputDialogBase.inject().
     */
    void injectHost(PhoneInputDialogFragment phoneInputDialogFragment);
}
