/*
 * Lists the base services available for a device and hands the chosen one to an upgrade screen.
 * loadData and the retry notification both call loadServices, which shows progress and requests
 * services for deviceId. onServicesLoaded passes usable data to onServicesResponse, reports errors
 * as a retry or as subtitle text, and always hides progress. A tapped item launches
 * UpgradeBaseServiceActivity with REQ_CODE, and when that returns RESULT_OK this activity returns
 * RESULT_OK to its own caller and finishes.
 */
package com.pelremex.liberty.app.ui.activities.services;

import app.ui.base.ProgressView;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pelremex.liberty.app.model.entities.Notification;
import com.pelremex.liberty.app.model.entities.services.BaseService;
import com.pelremex.liberty.app.model.response.base.SuccessResponse;
import com.pelremex.liberty.app.model.response.services.AvailableBaseServicesResponse;

import app.ui.adapters2.BaseServicesAdapter;
import callbacks.CallbackFactory;
import app.ui.binding.ListContentBinding;
import app.ui.AndroidExtensionsKt;

import java.util.List;

public class ChooseBaseServiceActivity extends ChooseBaseServiceActivityBase implements ProgressView {

    /**
     * Key of the device id extra; it is read in onCreate and again in onNewIntent.
     */
    private static final String KEY_BASE_SERVICE_ID = "KEY_BASE_SERVICE_ID";

    /**
     * Request code for the upgrade screen, matched in onActivityResult.
     */
    private static final int REQ_CODE = 444;

    private String deviceId;

    private ListContentBinding binding;

    @Override
    public void showProgress() {
        binding.progress.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        binding.progress.setVisibility(View.GONE);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, boolean isUpdate) {
        loadServices();
    }

    @Override
    public void showErrorNotification() {
        showRetryNotification(this::onRetryNotification);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result from the upgrade screen is passed on; a cancelled upgrade leaves this
        // list open.
        if (REQ_CODE == requestCode && RESULT_OK == resultCode) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ListContentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        readIntentExtras(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Replaces deviceId but does not reload, so the new id is used only on the next
        // loadServices call.
        readIntentExtras(intent);
    }

    /**
     * A null response or a null data object shows nothing; when a success object is present its
     * message goes to the subtitle instead of the list being shown.
     */
    private void onServicesResponse(AvailableBaseServicesResponse response) {
        if (response == null) {
            return;
        }

        AvailableBaseServicesResponse.AvailableBaseServicesData data = response.getData();

        if (data == null) {
            return;
        }

        SuccessResponse message = response.getSuccess();

        if (message != null) {
            showError(message.getMessage());
        } else {
            showServices(data.getPackageItemList());
        }
    }

    private void readIntentExtras(Intent intent) {
        deviceId = intent.getStringExtra(KEY_BASE_SERVICE_ID);
    }

    /**
     * Hides only the subtitle used for messages, not the list itself.
     */
    private void hideList() {
        binding.subtitle.setVisibility(View.GONE);
    }

    private void showServices(List<AvailableBaseServicesResponse.AvailableBaseServiceCollection> items) {
        // Each tapped item goes straight to openUpgrade with that item's uid and type.
        BaseServicesAdapter adapter = new BaseServicesAdapter(items, (BaseService item) -> openUpgrade(item));

        binding.list.setAdapter(adapter);
        hideList();
    }

    private void onServicesLoaded(AvailableBaseServicesResponse services, Throwable t) {
        // Data is checked here as well as in onServicesResponse, so a response without data never
        // reaches it.
        if (services != null && services.getData() != null) {
            onServicesResponse(services);
        }

        if (t != null) {
            if (AndroidExtensionsKt.isNetworkError(t)) {
                showErrorNotification();
            } else {
                // Non-network errors show the throwable's own message in the subtitle.
                showError(t.getMessage());
            }
        }

        // Runs on every path, so the spinner is hidden after both success and failure.
        hideLoading();
    }

    private void onRetryNotification(Notification notification) {
        loadServices();
    }

    private void loadServices() {
        showProgress();
        // The response arrives through CallbackFactory as a (response, throwable) pair handled by
        // onServicesLoaded.
        serviceApi.getAvailableBaseServices(deviceId, CallbackFactory.create(this::onServicesLoaded));
    }

    private void openUpgrade(BaseService item) {
        UpgradeBaseServiceActivity.launch(this, item.getUid(), item.getType(), REQ_CODE);
    }

    private void showError(String message) {
        binding.subtitle.setText(message);
        binding.subtitle.setVisibility(View.VISIBLE);
    }
}
