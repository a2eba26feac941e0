/*
 * A dialog that lists the user's connected basic services in a ConnectedServicesView. A pick goes
 * to the listener given to the constructor, and the view's close callback dismisses the dialog.
 * Data comes from a fragment-scoped ConnectedServiceViewModel, and its callback fills the view
 * with services or an error.
 */
package dialogs;

import app.connectedservice.ConnectedServiceViewModel;
import app.ui.PairConsumer;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import com.pelremex.liberty.app.model.entities.services.BaseService;
import com.pelremex.liberty.app.model.response.services.ConnectedServiceResponse;
import kotlin.Unit;
import java.util.List;
import views.ConnectedServicesView;
import kotlin.jvm.internal.Intrinsics;

public final class TypeSelectDialogFragment extends HiltDialogFragmentBase {

    @NonNull
    private final PairConsumer typeSelectedListener;

    public TypeSelectDialogFragment(@NonNull final PairConsumer onTypeSelected) {
        typeSelectedListener = onTypeSelected;
    }

    /** For the system, which recreates the dialog after rotation; its picks then only close it. */
    public TypeSelectDialogFragment() {
        this((first, second) -> { });
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable final Bundle savedInstanceState) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        final TypeSelectDialogFragment thiz = this;
        // thiz lets the close callback dismiss this fragment. The callback returns Unit.INSTANCE to fit
        // its type.
        final ConnectedServicesView connectedServicesView = ConnectedServicesView.FACTORY.create(
                requireContext(),
                typeSelectedListener,
                () -> {
                    thiz.dismiss();
                    return Unit.INSTANCE;
                }
        );

        new ViewModelProvider(this)
                .get(ConnectedServiceViewModel.class)
                .loadConnectedService((payload, error) -> {
                    if (payload != null) {
                        final List<BaseService> services = payload.getBasic();
                        // A payload with no basic list fails here rather than passing null to the
                        // view.
                        Intrinsics.checkNotNull(services);
                        connectedServicesView.showServices(services);
                    }

                    if (error != null) {
                        connectedServicesView.showError();
                    }
                });

        builder.setView(connectedServicesView.getView());

        final AlertDialog dialog = builder.create();

        return dialog;
    }
}
