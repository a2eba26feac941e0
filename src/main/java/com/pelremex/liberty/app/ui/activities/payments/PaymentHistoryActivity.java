/*
 * Requests payment history from serviceApi on first resume and renders it as one flat list. The
 * list holds a header entry per month followed by that month's items, plus a "rest" row after the
 * first month, built from an intent extra. Results arrive in handleResult. A network error
 * (UnknownHostException or TimeoutException) shows a no-internet dialog whose confirmation
 * retries. Any other error shows a dialog that closes the screen. dataLoaded stops onFirstResume
 * from requesting again once data or a non-network error has arrived. showProgress and showContent
 * swap the list and the progress bar.
 */
package com.pelremex.liberty.app.ui.activities.payments;

import android.os.Bundle;
import android.view.View;

import app.ui.base.ProgressView;

import callbacks.CallbackFactory;

import com.pelremex.liberty.app.model.entities.Notification;
import com.pelremex.liberty.app.model.entities.payments.PaymentHistoryItem;
import com.pelremex.liberty.app.model.entities.payments.PaymentMonth;
import com.pelremex.liberty.app.model.response.balance.PaymentHistoryResponse;

import app.ui.binding.ListProgressBinding;

import app.ui.dialogs.NotificationDialog;

import logging.Logger;

import enums.NotificationType;

import app.payments.ui.PaymentHistoryAdapter;

import app.di.StringRes;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeoutException;

public class PaymentHistoryActivity extends PaymentHistoryBaseActivity implements ProgressView {

    private ListProgressBinding binding;
    /**
     * Text from the intent, parsed to a double when the list is built; a null or unparsable value
     * is logged and the rest row is left out.
     */
    private String restAtEndOfMonth;
    /**
     * Set by a response or a non-network error; network errors leave it false so the retry can
     * run.
     */
    private boolean dataLoaded = false;

    private void showPaymentHistory(List<PaymentMonth> months) {
        showContent();

        // Raw list because it mixes PaymentMonth headers with PaymentHistoryItem rows.
        List items = new ArrayList<>();

        if (months != null) {
            for (int index = 0; index < months.size(); index++) {
                PaymentMonth item = months.get(index);

                List<PaymentHistoryItem> paymentHistoryItems = item.getItems();
                // A month whose items are null gets neither a header nor rows, but if it is the
                // first month the rest row is still added.
                if (paymentHistoryItems != null) {
                    Date date = item.getDate();
                    items.add(new PaymentMonth(date));

                    for (int i = 0; i < paymentHistoryItems.size(); i++) {
                        PaymentHistoryItem historyItem = paymentHistoryItems.get(i);
                        // Each row takes its month's date, and only the final row of a month is
                        // marked last; with 3 items, i runs 0, 1, 2 and only i = 2 is marked.
                        historyItem.setDate(date);
                        historyItem.setLast(i == paymentHistoryItems.size() - 1);
                        items.add(historyItem);
                    }
                }

                // The rest row goes only after the first month in the response and carries that
                // month's date and the tag "rest".
                if (index == 0) {
                    try {
                        PaymentHistoryItem next = new PaymentHistoryItem();
                        next.setDate(item.getDate());
                        next.setTag("rest");
                        next.setAmount(Double.valueOf(restAtEndOfMonth));
                        items.add(next);
                    } catch (Exception e) {
                        Logger.logError(e);
                    }
                }
            }
        }

        // A new adapter is set on every call; null months give an empty list.
        PaymentHistoryAdapter adapter = new PaymentHistoryAdapter(items);
        binding.listView.setAdapter(adapter);
    }

    private void showErrorDialog2() {
        showContent();
        NotificationDialog.showWithCallback(this, new Notification(getString(StringRes.history_error_title), getString(
                StringRes.history_error_message), NotificationType.INFORMATION), this::finishOnNotification);
    }

    private void finishOnNotification(Notification notification) {
        finish();
    }

    private void handleResult(PaymentHistoryResponse response, Throwable th) {
        if (response != null) {
            dataLoaded = true;
            showPaymentHistory(response.getMonths());
        }

        // The response check and the error check are independent, so a call carrying both a
        // response and an error runs both.
        if (th instanceof UnknownHostException || th instanceof TimeoutException) {
            // For a network error, dataLoaded stays false, so retrying through the dialog issues a
            // fresh request.
            onInitData();
        } else if (th != null) {
            dataLoaded = true;
            showErrorDialog2();
        }
    }

    @Override
    public void onInitData() {
        showNoInternetDialog(this::reloadOnNotification);
    }

    private void reloadOnNotification(Notification notification) {
        // onFirstResume ignores the flag passed here and requests again only while dataLoaded is
        // false.
        onFirstResume(false);
    }

    @Override
    protected void onFirstResume(boolean newState) {
        if (dataLoaded) return;

        showProgress();

        serviceApi.getPaymentHistory(CallbackFactory
                .create((response, th) -> handleResult(response, th)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ListProgressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootView());

        // Read once here; it may be null, which the parse at the rest row catches.
        restAtEndOfMonth = getIntent().getStringExtra("KEY_REST_AT_END_OF_MONTH");
    }

    @Override
    public void showProgress() {
        binding.listView.setVisibility(View.INVISIBLE);
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    public void showContent() {
        binding.progressBar.setVisibility(View.INVISIBLE);
        binding.listView.setVisibility(View.VISIBLE);
    }
}
