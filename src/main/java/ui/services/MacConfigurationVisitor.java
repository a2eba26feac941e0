/*
 * Declares one visit callback that receives a MacConfigurationActivity to act on.
 */
package ui.services;

import androidx.annotation.NonNull;

import com.pelremex.liberty.app.ui.activities.services.MacConfigurationActivity;

public interface MacConfigurationVisitor {
	void visit(@NonNull MacConfigurationActivity activity);
}
