/*
 * Backs a settings screen. loadSettings reads the profile and then the settings list, drops one
 * topic for off-net OTT profiles, and publishes the result. toggleSetting sends a single change
 * and, on success, reloads through loadSettings. Both methods share the loading flag: each sets it
 * to true before launching a coroutine.
 */
package app.abonent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.ServiceRepository
import com.pelremex.liberty.app.model.entities.settings.SettingsTopic
import com.pelremex.liberty.app.model.requestbody.ToggleSettingsRB
import kotlinx.coroutines.launch
import timber.log.Timber

class SettingsViewModel(
    private val repository: ServiceRepository
) : ViewModel() {
    /**
     * Writable state kept inside this class; observers should use the read-only isLoading.
     */
    val loading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = loading

    val settings = MutableLiveData<List<SettingsTopic>>()
    val settingsList: LiveData<List<SettingsTopic>> = settings

    fun loadSettings() {
        loading.value = true

        viewModelScope.launch {
            try {
                val profile = repository.getProfile()
                // A null userProfile counts as not off-net, so the full list is kept.
                val isOttAbonent = profile.userProfile?.ottOffNet == true

                val response = repository.getSettings()
                // Off-net OTT profiles do not get the bill receive method topic
                val filtered = if (isOttAbonent) {
                    response.statusList.filter { it.uid != "bill_recieve_meth" }
                } else {
                    response.statusList
                }

                // If either repository call throws, this line is skipped and the previous list
                // stays published.
                settings.value = filtered
            } catch (e: Exception) {
                Timber.Forest.e(e)
            } finally {
                loading.value = false
            }
        }
    }

    fun toggleSetting(sectionId: String, itemId: String, enabled: Boolean) {
        loading.value = true

        viewModelScope.launch {
            var reloading = false
            try {
                repository.toggleSettings(
                    listOf(
                        ToggleSettingsRB(
                            sectionId,
                            itemId,
                            enabled
                        )
                    )
                )
                // loadSettings sets loading to true again and clears it when its own coroutine
                // ends.
                loadSettings()
                reloading = true
            } catch (e: Exception) {
                Timber.Forest.e(e)
            } finally {
                // Only clears loading when the toggle failed; after a successful toggle, the
                // reload started above clears it.
                if (!reloading) loading.value = false
            }
        }
    }
}
