/*
 * Declares one visit callback that receives a ConfirmOrderActivity to act on.
 */
package ui.services;

import androidx.annotation.NonNull;

import com.pelremex.liberty.app.ui.activities.services.ConfirmOrderActivity;

public interface ConfirmOrderVisitor {
	void visit(@NonNull ConfirmOrderActivity activity);
}
