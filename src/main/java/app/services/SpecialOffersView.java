/*
 * The contract the presenter drives: progress control, repository access, and display of the
 * loaded special offers.
 */
package app.services;

import java.util.List;

import app.repository.ServiceRepository;

public interface SpecialOffersView {

    void showProgress();

    void hideProgress();

    ServiceRepository getEncryptedPrefs();

    void showSpecialOffers(List specialOffers);
}
