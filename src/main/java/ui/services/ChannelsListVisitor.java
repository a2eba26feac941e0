/*
 * Declares one visit callback that receives a ChannelsListActivity to act on.
 */
package ui.services;

import androidx.annotation.NonNull;

import com.pelremex.liberty.app.ui.activities.services.ChannelsListActivity;

public interface ChannelsListVisitor {
	void visit(@NonNull ChannelsListActivity activity);
}
