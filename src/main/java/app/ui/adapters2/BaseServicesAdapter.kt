/*
 * Shows the available base services as a scrolling list grouped under section titles, and reports
 * a tapped service to the caller. The constructor flattens the sections once into a mixed list of
 * title strings and BaseService objects. The view type of each position comes from the class of
 * its element, and the matching holder is created and bound from that. Service rows show the name,
 * an optional logo loaded by Coil, a price line with a payment-type label and an optional bonus
 * line.
 */
package app.ui.adapters2

import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelremex.liberty.app.model.entities.services.BaseService
import com.pelremex.liberty.app.model.entities.services.interfaces.Tarrification
import com.pelremex.liberty.app.model.response.services.AvailableBaseServicesResponse
import config.ApiConfig
import app.ui.binding.StatsItemBinding
import app.ui.binding.TextLineBinding
import com.pelremex.liberty.app.R
import androidx.core.util.Consumer
import app.ui.AppUtils
import app.ui.fromHtml2

/**
 * The section list is read only at construction, so later changes to it do not reach the adapter.
 * The action receives the service of a tapped row.
 */
class BaseServicesAdapter(
    sections: List<AvailableBaseServicesResponse.AvailableBaseServiceCollection>,
    private val action: Consumer<BaseService>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Mixed list of header strings and BaseService items, in display order. For example, section A
     * with two services and section B with one give [A, s1, s2, B, s3].
     */
    private val items = buildItems(sections)

    // Flattens the sections into header titles followed by their services; empty sections are skipped.
    private fun buildItems(sections: List<AvailableBaseServicesResponse.AvailableBaseServiceCollection>): List<Any> {
        return sections
            .filter { service -> service.services?.isNotEmpty() == true }
            .flatMap { section ->
                listOfNotNull(section.sectionName).plus(section.services.orEmpty())
            }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    // 0 = service row, 1 = section header
    override fun getItemViewType(position: Int): Int {
        // Any element that is not a BaseService is treated as a header, and it is cast to String
        // when bound.
        return if (items[position] is BaseService)
            0
        else
            1
    }

    /**
     * The holder's class is checked instead of the view type; each holder binds only the kind of
     * element it was created for.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ServiceViewHolder)
            holder.bind(items[position] as BaseService, action)
        if (holder is TextHeaderViewHolder)
            holder.bindHeader(items[position] as String)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        return if (viewType == 0) {
            ServiceViewHolder.create(parent)
        } else {
            TextHeaderViewHolder.create(parent)
        }
    }

    class ServiceViewHolder(private val binding: StatsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Zero prints as a bare "0"; every other value goes through the shared amount format.
         */
        private fun formatPrice(price: Float): String {
            return when (price) {
                0.toFloat() -> "0"
                else -> AppUtils.getAmountFormat().format(price)
            }
        }

        private fun bindBonuses(it: BaseService) {
            // The bonus line is shown only for a positive bonusesToAdd, but its text is filled in
            // even when hidden. For example, 5 gives "+ 5 " followed by the bonuses label.
            binding.tvBonuses.visibility =
                if (it.bonusesToAdd?.let { bonuses -> bonuses > 0 } == true) View.VISIBLE else View.GONE
            val text2 = itemView.context.getString(R.string.bonuses)
            val value2 = String.format("+ %s %s", it.bonusesToAdd, text2)
            binding.tvBonuses.text = value2
        }

        private fun bindPrice(it: BaseService?) {
            // A missing or non-numeric price clears the subtitle and returns.
            val price = it?.price?.toFloatOrNull() ?: run {
                binding.subtitleText.text = ""
                return
            }
            // The label depends on the payment type and on whether tarification is on for the
            // service. For example, the price "12.5" gives the formatted amount followed by that
            // label.
            val labelRes =
                AppUtils.getPaymentTypeLabel(it.paymentType, Tarrification.isTurnOn(it))
            val text = itemView.context.getString(labelRes)
            val value = String.format("%s %s", formatPrice(price), text)
            binding.subtitleText.text = value
        }

        /**
         * The views and the click listener are all set again on every call, because a recycled
         * holder still shows the values of an earlier service.
         */
        fun bind(service: BaseService, action: Consumer<BaseService>) {
            binding.root.setOnClickListener { invokeAction(action, service, it) }
            binding.detailText.text = service.name

            binding.ivLogo.visibility =
                if (service.imagePath.isNullOrBlank()) View.GONE else View.VISIBLE
            // Queue the logo image request with the ImageView as target
            SingletonImageLoader.get(binding.ivLogo.context).enqueue(
                ImageRequest.Builder(binding.ivLogo.context).data(ApiConfig.imageBaseUrl + service.imagePath)
                    .target(
                    binding.ivLogo
                ).build()
            )

            bindPrice(service)
            bindBonuses(service)
        }

        companion object {

            private fun invokeAction(action: Consumer<BaseService>, service: BaseService, it: View) {
                action.accept(service)
            }

            fun create(parent: ViewGroup): ServiceViewHolder {
                return ServiceViewHolder(
                    StatsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
        }
    }

    /**
     * Shows a section title; the root of its layout is the TextView itself.
     */
    private class TextHeaderViewHolder(private val binding: TextLineBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindHeader(text: String) {
            // The title passes through fromHtml2 before display, so it may carry markup.
            binding.root.text = text.fromHtml2()
        }

        companion object {
            fun create(parent: ViewGroup): TextHeaderViewHolder {
                return TextHeaderViewHolder(
                    TextLineBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
        }
    }

}
