/*
 * Renders one special offer as a clickable card: a white, rounded, elevated surface that holds a
 * column. The column contains the offer picture, its title, either a short description or a fixed
 * gap, and an optional price row. ItemSpecialOfferView compares data and onClick to decide whether
 * to skip, and remembers a click callback that hands data to onClick. It builds the column and row
 * nodes directly through the composer. The price row shows the promo cost, or the regular cost
 * when there is no promo cost, and adds the regular cost struck through when it differs. A restart
 * lambda registered at the end reruns the function through recomposeItemSpecialOfferView and
 * ItemSpecialOfferView$lambda$2.
 */
package app.ui.compose;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.ColorResources_androidKt;

import kotlin.text.StringsKt;

import androidx.compose.ui.text.TextStyle;

import app.di.AppColors;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.text.style.TextDecoration;

import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;

import com.pelremex.liberty.app.model.entities.services.SpecialOfferForMoney;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.draw.ClipKt;

import kotlin.Unit;

import java.util.Objects;

import androidx.compose.ui.graphics.ColorKt;

import config.ApiConfig;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public abstract class SpecialOfferItemKt {

    /**
     * Color of the main price text in the price row, exposed through getColor.
     */
    private static final long color = ColorKt.Color(4278231867L);

    /**
     * Public entry point for the restart lambda registered at the end of ItemSpecialOfferView; it
     * forwards to ItemSpecialOfferView$lambda$2.
     */
    public static Unit recomposeItemSpecialOfferView(SpecialOfferForMoney data, Function1 onClick, int $changed,
            Composer composer, int force) {
        return ItemSpecialOfferView$lambda$2(data, onClick, $changed, composer, force);
    }

    /**
     * data occupies bits 1 to 3 of $changed and $dirty, and onClick occupies bits 4 to 6. In each
     * slot, 4 or 32 means changed and 2 or 16 means unchanged. Both arguments must be non-null.
     */
    public static final void ItemSpecialOfferView(SpecialOfferForMoney data, Function1 onClick, Composer $composer,
            int $changed) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer $composer2 = $composer.startRestartGroup(-1348230613);
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changedInstance(data) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changedInstance(onClick) ? 32 : 16;
        }
        // Worked example: when both arguments are unchanged the flags give 2 + 16 = 18 with bit 0
        // clear, so an unforced pass skips the card. A changed argument sets 4 or 32 instead, and
        // the test fails.
        if (($dirty & 0x13) == 18 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1348230613, $dirty, -1,
                        "com.pelremex.liberty.app.v2.ui.compose.ItemSpecialOfferView (ItemSpecialOfferView.kt:36)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The remembered callback lives in its own replace group, so its slot sits at a fixed
            // place inside the card's group.
            $composer2.startReplaceGroup(-1633490746);
            // The click callback is remembered and only recreated when the data or the handler changes
            boolean invalid = ($dirty & 0x70) == 32 | $composer2.changedInstance(data);
            Object remembered = $composer2.rememberedValue();
            // getEmpty marks a slot that has never been written, as on the first composition, so
            // the callback is created then.
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = (Function0) () -> invokeOnClick$lambda$0(onClick, data);
                $composer2.updateRememberedValue(remembered);
            }
            Function0 onItemClick = (Function0) remembered;
            $composer2.endReplaceGroup();
            // clickable is applied before padding, so the 16 dp side margins and the 16 dp bottom
            // margin are part of the tap area. The top gets no margin.
            Modifier clickable = ComposeJvm.clickable(modifierCompanion, onItemClick);
            float f = 16;
            Modifier modifier = ComposeJvm.padding(ComposeJvm.padding(clickable, DpKt.getDp(f), 0.0F), 0.0F, 0.0F, 0.0F,
                    DpKt.getDp(f));
            float f2 = 8;
            float elevation = DpKt.getDp(f2);
            // The surface is white, with 8 dp rounded corners and 8 dp elevation. The trailing 20
            // (4 + 16) marks the 0L and null arguments in positions 2 and 4 as omitted.
            ComposeJvm.Surface(modifier, ComposeJvm.roundedCornerShape(DpKt.getDp(f2)), 0L, ComposeJvm.getWhite(), null, elevation,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-552748312, true, new Function2() {
                        public final void invoke(Composer $composer3, int $changed3) {
                            // The content lambda skips when its flags masked with 3 equal 2,
                            // meaning the call isn't forced and the flags report no change.
                            if (($changed3 & 3) == 2 && $composer3.getSkipping()) {
                                $composer3.skipToGroupEnd();
                                return;
                            }
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-552748312, $changed3, -1,
                                        "com.pelremex.liberty.app.v2.ui.compose.ItemSpecialOfferView.<anonymous> (ItemSpecialOfferView.kt:46)");
                            }
                            SpecialOfferForMoney offer = data;
                            Modifier.Companion modifier2 = Modifier.Companion;
                            Arrangement arrangement = Arrangement.INSTANCE;
                            Arrangement.Vertical top = arrangement.getTop();
                            Alignment.Companion alignment = Alignment.Companion;
                            // From here to the final endNode, a Column is built by hand. It uses a
                            // measure policy with top arrangement and start alignment, then
                            // creates or reuses its node and sets the node's properties.
                            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), $composer3, 0);
                            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer3, 0);
                            CompositionLocalMap localMap = $composer3.getCurrentCompositionLocalMap();
                            Modifier materialized = ComposedModifierKt.materializeModifier($composer3, modifier2);
                            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
                            Function0 factory = uiNode.getConstructor();
                            // Without an applier the composer cannot build nodes, so
                            // invalidApplier is called before startReusableNode.
                            if (!Objects.nonNull($composer3.getApplier())) {
                                ComposablesKt.invalidApplier();
                            }
                            $composer3.startReusableNode();
                            // While inserting, the node does not exist yet and is created from the
                            // constructor; on later passes the existing node is reused.
                            if ($composer3.getInserting()) {
                                $composer3.createNode(factory);
                            } else {
                                $composer3.useNode();
                            }
                            Composer updater = $composer3;
                            ComposeJvm.updaterSet(updater, columnMeasurePolicy, uiNode.getSetMeasurePolicy());
                            ComposeJvm.updaterSet(updater, localMap, uiNode.getSetResolvedCompositionLocals());
                            Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
                            // The composite key hash is remembered in a slot and applied to the
                            // node only on insert or when it differs from the stored value.
                            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                                updater.updateRememberedValue(compositeKeyHash);
                                updater.apply(compositeKeyHash, setCompositeKeyHash);
                            }
                            ComposeJvm.updaterSet(updater, materialized, uiNode.getSetModifier());
                            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                            // The picture address is ApiConfig.baseUrl followed directly by the
                            // offer's picture path.
                            String picture = ApiConfig.baseUrl + offer.getPicturePath();
                            ContentScale contentScale = ContentScale.Companion.getCrop();
                            // The picture spans the full width, with its height set to width
                            // divided by 1.81; for example, a 362 dp wide card gets a 200 dp tall
                            // picture. Crop fills that box and trims the overflow, and the clip
                            // rounds the corners by 8 dp.
                            Modifier imageModifier = AspectRatioKt.aspectRatio(SizeKt.fillMaxWidth(modifier2, 1.0F), 1.81F, false);
                            float f3 = 8;
                            ComposeJvm.AsyncImage(picture, null, ClipKt.clip(imageModifier, ComposeJvm.roundedCornerShape(DpKt.getDp(f3))), null, null,
                                    null, contentScale, 0.0F, null, 0, false, $composer3, 1572912, 0, 1976);
                            Modifier titleModifier = ComposeJvm.padding(modifier2, DpKt.getDp(f3), DpKt.getDp(4));
                            String title = offer.getTitle();
                            // A null title is shown as empty text, so Text always receives a
                            // string.
                            String titleText = title == null ? "" : title;
                            long titleSize = TextUnitKt.getSp(16);
                            long titleColor = ComposeJvm.getBlack();
                            // The ellipsis overflow is shared by the title and the description.
                            int overflow = ComposeJvm.getTextOverflowEllipsis();
                            ComposeJvm.Text(titleText, titleModifier, titleColor, titleSize, null, null, null, 0L, null, null,
                                    0L, overflow, false, 0, 0, null, null, $composer3, 3504, 48, 129008);
                            String shortDescription = offer.getShortDescription();
                            // A null description, or one rejected by StringsKt.isBlank, becomes null.
                            // From here on a single null check decides both the text and the
                            // spacer below.
                            if (shortDescription == null || StringsKt.isBlank(shortDescription)) {
                                shortDescription = null;
                            }
                            // Each optional part sits in its own replace group with its own key,
                            // so switching between shown and hidden replaces only that part.
                            $composer3.startReplaceGroup(-2085334876);
                            Unit descriptionShown;
                            if (shortDescription == null) {
                                descriptionShown = null;
                            } else {
                                // The description is 13 sp, drawn in the secondary text color with
                                // 8 dp padding on every side.
                                Modifier descriptionModifier = ComposeJvm.padding(modifier2, DpKt.getDp(f3));
                                long descriptionSize = TextUnitKt.getSp(13);
                                ComposeJvm.Text(shortDescription, descriptionModifier,
                                        ColorResources_androidKt.colorResource(AppColors.textSecondary, $composer3, 0), descriptionSize, null,
                                        null, null, 0L, null, null, 0L, overflow, false, 0, 0, null, null,
                                        $composer3, 3120, 48, 129008);
                                descriptionShown = Unit.INSTANCE;
                            }
                            $composer3.endReplaceGroup();
                            $composer3.startReplaceGroup(-2085336424);
                            // Keeps the spacing when there is no short description
                            if (descriptionShown == null) {
                                // An 8 dp gap takes the description's place.
                                SpacerKt.Spacer(ComposeJvm.height(modifier2, DpKt.getDp(f3)), $composer3, 6);
                            }
                            $composer3.endReplaceGroup();
                            $composer3.startReplaceGroup(-2085322847);
                            // Worked examples: promo "  " with regular null breaks out, and no row
                            // is drawn; promo null with regular "149" builds the row showing
                            // "149".
                            String promoCost = offer.getPromoCost();
                            prices: {
                                // The labeled break skips the whole price row when both costs are
                                // null or rejected by StringsKt.isBlank. If either one passes, the row
                                // is built.
                                if (promoCost == null || StringsKt.isBlank(promoCost)) {
                                    String regularCost = offer.getRegularCost();
                                    if (regularCost == null || StringsKt.isBlank(regularCost)) {
                                        break prices;
                                    }
                                }
                                // Falls back to the regular cost when there is no promo cost
                                String price = offer.getPromoCost();
                                // The fallback happens when promoCost is null or rejected by
                                // StringsKt.isBlank.
                                if (price == null || StringsKt.isBlank(price)) {
                                    price = offer.getRegularCost();
                                }
                                // The price row is built the same way as the column, with start
                                // arrangement and vertical centering.
                                if (price != null) {
                                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getCenterVertically(),
                                            $composer3, 0);
                                    int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer3, 0);
                                    CompositionLocalMap rowLocalMap = $composer3.getCurrentCompositionLocalMap();
                                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier($composer3, modifier2);
                                    Function0 rowFactory = uiNode.getConstructor();
                                    if (!Objects.nonNull($composer3.getApplier())) {
                                        ComposablesKt.invalidApplier();
                                    }
                                    $composer3.startReusableNode();
                                    if ($composer3.getInserting()) {
                                        $composer3.createNode(rowFactory);
                                    } else {
                                        $composer3.useNode();
                                    }
                                    Composer rowUpdater = $composer3;
                                    ComposeJvm.updaterSet(rowUpdater, rowMeasurePolicy, uiNode.getSetMeasurePolicy());
                                    ComposeJvm.updaterSet(rowUpdater, rowLocalMap, uiNode.getSetResolvedCompositionLocals());
                                    Function2 setRowKeyHash = uiNode.getSetCompositeKeyHash();
                                    if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                                        rowUpdater.updateRememberedValue(rowKeyHash);
                                        rowUpdater.apply(rowKeyHash, setRowKeyHash);
                                    }
                                    ComposeJvm.updaterSet(rowUpdater, rowMaterialized, uiNode.getSetModifier());
                                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                                    // The main price uses the card's price color, with 8 dp
                                    // padding at the start, top and bottom and none at the end.
                                    ComposeJvm.Text(price, ComposeJvm.padding(modifier2, DpKt.getDp(f3), DpKt.getDp(f3), 0.0F,
                                            DpKt.getDp(f3)), SpecialOfferItemKt.getColor(), 0L, null, null,
                                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer3, 432, 0,
                                            131064);
                                    // Worked examples: promo "99" with regular "149" draws "99"
                                    // followed by a struck-through "149". Promo null with regular
                                    // "149" makes the price equal to the regular cost, so "149"
                                    // appears once.
                                    String regularCost = offer.getRegularCost();
                                    // This replace group lets the struck-through text appear or
                                    // disappear without disturbing the slots around it.
                                    $composer3.startReplaceGroup(254295285);
                                    // A non-null regular cost that differs from the price is drawn
                                    // struck through after it, in the secondary text color.
                                    if (regularCost != null && !Intrinsics.areEqual(regularCost, price)) {
                                        // Copies the default style with only the text decoration
                                        // changed. 16773119 is 0xFFEFFF, with every bit up to 23
                                        // set except bit 12, the position of the line-through
                                        // argument, so every other field keeps its default.
                                        TextStyle strikeStyle = ComposeJvm.copy(TextStyle.Companion.getDefault(), 0L, 0L, null, null, null,
                                                null, null, 0L, null, null, null, 0L, TextDecoration.Companion.getLineThrough(), null, null,
                                                0, 0, 0L, null, null, null, 0, 0, null, 16773119, null);
                                        ComposeJvm.Text(regularCost, ComposeJvm.padding(modifier2, DpKt.getDp(f3), DpKt.getDp(f3), 0.0F,
                                                DpKt.getDp(f3)),
                                                ColorResources_androidKt.colorResource(AppColors.textSecondary, $composer3, 0), 0L, null,
                                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, strikeStyle,
                                                $composer3, 48, 0, 65528);
                                        Unit result = Unit.INSTANCE;
                                    }
                                    $composer3.endReplaceGroup();
                                    // Closes the row node inside the price group; the nesting has
                                    // to match its startReusableNode above.
                                    $composer3.endNode();
                                    Unit result = Unit.INSTANCE;
                                }
                            }
                            $composer3.endReplaceGroup();
                            // Closes the column node opened before the picture, after the last
                            // replace group has ended.
                            $composer3.endNode();
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }

                        @Override
                        public Object invoke(Object obj, Object obj2) {
                            invoke((Composer) obj, ((Number) obj2).intValue());
                            return Unit.INSTANCE;
                        }
                    }, $composer2, 54), $composer2, 1772544, 20);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the original data, onClick and $changed, so a rerun
            // draws the same offer.
            scope.updateScope((composer, force) -> recomposeItemSpecialOfferView(data, onClick, $changed, (Composer) composer,
                    (Integer) force));
        }
    }

    /**
     * Passes this card's offer to onClick; onClick's return value is ignored.
     */
    private static final Unit invokeOnClick$lambda$0(Function1 $onClick, SpecialOfferForMoney $data) {
        $onClick.invoke($data);
        return Unit.INSTANCE;
    }

    /**
     * Setting bit 0 of $changed marks the rerun as forced, so the card is drawn even if its
     * arguments are unchanged.
     */
    private static final Unit ItemSpecialOfferView$lambda$2(SpecialOfferForMoney $data, Function1 $onClick,
            int $$changed, Composer composer, int $force) {
        ItemSpecialOfferView($data, $onClick, composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Returns the fixed price color.
     */
    public static final long getColor() {
        return color;
    }

}
