/*
 * Draws a full-width title bar whose height comes from the titleBarHeight dimension resource. An
 * inline Box holds a circular back button at the start edge and centered title text.
 * SimpleTitleBar tracks change bits for text and onActionBack, skips the body when neither
 * changed, and otherwise builds the Box node and its two children. A restart lambda re-enters
 * through restartSimpleTitleBar with bit 0 of changed set.
 */
package app.ui.compose;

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
import androidx.compose.runtime.Updater;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.ImageKt;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import kotlin.Unit;

import androidx.compose.foundation.layout.BoxScope;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

import app.di.AppColors;
import app.di.AppDimens;
import app.di.AppIcons;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.unit.TextUnitKt;

public abstract class TitleBarKt {
    public static Unit lambda$SimpleTitleBar$0(String text, Function0 onActionBack, int changed, Composer composer, int force) {
        return restartSimpleTitleBar(text, onActionBack, changed, composer, force);
    }

    /**
     * text and onActionBack must be non-null. changed carries their change state in 3-bit slots at
     * bits 1 and 4, and bit 0 marks a forced restart.
     */
    public static final void SimpleTitleBar(String text, Function0 onActionBack, Composer parentComposer, int changed) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onActionBack, "onActionBack");
        Composer composer = parentComposer.startRestartGroup(2020275733);
        int dirty;
        if((changed & 6) == 0) {
            dirty = changed | (composer.changed(text) ? 4 : 2);
        }
        else {
            dirty = changed;
        }
        // onActionBack is compared by instance, so a new lambda object on each call marks it
        // changed even if it behaves the same.
        int dirty1 = (changed & 0x30) == 0 ? dirty | (composer.changedInstance(onActionBack) ? 32 : 16) : dirty;
        // The value 18 means bits 1 and 4 are set and bit 0 is clear: both parameters are
        // unchanged and no restart is forced.
        if((dirty1 & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2020275733, dirty1, -1,
                        "com.example.app.v2.ui.compose.SimpleTitleBar (SimpleTitleBar.kt:32)");
            }
            // barHeight sets the bar's height and is reused as both sides of the back button and
            // as the title's padding, so one dimension keeps all three in step.
            float barHeight = PrimitiveResources_androidKt.dimensionResource(AppDimens.titleBarHeight, composer, 0);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier barModifier = SizeKt.fillMaxWidth(ComposeJvm.height(modifierCompanion, barHeight), 1.0F);
            Alignment.Companion alignment = Alignment.Companion;
            // The Box is laid out inline with a top-start measure policy. Its node is created on
            // first insertion and reused afterwards; then the measure policy, locals, key hash and
            // modifier are applied in that order.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, barModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 factory = nodeCompanion.getConstructor();
            // invalidApplier is called when the composer has no applier to receive the node.
            if(!Objects.nonNull(composer.getApplier())) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if(composer.getInserting()) {
                composer.createNode(factory);
            }
            else {
                composer.useNode();
            }
            Composer updater = composer;
            ComposeJvm.updaterSet(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeJvm.updaterSet(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // value, which avoids a redundant node update on each recomposition.
            if(updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setKeyHash);
            }
            ComposeJvm.updaterSet(updater, materialized, nodeCompanion.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            Modifier backAlign = boxScope.align(modifierCompanion, alignment.getCenterStart());
            // The back button's interaction source is remembered once and kept across
            // recompositions.
            composer.startReplaceGroup(1849434622);
            Object remembered = composer.rememberedValue();
            if(remembered == Composer.Companion.getEmpty()) {
                remembered = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(remembered);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) remembered;
            composer.endReplaceGroup();
            // The back button is a barHeight square at the start edge. clip sits outside
            // clickable, so the ripple is drawn inside the circle; a click calls onActionBack.
            Modifier backModifier = ComposeJvm.size(ClipKt.clip(ComposeJvm.clickable(backAlign, interactionSource, ComposeJvm.ripple(),
                    onActionBack), RoundedCornerShapeKt.getCircleShape()), barHeight, barHeight);
            ContentScale contentScale = ContentScale.Companion.getFit();
            // The string "back" is the image's content description for accessibility services.
            ImageKt.Image(PainterResources_androidKt.painterResource(AppIcons.icBack, composer, 0), "back", backModifier, null, contentScale, 0.0F, null, composer, 24624, 104);
            // The title is centered and padded with barHeight, the back button's side length, so
            // it keeps clear of the button.
            Modifier titleModifier = ComposeJvm.padding(boxScope.align(modifierCompanion, alignment.getCenter()), barHeight, 0.0F);
            TextAlign titleAlign = ComposeJvm.getTextAlignCenter();
            long titleSize = TextUnitKt.getSp(18);
            FontWeight titleWeight = FontWeight.Companion.getBold();
            long titleColor = ColorResources_androidKt.colorResource(AppColors.textPrimary, composer, 0);
            // The style starts from TextStyle's default rather than the ambient style, then sets
            // the text color, 18 sp and bold.
            TextStyle titleStyle = ComposeJvm.copy(TextStyle.Companion.getDefault(), titleColor, titleSize, titleWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L,
                    null, null, null, 0, 0, null, 16777208, null);
            // dirty1 & 0xe forwards text's change bits as Text's first slot, so Text can skip work
            // when the title is the same.
            ComposeJvm.Text(text, titleModifier, 0L, 0L, null, null, null, 0L, null, titleAlign, 0L, 0, false, 0, 0, null, titleStyle, composer,
                    dirty1 & 0xe, 0, 65020);
            // Closes the node opened by startReusableNode, after both children are emitted.
            composer.endNode();
            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if(scope != null) {
            scope.updateScope((recomposer, forced) -> lambda$SimpleTitleBar$0(text, onActionBack, changed, (Composer) recomposer, (Integer) forced));
        }
    }

    private static final Unit restartSimpleTitleBar(String text, Function0 onActionBack, int changed, Composer composer, int force) {
        // Setting bit 0 forces the body to run on restart, because the skip test requires that bit
        // to be clear.
        SimpleTitleBar(text, onActionBack, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
