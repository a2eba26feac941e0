/*
 * Shows the bill of TV additions for a device and places an equipment order from it. loadData
 * requests the bill when a device uid is present, and onBillLoaded renders one holder per item and
 * wires the confirm button. Confirm first loads the user's applications. checkActiveApplications
 * stops with an information dialog if a registered equipment application already exists, and
 * otherwise sendOrder posts a ConfirmOrderRB. A success dialog then finishes the activity when it
 * is closed.
 */
package com.pelremex.liberty.app.ui.activities.services;

import app.ui.base.ProgressView;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.pelremex.liberty.app.model.entities.ApplicationStatus;
import com.pelremex.liberty.app.model.entities.CaseCode;
import com.pelremex.liberty.app.model.entities.Notification;
import com.pelremex.liberty.app.model.entities.UserApplication;
import com.pelremex.liberty.app.model.entities.services.TVAdditionBillItem;
import com.pelremex.liberty.app.model.requestbody.ConfirmOrderRB;
import com.pelremex.liberty.app.model.response.applications.ApplicationsResponse;
import com.pelremex.liberty.app.model.response.base.BaseResponse;
import com.pelremex.liberty.app.model.response.base.SuccessResponse;
import com.pelremex.liberty.app.model.response.services.TvAdditionBillResponse;
import com.pelremex.liberty.app.ui.widgets.service.TVAdditionBillItemHolder;

import app.analytics.EventLogger;
import callbacks.CallbackFactory;
import app.ui.binding.LoadingScreenBinding;
import app.ui.dialogs.NotificationDialog;
import app.di.StringRes;
import res.ViewIds;
import enums.NotificationType;
import app.ui.AndroidExtensionsKt;

import java.util.List;

public class ConfirmOrderActivity extends ConfirmOrderActivityBase implements ProgressView {

    /**
     * Key of the device uid extra, read in onCreate and again in onNewIntent.
     */
    private static final String KEY_DEVICE_UID = "KEY_DEVICE_UID";

    private String deviceUid;

    private LoadingScreenBinding binding;

    public void showContent() {
        binding.spinner.setVisibility(View.INVISIBLE);
        binding.scrollView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgress() {
        binding.scrollView.setVisibility(View.INVISIBLE);
        binding.spinner.setVisibility(View.VISIBLE);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, boolean isUpdate) {
        // Without a device uid nothing is requested and the screen keeps its current visibility.
        if (deviceUid != null) {
            loadBill();
        }
    }

    @Override
    public void showErrorNotification() {
        showRetryNotification(this::onRetryNotification);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = LoadingScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        readIntentExtras(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Updates the uid without reloading; the next loadData or sendOrder uses the new value.
        readIntentExtras(intent);
    }

    private void readIntentExtras(Intent intent) {
        deviceUid = intent.getStringExtra(KEY_DEVICE_UID);
    }

    /**
     * Content is revealed first; a response shows the success dialog, otherwise only non-network
     * errors show the generic no-bill dialog.
     */
    private void onOrderResult(BaseResponse response, Throwable t) {
        showContent();

        if (response != null) {
            showSuccessMessage(response);
            return;
        }

        if (!AndroidExtensionsKt.isNetworkError(t)) {
            showGenericError();
        }
    }

    private void onConfirmClick(View v) {
        logEvent(EventLogger.EventType.MY_SERVICES_TO_EQUIPMENT);

        showProgress();
        loadApplications();
    }

    private void onNotificationClosed(Notification notification) {
        finish();
    }

    /**
     * A missing data object or a missing active list is treated as a failure. Retrying from here
     * loads the applications again.
     */
    private void onApplicationsLoaded(ApplicationsResponse response, Throwable t) {
        if (response != null && response.getData() != null && response.getData().getActive() != null) {
            checkActiveApplications(response.getData().getActive());
        } else {
            if (AndroidExtensionsKt.isNetworkError(t)) {
                showRetryNotification(notification -> loadApplications());
            } else {
                // Non-network failures reveal the content again and show the same no-bill dialog
                // used for failed orders.
                showContent();
                showGenericError();
            }
        }
    }

    /**
     * The items and the throwable are handled independently; a response with null items renders
     * nothing and leaves the confirm button unwired.
     */
    private void onBillLoaded(TvAdditionBillResponse response, Throwable t) {
        if (response != null && response.getItems() != null) {
            showBillItems(response);
        }

        if (t != null) {
            if (AndroidExtensionsKt.isNetworkError(t)) {
                showErrorNotification();
            } else {
                showOrderError();
            }
        }
    }

    private void onRetryNotification(Notification notification) {
        // loadData ignores its arguments and uses deviceUid, so the retry simply re-requests the
        // bill.
        loadData(getIntent().getExtras(), false);
    }

    private void sendOrder() {
        showProgress();
        // The request body carries the device uid and the fixed flag false.
        serviceApi.sendConfirmOrder(new ConfirmOrderRB(deviceUid, false), CallbackFactory.create(this::onOrderResult));
    }

    private void loadApplications() {
        serviceApi.getApplications(CallbackFactory.create(this::onApplicationsLoaded));
    }

    private void loadBill() {
        serviceApi.getTvAdditionBill(deviceUid, CallbackFactory.create(this::onBillLoaded));
    }

    private void showOrderError() {
        showContent();
    }

    /**
     * The first active application whose case code equals the equipment value and whose status
     * equals the REGISTERED enum name shows the already-ordered dialog and stops; a null list or
     * no such entry leads to sendOrder.
     */
    private void checkActiveApplications(List<UserApplication> list) {
        if (list != null) {
            for (UserApplication application : list) {
                if (CaseCode.EQUIPMENT.getValue().equals(application.getCaseCode())) {
                    if (ApplicationStatus.REGISTERED.name().equals(application.getApplicationStatus())) {
                        showContent();
                        NotificationDialog.Companion.show(this, new Notification(null, getString(StringRes.alreadyOrderedMessage), NotificationType.INFORMATION));
                        return;
                    }
                }
            }
        }

        sendOrder();
    }

    /**
     * Titled and worded with the no-bill strings, and used for both application and order
     * failures.
     */
    private void showGenericError() {
        Notification notification = new Notification(getString(StringRes.noBillTitle), getString(StringRes.noBillMessage), NotificationType.INFORMATION);

        NotificationDialog.Companion.show(this, notification);
    }

    private void showBillItems(TvAdditionBillResponse response) {
        if (response != null) {
            List<TVAdditionBillItem> items = response.getItems();

            if (items != null) {
                LinearLayout itemsViews = findViewById(ViewIds.billItemsContainer);

                if (itemsViews != null) {
                    // The pre-increment marks only the final item: with three items i becomes 1, 2
                    // and 3, so only the third is bound with true.
                    int i = 0;
                    for (TVAdditionBillItem item : items) {
                        TVAdditionBillItemHolder holder = TVAdditionBillItemHolder.build(this);
                        holder.bind(item, ++i == items.size());
                        itemsViews.addView(holder.getView());
                    }
                }
            }

            // The confirm button is wired only here, so it does nothing until a bill with items
            // has been rendered.
            binding.loadingPanel.confirmButton.setOnClickListener(this::onConfirmClick);
        }

        showContent();
    }

    /**
     * The dialog appears only when the response carries a success object; closing it calls
     * onNotificationClosed, which finishes the activity.
     */
    private void showSuccessMessage(BaseResponse message) {
        if (message != null) {
            SuccessResponse success = message.getSuccess();

            if (success != null) {
                String text = success.getMessage();

                Notification notification = new Notification(getString(StringRes.successTitle), text, NotificationType.INFORMATION);
                NotificationDialog.showWithCallback(this, notification, this::onNotificationClosed);
            }
        }
    }
}
