package app.ui.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import callback.ActionCallback
import logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Scrolls the pager to the next page every five seconds, wrapping to the first page at the end. */
@OptIn(ExperimentalFoundationApi::class)
class PagerScrollAction(
    private val pagerState: PagerState,
    private val pausedState: State<Boolean>,
    private val pageCount: Int) : ActionCallback<CoroutineScope> {

    override fun accept(scope: CoroutineScope) {
        // Each round launches a new coroutine that calls accept again. The loop never deepens the
        // stack and stops only when the scope is cancelled.
        scope.launch {
            delay(5000L)
            // Don't scroll while a scroll is running or the user is dragging
            if (!pagerState.isScrollInProgress
                && !pausedState.isPaused()) {
                try {
                    pagerState.animateScrollToPage(
                        if (pagerState.currentPage < pageCount - 1)
                            pagerState.currentPage + 1
                        else 0
                    )
                } catch (e: Exception) {
                    Logger.d(e)
                }
            }
            accept(scope)
        }
    }

    private fun State<Boolean>.isPaused(): Boolean {
        return value
    }
}
