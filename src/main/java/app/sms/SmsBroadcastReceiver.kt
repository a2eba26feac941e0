/*
 * Filters SMS-retriever broadcasts down to a successful one that has a message. It forwards the
 * first run of four to eight digits to whichever listener setOtpListener last stored. Any other
 * broadcast is dropped without notice.
 */
package app.sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.os.BundleCompat
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * Receives the login SMS that Google's SMS retriever hands to the app and passes the one-time code
 * in it to the listener.
 */
class SmsBroadcastReceiver : BroadcastReceiver() {

    private var otpListener: ((String) -> Unit)? = null

    fun setOtpListener(listener: (String) -> Unit) {
        otpListener = listener
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        val extras = intent.extras ?: return
        val status = BundleCompat.getParcelable(extras, SmsRetriever.EXTRA_STATUS, Status::class.java) ?: return
        if (status.statusCode != CommonStatusCodes.SUCCESS) return
        val message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE) ?: return
        // With no match, or no listener set, nothing happens. For "code 123456, valid 5 min" the
        // listener gets "123456", because the lone "5" is too short to match.
        CODE.find(message)?.let { otpListener?.invoke(it.value) }
    }

    private companion object {
        val CODE = Regex("\\d{4,8}")
    }
}
