/*
 * Declares one visit callback that receives a ChannelDescriptionActivity to act on.
 */
package ui.services;

import androidx.annotation.NonNull;

import com.pelremex.liberty.app.ui.activities.services.ChannelDescriptionActivity;

public interface ChannelDescriptionVisitor {
	void visit(@NonNull ChannelDescriptionActivity activity);
}
