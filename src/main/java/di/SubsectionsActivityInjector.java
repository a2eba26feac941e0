package di;

import com.pelremex.liberty.app.ui.activities.support.SubsectionsActivity;

/**
 * Implemented by the generated component; SubsectionsBaseActivity.injectMembers casts to it.
 */
public interface SubsectionsActivityInjector {
    void injectSubsectionsActivity(SubsectionsActivity activity);
}
