package ui.macupdate;

import A.LazyItemScope;

import A0.MeasurePolicy;

import C0.ComposeUiNode;

import H0.ColorResources_androidKt;

import N.CheckboxColors;
import N.CheckboxDefaults;
import N.CheckboxKt;
import N.MaterialTheme;
import N.TextKt;

import Q0.FontWeight;

import Y0.Dp;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;

import app.di.AppColors;

import app.mac.MacUpdateViewModel;

import d0.Alignment;
import d0.ComposedModifierKt;
import d0.Modifier;

import i8.Unit;

import java.util.List;
import java.util.Objects;

import k0.Color;

import y.Arrangement;
import y.RowKt;
import y.RowScopeInstance;

import y8.Function0;
import y8.Function2;
import y8.Function4;

import z8.Intrinsics;
import z8.Lambda;

/**
 * One device row in the lazy list: a checkbox followed by the device name. devices must be the
 * list whose size was given to the lazy list, so every index stays in range.
 */
public final class DeviceItemContent extends Lambda implements Function4 {
    final List devices;
    final MacUpdateViewModel viewModel;
    final State uiState;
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
        // Slots: scope at bits 1–2 (4 or 2) and index at bits 4–5 (32 or 16). Each is filled only
        // when the caller left it at zero.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.S(scope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(index) ? 32 : 16;
        }
        // The row is composed unless the masked flags equal 146; in that case only y() runs, at
        // the end.
        if (composer.A((dirty & 0x93) != 146, dirty & 1)) {
            if (ComposerKt.H()) {
                ComposerKt.P(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            String device = (String) devices.get(index);
            composer.T(-528653338);
            Alignment.Vertical centerVertically = Alignment.Companion.i();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier itemModifier = PaddingKt.l(modifierCompanion, 0.0F, Dp.h(12), 0.0F, 0.0F, 13, null);
            MacUpdateViewModel currentViewModel;
            boolean clickable;
            // Clickability reads the loading state when the row is composed, while the checkbox
            // uses enabled, captured when the list content was built. Both require a view model
            // with selection enabled.
            if (!MacUpdateScreen.readState(uiState).isLoading() && (currentViewModel = viewModel) != null
                    && currentViewModel.isDeviceSelectionEnabled()) {
                clickable = true;
            } else {
                clickable = false;
            }
            composer.T(-1633490746);
            // Rebuilt when viewModel or device changes, because the listener is bound to both.
            boolean actionChanged = composer.k(viewModel) | composer.S(device);
            Object clickAction = composer.f();
            if (actionChanged || clickAction == Composer.Companion.a()) {
                clickAction = new DeviceClickAction(viewModel, device);
                composer.K(clickAction);
            }
            Function0 onClick = (Function0) clickAction;
            composer.J();
            Modifier clickableModifier = ClickableKt.f(itemModifier, clickable, null, null, onClick, 6, null);
            MeasurePolicy rowPolicy = RowKt.b(Arrangement.INSTANCE.e(), centerVertically, composer, 48);
            int keyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap localMap = composer.E();
            Modifier materialized = ComposedModifierKt.e(composer, clickableModifier);
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0 constructor = nodeFactory.a();
            if (!Objects.nonNull(composer.u())) {
                ComposablesKt.c();
            }
            composer.r();
            if (composer.m()) {
                composer.B(constructor);
            } else {
                composer.H();
            }
            Composer updater = Updater.a(composer);
            Updater.b(updater, rowPolicy, nodeFactory.c());
            Updater.b(updater, localMap, nodeFactory.e());
            Function2 setKeyHash = nodeFactory.b();
            if (updater.m() || !Intrinsics.areEqual(updater.f(), keyHash)) {
                updater.K(keyHash);
                updater.F(keyHash, setKeyHash);
            }
            Updater.b(updater, materialized, nodeFactory.d());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Modifier checkboxModifier = PaddingKt.l(modifierCompanion, 0.0F, 0.0F, Dp.h(8), 0.0F, 11, null);
            // Selection is matched by value, so a device string that appears twice is checked in
            // both rows.
            boolean checked = MacUpdateScreen.readState(uiState).getSelectedDevices().contains(device);
            CheckboxColors checkboxColors = CheckboxDefaults.INSTANCE.b(
                    ColorResources_androidKt.a(AppColors.primary, composer, 0), 0L, 0L, 0L, 0L, 0L, composer,
                    CheckboxDefaults.b << 18, 62);
            CheckboxKt.a(checked, null, checkboxModifier, enabled, checkboxColors, null, composer, 432, 32);
            FontWeight fontWeight = FontWeight.Companion.a();
            composer.T(-1117157811);
            // The text color follows enabled, matching the list title's color choice.
            long textColor = enabled ? Color.Companion.g() : MaterialTheme.INSTANCE.c(composer, 6).c();
            composer.J();
            TextKt.a(device, null, textColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 196608, 0, 131034);
            composer.Q();
            composer.J();
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
            return;
        }
        composer.y();
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        content((LazyItemScope) o, ((Number) o1).intValue(), (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }
}
