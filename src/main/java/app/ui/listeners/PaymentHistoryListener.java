/*
 * Declares one method that receives a PaymentHistoryActivity to attach.
 */
package app.ui.listeners;

import com.pelremex.liberty.app.ui.activities.payments.PaymentHistoryActivity;

public interface PaymentHistoryListener {

    void attachPaymentHistory(PaymentHistoryActivity activity);
}
