/*
 * Declares one visit callback that receives a ChooseBaseServiceActivity to act on.
 */
package ui.services;

import androidx.annotation.NonNull;

import com.pelremex.liberty.app.ui.activities.services.ChooseBaseServiceActivity;

public interface ChooseBaseServiceVisitor {
	void visit(@NonNull ChooseBaseServiceActivity activity);
}
