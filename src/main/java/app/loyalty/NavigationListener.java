/*
 * Declares a single callback that hands a LoyaltyBonusesFragment to its implementer.
 */
package app.loyalty;

public interface NavigationListener {
    void onNavigate(LoyaltyBonusesFragment fragment);
}
