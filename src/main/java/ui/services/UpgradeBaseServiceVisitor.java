/*
 * Declares one visit callback that receives an UpgradeBaseServiceActivity to act on.
 */
package ui.services;

import androidx.annotation.NonNull;

import com.pelremex.liberty.app.ui.activities.services.UpgradeBaseServiceActivity;

public interface UpgradeBaseServiceVisitor {
	void visit(@NonNull UpgradeBaseServiceActivity activity);
}
