/*
 * Draws one indicator dot at full, 0.8 or half scale depending on its distance from the selected
 * page. The dot uses the active color only when it is selected. It becomes clickable only when a
 * handler is given.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp

@Composable
internal fun LazyItemScope.PagerIndicatorItem(
    index: Int,
    selectedPage: Int,
    visiblePages: Int,
    pageCount: Int,
    shape: Shape,
    itemSize: Dp,
    activeColor: Color,
    inactiveColor: Color,
    pageClickHandler: ((Int) -> Unit)?
) {
    val isSelected = (index == selectedPage)

    val halfOfVisiblePages = visiblePages / 2

    // Near the start, dots from the last visible slot onward shrink. With 5 visible, half is 2, so
    // for selectedPage 0 or 1, indices 4 and up are half size.
    val isPreSelectedMin = (selectedPage < halfOfVisiblePages && index >= visiblePages - 1)
    // With 5 visible, 10 pages and selectedPage 5, this marks indices 7 through 9.
    val isPreSelectedMax = selectedPage >= halfOfVisiblePages && (index >= selectedPage + halfOfVisiblePages && index <= pageCount - halfOfVisiblePages + 1)

    val isPreSelected = isPreSelectedMin || isPreSelectedMax

    // With 5 visible, 10 pages and selectedPage 5, indices 0–3 shrink, since index ≤ 3 and index <
    // 6.
    val isMinimized = index <= (selectedPage - halfOfVisiblePages) && selectedPage > halfOfVisiblePages && index < (pageCount - visiblePages + 1)

    // graphicsLayer scales only the drawing and not the layout size, so the spacing between dots
    // stays even.
    Modifier
        .graphicsLayer {
            val scale = when {
                isSelected -> 1f
                isMinimized || isPreSelected -> 0.5f
                else -> 0.8f
            }
            this.scaleX = scale
            this.scaleY = scale
        }
        .clip(shape)
        .size(itemSize)
        .background(color = if (isSelected) activeColor else inactiveColor, shape)
        .let {
            when(pageClickHandler) {
                null -> it
                else -> it.clickable { pageClickHandler(index) }
            }
        }
        .also { Spacer(modifier = it) }
}
