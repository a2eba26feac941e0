package views;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.pelremex.liberty.app.model.entities.ServiceSettingItem;
import com.pelremex.liberty.app.model.entities.services.Service;

import app.ui.PairConsumer;
import res.AppArrays;
import res.ArrayRes;

/**
 * Action sheet of ServiceActionDialogFragment: one button for the chosen setting (pause, resume or
 * stop) and a cancel button. The action button reports (type, service) and then dismisses.
 */
public final class ServiceActionsView {
    private final LinearLayout root;
    private final PairConsumer settingsCallback;
    private final Runnable dismiss;

    private ServiceActionsView(Context context, PairConsumer settingsCallback, Runnable dismiss) {
        this.root = new LinearLayout(context);
        this.root.setOrientation(LinearLayout.VERTICAL);
        this.settingsCallback = settingsCallback;
        this.dismiss = dismiss;
    }

    public static ServiceActionsView create(Context context, PairConsumer settingsCallback, Runnable dismiss) {
        return new ServiceActionsView(context, settingsCallback, dismiss);
    }

    public void setup(ServiceSettingItem.SettingType type, Service service) {
        Context context = root.getContext();
        Button action = new Button(context);
        action.setText(title(context, type));
        action.setOnClickListener(v -> {
            settingsCallback.accept(type, service);
            dismiss.run();
        });
        Button cancel = new Button(context);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> dismiss.run());
        root.removeAllViews();
        root.addView(action);
        root.addView(cancel);
    }

    // The same labels the settings popups show: [0] pause and [2] resume of the settings titles,
    // [1] stop of the service actions.
    private static String title(Context context, ServiceSettingItem.SettingType type) {
        switch (type) {
            case PAUSE:
                return context.getResources().getStringArray(AppArrays.serviceSettingsTitles)[0];
            case RESUME:
                return context.getResources().getStringArray(AppArrays.serviceSettingsTitles)[2];
            default:
                return context.getResources().getStringArray(ArrayRes.serviceActions)[1];
        }
    }

    public ViewGroup getView() {
        return root;
    }
}
