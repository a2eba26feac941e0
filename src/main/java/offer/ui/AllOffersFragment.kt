/*
 * Puts AllOffersView into a ComposeView and turns its clicks into navigation. A plain offer opens
 * OfferDetailsActivity. A special offer goes to SpecialOfferForMoneyDialogFragment.newInstance. A
 * personal offer is shown with PersonalOfferDialogFragment, and everything is reloaded only if
 * that offer was taken.
 */
package offer.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.abonent.OffersViewModel
import com.pelremex.liberty.app.ui.activities.offers.OfferDetailsActivity
import dialogs.PersonalOfferDialogFragment
import dialogs.SpecialOfferForMoneyDialogFragment

/**
 * The all-offers page of the offers tabs: AllOffersView over the OffersViewModel that the parent
 * fragment shares with the participated offers page.
 */
class AllOffersFragment : Fragment() {
    /**
     * The lookup is lazy because requireParentFragment throws before the fragment is attached.
     * Using the parent as owner gives every child page the same OffersViewModel instance.
     */
    private val viewModel by lazy { ViewModelProvider(requireParentFragment()).get(OffersViewModel::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            setContent {
                AllOffersView(
                    viewModel,
                    onOfferClick = { OfferDetailsActivity.start(requireContext(), it) },
                    onSpecialOfferClick = { SpecialOfferForMoneyDialogFragment.newInstance(parentFragmentManager, it) },
                    onPersonalOfferClick = { PersonalOfferDialogFragment.show(parentFragmentManager, it) { taken -> if (taken) viewModel.loadAll() } },
                )
            }
        }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loads only when promos has no value yet; any non-null value, as after a view rebuild,
        // skips the reload.
        if (viewModel.promos.value == null) {
            viewModel.loadAll()
        }
    }
}
