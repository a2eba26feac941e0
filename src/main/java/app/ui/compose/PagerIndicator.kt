/*
 * Draws a fixed-width row of page dots that fits visiblePages items and keeps the selected dot
 * centered. The row ignores touch scrolling; a LaunchedEffect keyed on selectedPage is the only
 * thing that moves it. Each dot is drawn by PagerIndicatorItem, which picks its scale from
 * selectedPage.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times

@Composable
fun PagerIndicator(
    modifier: Modifier = Modifier,
    selectedPage: Int,
    pageCount: Int,
    visiblePages: Int = 5,
    itemSize: Dp = 16.dp,
    shape: Shape = CircleShape,
    spacing: Dp = 8.dp,
    activeColor: Color = Color(0xFFEC407A),
    inactiveColor: Color = Color.LightGray,
    onPageClick: ((Int) -> Unit)? = null
) {

    val lazyListState = rememberLazyListState()

    // With the defaults, 5 × 16dp + 4 × 8dp = 112dp, exactly enough for five items and the gaps
    // between them.
    val indicatorWidth = (visiblePages * itemSize) + ((visiblePages - 1) * spacing)

    // scrollToItem takes its offset in pixels, so the item size is converted with the current
    // density.
    val size = with(LocalDensity.current) { itemSize.toPx() }

    LaunchedEffect(selectedPage) {
        // Offset that keeps the selected item centered in the viewport
        val centerOffset = ((size / 2) - (lazyListState.layoutInfo.viewportSize.width / 2)).toInt()

        // At density 1 with the defaults, the offset is 8 − 56 = −48, which puts the item's start
        // 48px in from the left edge, so its center sits at 56px, the middle of the viewport.
        lazyListState.scrollToItem(selectedPage, centerOffset)
    }

    // With user scrolling disabled, only the effect above changes the visible window.
    LazyRow(
        modifier = modifier.width(indicatorWidth),
        state = lazyListState,
        contentPadding = PaddingValues(vertical = spacing),
        horizontalArrangement = Arrangement.spacedBy(spacing),
        userScrollEnabled = false
    ) {
        items(
            count = pageCount,
            itemContent = { index ->
                PagerIndicatorItem(index, selectedPage, visiblePages, pageCount, shape, itemSize, activeColor, inactiveColor, onPageClick)
            }
        )
    }
}
