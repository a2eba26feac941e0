/*
 * Declares one method that receives a PaymentTillMonthEndActivity to attach.
 */
package app.ui.listeners;

import com.pelremex.liberty.app.ui.activities.payments.PaymentTillMonthEndActivity;

public interface PaymentTillMonthEndListener {

    void attachTillMonthEnd(PaymentTillMonthEndActivity activity);
}
