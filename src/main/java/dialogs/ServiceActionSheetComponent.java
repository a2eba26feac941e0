package dialogs;

public interface ServiceActionSheetComponent {

    /**
     * Called once per fragment from HiltFragmentBaseE.inject() with a
     * SpecialOfferForMoneyDialogFragment.
     */
    void injectServiceActionSheet(SpecialOfferForMoneyDialogFragment specialOfferForMoneyDialogFragment);
}
