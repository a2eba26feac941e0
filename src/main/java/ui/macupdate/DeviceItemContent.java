/*
 * Composes one row of the lazy device list. For the index it is given, it reads the device string
 * and lays out a row holding a checkbox and the device name in bold. The row is clickable only
 * while the shared state is not loading and the view model reports a valid MAC address. A click
 * runs a DeviceClickAction that toggles the device. The checkbox is ticked when getMacCpeOld()
 * contains the device. The enabled field set by the screen drives both the checkbox's enabled flag
 * and the text colour.
 */
package ui.macupdate;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.ColorResources_androidKt;

import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxDefaults;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.MaterialTheme;


import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.unit.DpKt;

import app.ui.compose.ComposeJvm;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;

import app.di.AppColors;

import app.mac.MacUpdateViewModel;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import java.util.List;
import java.util.Objects;



import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeviceItemContent extends Lambda implements Function4 {
    /**
     * Device strings looked up by index. An index outside its size makes get() throw
     * IndexOutOfBoundsException.
     */
    final List devices;
    final MacUpdateViewModel viewModel;
    /**
     * Holds the MacUpdateState collected by the screen. It is read through
     * MacUpdateScreen.readState on every pass, so each recomposition sees the latest value.
     */
    final State uiState;
    /**
     * Fixed by the screen when it builds this lambda, unlike clickable below, which is worked out
     * again for each row.
     */
    final boolean enabled;

    public DeviceItemContent(List devices, MacUpdateViewModel viewModel, State uiState, boolean enabled) {
        super(4);
        this.devices = devices;
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.enabled = enabled;
    }

    public final void content(LazyItemScope scope, int index, Composer composer, int changed) {
        int dirty;
        // Bits 1–2 describe scope. When the caller left them clear, changed(scope) fills them with
        // 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(scope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Bits 4–5 describe index in the same way: 32 when changed, 16 when unchanged.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // The row is composed unless the masked flags equal 146; in that case only skipToGroupEnd() runs, at
        // the end.
        if ((dirty & 0x93) != 146 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            // The screen passes devices.size() as the item count, so index stays within the list.
            String device = (String) devices.get(index);
            composer.startReplaceGroup(-528653338);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // 12 dp of top padding separates consecutive rows.
            Modifier itemModifier = ComposeJvm.padding(modifierCompanion, 0.0F, DpKt.getDp(12), 0.0F, 0.0F);
            MacUpdateViewModel currentViewModel;
            boolean clickable;
            // Same rule as the screen's selectionEnabled, but read from the current state for each
            // row. Loading, a null view model or an invalid MAC address each make the row
            // unclickable.
            if (!MacUpdateScreen.readState(uiState).isLoading() && (currentViewModel = viewModel) != null
                    && currentViewModel.isMacAddressValid()) {
                clickable = true;
            } else {
                clickable = false;
            }
            composer.startReplaceGroup(-1633490746);
            // The non-short-circuit | makes both changed() calls run and record their slots. The
            // action is rebuilt when either the view model instance or the device string differs.
            boolean actionChanged = composer.changedInstance(viewModel) | composer.changed(device);
            Object clickAction = composer.rememberedValue();
            if (actionChanged || clickAction == Composer.Companion.getEmpty()) {
                clickAction = new DeviceClickAction(viewModel, device);
                composer.updateRememberedValue(clickAction);
            }
            Function0 onClick = (Function0) clickAction;
            composer.endReplaceGroup();
            // The click is wired to the whole row; the checkbox below gets a null onCheckedChange
            // and so does not react to clicks on its own.
            Modifier clickableModifier = ComposeJvm.clickable(itemModifier, clickable, onClick);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, clickableModifier);
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0 constructor = nodeFactory.getConstructor();
            // Emitting a layout node needs an applier; invalidApplier() is called when there is
            // none.
            if (!Objects.nonNull(composer.getApplier())) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition a new layout node is created; on later passes the node already
            // at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = composer;
            ComposeJvm.updaterSet(updater, rowPolicy, nodeFactory.getSetMeasurePolicy());
            ComposeJvm.updaterSet(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setKeyHash = nodeFactory.getSetCompositeKeyHash();
            // The composite key hash is written only when inserting or when it differs from the
            // remembered one, so apply is not repeated on every pass.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            ComposeJvm.updaterSet(updater, materialized, nodeFactory.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Modifier checkboxModifier = ComposeJvm.padding(modifierCompanion, 0.0F, 0.0F, DpKt.getDp(8), 0.0F);
            // A click does not flip this value directly. It only reaches the view model, and the
            // next state it emits decides the tick.
            boolean checked = MacUpdateScreen.readState(uiState).getMacCpeOld().contains(device);
            CheckboxColors checkboxColors = ComposeJvm.checkboxColors(
                    ColorResources_androidKt.colorResource(AppColors.primary, composer, 0), 0L, 0L, 0L, 0L, 0L, composer,
                    CheckboxDefaults.$stable << 18, 62);
            CheckboxKt.Checkbox(checked, null, checkboxModifier, enabled, checkboxColors, null, composer, 432, 32);
            FontWeight fontWeight = FontWeight.Companion.getBold();
            composer.startReplaceGroup(-1117157811);
            // Enabled rows use black text; disabled rows use the outline colour of the current
            // Material colour scheme.
            long textColor = enabled ? ComposeJvm.getBlack() : ComposeJvm.outline(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
            composer.endReplaceGroup();
            ComposeJvm.Text(device, null, textColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 196608, 0, 131034);
            // Pairs with startReusableNode above and closes the row before the replace group ends.
            composer.endNode();
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        // Reached only when the skip condition holds; the row's previous output is kept.
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        content((LazyItemScope) o, ((Number) o1).intValue(), (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }
}
