/*
 * Declares one visit callback that receives a BaseServiceDetailsActivity to act on.
 */
package ui.services;

import androidx.annotation.NonNull;

import com.pelremex.liberty.app.ui.activities.services.BaseServiceDetailsActivity;

public interface BaseServiceDetailsVisitor {
	void visit(@NonNull BaseServiceDetailsActivity activity);
}
