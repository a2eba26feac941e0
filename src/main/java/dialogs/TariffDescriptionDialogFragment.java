/*
 * A tariff-description dialog built from an ActionRowBinding. The service uid and type come from
 * arguments. The text is loaded through the host BaseActivity's repository with a progress
 * indicator shown meanwhile. A checkbox enables the confirm button, which reports a null result
 * and dismisses; the other button only dismisses.
 */
package dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.pelremex.liberty.app.model.requestbody.MinimalTariffDescBody;
import com.pelremex.liberty.app.model.response.MinimalTariffDescResponse;

import app.ui.AndroidExtensionsKt;
import app.ui.base.BaseActivity;
import app.ui.binding.ActionRowBinding;
import app.ui.dialogs.BaseResultFragment;

import callbacks.CallbackFactory;

public class TariffDescriptionDialogFragment extends BaseResultFragment {

    private ActionRowBinding binding;

    /**
     * Stores the uid and type under the keys that loadTariffDescription reads back.
     */
    public static TariffDescriptionDialogFragment newInstance(String serviceUid, String type) {

        Bundle args = new Bundle();
        args.putString("service_uid", serviceUid);
        args.putString("type", type);

        TariffDescriptionDialogFragment fragment = new TariffDescriptionDialogFragment();
        fragment.setArguments(args);

        return fragment;
    }

    private void bindListeners() {
        // The negative button is wired to onConfirmClicked and the positive button to
        // onCancelClicked.
        binding.checkBox.setOnCheckedChangeListener(this::onToggleChanged);
        binding.negativeButton.setOnClickListener(this::onConfirmClicked);
        binding.positiveButton.setOnClickListener(this::onCancelClicked);
    }

    private void onToggleChanged(@NonNull final CompoundButton button, final boolean isChecked) {
        // Until the box is first checked, the negative button keeps its enabled state from the
        // layout.
        binding.negativeButton.setEnabled(isChecked);
    }

    private void onConfirmClicked(@NonNull final View clickedView) {
        // Delivers null as the result, then closes the dialog.
        getResultListener().onResult(null);
        dismiss();
    }

    private void onCancelClicked(@NonNull final View clickedView) {
        dismiss();
    }

    private void onTariffResponse(@Nullable final MinimalTariffDescResponse response, @Nullable final Throwable error) {
        // Progress stays visible when isNetworkError reports true for the error.
        if (!AndroidExtensionsKt.isNetworkError(error)) {
            hideProgress();
        }

        if (response != null) {
            // Assumes getData() is non-null whenever a response arrives.
            showMessage(response.getData().getMessage());
        }
    }

    private void loadTariffDescription() {
        final String serviceUid = requireArguments().getString("service_uid");
        final String type = requireArguments().getString("type");

        final FragmentActivity activity = getActivity();
        // With a host that is not a BaseActivity, nothing loads and no progress is shown.
        if (!(activity instanceof BaseActivity)) {
            return;
        }

        showProgress();

        ((BaseActivity) activity).repository.requestTariffDescription(
                new MinimalTariffDescBody(serviceUid, type),
                CallbackFactory.create((response, error) -> onTariffResponse((MinimalTariffDescResponse) response, (Throwable) error))
        );
    }

    private void showMessage(String text) {
        // The text is parsed as HTML, so markup in the message is rendered rather than shown
        // literally.
        binding.message.setText(Html.fromHtml(text));
    }

    private void showProgress() {
        binding.progress.setVisibility(View.VISIBLE);
    }

    private void hideProgress() {
        binding.progress.setVisibility(View.GONE);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable final Bundle savedInstanceState) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setCancelable(true);

        // The binding must exist before bindListeners and loadTariffDescription, since both use
        // it.
        binding = ActionRowBinding.inflate(LayoutInflater.from(requireContext()));
        final View contentRootView = binding.getRoot();

        builder.setView(contentRootView);

        bindListeners();
        loadTariffDescription();

        return builder.create();
    }
}
