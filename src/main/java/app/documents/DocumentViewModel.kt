/*
 * Keeps one photo URI per DocumentType in a LiveData map and uploads documents through the
 * repository. Callers add or remove URIs and observe uriLiveData, then call uploadDocument, which
 * reads the stored URI's bytes through a ContentResolver and reports a Boolean. upload fetches a
 * repository response on the IO dispatcher and hands a Result to its callback. retry runs whatever
 * action setRetryAction last stored.
 */
package app.documents

import android.content.ContentResolver
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.DocumentType
import app.network.requests.UploadPhotoRequest
import app.repository.ServiceRepository
import com.pelremex.liberty.app.model.response.base.BaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DocumentViewModel(private val repository: ServiceRepository) : ViewModel() {
    /**
     * Starts as an empty map so the non-null assertions in add and remove hold; each change
     * assigns a whole new map, so observers are notified.
     */
    private val documentUris = MutableLiveData<Map<DocumentType, Uri>>(emptyMap())

    // Does nothing until a listener is set.
    private var retryAction: () -> Unit = {}

    fun removeDocument(documentType: DocumentType) {
        // Removing a type that is absent still assigns an equal map and notifies observers.
        documentUris.value = documentUris.value!! - documentType
    }

    val uriLiveData: LiveData<Map<DocumentType, Uri>> get() = documentUris

    fun retry() = retryAction()

    fun upload(result: (Result<BaseResponse>) -> Unit) {
        viewModelScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    repository.getResponse()
                }
                withContext(Dispatchers.Main) {
                    result(Result.success(response))
                }
            } catch (e: Exception) {
                // viewModelScope runs on the main dispatcher, so failures also reach the callback
                // on the main thread.
                result(Result.failure(e))
            }
        }
    }

    fun setRetryAction(listener: () -> Unit) {
        retryAction = listener
    }

    fun addDocumentUri(documentType: DocumentType, photoUri: Uri) {
        // Adding a type already present replaces its URI.
        documentUris.value = documentUris.value!! + (documentType to photoUri)
    }

    fun uploadDocument(
        contentResolver: ContentResolver,
        documentType: DocumentType,
        isSuccess: (Boolean) -> Unit,
    ) {
        val uri = documentUris.value?.get(documentType)
        if (uri != null) {
            val documentUri = Uri.parse(uri.toString())
            viewModelScope.launch {
                try {
                    // A null stream makes the !! below throw, which the catch reports as false.
                    val inputStream = contentResolver.openInputStream(documentUri)
                    val request = UploadPhotoRequest(
                        documentType.name,
                        documentType.description,
                        documentUri.lastPathSegment ?: "",
                        inputStream!!.use { it.readBytes() }
                    )
                    repository.sendDocument(request)
                    isSuccess(true)
                } catch (e: Exception) {
                    timber.log.Timber.Forest.e(e)
                    isSuccess(false)
                }
            }
        } else {
            // With no stored URI for the type, failure is reported at once and nothing is
            // launched.
            isSuccess(false)
        }
    }

    companion object {
        /** Java can't reach kotlin.Result's members: tells whether an upload result is a success. */
        @JvmStatic
        fun isSuccess(result: Any?): Boolean = (result as Result<*>).isSuccess
    }
}
