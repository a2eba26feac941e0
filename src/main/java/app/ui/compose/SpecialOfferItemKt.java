package app.ui.compose;

import A0.ContentScale;
import A0.MeasurePolicy;

import C0.ComposeUiNode;

import D.ShapesKt;

import H0.ColorResources;

import H2.ImageKt;

import kotlin.text.StringsKt;

import K.SurfaceKt;

import M0.TextStyle;

import N.TextKt;

import N5.AppColors;

import X.ComposableLambdaKt;

import X0.TextDecoration;
import X0.TextOverflow;

import Y0.DpUnit;
import Y0.SpUnits;

import androidx.compose.foundation.ClickableKt;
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

import d0.Alignment;
import d0.ComposedModifierKt;
import d0.Modifier;

import h0.ClipKt;

import kotlin.Unit;

import java.util.Objects;

import k0.Color;
import k0.ColorKt;

import config.ApiConfig;

import y.Arrangement;
import y.ColumnKt;
import y.ColumnScopeInstance;
import y.RowKt;
import y.RowScopeInstance;
import y.SpacerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Composables for the special-offer card. The price text color is fixed here rather than read from
 * resources like the other text colors.
 */
public abstract class SpecialOfferItemKt {

    private static final long color = ColorKt.d(4278231867L);

    public static Unit recomposeItemSpecialOfferView(SpecialOfferForMoney data, Function1 onClick, int $changed,
            Composer composer, int force) {
        return ItemSpecialOfferView$lambda$2(data, onClick, $changed, composer, force);
    }

    /**
     * Draws one offer as a clickable card: image, title, optional short description, then the
     * price row. It needs a non-null data and onClick, and a click passes the same data back to
     * onClick.
     */
    public static final void ItemSpecialOfferView(SpecialOfferForMoney data, Function1 onClick, Composer $composer,
            int $changed) {
        int $dirty = $changed;
        Intrinsics.f(data, "data");
        Intrinsics.f(onClick, "onClick");
        Composer $composer2 = $composer.p(-1348230613);
        // Each parameter owns a 3-bit slot in $dirty: data uses bits 0 to 2 and onClick uses bits
        // 3 to 5. A slot is only filled here when the caller left it as 0.
        if (($changed & 6) == 0) {
            $dirty = ($composer2.k(data) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.k(onClick) ? 32 : 16;
        }
        // 0x13 keeps bit 0 and the low two bits of each slot. It equals 18 only when both slots
        // read 2 (unchanged) and bit 0 is clear. Only then may the whole body be skipped.
        if (($dirty & 0x13) == 18 && $composer2.s()) {
            $composer2.y();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.P(-1348230613, $dirty, -1,
                        "com.pelremex.liberty.app.v2.ui.compose.ItemSpecialOfferView (ItemSpecialOfferView.kt:36)");
            }
            Modifier.Companion modifierCompanion = Modifier.c;
            $composer2.T(-1633490746);
            // The click callback is remembered and only recreated when the data or the handler changes
            boolean invalid = ($dirty & 0x70) == 32 | $composer2.k(data);
            Object remembered = $composer2.f();
            if (invalid || remembered == Composer.a.a()) {
                remembered = (Function0) () -> invokeOnClick$lambda$0(onClick, data);
                $composer2.K(remembered);
            }
            Function0 onItemClick = (Function0) remembered;
            $composer2.J();
            Modifier clickable = ClickableKt.f(modifierCompanion, false, null, null, onItemClick, 7, null);
            float f = 16;
            // The card gets 16dp on the left and right and 16dp at the bottom, with no top
            // padding. In a list the bottom padding is the gap between cards.
            Modifier modifier = PaddingKt.l(PaddingKt.j(clickable, DpUnit.h(f), 0.0F, 2, null), 0.0F, 0.0F, 0.0F,
                    DpUnit.h(f), 7, null);
            float f2 = 8;
            float elevation = DpUnit.h(f2);
            // The corner radius and the elevation are both 8dp.
            SurfaceKt.a(modifier, ShapesKt.e(DpUnit.h(f2)), 0L, Color.b.h(), null, elevation,
                    ComposableLambdaKt.e(-552748312, true, new Function2() {
                        public final void b(Composer $composer3, int $changed3) {
                            if (($changed3 & 3) == 2 && $composer3.s()) {
                                $composer3.y();
                                return;
                            }
                            if (ComposerKt.H()) {
                                ComposerKt.P(-552748312, $changed3, -1,
                                        "com.pelremex.liberty.app.v2.ui.compose.ItemSpecialOfferView.<anonymous> (ItemSpecialOfferView.kt:46)");
                            }
                            // The card body is a top-aligned column. The node setup steps below
                            // run in a fixed order: measure policy, locals, key hash, then
                            // modifier.
                            SpecialOfferForMoney offer = data;
                            Modifier.Companion modifier2 = Modifier.c;
                            Arrangement arrangement = Arrangement.a;
                            Arrangement.Vertical top = arrangement.f();
                            Alignment.Companion alignment = Alignment.a;
                            MeasurePolicy columnMeasurePolicy = ColumnKt.a(top, alignment.j(), $composer3, 0);
                            int compositeKeyHash = ComposablesKt.a($composer3, 0);
                            CompositionLocalMap localMap = $composer3.E();
                            Modifier materialized = ComposedModifierKt.e($composer3, modifier2);
                            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
                            Function0 factory = uiNode.a();
                            if (!Objects.nonNull($composer3.u())) {
                                ComposablesKt.c();
                            }
                            $composer3.r();
                            if ($composer3.m()) {
                                $composer3.B(factory);
                            } else {
                                $composer3.H();
                            }
                            Composer updater = Updater.a($composer3);
                            Updater.b(updater, columnMeasurePolicy, uiNode.c());
                            Updater.b(updater, localMap, uiNode.e());
                            Function2 setCompositeKeyHash = uiNode.b();
                            if (updater.m() || !Intrinsics.b(updater.f(), compositeKeyHash)) {
                                updater.K(compositeKeyHash);
                                updater.F(compositeKeyHash, setCompositeKeyHash);
                            }
                            Updater.b(updater, materialized, uiNode.d());
                            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
                            String picture = ApiConfig.baseUrl + offer.getPicturePath();
                            ContentScale contentScale = ContentScale.a.a();
                            // The image fills the card width and keeps a 1.81 width-to-height
                            // ratio. For example, 360dp wide gives about 199dp tall. The corners
                            // are clipped to 8dp to match the card.
                            Modifier imageModifier = AspectRatioKt.b(SizeKt.g(modifier2, 0.0F, 1, null), 1.81F, false,
                                    2, null);
                            float f3 = 8;
                            ImageKt.a(picture, null, ClipKt.a(imageModifier, ShapesKt.e(DpUnit.h(f3))), null, null,
                                    null, contentScale, 0.0F, null, 0, false, $composer3, 1572912, 0, 1976);
                            Modifier titleModifier = PaddingKt.i(modifier2, DpUnit.h(f3), DpUnit.h(4));
                            String title = offer.getTitle();
                            // A missing title is drawn as empty text, so the title row always
                            // takes up its space.
                            String titleText = title == null ? "" : title;
                            long titleSize = SpUnits.g(16);
                            long titleColor = Color.b.a();
                            TextOverflow.Companion overflow = TextOverflow.a;
                            TextKt.a(titleText, titleModifier, titleColor, titleSize, null, null, null, 0L, null, null,
                                    0L, overflow.b(), false, 0, 0, null, null, $composer3, 3504, 48, 129008);
                            String shortDescription = offer.getShortDescription();
                            // A null description, or one rejected by StringsKt.f0, becomes null.
                            // From here on a single null check decides both the text and the
                            // spacer below.
                            if (shortDescription == null || StringsKt.f0(shortDescription)) {
                                shortDescription = null;
                            }
                            $composer3.T(-2085334876);
                            Unit descriptionShown;
                            if (shortDescription == null) {
                                descriptionShown = null;
                            } else {
                                Modifier descriptionModifier = PaddingKt.h(modifier2, DpUnit.h(f3));
                                long descriptionSize = SpUnits.g(13);
                                TextKt.a(shortDescription, descriptionModifier,
                                        ColorResources.a(AppColors.textSecondary, $composer3, 0), descriptionSize, null,
                                        null, null, 0L, null, null, 0L, overflow.b(), false, 0, 0, null, null,
                                        $composer3, 3120, 48, 129008);
                                descriptionShown = Unit.a;
                            }
                            $composer3.J();
                            $composer3.T(-2085336424);
                            // Keeps the spacing when there is no short description
                            if (descriptionShown == null) {
                                // The 8dp spacer only appears when no description was drawn. It
                                // stands in for the description's 8dp padding.
                                SpacerKt.a(SizeKt.h(modifier2, DpUnit.h(f3)), $composer3, 6);
                            }
                            $composer3.J();
                            $composer3.T(-2085322847);
                            String promoCost = offer.getPromoCost();
                            prices: {
                                // The labeled break skips the whole price row when both costs are
                                // null or rejected by StringsKt.f0. If either one passes, the row
                                // is built.
                                if (promoCost == null || StringsKt.f0(promoCost)) {
                                    String regularCost = offer.getRegularCost();
                                    if (regularCost == null || StringsKt.f0(regularCost)) {
                                        break prices;
                                    }
                                }
                                // Falls back to the regular cost when there is no promo cost
                                String price = offer.getPromoCost();
                                // The fallback only happens when promoCost is null. A non-null
                                // promoCost is used as the price even if the check above rejected
                                // it.
                                if (price == null) {
                                    price = offer.getRegularCost();
                                }
                                if (price != null) {
                                    MeasurePolicy rowMeasurePolicy = RowKt.b(arrangement.e(), alignment.k(),
                                            $composer3, 0);
                                    int rowKeyHash = ComposablesKt.a($composer3, 0);
                                    CompositionLocalMap rowLocalMap = $composer3.E();
                                    Modifier rowMaterialized = ComposedModifierKt.e($composer3, modifier2);
                                    Function0 rowFactory = uiNode.a();
                                    if (!Objects.nonNull($composer3.u())) {
                                        ComposablesKt.c();
                                    }
                                    $composer3.r();
                                    if ($composer3.m()) {
                                        $composer3.B(rowFactory);
                                    } else {
                                        $composer3.H();
                                    }
                                    Composer rowUpdater = Updater.a($composer3);
                                    Updater.b(rowUpdater, rowMeasurePolicy, uiNode.c());
                                    Updater.b(rowUpdater, rowLocalMap, uiNode.e());
                                    Function2 setRowKeyHash = uiNode.b();
                                    if (rowUpdater.m() || !Intrinsics.b(rowUpdater.f(), rowKeyHash)) {
                                        rowUpdater.K(rowKeyHash);
                                        rowUpdater.F(rowKeyHash, setRowKeyHash);
                                    }
                                    Updater.b(rowUpdater, rowMaterialized, uiNode.d());
                                    RowScopeInstance rowScope = RowScopeInstance.a;
                                    // The price has 8dp padding at the start, top and bottom and
                                    // none at the end, so the struck-through regular cost sits
                                    // right after it.
                                    TextKt.a(price, PaddingKt.l(modifier2, DpUnit.h(f3), DpUnit.h(f3), 0.0F,
                                            DpUnit.h(f3), 4, null), SpecialOfferItemKt.getColor(), 0L, null, null,
                                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer3, 432, 0,
                                            131064);
                                    String regularCost = offer.getRegularCost();
                                    $composer3.T(254295285);
                                    // Any non-null regular cost is drawn struck through after the
                                    // price, in the secondary text color.
                                    if (regularCost != null) {
                                        // The base style is copied with only the decoration
                                        // changed to a line through. Every other field keeps its
                                        // default.
                                        TextStyle strikeStyle = TextStyle.c(TextStyle.d.a(), 0L, 0L, null, null, null,
                                                null, null, 0L, null, null, null, 0L, TextDecoration.b.b(), null, null,
                                                0, 0, 0L, null, null, null, 0, 0, null, 16773119, null);
                                        TextKt.a(regularCost, PaddingKt.l(modifier2, DpUnit.h(f3), DpUnit.h(f3), 0.0F,
                                                DpUnit.h(f3), 4, null),
                                                ColorResources.a(AppColors.textSecondary, $composer3, 0), 0L, null,
                                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, strikeStyle,
                                                $composer3, 48, 0, 65528);
                                        Unit result = Unit.a;
                                    }
                                    $composer3.J();
                                    $composer3.Q();
                                    Unit result = Unit.a;
                                }
                            }
                            $composer3.J();
                            $composer3.Q();
                            if (ComposerKt.H()) {
                                ComposerKt.O();
                            }
                        }

                        @Override
                        public Object o(Object obj, Object obj2) {
                            b((Composer) obj, ((Number) obj2).intValue());
                            return Unit.a;
                        }
                    }, $composer2, 54), $composer2, 1772544, 20);
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        }
        ScopeUpdateScope scope = $composer2.w();
        if (scope != null) {
            // The original $changed is captured here, not $dirty, so the next pass recomputes
            // every slot.
            scope.a((composer, force) -> recomposeItemSpecialOfferView(data, onClick, $changed, (Composer) composer,
                    (Integer) force));
        }
    }

    private static final Unit invokeOnClick$lambda$0(Function1 $onClick, SpecialOfferForMoney $data) {
        $onClick.h($data);
        return Unit.a;
    }

    private static final Unit ItemSpecialOfferView$lambda$2(SpecialOfferForMoney $data, Function1 $onClick,
            int $$changed, Composer composer, int $force) {
        // Setting the low bit of $changed marks this call as a forced recomposition of the same
        // arguments.
        ItemSpecialOfferView($data, $onClick, composer, RecomposeScopeImplKt.a($$changed | 1));
        return Unit.a;
    }

    public static final long getColor() {
        return color;
    }

}
