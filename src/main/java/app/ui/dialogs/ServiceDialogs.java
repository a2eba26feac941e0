package app.ui.dialogs;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.pelremex.liberty.app.model.entities.ServiceSettingItem;
import com.pelremex.liberty.app.model.entities.services.Service;

import app.ui.PairConsumer;

import dialogs.ServiceActionDialogFragment;
import dialogs.TypeSelectDialogFragment;

import callback.ActionCallback;

/**
 * Шорткста для настроечных dialog-ов сервисов,
 * чтобы не перегружать каждое место использования разным количеством аргументов
 */
public abstract class ServiceDialogs {

    /**
     * Показ диалога с callback-ом настроек
     *
     * @param settingsCallback обратный вызов для обработки любых callback-ов
     */
    public static void showSimpleDialog(FragmentManager fragmentManager,
                                        PairConsumer settingsCallback) {
        // The callback goes through the constructor, not through arguments, so it is not part of
        // saved fragment state.
        TypeSelectDialogFragment dialog = new TypeSelectDialogFragment(settingsCallback);
        // Uses the same "DialogManager" tag as the setting dialogs below.
        dialog.show(fragmentManager, "DialogManager");
    }


    /**
     * Вызов настроечного диалога
     *
     * @param type             тип диалога
     * @param service          сервис связанный с этим диалогом
     * @param settingsCallback обратный вызов для обработки любых callback-ов
     */
    public static void showSettingDialog(FragmentManager fragmentManager,
                                         ServiceSettingItem.SettingType type,
                                         Service service,
                                         PairConsumer settingsCallback) {
        // No result listener and no shown callback, so both go down as null.
        showSettingDialogWithCallbacks(fragmentManager, type, service, settingsCallback, null, null);
    }

    /**
     * Вызов настроечного диалога с дополнительным callback-ом
     *
     * @param type             тип диалога
     * @param service          сервис связанный с этим диалогом
     * @param settingsCallback обратный вызов для обработки любых callback-ов
     * @param shownCallback    функция, передаваемая в диалог
     */
    public static void showSettingDialogWithClose(FragmentManager fragmentManager,
                                                  ServiceSettingItem.SettingType type,
                                                  Service service,
                                                  PairConsumer settingsCallback,
                                                  ActionCallback shownCallback) {
        // Same as the plain setting dialog, plus shownCallback. No result listener is set.
        showSettingDialogWithCallbacks(fragmentManager, type, service, settingsCallback, null, shownCallback);
    }


    /**
     * Вызов диалога с обратным вызовом
     *
     * @param type             тип диалога
     * @param service          сервис связанный с этим диалогом
     * @param settingsCallback обратный вызов для обработки любых callback-ов
     * @param resultCallback   обратный вызов для получения ответа от диалога
     * @param shownCallback    функция, передаваемая в диалог
     */
    public static void showSettingDialogWithCallbacks(FragmentManager fragmentManager,
                                                      ServiceSettingItem.SettingType type,
                                                      Service service,
                                                      PairConsumer settingsCallback,
                                                      BaseResultFragment.ResultListener resultCallback,
                                                      ActionCallback shownCallback) {
        ServiceActionDialogFragment dialog = new ServiceActionDialogFragment();
        // shownCallback becomes the dialog's disable-reason callback and may be null.
        dialog.setDisableReasonCallback(shownCallback);

        // Type and service travel in the arguments Bundle and are restored with the fragment. The
        // listener and callbacks set below are not.
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_SETTING_TYPE", type);
        bundle.putParcelable("KEY_SERVICE", service);
        dialog.setArguments(bundle);

        // resultCallback may be null, because the shortcut methods pass null.
        dialog.setResultListener(resultCallback);
        dialog.setSettingsCallback(settingsCallback);
        // The dialog is shown only after its arguments and every callback are set.
        dialog.show(fragmentManager, "DialogManager");
    }
}
