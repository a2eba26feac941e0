/*
 * Bridges Java code and Jetpack Compose in both directions. Java callers pass Dp as Float and
 * Color or TextUnit as Long. The Modifier helpers, colour constants and composable forwarders
 * rebuild the value classes before calling the library, while keyboardOptions and copy turn a
 * defaults mask back into library defaults or a style's own values. Kotlin callers go the other
 * way: rawTextAlign, rawTextUnit and defaultBit flatten arguments into the Int, Long and mask
 * forms that the Java composables take, and textAlign maps a raw Int back. The JvmName fixes
 * ComposeJvm as the Java class that holds every top-level member here.
 */
@file:JvmName("ComposeJvm")

package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.PaddingValues as PaddingValuesOf
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.CircularProgressIndicator as M3CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImagePainter
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.Text as M3Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PlatformImeOptions
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ripple as m3Ripple
import androidx.compose.material.MaterialTheme as M2Theme
import androidx.compose.material.contentColorFor as m2ContentColorFor
import androidx.compose.material.Surface as M2Surface
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold as M3Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.TopAppBar as M3TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.contentColorFor as m3ContentColorFor
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Density

/*
 * Java-callable names for the Compose members that the decompiled Java composables call but whose
 * JVM names carry a value-class suffix (padding-3ABfNKs, Text--4IGK_g, Updater.set-impl, ...), which
 * Java cannot name. Each forwards to the member of the same Kotlin name; Dp arguments are floats,
 * Color and TextUnit arguments longs, as on the JVM. Composables keep the library's parameter
 * order and defaults, so the callers' $changed and $default masks keep their meaning.
 */

fun <T, V> updaterSet(composer: Composer, value: V, block: Function2<T, V, Unit>) =
    Updater<T>(composer).set(value, block)

/**
 * Java's float becomes a Dp unchanged, so padding(m, 8f) is m.padding(8.dp) on all four sides; the
 * overloads below differ only in how many sides they set.
 */
fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

/**
 * Horizontal sets start and end, vertical sets top and bottom; padding(m, 16f, 4f) gives 16.dp on
 * each side and 4.dp above and below.
 */
fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(horizontal = Dp(horizontal), vertical = Dp(vertical))

/**
 * Start and end follow layout direction, so in a right-to-left layout start is the right edge.
 */
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start = Dp(start), top = Dp(top), end = Dp(end), bottom = Dp(bottom))

/**
 * Sets width and height to the one value, so size(m, 24f) is a 24.dp square.
 */
fun size(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

/**
 * Width comes first, then height; both are plain floats, so swapped arguments still compile.
 */
fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(Dp(width), Dp(height))

/**
 * Draws a shadow of the given elevation in dp around shape; modifier.shadow by default also clips
 * the content to shape when elevation is above zero.
 */
fun shadow(modifier: Modifier, elevation: Float, shape: Shape): Modifier = modifier.shadow(Dp(elevation), shape)

fun width(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

fun height(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

/**
 * toULong keeps all 64 bits, so a Long made by Color.value.toLong() elsewhere in this file
 * round-trips exactly; it also selects the value-class constructor, whereas Color(Long) would read
 * the number as a 0xAARRGGBB value.
 */
fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
    modifier.background(Color(color.toULong()), shape)

/**
 * Click handler with the library's defaults for enabled, indication and interaction source.
 */
fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

/**
 * A null indication draws no press feedback; passing a shared interactionSource lets other code
 * observe this element's presses.
 */
fun clickable(modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, onClick: () -> Unit): Modifier =
    modifier.clickable(interactionSource, indication, onClick = onClick)

/**
 * When enabled is false, taps are ignored and onClick is not called.
 */
fun clickable(modifier: Modifier, enabled: Boolean, onClick: () -> Unit): Modifier =
    modifier.clickable(enabled = enabled, onClick = onClick)

/**
 * Divides the pixel count by the screen density, so 48 px at density 2.0 gives 24f.
 */
fun toDp(density: Density, px: Int): Float = with(density) { px.toDp().value }

/** detectTapGestures with only onTap; the press, double-tap and long-press handlers keep their defaults. */
suspend fun detectTapGestures(scope: PointerInputScope, onTap: (Offset) -> Unit) = scope.detectTapGestures(onTap = onTap)

/**
 * Returns the theme's outline colour as its packed 64 bits in a Long, the same form that
 * background and toArgb take back.
 */
fun outline(colorScheme: ColorScheme): Long = colorScheme.outline.value.toLong()

/** material3's ripple with its defaults (bounded, unspecified radius and colour). */
fun ripple(): Indication = m3Ripple()

/**
 * One radius for all four corners, so roundedCornerShape(12f) rounds each corner by 12.dp.
 */
fun roundedCornerShape(size: Float) = RoundedCornerShape(Dp(size))

/**
 * Turns the packed Long into a 32-bit ARGB int for Android APIs that take colour ints; the value
 * of black gives 0xFF000000, which is -16777216 as an Int.
 */
fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

/**
 * Colour constants in the Long form that background and toArgb accept; each getter reads the
 * library colour's packed bits again on every call.
 */
val white: Long get() = Color.White.value.toLong()

val red: Long get() = Color.Red.value.toLong()

val black: Long get() = Color.Black.value.toLong()

/**
 * Declared nullable, so the TextAlign is boxed instead of being passed as its raw Int, which suits
 * parameters typed TextAlign?.
 */
val textAlignCenter: TextAlign? get() = TextAlign.Center

val transparent: Long get() = Color.Transparent.value.toLong()

/**
 * JvmName pins the Java getter to getTextAlignStart; the three getters below are pinned the same
 * way.
 */
@get:JvmName("getTextAlignStart")
val textAlignStart: TextAlign get() = TextAlign.Start

@get:JvmName("getTextOverflowEllipsis")
val textOverflowEllipsis: TextOverflow get() = TextOverflow.Ellipsis

@get:JvmName("getKeyboardTypePhone")
val keyboardTypePhone: KeyboardType get() = KeyboardType.Phone

@get:JvmName("getImeActionDone")
val imeActionDone: ImeAction get() = ImeAction.Done

/**
 * The Dp reaches Java as its underlying float, so dp(8f) returns 8f there, while Kotlin callers
 * get a real Dp.
 */
@JvmName("dp")
fun dp(value: Float): Dp = Dp(value)

/**
 * Equal padding on every side; the library factory is reached through its PaddingValuesOf alias
 * because this function takes the same name.
 */
fun PaddingValues(all: Float): PaddingValues = PaddingValuesOf(Dp(all))

/** KeyboardOptions' default-argument constructor: bit n of mask leaves parameter n at its default. */
@JvmName("keyboardOptions")
fun keyboardOptions(
    capitalization: KeyboardCapitalization, autoCorrectEnabled: Boolean?, keyboardType: KeyboardType, imeAction: ImeAction,
    platformImeOptions: PlatformImeOptions?, showKeyboardOnFocus: Boolean?, hintLocales: LocaleList?, mask: Int, marker: Any?
): KeyboardOptions {
    // A KeyboardOptions built with no arguments supplies the library default for each parameter
    // that the mask marks.
    val d = KeyboardOptions()
    // A clear bit keeps the caller's argument and a set bit takes the default; mask 8 (bit 3)
    // leaves imeAction at its default while the other six come from the arguments.
    fun <T> pick(bit: Int, given: T, default: T) = if (mask and (1 shl bit) == 0) given else default
    // Arguments are positional, so the bit numbers follow this constructor's parameter order from
    // capitalization (bit 0) to hintLocales (bit 6); reordering them would shift every bit.
    return KeyboardOptions(
        pick(0, capitalization, d.capitalization), pick(1, autoCorrectEnabled, d.autoCorrectEnabled),
        pick(2, keyboardType, d.keyboardType), pick(3, imeAction, d.imeAction), pick(4, platformImeOptions, d.platformImeOptions),
        pick(5, showKeyboardOnFocus, d.showKeyboardOnFocus), pick(6, hintLocales, d.hintLocales)
    )
}

/** TextStyle.copy's default-argument bridge: bit n of mask keeps the style's own value of parameter n. */
@JvmName("copy")
fun copy(
    style: TextStyle, color: Color, fontSize: TextUnit, fontWeight: FontWeight?, fontStyle: FontStyle?,
    fontSynthesis: FontSynthesis?, fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: TextUnit,
    baselineShift: BaselineShift?, textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?, background: Color,
    textDecoration: TextDecoration?, shadow: Shadow?, drawStyle: DrawStyle?, textAlign: TextAlign, textDirection: TextDirection,
    lineHeight: TextUnit, textIndent: TextIndent?, platformStyle: PlatformTextStyle?, lineHeightStyle: LineHeightStyle?,
    lineBreak: LineBreak, hyphens: Hyphens, textMotion: TextMotion?, mask: Int, marker: Any?
): TextStyle {
    // Unlike keyboardOptions, a set bit falls back to the style's own value, not a library
    // default; mask 3 (bits 0 and 1) keeps the style's color and fontSize and takes the other 22
    // values as given.
    fun <T> pick(bit: Int, given: T, own: T) = if (mask and (1 shl bit) == 0) given else own
    // Each value is passed positionally in TextStyle.copy's order, bit 0 for color through bit 23
    // for textMotion, so inserting a parameter without renumbering the later bits breaks the
    // mapping.
    return style.copy(
        pick(0, color, style.color), pick(1, fontSize, style.fontSize), pick(2, fontWeight, style.fontWeight),
        pick(3, fontStyle, style.fontStyle), pick(4, fontSynthesis, style.fontSynthesis), pick(5, fontFamily, style.fontFamily),
        pick(6, fontFeatureSettings, style.fontFeatureSettings), pick(7, letterSpacing, style.letterSpacing),
        pick(8, baselineShift, style.baselineShift), pick(9, textGeometricTransform, style.textGeometricTransform),
        pick(10, localeList, style.localeList), pick(11, background, style.background),
        pick(12, textDecoration, style.textDecoration), pick(13, shadow, style.shadow), pick(14, drawStyle, style.drawStyle),
        pick(15, textAlign, style.textAlign), pick(16, textDirection, style.textDirection), pick(17, lineHeight, style.lineHeight),
        pick(18, textIndent, style.textIndent), pick(19, platformStyle, style.platformStyle),
        pick(20, lineHeightStyle, style.lineHeightStyle), pick(21, lineBreak, style.lineBreak), pick(22, hyphens, style.hyphens),
        pick(23, textMotion, style.textMotion)
    )
}

/*
 * For Kotlin callers of the Java composables: the JVM forms of a TextAlign (a value class over Int hashes to its
 * value) and of a TextUnit (the unit type in bits 32-39, 1 sp and 2 em, the value's float bits below), and the
 * defaults-mask bit of an argument left out (null).
 */
fun rawTextAlign(textAlign: TextAlign): Int = textAlign.hashCode()

/**
 * The float bits are masked to 32 so that a negative value does not sign-extend into the type
 * field; 16.sp gives 0x1_4180_0000, and a unit that is neither sp nor em gets type 0.
 */
fun rawTextUnit(unit: TextUnit): Long =
    (if (unit.isSp) 1L shl 32 else if (unit.isEm) 2L shl 32 else 0L) or (unit.value.toRawBits().toLong() and 0xFFFFFFFFL)

/**
 * defaultBit(3, null) gives 8 and defaultBit(3, color) gives 0; wrappers OR these together so that
 * only omitted arguments set bits.
 */
fun defaultBit(index: Int, argument: Any?): Int = if (argument == null) 1 shl index else 0

/**
 * Java sees the plain name Text; the arguments pass positionally to material3's Text, and the
 * style default reads LocalTextStyle during the caller's composition.
 */
@JvmName("Text")
@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current
) = M3Text(
    text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
    textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style
)

/** The material (not material3) Surface: shape, colour, content colour, border and elevation. */
@JvmName("Surface")
@Composable
fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape = androidx.compose.ui.graphics.RectangleShape,
    color: Color = M2Theme.colors.surface,
    contentColor: Color = m2ContentColorFor(color),
    border: BorderStroke? = null,
    elevation: Dp = 0.dp,
    content: @Composable () -> Unit
) = M2Surface(modifier, shape, color, contentColor, border, elevation, content)

/**
 * A Color.Unspecified argument leaves that slot to the theme-derived colour that ButtonDefaults
 * supplies.
 */
@JvmName("buttonColors")
@Composable
fun buttonColors(
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    disabledContainerColor: Color = Color.Unspecified,
    disabledContentColor: Color = Color.Unspecified,
): ButtonColors = ButtonDefaults.buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)

/**
 * Opts in to the experimental material3 top app bar API; as in buttonColors, unspecified colours
 * fall back to the library's theme defaults.
 */
@OptIn(ExperimentalMaterial3Api::class)
@JvmName("topAppBarColors")
@Composable
fun topAppBarColors(
    containerColor: Color = Color.Unspecified,
    scrolledContainerColor: Color = Color.Unspecified,
    navigationIconContentColor: Color = Color.Unspecified,
    titleContentColor: Color = Color.Unspecified,
    actionIconContentColor: Color = Color.Unspecified
): TopAppBarColors = TopAppBarDefaults.topAppBarColors(
    containerColor, scrolledContainerColor, navigationIconContentColor, titleContentColor, actionIconContentColor
)

/**
 * Forwards positionally in material3's order, title through scrollBehavior; the expandedHeight and
 * windowInsets defaults come from TopAppBarDefaults.
 */
@OptIn(ExperimentalMaterial3Api::class)
@JvmName("TopAppBar")
@Composable
fun TopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    expandedHeight: Dp = TopAppBarDefaults.TopAppBarExpandedHeight,
    windowInsets: WindowInsets = TopAppBarDefaults.windowInsets,
    colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(),
    scrollBehavior: TopAppBarScrollBehavior? = null
) = M3TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, scrollBehavior)

/**
 * Defaults are read from the current MaterialTheme, and contentColor follows whichever
 * containerColor was passed, since its default is computed from that parameter.
 */
@JvmName("Scaffold")
@Composable
fun Scaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    containerColor: Color = MaterialTheme.colorScheme.background,
    contentColor: Color = m3ContentColorFor(containerColor),
    contentWindowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    content: @Composable (PaddingValues) -> Unit
) = M3Scaffold(
    modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition, containerColor, contentColor,
    contentWindowInsets, content
)

/**
 * Maps to CheckboxDefaults.colors in its parameter order; as with the other colour helpers,
 * Unspecified leaves a slot to the theme.
 */
@JvmName("checkboxColors")
@Composable
fun checkboxColors(
    checkedColor: Color = Color.Unspecified,
    uncheckedColor: Color = Color.Unspecified,
    checkmarkColor: Color = Color.Unspecified,
    disabledCheckedColor: Color = Color.Unspecified,
    disabledUncheckedColor: Color = Color.Unspecified,
    disabledIndeterminateColor: Color = Color.Unspecified
): CheckboxColors = CheckboxDefaults.colors(
    checkedColor, uncheckedColor, checkmarkColor, disabledCheckedColor, disabledUncheckedColor, disabledIndeterminateColor
)

/**
 * This overload has no progress parameter, so the indicator spins indeterminately.
 */
@JvmName("CircularProgressIndicator")
@Composable
fun CircularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = ProgressIndicatorDefaults.circularColor,
    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
    trackColor: Color = ProgressIndicatorDefaults.circularIndeterminateTrackColor,
    strokeCap: StrokeCap = ProgressIndicatorDefaults.CircularIndeterminateStrokeCap
) = M3CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap)

/**
 * coil3's AsyncImage is named in full because this function shares its name; onState reports each
 * change of loading state.
 */
@JvmName("AsyncImage")
@Composable
fun AsyncImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    transform: (AsyncImagePainter.State) -> AsyncImagePainter.State = AsyncImagePainter.DefaultTransform,
    onState: ((AsyncImagePainter.State) -> Unit)? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1.0f,
    colorFilter: ColorFilter? = null,
    filterQuality: FilterQuality = DrawScope.DefaultFilterQuality,
    clipToBounds: Boolean = true
) = coil3.compose.AsyncImage(
    model, contentDescription, modifier, transform, onState, alignment, contentScale, alpha, colorFilter, filterQuality, clipToBounds
)

/**
 * All 43 parameters, selectionColors among them, pass positionally to TextFieldDefaults.colors, so
 * their order here must match the library's.
 */
@JvmName("textFieldColors")
@Composable
fun textFieldColors(
    focusedTextColor: Color = Color.Unspecified,
    unfocusedTextColor: Color = Color.Unspecified,
    disabledTextColor: Color = Color.Unspecified,
    errorTextColor: Color = Color.Unspecified,
    focusedContainerColor: Color = Color.Unspecified,
    unfocusedContainerColor: Color = Color.Unspecified,
    disabledContainerColor: Color = Color.Unspecified,
    errorContainerColor: Color = Color.Unspecified,
    cursorColor: Color = Color.Unspecified,
    errorCursorColor: Color = Color.Unspecified,
    selectionColors: TextSelectionColors? = null,
    focusedIndicatorColor: Color = Color.Unspecified,
    unfocusedIndicatorColor: Color = Color.Unspecified,
    disabledIndicatorColor: Color = Color.Unspecified,
    errorIndicatorColor: Color = Color.Unspecified,
    focusedLeadingIconColor: Color = Color.Unspecified,
    unfocusedLeadingIconColor: Color = Color.Unspecified,
    disabledLeadingIconColor: Color = Color.Unspecified,
    errorLeadingIconColor: Color = Color.Unspecified,
    focusedTrailingIconColor: Color = Color.Unspecified,
    unfocusedTrailingIconColor: Color = Color.Unspecified,
    disabledTrailingIconColor: Color = Color.Unspecified,
    errorTrailingIconColor: Color = Color.Unspecified,
    focusedLabelColor: Color = Color.Unspecified,
    unfocusedLabelColor: Color = Color.Unspecified,
    disabledLabelColor: Color = Color.Unspecified,
    errorLabelColor: Color = Color.Unspecified,
    focusedPlaceholderColor: Color = Color.Unspecified,
    unfocusedPlaceholderColor: Color = Color.Unspecified,
    disabledPlaceholderColor: Color = Color.Unspecified,
    errorPlaceholderColor: Color = Color.Unspecified,
    focusedSupportingTextColor: Color = Color.Unspecified,
    unfocusedSupportingTextColor: Color = Color.Unspecified,
    disabledSupportingTextColor: Color = Color.Unspecified,
    errorSupportingTextColor: Color = Color.Unspecified,
    focusedPrefixColor: Color = Color.Unspecified,
    unfocusedPrefixColor: Color = Color.Unspecified,
    disabledPrefixColor: Color = Color.Unspecified,
    errorPrefixColor: Color = Color.Unspecified,
    focusedSuffixColor: Color = Color.Unspecified,
    unfocusedSuffixColor: Color = Color.Unspecified,
    disabledSuffixColor: Color = Color.Unspecified,
    errorSuffixColor: Color = Color.Unspecified,
): TextFieldColors = TextFieldDefaults.colors(
    focusedTextColor, unfocusedTextColor, disabledTextColor, errorTextColor, focusedContainerColor, unfocusedContainerColor,
    disabledContainerColor, errorContainerColor, cursorColor, errorCursorColor, selectionColors, focusedIndicatorColor,
    unfocusedIndicatorColor, disabledIndicatorColor, errorIndicatorColor, focusedLeadingIconColor, unfocusedLeadingIconColor,
    disabledLeadingIconColor, errorLeadingIconColor, focusedTrailingIconColor, unfocusedTrailingIconColor,
    disabledTrailingIconColor, errorTrailingIconColor, focusedLabelColor, unfocusedLabelColor, disabledLabelColor,
    errorLabelColor, focusedPlaceholderColor, unfocusedPlaceholderColor, disabledPlaceholderColor, errorPlaceholderColor,
    focusedSupportingTextColor, unfocusedSupportingTextColor, disabledSupportingTextColor, errorSupportingTextColor,
    focusedPrefixColor, unfocusedPrefixColor, disabledPrefixColor, errorPrefixColor, focusedSuffixColor,
    unfocusedSuffixColor, disabledSuffixColor, errorSuffixColor
)

/** A TextAlign boxed from its JVM form (rawTextAlign), and the JVM form of TextAlign.Center. */
@JvmName("textAlign")
fun textAlign(raw: Int): TextAlign? = TextAlign.values().first { rawTextAlign(it) == raw }

/**
 * textAlign(textAlignCenterValue) returns TextAlign.Center because textAlign searches
 * TextAlign.values() for the same raw form; a raw Int that matches no value makes first throw
 * NoSuchElementException.
 */
val textAlignCenterValue: Int get() = rawTextAlign(TextAlign.Center)
