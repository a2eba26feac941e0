/*
 * Declares one visit callback that receives a ConfirmEquipmentActivity to act on.
 */
package ui.services;

import androidx.annotation.NonNull;

import com.pelremex.liberty.app.ui.activities.services.ConfirmEquipmentActivity;

public interface ConfirmEquipmentVisitor {
	void visit(@NonNull ConfirmEquipmentActivity activity);
}
