/*
 * Declares one visit callback that receives an AddOptionalServiceActivity to act on.
 */
package ui.services;

import androidx.annotation.NonNull;

import com.pelremex.liberty.app.ui.activities.services.AddOptionalServiceActivity;

public interface AddOptionalServiceVisitor {

	void visit(@NonNull AddOptionalServiceActivity activity);
}
