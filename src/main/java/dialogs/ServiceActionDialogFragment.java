/*
 * A service-action dialog whose content depends on the setting type in its arguments. RESUME and
 * PAUSE show a ServiceActionsView. STOP shows disable reasons loaded through a view model when the
 * service is a BaseService, and a ServiceActionsView otherwise. Both callbacks are plain fields,
 * so they must be set again after the system recreates the fragment.
 */
package dialogs;

import app.service.DisableReasonsViewModel;
import app.ui.PairConsumer;
import androidx.core.util.Consumer;
import views.DisableReasonsView;
import views.ServiceActionsView;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import com.pelremex.liberty.app.model.entities.ServiceSettingItem;
import com.pelremex.liberty.app.model.entities.services.BaseService;
import com.pelremex.liberty.app.model.entities.services.DisableReason;
import com.pelremex.liberty.app.model.entities.services.Service;
import java.util.List;

public class ServiceActionDialogFragment extends HiltDialogFragmentBaseInternal {

    /**
     * Passed to each ServiceActionsView created here; it is not saved in arguments.
     */
    private PairConsumer settingsCallback;
    /**
     * Required before a disable reason is picked, because accept is called on it without a null
     * check.
     */
    private Consumer disableReasonCallback;

    private void onDisableReasonSelected(@NonNull final DisableReason disableReason) {
        // The dialog is dismissed first, so the callback runs after the dialog has closed.
        dismiss();
        disableReasonCallback.accept(disableReason);
    }

    public void setDisableReasonCallback(final Consumer callback) {
        disableReasonCallback = callback;
    }

    public void setSettingsCallback(final PairConsumer callback) {
        settingsCallback = callback;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable final Bundle savedInstanceState) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setInverseBackgroundForced(true);

        // Throws if the fragment was created without arguments.
        final Bundle args = requireArguments();

        final ServiceSettingItem.SettingType settingType = (ServiceSettingItem.SettingType) args.getSerializable("KEY_SETTING_TYPE");
        final Service service = args.getParcelable("KEY_SERVICE");

        // Stays null if the setting type is missing, in which case the builder gets no custom
        // view.
        ViewGroup contentRootView = null;

        if (settingType != null) {
            switch (settingType) {
                case RESUME:
                case PAUSE: {
                    final ServiceActionsView serviceActionsView = ServiceActionsView.create(requireContext(), settingsCallback, this::dismiss);
                    // RESUME and PAUSE set up the view with a null service.
                    serviceActionsView.setup(settingType, null);

                    contentRootView = serviceActionsView.getView();
                    break;
                }

                case STOP:
                    if (service instanceof BaseService) {
                        final DisableReasonsView disableReasonsView = DisableReasonsView.create(requireContext(), (d) -> onDisableReasonSelected((DisableReason) d));

                        // The view model is scoped to this fragment, so it is shared by repeated
                        // dialog creations while the fragment lives.
                        final DisableReasonsViewModel disableReasonsVm = new ViewModelProvider(this).get(DisableReasonsViewModel.class);
                        disableReasonsVm.fetchDisableReasons(((BaseService) service).getUid(), disableReasons -> {
                            // A null list is treated as a failed load and shows the error state
                            // instead of reasons.
                            if (disableReasons == null) {
                                disableReasonsView.showError();
                                return;
                            }

                            disableReasonsView.showDisableReasons((List) disableReasons);
                        });

                        contentRootView = disableReasonsView.getView();
                    } else {
                        final ServiceActionsView serviceActionsView = ServiceActionsView.create(requireContext(), settingsCallback, this::dismiss);
                        // A STOP on a service that is not a BaseService falls back to the action
                        // view and is given the service.
                        serviceActionsView.setup(settingType, service);

                        contentRootView = serviceActionsView.getView();
                    }

                    break;

                default:
                    // Any setting type other than RESUME, PAUSE or STOP is rejected here.
                    throw new IllegalArgumentException("Selected item does not correspond to any of the actions: RESUME, PAUSE, STOP");
            }
        }

        builder.setView(contentRootView);

        return builder.create();
    }
}
