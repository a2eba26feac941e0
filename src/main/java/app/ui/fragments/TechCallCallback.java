/*
 * Single-method callback that hands a TechCallActivity to its implementer.
 */
package app.ui.fragments;

import com.pelremex.liberty.app.ui.fragments.TechCallActivity;

public interface TechCallCallback {
    void onTechCall(TechCallActivity activity);
}
