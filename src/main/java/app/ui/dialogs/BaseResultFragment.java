package app.ui.dialogs;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;

/**
 * Base класс диалогов, возвращающих результат через {@link ResultListener}
 */
public abstract class BaseResultFragment extends DialogFragment {
    /**
     * May be null. It lives only in memory, so a dialog recreated by the FragmentManager comes
     * back without a listener.
     */
    private ResultListener resultListener;

    public final ResultListener getResultListener() {
        return resultListener;
    }

    public final void setResultListener(ResultListener o) {
        resultListener = o;
    }

    /**
     * Функция для получения ответа
     */
    public interface ResultListener {
        /**
         * В этот метод передается Intent с данными
         */
        void onResult(Intent result);
    }
}
