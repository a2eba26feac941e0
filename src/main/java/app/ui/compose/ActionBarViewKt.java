/*
 * Draws a full-width white action bar of fixed height with Compose and routes its taps to an
 * ItemActions callback set. On each composition ActionBarView reads an ActionBarState and lays out
 * three parts. On the left is a square navigation icon whose image and tap target both follow
 * isMenuVisible. In the middle is a centred logo or bold title, chosen by whether the title is
 * null. On the right, while notifications are visible, is an action icon that can carry a red
 * count badge. Tap handlers are remembered in the composition and rebuilt only when their inputs
 * change. attachActionBar binds a controller to a ComposeView with a starting state.
 */
package app.ui.compose;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;

import material.Spacing;

import app.di.AppIcons;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.graphics.RectangleShapeKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import java.util.Objects;


import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxScope;

public final class ActionBarViewKt {
    
    /**
     * Composable body of the bar. The 0xe field of $changed describes state, the 0x70 field
     * describes callBacks, and bit 0 forces the body to run. Each startReusableNode below is
     * paired with an endNode, and each startReplaceGroup with an endReplaceGroup, in nested order.
     * Any child added or removed must keep these calls paired, or the slot table gets out of step.
     */
    public static final void ActionBarView(@org.jetbrains.annotations.NotNull()
    app.ui.compose.ActionBarState state, @org.jetbrains.annotations.NotNull()
    app.ui.compose.ItemActions callBacks, @org.jetbrains.annotations.Nullable()
    androidx.compose.runtime.Composer $composer, final int $changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(callBacks, "callBacks");
        Composer composer = $composer.startRestartGroup(-714683755);
        int dirty;
        // When the caller gave no information for state, record 4 if state differs from the last
        // composition and 2 if it is the same.
        if (($changed & 6) == 0) {
            dirty = $changed | (composer.changed(state) ? 4 : 2);
        } else {
            dirty = $changed;
        }
        // The same rule applies to callBacks in the 0x70 field: 32 means changed and 16 means
        // unchanged. Bit 0x40 switches the test to changedInstance.
        if (($changed & 0x30) == 0) {
            dirty |= (($changed & 0x40) == 0 ? composer.changed(callBacks) : composer.changedInstance(callBacks)) ? 32 : 16;
        }
        // Skipping happens only when the masked value is exactly 18, that is state unchanged (2)
        // plus callBacks unchanged (16) with bit 0 clear. If state changed, 4|16 = 20 and the body
        // runs. A call with bit 0 set gives 19 and also runs.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-714683755, dirty, -1, "com.example.app.v2.ui.compose.ActionBarView (ActionBarView.kt:30)");
            }
            float barHeight = Spacing.INSTANCE.getBarHeight();
            Modifier.Companion modifier = Modifier.Companion;
            // The root box is barHeight tall, fills the width and has a white rectangular
            // background. Its children sit top-start unless they call align.
            Modifier barModifier = SizeKt.fillMaxWidth(ComposeJvm.height(modifier, barHeight), 1.0F);
                        Modifier barBackground = ComposeJvm.background(barModifier, ComposeJvm.getWhite(), RectangleShapeKt.getRectangleShape());
            Alignment.Companion alignments = Alignment.Companion;
            MeasurePolicy barPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignments.getTopStart(), false);
            int barKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap barLocals = composer.getCurrentCompositionLocalMap();
            Modifier barNodeModifier = ComposedModifierKt.materializeModifier(composer, barBackground);
            ComposeUiNode.Companion nodes = ComposeUiNode.Companion;
            Function0 barFactory = nodes.getConstructor();
            // Building layout nodes needs an applier; invalidApplier reports its absence instead
            // of composing a node that cannot be attached.
            if (!Objects.nonNull(composer.getApplier())) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On the first composition a new node is built from the constructor. On later passes
            // the node already at this position is reused and only updated by the setters below.
            if (composer.getInserting()) {
                composer.createNode(barFactory);
            } else {
                composer.useNode();
            }
            Composer barUpdater = composer;
            ComposeJvm.updaterSet(barUpdater, barPolicy, nodes.getSetMeasurePolicy());
            ComposeJvm.updaterSet(barUpdater, barLocals, nodes.getSetResolvedCompositionLocals());
            Function2 barKeyHashSetter = nodes.getSetCompositeKeyHash();
            // The composite key hash is written to the node only when inserting or when it differs
            // from the remembered value, so steady recompositions skip that write.
            if (barUpdater.getInserting() || !Intrinsics.areEqual(barUpdater.rememberedValue(), barKeyHash)) {
                barUpdater.updateRememberedValue(barKeyHash);
                barUpdater.apply(barKeyHash, barKeyHashSetter);
            }
            ComposeJvm.updaterSet(barUpdater, barNodeModifier, nodes.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // The navigation target is a square with the bar's own height as its side.
            Modifier navigationModifier = ComposeJvm.size(modifier, barHeight);
            composer.startReplaceGroup(-1633490746);
            int callBacksDirty = dirty & 0x70;
            // This handler captures both state and callBacks. It is rebuilt when state is marked
            // changed (the 0xe field equals 4) or callBacks changed, including the changedInstance
            // test when 0x40 is set.
            int navigationInvalid = ((dirty & 0xe) == 4 ? 1 : 0) | (callBacksDirty != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(callBacks)) ? 0 : 1);
            Object navigationClick = composer.rememberedValue();
            // The Empty marker means nothing is remembered yet, as on the first composition.
            if (navigationInvalid != 0 || navigationClick == Composer.Companion.getEmpty()) {
                navigationClick = (Function0) () -> onNavigationClick(state, callBacks);
                composer.updateRememberedValue(navigationClick);
            }
            Function0 onNavigation = (Function0) navigationClick;
            composer.endReplaceGroup();
            Modifier clickableNavigation = ComposeJvm.clickable(navigationModifier, onNavigation);
            // The icon choice uses the same menu-visible test as onNavigationClick, so the drawn
            // icon always matches the callback that fires.
            Painter navigationIcon = PainterResources_androidKt.painterResource(!state.isMenuVisible() ? AppIcons.BACK : AppIcons.MENU, composer, 0);
            ContentScale.Companion scales = ContentScale.Companion;
            ImageKt.Image(navigationIcon, null, clickableNavigation, null, scales.getFit(), 0.0F, null, composer, 24624, 104);
            // With no title, a logo 40dp tall is centred and scaled to fill that height; otherwise
            // the title text takes its place. The two branches use separate replace groups, so
            // switching between them swaps the content.
            if (state.getTitle() == null) {
                composer.startReplaceGroup(-35909755);
                Modifier logoModifier = boxScope.align(ComposeJvm.height(modifier, DpKt.getDp(40)), alignments.getCenter());
                ImageKt.Image(PainterResources_androidKt.painterResource(AppIcons.LOGO, composer, 0), null, logoModifier, null, scales.getFillHeight(), 0.0F, null, composer, 24624, 104);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-35587727);
                String title = state.getTitle();
                long titleSize = TextUnitKt.getSp(18);
                FontWeight titleWeight = FontWeight.Companion.getBold();
                // The title is bold, 18sp and centred in the bar; its other text styling stays at
                // the defaults.
                ComposeJvm.Text(title, boxScope.align(modifier, alignments.getCenter()), 0L, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 199680, 0, 131028);
                composer.endReplaceGroup();
            }
            composer.startReplaceGroup(275955068);
            // The action area exists only while notifications are visible, and hiding it removes
            // the box, icon and badge together.
            if (state.isNotificationVisible()) {
                Modifier actionModifier = boxScope.align(ComposeJvm.size(modifier, barHeight), alignments.getTopEnd());
                composer.startReplaceGroup(5004770);
                // This handler captures only callBacks, so unlike the navigation handler it is not
                // rebuilt when state changes.
                int actionInvalid = callBacksDirty != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(callBacks)) ? 0 : 1;
                Object actionClick = composer.rememberedValue();
                if (actionInvalid != 0 || actionClick == Composer.Companion.getEmpty()) {
                    actionClick = (Function0) () -> onCloseClick(callBacks);
                    composer.updateRememberedValue(actionClick);
                }
                Function0 onAction = (Function0) actionClick;
                composer.endReplaceGroup();
                Modifier clickableAction = ComposeJvm.clickable(actionModifier, onAction);
                // The inner box centres the action icon inside a barHeight square pinned to the
                // bar's top-end corner.
                MeasurePolicy actionPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignments.getCenter(), false);
                int actionKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap actionLocals = composer.getCurrentCompositionLocalMap();
                Modifier actionNodeModifier = ComposedModifierKt.materializeModifier(composer, clickableAction);
                Function0 actionFactory = nodes.getConstructor();
                if (!Objects.nonNull(composer.getApplier())) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(actionFactory);
                } else {
                    composer.useNode();
                }
                Composer actionUpdater = composer;
                ComposeJvm.updaterSet(actionUpdater, actionPolicy, nodes.getSetMeasurePolicy());
                ComposeJvm.updaterSet(actionUpdater, actionLocals, nodes.getSetResolvedCompositionLocals());
                Function2 actionKeyHashSetter = nodes.getSetCompositeKeyHash();
                if (actionUpdater.getInserting() || !Intrinsics.areEqual(actionUpdater.rememberedValue(), actionKeyHash)) {
                    actionUpdater.updateRememberedValue(actionKeyHash);
                    actionUpdater.apply(actionKeyHash, actionKeyHashSetter);
                }
                ComposeJvm.updaterSet(actionUpdater, actionNodeModifier, nodes.getSetModifier());
                ImageKt.Image(PainterResources_androidKt.painterResource(AppIcons.ACTION, composer, 0), null, null, null, scales.getFit(), 0.0F, null, composer, 24624, 108);
                composer.startReplaceGroup(-1923123522);
                // The badge appears only for a positive count; zero or a negative count shows the
                // bare icon.
                if (state.getNotificationCount() > 0) {
                    Modifier badgeAreaModifier = SizeKt.fillMaxSize(modifier, 1.0F);
                    // used both as the inset of the badge area and as the badge diameter
                    float badgeSize = 16;
                    // The badge area fills the action box, inset 16dp on every side, and its
                    // top-end alignment puts the badge at that inset corner. If barHeight were
                    // 56dp, the area would be 56 − 2×16 = 24dp wide, which leaves room for the
                    // 16dp badge.
                    Modifier badgeAreaPadded = ComposeJvm.padding(badgeAreaModifier, DpKt.getDp(badgeSize));
                    MeasurePolicy badgeAreaPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignments.getTopEnd(), false);
                    int badgeAreaKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap badgeAreaLocals = composer.getCurrentCompositionLocalMap();
                    Modifier badgeAreaNodeModifier = ComposedModifierKt.materializeModifier(composer, badgeAreaPadded);
                    Function0 badgeAreaFactory = nodes.getConstructor();
                    if (!Objects.nonNull(composer.getApplier())) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(badgeAreaFactory);
                    } else {
                        composer.useNode();
                    }
                    Composer badgeAreaUpdater = composer;
                    ComposeJvm.updaterSet(badgeAreaUpdater, badgeAreaPolicy, nodes.getSetMeasurePolicy());
                    ComposeJvm.updaterSet(badgeAreaUpdater, badgeAreaLocals, nodes.getSetResolvedCompositionLocals());
                    Function2 badgeAreaKeyHashSetter = nodes.getSetCompositeKeyHash();
                    if (badgeAreaUpdater.getInserting() || !Intrinsics.areEqual(badgeAreaUpdater.rememberedValue(), badgeAreaKeyHash)) {
                        badgeAreaUpdater.updateRememberedValue(badgeAreaKeyHash);
                        badgeAreaUpdater.apply(badgeAreaKeyHash, badgeAreaKeyHashSetter);
                    }
                    ComposeJvm.updaterSet(badgeAreaUpdater, badgeAreaNodeModifier, nodes.getSetModifier());
                    // RoundedCornerShape(50) rounds each corner by 50 percent, so the 16dp square
                    // becomes a red circle.
                    Modifier badgeModifier = ComposeJvm.background(ComposeJvm.size(modifier, DpKt.getDp(badgeSize)), ComposeJvm.getRed(), RoundedCornerShapeKt.RoundedCornerShape(50));
                    MeasurePolicy badgePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignments.getCenter(), false);
                    int badgeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap badgeLocals = composer.getCurrentCompositionLocalMap();
                    Modifier badgeNodeModifier = ComposedModifierKt.materializeModifier(composer, badgeModifier);
                    Function0 badgeFactory = nodes.getConstructor();
                    if (!Objects.nonNull(composer.getApplier())) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(badgeFactory);
                    } else {
                        composer.useNode();
                    }
                    Composer badgeUpdater = composer;
                    ComposeJvm.updaterSet(badgeUpdater, badgePolicy, nodes.getSetMeasurePolicy());
                    ComposeJvm.updaterSet(badgeUpdater, badgeLocals, nodes.getSetResolvedCompositionLocals());
                    Function2 badgeKeyHashSetter = nodes.getSetCompositeKeyHash();
                    if (badgeUpdater.getInserting() || !Intrinsics.areEqual(badgeUpdater.rememberedValue(), badgeKeyHash)) {
                        badgeUpdater.updateRememberedValue(badgeKeyHash);
                        badgeUpdater.apply(badgeKeyHash, badgeKeyHashSetter);
                    }
                    ComposeJvm.updaterSet(badgeUpdater, badgeNodeModifier, nodes.getSetModifier());
                    long badgeTextSize = TextUnitKt.getSp(10);
                    long badgeTextColor = ComposeJvm.getWhite();
                    // The count is drawn as white 10sp text, limited by formatBadgeCount to at
                    // most two characters.
                    ComposeJvm.Text(formatBadgeCount(state.getNotificationCount()), null, badgeTextColor, badgeTextSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 3456, 0, 131058);
                    // These two endNode calls close the badge and then the badge area, in the
                    // reverse order of their start.
                    composer.endNode();
                    composer.endNode();
                }
                composer.endReplaceGroup();
                // Closes the action box node opened for the visible notification area.
                composer.endNode();
            }
            composer.endReplaceGroup();
            // Closes the root bar node after the inner replace group has ended.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing here can trigger recomposition. Otherwise the
        // scope is told how to run this function again with the same arguments.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, force) -> renderActionBar(state, callBacks, $changed, (Composer) nextComposer, (Integer) force));
        }
    }
    
    /**
     * Without the menu (back mode) a tap goes to onPress (back); otherwise it goes to onCancel (menu).
     */
    private static final Unit onNavigationClick(app.ui.compose.ActionBarState $this$onNavigationClick, app.ui.compose.ItemActions callBacks) {
        if (!$this$onNavigationClick.isMenuVisible()) {
            callBacks.onPress();
        } else {
            callBacks.onCancel();
        }
        return Unit.INSTANCE;
    }
    
    /**
     * Forwards the tap on the action icon to onRelease.
     */
    private static final Unit onCloseClick(app.ui.compose.ItemActions $this$onCloseClick) {
        $this$onCloseClick.onRelease();
        return Unit.INSTANCE;
    }
    
    /**
     * Restart entry for the recompose scope. It calls ActionBarView again with the flags from the
     * first call plus bit 0, passed through updateChangedFlags, so the body runs rather than
     * skipping.
     */
    private static final Unit renderActionBar(app.ui.compose.ActionBarState $state, app.ui.compose.ItemActions $callBacks, int $$changed, androidx.compose.runtime.Composer $composer, int $changed) {
        ActionBarView($state, $callBacks, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
        return Unit.INSTANCE;
    }
    
    /**
     * Keeps the badge text to at most two characters. Counts from 1 to 9 print as they are, and 10
     * or more, such as 12, print "9+".
     */
    private static final java.lang.String formatBadgeCount(int actionBadgeCount) {
        if (actionBadgeCount >= 10) {
            return "9+";
        }
        return String.valueOf(actionBadgeCount);
    }
    
    @org.jetbrains.annotations.NotNull()
    public static final app.ui.compose.ActionBarStateController attachActionBar(@org.jetbrains.annotations.NotNull()
    androidx.compose.ui.platform.ComposeView composeView, @org.jetbrains.annotations.NotNull()
    app.ui.compose.ItemActions callbacks) {
        Intrinsics.checkNotNullParameter(composeView, "composeView");
        Intrinsics.checkNotNullParameter(callbacks, "callbacks");
        app.ui.compose.ActionBarStateController controller = new app.ui.compose.ActionBarStateController(composeView);
        controller.init(new app.ui.compose.ActionBarState(false, null, false, 0, 15, null), callbacks);
        return controller;
    }
}
