/*
 * Hosts the Compose carousel in a RecyclerView row by making the row's item view a ComposeView.
 */
package com.pelremex.liberty.app.ui.widgets.service

import android.content.Context
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.compose.SpecialOfferLoopList
import com.pelremex.liberty.app.model.entities.services.SpecialOfferForMoney
import dialogs.SpecialOfferForMoneyDialogFragment

/**
 * Services-list row with the looping carousel of special offers; a tapped offer opens its dialog.
 */
class SpecialOffersPagerComposeViewHolder(context: Context) : RecyclerView.ViewHolder(ComposeView(context)) {

    /**
     * Each call replaces the ComposeView's content; a tapped offer goes to
     * SpecialOfferForMoneyDialogFragment.newInstance with the manager given here.
     */
    fun bind(offers: List<SpecialOfferForMoney>, fragmentManager: FragmentManager) {
        (itemView as ComposeView).setContent {
            SpecialOfferLoopList(null, offers) { offer ->
                SpecialOfferForMoneyDialogFragment.newInstance(fragmentManager, offer)
            }
        }
    }
}
