/*
 * Callbacks an account view raises: two openers, a balance tap carrying its BalanceDetailed, and
 * back navigation.
 */
package account;

import com.pelremex.liberty.app.model.entities.balance.BalanceDetailed;

public interface AccountViewCallbacks {

    void openMonthDetails();

    void openRecommendations();

    void onBalanceClick(BalanceDetailed balanceDetailed);

    void onBack();
}
