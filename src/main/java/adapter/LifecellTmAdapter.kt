/*
 * Shows mobile tariff items in a RecyclerView, one inflated row per item, and reports taps through
 * the constructor's onClick. setItems replaces the whole list and triggers a full rebind, with no
 * diffing.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelremex.liberty.app.R
import com.pelremex.liberty.app.model.entities.alrarel.AlrarelTmItem

/**
 * The mobile tariffs of the list step: name, description and monthly cost; a tap hands the tariff
 * to onClick.
 */
class LifecellTmAdapter(private val onClick: (AlrarelTmItem) -> Unit) :
    RecyclerView.Adapter<LifecellTmAdapter.Holder>() {

    /**
     * setItems copies the given list, so later changes to the caller's list reach the adapter only
     * through another setItems call.
     */
    private val items = mutableListOf<AlrarelTmItem>()

    fun setItems(data: List<AlrarelTmItem>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.alrarel_tm_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.name.text = item.localizedName
        holder.description.text = item.localizedDescription
        // A null charge cost sets null text, which shows as empty rather than as the word null.
        holder.cost.text = item.chargeCost?.toString()
        // The listener is replaced on each bind, so a recycled row reports the item it currently
        // shows.
        holder.itemView.setOnClickListener { onClick(item) }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.tmName)
        val description: TextView = view.findViewById(R.id.tmDescription)
        val cost: TextView = view.findViewById(R.id.tmCost)
    }
}
