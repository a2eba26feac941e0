/*
 * Two-tab login screen. A saved tab index picks which login view is composed, and both views get
 * the same view model from the activity.
 */
package app.login.phone

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.abonent.LoginViewModel
import app.di.StringRes

/**
 * The login screen: by phone number and one-time code, or by contract number and password, on one
 * view model shared with the activity.
 */
@Composable
fun PhoneLoginScreen(activity: FragmentActivity) {
    // Scoped to the activity, so the instance outlives recompositions and is the same one the
    // activity itself gets.
    val viewModel = ViewModelProvider(activity)[LoginViewModel::class.java]
    // rememberSaveable keeps the tab through configuration changes. 0 is phone, 1 is contract.
    var page by rememberSaveable { mutableIntStateOf(0) }
    Column {
        TabRow(selectedTabIndex = page) {
            Tab(selected = page == 0, onClick = { page = 0 }, text = { Text(stringResource(StringRes.loginByPhone)) })
            Tab(selected = page == 1, onClick = { page = 1 }, text = { Text(stringResource(StringRes.loginByContract)) })
        }
        // Only the chosen view is composed. Switching tabs disposes the other view, but the state
        // held in the view model remains.
        if (page == 0) PhoneLoginView(viewModel) else ClassicLoginView(viewModel)
    }
}
