/*
 * Declares one visit callback that receives an AdditionalServiceAlrarelActivity to act on.
 */
package ui.services;

import androidx.annotation.NonNull;

import com.pelremex.liberty.app.ui.activities.services.AdditionalServiceAlrarelActivity;

public interface AdditionalServiceVisitor {

	void visit(@NonNull AdditionalServiceAlrarelActivity activity);
}
