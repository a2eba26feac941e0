/*
 * Feeds an AdapterView from the visits list: assigning visits swaps in the whole list and calls
 * notifyDataSetChanged so the view redraws, and getView reuses a recycled simple_list_item_1 row
 * when one is given. Times are formatted in the device's default locale and time zone.
 */
package app.ui.checktime

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.pelremex.liberty.app.model.response.CheckTimeVisitResponse.CheckTimeVisit
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Free technician visit windows, one "HH:mm-HH:mm" text row each.
 */
class CheckTimeVisitAdapter : BaseAdapter() {
    private val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

    var visits: List<CheckTimeVisit> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getCount() = visits.size

    override fun getItem(position: Int) = visits[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = (convertView ?: LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_1, parent, false)) as TextView
        val visit = visits[position]
        // Date reads start and end as epoch milliseconds, so a visit from 09:00 to 11:00 local
        // time shows as 09:00-11:00.
        view.text = "${timeFormat.format(Date(visit.start))}-${timeFormat.format(Date(visit.end))}"
        return view
    }
}
