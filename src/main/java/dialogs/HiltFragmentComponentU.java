package dialogs;

public interface HiltFragmentComponentU {

    /**
     * Called once per fragment from HiltFragmentBaseU.inject().
     */
    void injectHost(PhoneInputDialogFragment phoneInputDialogFragment);
}
