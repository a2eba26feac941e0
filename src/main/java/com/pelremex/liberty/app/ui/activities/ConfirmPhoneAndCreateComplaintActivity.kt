/*
 * Hosts a Compose screen for a ServiceMaintenanceResult taken from the launching intent, and
 * filters the success events it inherits from ConfirmPhoneBaseActivity by response path. The
 * result is read lazily, on first use in onCreate's composition or in onSuccess, so the intent
 * must come from createIntent. A success whose path contains createComplaint is passed on with a
 * replaced message, and its positive button closes with RESULT_OK. Verification-code successes
 * produce no notice.
 */
package com.pelremex.liberty.app.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.IntentCompat
import androidx.core.util.Consumer
import com.pelremex.liberty.app.R
import com.pelremex.liberty.app.model.entities.Notification
import com.pelremex.liberty.app.model.response.support.ServiceMaintenanceResult
import app.ui.compose.ConfirmPhoneAndCreateComplaintComposeView
import event.ShowSuccessMessageEvent

class ConfirmPhoneAndCreateComplaintActivity : ConfirmPhoneBaseActivity() {

    /**
     * If the extra is missing, the first access throws through the non-null assertion in
     * readMaintenanceResult.
     */
    private val maintenanceResult: ServiceMaintenanceResult by lazy { readMaintenanceResult() }

    override fun onSuccess(event: ShowSuccessMessageEvent) {
        // Example: phone "" or null gives createComplaintSuccess, and phone "123" gives
        // createComplaintSuccessWithPhone; the phone text itself is never inserted into the
        // message.
        if (event.response.path.contains("createComplaint")) {
            // The button text and onDismiss are kept from the event, but the positive callback is
            // replaced so that confirming the message finishes this screen.
            super.onSuccess(
                event.copy(
                    event.response.copy(
                        message = maintenanceResult.phone
                            ?.takeIf { it.isNotBlank() }
                            ?.let { getString(R.string.createComplaintSuccessWithPhone) }
                            ?: getString(R.string.createComplaintSuccess)
                    ),
                    event.customPositiveButtonText,
                    Consumer(::finishWithResult),
                    event.onDismiss
                )
            )
        } else if (event.response.path.contains("setContractContactVerificationCode")) {
            // ответ на код подтверждения обрабатывается без уведомления
        } else {
            super.onSuccess(event)
        }
    }

    /**
     * IntentCompat returns null for an absent extra or one of another type, and the !! then fails.
     */
    private fun readMaintenanceResult(): ServiceMaintenanceResult =
            IntentCompat.getParcelableExtra(
                intent,
                CREATE_COMPLAINT_SERVICE_MAINTENANCE_RESULT,
                ServiceMaintenanceResult::class.java
            )!!

    private fun finishWithResult(notification: Notification) {
        // Tells the caller that the complaint was created before the screen closes.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val composeView = ComposeView(this)
        composeView.setContent {
            ConfirmPhoneAndCreateComplaintComposeView(
                maintenanceResult = maintenanceResult,
                onNotNowClicked = { finish() },
                onReturnToRequestClicked = {
                    setResult(RESULT_OK)
                    finish()
                },
            )
        }
        setContentView(composeView)
    }

    companion object {
        /**
         * createIntent and readMaintenanceResult share this key, so renaming it keeps them in
         * step.
         */
        private const val CREATE_COMPLAINT_SERVICE_MAINTENANCE_RESULT = "ConfirmPhoneAndCreateComplaintActivity.ServiceMaintenanceResult"

        fun createIntent(context: Context, serviceMaintenanceResult: ServiceMaintenanceResult): Intent {
            return Intent(context, ConfirmPhoneAndCreateComplaintActivity::class.java)
                    .putExtra(CREATE_COMPLAINT_SERVICE_MAINTENANCE_RESULT, serviceMaintenanceResult)
        }
    }
}
