/*
 * Declares one visit callback that receives an InfoDetailsActivity to act on.
 */
package ui.services;

import androidx.annotation.NonNull;

import com.pelremex.liberty.app.ui.activities.services.InfoDetailsActivity;

public interface InfoDetailsVisitor {
	void visit(@NonNull InfoDetailsActivity activity);
}
