package app.logging

import android.content.Context
import app.analytics.EventLogger
import app.repository.ServiceRepository
import com.pelremex.liberty.app.model.requestbody.EventParam

/**
 * The logger that the base screens are injected with: the app's [EventLogger] under the names
 * BaseActivity, BaseFragment and MainActivity call it by.
 */
class LoggingHelper(repository: ServiceRepository, context: Context) : EventLogger(repository, context) {

    fun logMoveEvent(type: EventLogger.EventType, params: List<EventParam>) {
        logEvent(type)
        sendWithParams(type, params)
    }

    fun logEventFinished(type: EventLogger.EventType) {
        send(type)
    }

    fun clear() {
        cancelSending()
    }
}
