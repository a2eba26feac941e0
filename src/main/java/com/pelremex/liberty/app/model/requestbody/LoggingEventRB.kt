/*
 * Serializable request body that logs one UI event with its parameters.
 */
package com.pelremex.liberty.app.model.requestbody

import kotlinx.serialization.Serializable
import java.util.Calendar
import java.util.Locale

/**
 * eventDateTime defaults to the creation-time epoch milliseconds, as a string, whatever the
 * locale.
 */
@Serializable
data class LoggingEventRB(
    val uiEvent: String,
    val eventParams: List<EventParam>,
    val eventDateTime: String = Calendar.getInstance(
        Locale.getDefault()
    ).timeInMillis.toString()
)
