/*
 * Requests withdrawals from serviceApi.getWithdrawals each time onRestoreState runs, showing the
 * total in a layout marked as future and the items in a list. handleWithdrawals switches to loaded
 * content first, then binds any response. On any error it hides the total. A network error shows a
 * no-internet dialog whose confirmation calls onRestoreState again. There is no flag against
 * repeated loads, so every onRestoreState call sends a new request.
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

import app.ui.binding.WithdrawalBinding;

import app.ui.AndroidExtensionsKt;

import app.withdrawals.WithdrawalAdapter;

import java.util.List;

public class PaymentTillMonthEndActivity extends PaymentTillMonthEndBaseActivity implements ProgressView {

    private WithdrawalBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = WithdrawalBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    private void bindWithdrawals(WithdrawalsResponse response) {
        // Missing response or data returns early, leaving whatever adapter the list already had.
        if (response == null) return;

        WithdrawalsData data = response.getData();
        if (data == null) return;

        WithdrawalsData.WithdrawalsTotal total = data.getTotal();
        if (total != null) {
            // The total layout is marked as future (true here, false on the during-month screen)
            // before it is bound.
            binding.totalLayout.setFuture(true);
            binding.totalLayout.bind(total);
        }

        List<Withdrawal> items = data.getItems();
        // A null item list leaves the adapter unchanged, while an empty list still gets a new,
        // empty adapter.
        if (items != null) {
            WithdrawalAdapter adapter = new WithdrawalAdapter(items);
            binding.recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void onInitData() {
        showNoInternetDialog(this::reloadOnNotification);
    }

    private void reloadOnNotification(Notification notification) {
        // The retry passes the intent extras and false, and onRestoreState ignores both, simply
        // issuing a fresh request.
        onRestoreState(getIntent().getExtras(), false);
    }

    @Override
    protected void onRestoreState(Bundle savedInstanceState, boolean newState) {
        showProgress();

        serviceApi
                .getWithdrawals(CallbackFactory.create((response, th) -> handleWithdrawals(response, th)));
    }

    private void handleWithdrawals(WithdrawalsResponse response, Throwable th) {
        // Runs before the checks, so even on error the progress bar is hidden and the list made
        // visible; the total is then hidden again just below.
        showLoadedContent();

        if (response != null) {
            bindWithdrawals(response);
        }

        if (th != null) {
            binding.totalLayout.setVisibility(View.INVISIBLE);
            // Non-network errors stop here with no dialog, leaving the list on screen.
            if (AndroidExtensionsKt.isNetworkError(th)) {
                onInitData();
            }
        }
    }

    @Override
    public void showProgress() {
        binding.recyclerView.setVisibility(View.INVISIBLE);
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.totalLayout.setVisibility(View.INVISIBLE);
    }

    public void showLoadedContent() {
        binding.progressBar.setVisibility(View.INVISIBLE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.totalLayout.setVisibility(View.VISIBLE);
    }
}
