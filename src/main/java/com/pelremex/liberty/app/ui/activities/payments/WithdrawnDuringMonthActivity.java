/*
 * Requests withdrawals made during the month from serviceApi each time onRestoreState runs,
 * showing a total marked as not future and a list of items. Content is made visible only when a
 * response arrives. An error hides the progress bar, list and total, and a network error also
 * shows a no-internet dialog whose confirmation calls onRestoreState again. The bind step hides
 * the list when data or items are missing, and hides the total's divider when there are no items.
 * Nothing guards against repeated loads.
 */
package com.pelremex.liberty.app.ui.activities.payments;

import android.os.Bundle;
import android.view.View;

import app.ui.base.ProgressView;

import callbacks.CallbackFactory;

import com.pelremex.liberty.app.model.entities.Notification;
import com.pelremex.liberty.app.model.entities.offers.Withdrawal;
import com.pelremex.liberty.app.model.entities.payments.WithdrawalsData;
import com.pelremex.liberty.app.model.response.WithdrawalsResponse;

import app.ui.binding.WithdrawalScreenBinding;

import app.ui.AndroidExtensionsKt;

import app.withdrawals.WithdrawalAdapter;

import java.util.List;

public class WithdrawnDuringMonthActivity extends WithdrawnDuringMonthBaseActivity implements ProgressView {

    private WithdrawalScreenBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = WithdrawalScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    private void bindWithdrawals(WithdrawalsResponse response) {
        // A null response returns early; handleWithdrawals has already made the content visible by
        // this point.
        if (response == null) return;

        WithdrawalsData data = response.getData();

        // Missing data hides the list but keeps the total view visible.
        if (data == null) {
            binding.itemList.setVisibility(View.INVISIBLE);
            return;
        }

        WithdrawalsData.WithdrawalsTotal total = data.getTotal();
        if (total != null) {
            // false marks this total as past spending; the till-month-end screen passes true.
            binding.totalView.setFuture(false);
            binding.totalView.bind(total);
        }

        List<Withdrawal> items = data.getItems();

        // The divider goes for null and empty lists alike, but only a null list is hidden below;
        // an empty one stays visible with an empty adapter.
        if (items == null || items.isEmpty()) {
            binding.totalView.hideDivider();
        }

        if (items != null) {
            WithdrawalAdapter adapter = new WithdrawalAdapter(items);
            binding.itemList.setAdapter(adapter);
        } else {
            binding.itemList.setVisibility(View.INVISIBLE);
        }
    }

    private void handleWithdrawals(WithdrawalsResponse response, Throwable th) {
        if (response != null) {
            // Content is shown before binding so the bind step's hiding of the list, for missing
            // data, is not undone afterwards.
            showLoadedContent();
            bindWithdrawals(response);
        }

        if (th != null) {
            // A call with both a response and an error ends hidden, because this runs after the
            // bind.
            hideContent();
            // Non-network errors leave the screen blank with no dialog.
            if (AndroidExtensionsKt.isNetworkError(th)) {
                onInitData();
            }
        }
    }

    private void hideContent() {
        binding.progressBar.setVisibility(View.INVISIBLE);
        binding.itemList.setVisibility(View.INVISIBLE);
        binding.totalView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onInitData() {
        showNoInternetDialog(this::reloadOnNotification);
    }

    private void reloadOnNotification(Notification notification) {
        // The retry passes the intent extras and false, and onRestoreState ignores both and simply
        // sends a new request.
        onRestoreState(getIntent().getExtras(), false);
    }

    @Override
    protected void onRestoreState(Bundle savedInstanceState, boolean newState) {
        showProgress();

        serviceApi.getWithdrawnDuringMonth(CallbackFactory
                .create((response, th) -> handleWithdrawals(response, th)));
    }

    @Override
    public void showProgress() {
        binding.itemList.setVisibility(View.INVISIBLE);
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.totalView.setVisibility(View.INVISIBLE);
    }

    public void showLoadedContent() {
        binding.progressBar.setVisibility(View.INVISIBLE);
        binding.itemList.setVisibility(View.VISIBLE);
        binding.totalView.setVisibility(View.VISIBLE);
    }
}
