/*
 * Lists a device's MAC addresses, lets the user edit or delete them through a popup menu, and
 * builds the whole MAC section of a screen from a header, this list and an add button. A row gets
 * its menu only when its address is editable, and the menu offers delete only when more than one
 * address is listed. Menu choices go to a MacAddressActions callback. buildRows wires edit to the
 * configuration screen, and wires delete to a confirmation dialog followed by the caller's delete
 * request. Adding a new address also opens MacConfigurationActivity, but with no address.
 */
package app.ui.equipment

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListPopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelremex.liberty.app.model.response.services.EquipmentResponse
import com.pelremex.liberty.app.ui.activities.services.MacConfigurationActivity
import databinding.MacAddressItemBinding
import dialogs.ConfirmDialog
import androidx.core.content.res.ResourcesCompat
import com.pelremex.liberty.app.R

/**
 * The same actions object serves every row and receives the address chosen from a row's menu.
 */
class MacAddressAdapter(
    private val items: List<EquipmentResponse.Data.VoliaMacAddress>,
    private val actions: MacAddressAdapter.MacAddressViewHolder.MacAddressActions
) : RecyclerView.Adapter<MacAddressAdapter.MacAddressViewHolder>() {

    fun bindItem(holder: MacAddressViewHolder, position: Int) {
        val item = items[position]
        // This is computed from the whole list. For example, a single address gives false, so its
        // menu has only the edit entry.
        val multiSelect = items.size > 1
        holder.bind(item, multiSelect, actions)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MacAddressViewHolder {
        return MacAddressViewHolder.create(parent)
    }

    override fun getItemCount(): Int {
        return items.count()
    }

    override fun onBindViewHolder(holder: MacAddressViewHolder, position: Int) {
        bindItem(holder, position)
    }

    class MacAddressViewHolder(private val binding: MacAddressItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // The delete entry is only offered when more than one address is listed.
        private fun showOverflowMenu(
            item: EquipmentResponse.Data.VoliaMacAddress,
            multiSelect: Boolean,
            actions: MacAddressViewHolder.MacAddressActions
        ) {
            val context = itemView.context

            // A new popup is built on each bind and replaces the earlier click listener on the
            // settings icon, so the menu always acts on the address currently bound.
            val dropDown = ListPopupWindow(context)

            // Edit comes first, then delete when it is allowed. Each entry runs its action and
            // then dismisses the popup.
            val items =
                mutableListOf(
                    MacSettingsPopupAdapter.MacSettingsItem(
                        itemView.resources.getString(R.string.edit),
                        { runEditAction(actions, item, dropDown) }
                    )
                ).apply {
                    if (multiSelect)
                        add(
                            MacSettingsPopupAdapter.MacSettingsItem(
                                itemView.resources.getString(R.string.delete),
                                { runDeleteAction(actions, item, dropDown) }
                            )
                        )
                }

            // The popup drops down from the settings icon and takes its width from the
            // mac_settings_popup_width dimension.
            dropDown.setAnchorView(binding.settingsIv)
            dropDown.setWidth(itemView.resources.getDimension(R.dimen.mac_settings_popup_width).toInt())

            val popupAdapter =
                MacSettingsPopupAdapter(items)

            dropDown.setAdapter(popupAdapter)

            val backgroundDrawable =
                ResourcesCompat.getDrawable(itemView.resources, R.drawable.popup_background, null)

            dropDown.setBackgroundDrawable(backgroundDrawable)

            // The popup opens only when the icon is tapped; building it does not show it.
            binding.settingsIv.setOnClickListener { showMenu(dropDown, it) }
        }

        private fun runEditAction(
            actions: MacAddressViewHolder.MacAddressActions,
            item: EquipmentResponse.Data.VoliaMacAddress,
            dropDown: ListPopupWindow
        ) {
            // The action runs before the popup is dismissed.
            actions.onEdit(item)
            dropDown.dismiss()
        }

        private fun runDeleteAction(
            actions: MacAddressViewHolder.MacAddressActions,
            item: EquipmentResponse.Data.VoliaMacAddress,
            dropDown: ListPopupWindow
        ) {
            actions.onDelete(item)
            dropDown.dismiss()
        }

        private fun showMenu(dropDown: ListPopupWindow, anchor: View) {
            dropDown.show()
        }

        fun bind(
            item: EquipmentResponse.Data.VoliaMacAddress,
            multiSelect: Boolean,
            actions: MacAddressViewHolder.MacAddressActions
        ) {
            binding.macText.text = item.mac
            // A null or false editable flag hides the icon and skips the menu setup.
            binding.settingsIv.visibility =
                if (item.editable == true) View.VISIBLE else View.GONE
            if (item.editable == true) showOverflowMenu(item, multiSelect, actions)
        }

        companion object {
            fun create(parent: ViewGroup): MacAddressViewHolder {
                return MacAddressViewHolder(
                    MacAddressItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }

        /**
         * Callbacks for the two menu entries; each receives the row's address.
         */
        interface MacAddressActions {
            fun onEdit(item: EquipmentResponse.Data.VoliaMacAddress)
            fun onDelete(item: EquipmentResponse.Data.VoliaMacAddress)
        }

        /**
         * Feeds the popup's list with one text row per menu entry.
         */
        class MacSettingsPopupAdapter(private val items: List<MacSettingsItem>) :
            BaseAdapter() {

            override fun getItem(position: Int): MacSettingsItem {
                return items[position]
            }

            override fun getCount(): Int {
                return items.size
            }

            /**
             * The id is the hash of the entry's label, so two entries with the same label get the
             * same id.
             */
            override fun getItemId(position: Int): Long {
                return getItem(position)
                    .name
                    .hashCode()
                    .toLong()
            }

            /**
             * Each call builds its view through a new factory.
             */
            override fun getView(i: Int, view: View?, viewGroup: ViewGroup?): View {
                return MacSettingsItemViewFactory()
                    .createItemView(getItem(i), viewGroup)
            }

            class MacSettingsItemViewFactory {

                private fun runItemAction(item: MacSettingsItem, view: View) {
                    item.action.invoke()
                }

                fun createItemView(
                    item: MacSettingsItem,
                    parent: ViewGroup?
                ): View {

                    // The root of the mac_settings_item layout must be a TextView for the cast
                    // below to succeed.
                    val itemLayout =
                        LayoutInflater.from(parent?.context).inflate(
                            R.layout.mac_settings_item, parent, false
                        )

                    (itemLayout as TextView).apply {
                        text = item.name
                        // Tapping the row runs the entry's action, which also closes the popup.
                        setOnClickListener { runItemAction(item, it) }
                    }
                    return itemLayout
                }
            }

            /**
             * One menu entry: the label shown and the callback run when it is tapped.
             */
            data class MacSettingsItem(val name: String, val action: () -> Unit)
        }
    }

    companion object {

        /**
         * Returns the rows of the MAC section in display order, and expandable decides whether
         * addresses can be added here. For example, expandable false with a null or empty list
         * gives an empty adapter. Expandable true with no addresses gives only the header and the
         * add button.
         */
        fun buildRows(
            context: Context,
            items: List<EquipmentResponse.Data.VoliaMacAddress>?,
            expandable: Boolean,
            deleteMacAddressRequest: (String) -> Unit
        ): ConcatAdapter {

            return ConcatAdapter().apply {

                // The header appears only when there is something below it.
                if (expandable || (items?.isNotEmpty() == true))
                    addAdapter(TextResourceAdapter(R.string.mac_addresses))

                if (items?.isNotEmpty() == true)
                    addAdapter(
                        MacAddressAdapter(
                            items,
                            object : MacAddressViewHolder.MacAddressActions {

                                override fun onEdit(item: EquipmentResponse.Data.VoliaMacAddress) {
                                    // Opens the configuration screen for the chosen address.
                                    MacConfigurationActivity.start(context, item.mac)
                                }

                                override fun onDelete(item: EquipmentResponse.Data.VoliaMacAddress) {
                                    // The message includes the address. Of the two callbacks, the
                                    // first does nothing and the second sends the delete request,
                                    // and dismissing the dialog also does nothing.
                                    ConfirmDialog.INSTANCE.show(context,
                                        context.getString(R.string.delete_mac_address_message, item.mac),
                                        context.getString(R.string.cancel),
                                        context.getString(R.string.delete),

                                        { doNothing() },

                                        { updateMacAddress(item, deleteMacAddressRequest) },

                                        DialogInterface.OnDismissListener {
                                            ignoreDialog(
                                                it
                                            )
                                        }
                                    )
                                }

                                private fun doNothing() {
                                }

                                private fun updateMacAddress(
                                    item: EquipmentResponse.Data.VoliaMacAddress,
                                    deleteMacAddressRequest: (String) -> Unit
                                ) {
                                    // A null address sends no request.
                                    item.mac?.let { deleteMacAddressRequest.invoke(it) }
                                }

                                private fun ignoreDialog(it: DialogInterface?) {
                                }
                            })
                    )

                // Only an expandable section offers adding a new address.
                if (expandable)
                    addAdapter(
                        ActionButtonAdapter(R.string.add_mac_address,
                            { openMacConfiguration(context) })
                    )
            }
        }

        private fun openMacConfiguration(context: Context) {
            // Passes null where editing passes the item's address.
            MacConfigurationActivity.start(context, null)
        }
    }
}
