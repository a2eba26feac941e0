package dialogs;

public interface ServiceActionSheetComponent {

    /**
     * Called once per fragment from SpecialOfferForMoneyDialogBase.inject() with a
     * SpecialOfferForMoneyDialogFragment.
     */
    void injectServiceActionSheet(SpecialOfferForMoneyDialogFragment specialOfferForMoneyDialogFragment);
}
