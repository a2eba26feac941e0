/*
 * Implements TextInputSession by forwarding each editor update to the platform InputMethodManager
 * for one view, and hands keyboard show and hide to a SoftwareKeyboardController built on that
 * same view. The manager is fetched lazily on first use, so creating a session does no
 * system-service lookup. Every call passes the same view, which ties the updates to that view's
 * input connection.
 */
package app.input

import android.content.Context
import android.view.View
import android.view.inputmethod.CursorAnchorInfo
import android.view.inputmethod.ExtractedText
import android.view.inputmethod.InputMethodManager
import app.view.SoftwareKeyboardController

internal class SoftwareKeyboardSession(
    private val view: View
) : TextInputSession {
    /**
     * The lazy initializer is unsynchronized, so the session relies on being used from a single
     * thread.
     */
    private val inputMethodManager by lazy(LazyThreadSafetyMode.NONE) {
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager
    }
    private val keyboardController = SoftwareKeyboardController(view)
    override fun updateExtractedText(
        token: Int,
        text: ExtractedText
    ) {
        inputMethodManager.updateExtractedText(view, token, text)
    }

    override fun updateSelection(
        selectionStart: Int,
        selectionEnd: Int,
        compositionStart: Int,
        compositionEnd: Int
    ) {
        inputMethodManager.updateSelection(
            view,
            selectionStart,
            selectionEnd,
            compositionStart,
            compositionEnd
        )
    }

    override fun restartInput() {
        inputMethodManager.restartInput(view)
    }

    override fun updateCursorAnchorInfo(
        info: CursorAnchorInfo
    ) {
        inputMethodManager.updateCursorAnchorInfo(view, info)
    }

    override fun showSoftwareKeyboard() {
        keyboardController.show()
    }

    override fun hideSoftwareKeyboard() {
        keyboardController.hide()
    }

    override fun isActive(): Boolean = inputMethodManager.isActive(view)
}
