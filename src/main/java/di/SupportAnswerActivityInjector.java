package di;

import com.pelremex.liberty.app.ui.activities.support.SupportAnswerActivity;

/**
 * Implemented by the generated component; SupportAnswerBaseActivity.injectMembers casts to it.
 */
public interface SupportAnswerActivityInjector {
    void injectSupportAnswerActivity(SupportAnswerActivity activity);
}
