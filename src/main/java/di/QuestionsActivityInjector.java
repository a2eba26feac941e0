package di;

import com.pelremex.liberty.app.ui.activities.support.QuestionsActivity;

/**
 * Implemented by the generated component; QuestionsBaseActivity.injectMembers casts to it.
 */
public interface QuestionsActivityInjector {
    void injectQuestionsActivity(QuestionsActivity activity);
}
