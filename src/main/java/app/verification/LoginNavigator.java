/*
 * Contract for something that attaches itself to a LoginActivity.
 */
package app.verification;

import com.pelremex.liberty.app.ui.activities.login.LoginActivity;

public interface LoginNavigator {
	void attachTo(LoginActivity ctx);
}
