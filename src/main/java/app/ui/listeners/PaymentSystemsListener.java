/*
 * Declares one method that receives a PaymentSystemsActivity to attach.
 */
package app.ui.listeners;

import com.pelremex.liberty.app.ui.activities.payments.PaymentSystemsActivity;

public interface PaymentSystemsListener {

    void attachPaymentSystems(PaymentSystemsActivity activity);
}
