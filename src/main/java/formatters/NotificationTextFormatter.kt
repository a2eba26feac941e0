package formatters

import android.content.Context
import android.text.format.DateFormat
import org.joda.time.LocalDateTime

/**
 * The date line of a push message row: the date and time in the device's format and, on an
 * expanded row, the given text under it. A date that does not parse is shown as it came.
 */
object NotificationTextFormatter {
    fun format(date: String?, expanded: Boolean, text: String?, context: Context): CharSequence {
        val shownDate = date?.let {
            runCatching {
                val time = LocalDateTime.parse(it).toDate()
                DateFormat.getDateFormat(context).format(time) + " " + DateFormat.getTimeFormat(context).format(time)
            }.getOrDefault(it)
        }.orEmpty()
        return if (expanded && !text.isNullOrBlank()) "$shownDate\n$text" else shownDate
    }
}
