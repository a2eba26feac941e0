/*
 * Declares one method that receives a WithdrawnDuringMonthActivity instance to attach.
 */
package app.ui.listeners;

import com.pelremex.liberty.app.ui.activities.payments.WithdrawnDuringMonthActivity;

public interface WithdrawnDuringMonthListener {

    void attachWithdrawnDuringMonth(WithdrawnDuringMonthActivity activity);

}
