package app.ui.agreement;

/** A fragment told when the subscriber's adult-content agreement changes. */
public interface AdultAgreementListener {
    void onAdultAgreementUpdated();
}
