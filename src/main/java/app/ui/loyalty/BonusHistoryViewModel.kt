/*
 * Loads the bonus history through the repository in a coroutine on the ViewModel's scope. The
 * loading flag stays raised for the whole call. The year items that BonusHistoryTree builds from
 * the response are then published.
 */
package app.ui.loyalty

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import logging.Logger
import app.repository.ServiceRepository
import com.pelremex.liberty.app.model.entities.loyal.BonusHistoryTree
import kotlinx.coroutines.launch

class BonusHistoryViewModel(
    private val repository: ServiceRepository?
) : ViewModel() {

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _bonusTree = MutableLiveData<List<BonusHistoryTree.YearItem>>()
    val bonusTree: LiveData<List<BonusHistoryTree.YearItem>> = _bonusTree

    fun loadBonusHistory(context: Context) {
        fetchBonusHistory(context)
    }

    private fun fetchBonusHistory(context: Context) {
        _loading.value = true
        viewModelScope.launch {
            try {
                val response = repository?.getBonusesHistory()
                // A null repository yields a null response, so BonusHistoryTree receives null
                // history. Any exception skips this assignment, and bonusTree keeps its previous
                // value.
                _bonusTree.value = BonusHistoryTree(context, response?.bonusesHistory).years
            } catch (e: Exception) {
                Logger.warning(e)
            } finally {
                _loading.value = false
            }
        }
    }

}
