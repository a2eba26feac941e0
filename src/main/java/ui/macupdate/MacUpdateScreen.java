package ui.macupdate;

import A.LazyDslKt;
import A.LazyListScope;

import A0.MeasurePolicy;

import C0.ComposeUiNode;

import E.A_2;

import H0.ColorResources_androidKt;
import H0.PainterResources_androidKt;
import H0.StringResources_androidKt;

import N.AppBarKt;
import N.MaterialTheme;
import N.ProgressIndicatorKt;
import N.ScaffoldKt;
import N.TextKt;
import N.TopAppBarColors;
import N.TopAppBarDefaults;

import O8.StateFlow;
import O8.StateFlowKt;

import X.ComposableLambdaKt;

import Y0.Density;
import Y0.Dp;
import Y0.TextUnitKt;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Q0_2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.CompositionLocalsKt;

import app.di.AppColors;
import app.di.AppIcons;
import app.di.StringRes;

import app.mac.MacUpdateViewModel;

import app.ui.compose.InputTextFieldKt;
import app.ui.compose.PrimaryButtonKt;

import d0.Alignment;
import d0.ComposedModifierKt;
import d0.Modifier;

import i0.FocusManager;

import i8.Unit;

import j8.CollectionsKt;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import k0.Color;

import s.ImageKt;

import w0.SuspendingPointerInputFilterKt;

import y.Arrangement;
import y.ColumnKt;
import y.ColumnScope;
import y.ColumnScopeInstance;
import y.PaddingValues;
import y.RowKt;
import y.RowScopeInstance;
import y.SpacerKt;

import y8.Function0;
import y8.Function1;
import y8.Function2;
import y8.Function3;

import z8.Intrinsics;

/**
 * Composable screen for entering a MAC and a CPE value, with an optional device list and a submit
 * action. Every callback goes through the view model and does nothing when it is null, so the
 * screen also renders on its own with sample state.
 */
public abstract class MacUpdateScreen {

    /**
     * Row with an error icon, a 4 dp gap and the message at 12 sp, placed 4 dp below the content
     * above it. text must be non-null; callers skip the call when there is no error.
     */
    public static final void errorMessage(String text, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(text, "text");
        Composer restartComposer = composer.p(1927763773);
        int dirty;
        // Bits 1–2 of changed belong to text. When both are clear, S(text) decides the slot: 4 if
        // it returns true, 2 otherwise.
        if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.S(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The row is skipped only when text's slot holds 2, bit 0 is clear and s() returns true;
        // any other combination emits the row again.
        if ((dirty & 3) == 2 && restartComposer.s()) {
            restartComposer.y();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.P(1927763773, dirty, -1,
                        "com.example.telecom.app.v2.ui.compose.macupdate.Error (ActivityMacUpdateView.kt:206)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            float smallSpace = 4;
            Modifier rowModifier = PaddingKt.l(modifierCompanion, 0.0F, Dp.h(smallSpace), 0.0F, 0.0F, 13, null);
            MeasurePolicy rowPolicy = RowKt.b(Arrangement.INSTANCE.e(), Alignment.Companion.k(), restartComposer, 0);
            int keyHash = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.E();
            Modifier materialized = ComposedModifierKt.e(restartComposer, rowModifier);
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0 constructor = nodeFactory.a();
            if (!Objects.nonNull(restartComposer.u())) {
                ComposablesKt.c();
            }
            restartComposer.r();
            if (restartComposer.m()) {
                restartComposer.B(constructor);
            } else {
                restartComposer.H();
            }
            Composer updater = Updater.a(restartComposer);
            Updater.b(updater, rowPolicy, nodeFactory.c());
            Updater.b(updater, localMap, nodeFactory.e());
            Function2 setKeyHash = nodeFactory.b();
            if (updater.m() || !Intrinsics.areEqual(updater.f(), keyHash)) {
                updater.K(keyHash);
                updater.F(keyHash, setKeyHash);
            }
            Updater.b(updater, materialized, nodeFactory.d());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            ImageKt.a(PainterResources_androidKt.c(AppIcons.ic_error, restartComposer, 0), "Error", null, null, null, 0.0F,
                    null, restartComposer, 48, 124);
            SpacerKt.a(SizeKt.q(modifierCompanion, Dp.h(smallSpace)), restartComposer, 6);
            // Only text's slot bits (mask 0xe) are forwarded to the Text call, together with the
            // constant 0xc00.
            TextKt.a(text, null, 0L, TextUnitKt.g(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    restartComposer, dirty & 0xe | 0xc00, 0, 131062);
            restartComposer.Q();
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        }
        // Re-entry passes the caller's original changed value, not dirty; recomposeErrorMessage
        // then sets bit 0.
        ScopeUpdateScope updateScope = restartComposer.w();
        if (updateScope != null) {
            updateScope.a((nextComposer, force) -> recomposeErrorMessage(text, changed, (Composer) nextComposer,
                    (Integer) force));
        }
    }

    /**
     * Restart entry for errorMessage. force is ignored, and bit 0 is always set on the flags
     * passed back in.
     */
    private static final Unit recomposeErrorMessage(String text, int changed, Composer composer, int force) {
        errorMessage(text, composer, Q0_2.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Entry composable. uid and caseCode are only forwarded to onSubmitClicked. viewModel may be
     * null, in which case sample state is shown and every action is a no-op.
     */
    public static final void macUpdateView(String uid, String caseCode, MacUpdateViewModel viewModel, Composer composer,
            int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(uid, "uid");
        Intrinsics.checkNotNullParameter(caseCode, "caseCode");
        Composer restartComposer = composer.p(2037788821);
        // Each parameter owns a slot in the flags: uid at bits 1–2 (4 or 2), caseCode at bits 4–5
        // (32 or 16), viewModel at bits 7–8 (256 or 128). A slot is filled here only when the
        // caller left it at zero.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.S(uid) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.S(caseCode) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.k(viewModel) ? 256 : 128;
        }
        // 0x93 selects bits 0, 1, 4 and 7. It equals 146 (bits 1, 4, 7) when bit 0 is clear and
        // each slot has its lower bit set, for example 2 | 16 | 128 = 146. Only then can the whole
        // screen be skipped.
        if ((dirty & 0x93) == 146 && restartComposer.s()) {
            restartComposer.y();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.P(2037788821, dirty, -1,
                        "com.example.telecom.app.v2.ui.compose.macupdate.MacUpdateView (ActivityMacUpdateView.kt:56)");
            }
            StateFlow stateFlow;
            // The sample state is also used when a view model is present but getUiState() returns
            // null.
            if (viewModel == null || (stateFlow = viewModel.getUiState()) == null) {
                // sample state used when no view model is supplied
                List devices = CollectionsKt.n(new String[]{"sdfsd", "SDFsdf", "ghgyjt", "ghgyjt"});
                List selectedDevices = CollectionsKt.e("ghgyjt");
                stateFlow = StateFlowKt.a(new MacUpdateViewModel.MacUpdateState(null, "sdsfrghjg", selectedDevices, false,
                        "Error", "Another Error", devices, false, 137, null));
            }
            // Every read below goes through readState(uiState) instead of a cached local, so each
            // branch sees the value current at that read.
            State uiState = SnapshotStateKt.b(stateFlow, null, restartComposer, 0, 1);
            FocusManager focusManager = (FocusManager) restartComposer.z(CompositionLocalsKt.h());
            long containerColor = Color.Companion.h();
            ScaffoldKt.a(null, ComposableLambdaKt.e(182777937, true, new Function2() {
                public final void content(Composer topBarComposer, int topBarChanged) {
                    if ((topBarChanged & 3) == 2 && topBarComposer.s()) {
                        topBarComposer.y();
                        return;
                    }
                    if (ComposerKt.H()) {
                        ComposerKt.P(182777937, topBarChanged, -1,
                                "com.example.telecom.app.v2.ui.compose.macupdate.MacUpdateView.<anonymous> (ActivityMacUpdateView.kt:75)");
                    }
                    // The top bar container uses Color.Companion.h(), the same value passed to the
                    // scaffold as containerColor.
                    TopAppBarColors colors = TopAppBarDefaults.INSTANCE.g(Color.Companion.h(), 0L, 0L, 0L, 0L,
                            topBarComposer, TopAppBarDefaults.g << 15 | 6, 30);
                    // The back icon captures viewModel; with a null view model the icon does
                    // nothing.
                    AppBarKt.a(MacUpdateComposableSingletons.INSTANCE.getTopBarTitleLambda(), null,
                            ComposableLambdaKt.e(1938653898, true, new BackNavigationIcon(viewModel), topBarComposer, 54),
                            null, 0.0F, null, colors, null, topBarComposer, 390, 186);
                    if (ComposerKt.H()) {
                        ComposerKt.O();
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    content((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }, restartComposer, 54), null, null, null, 0, containerColor, 0L, null, ComposableLambdaKt.e(-403665434, true,
                    new Function3() {
                // Emits one lazy item per entry of devices, each with content type null. devices
                // is the limited list, so its size bounds every index that DeviceItemContent
                // receives.
                private static final Unit devicesList(List devices, MacUpdateViewModel viewModel, State uiState,
                        boolean selectionEnabled, LazyListScope $this$LazyColumn) {
                    Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
                    ReturnNullFunction contentType = ReturnNullFunction.INSTANCE;
                    $this$LazyColumn.a(devices.size(), null, new IndexedContentType(contentType, devices),
                            ComposableLambdaKt.c(-632812321, true,
                                    new DeviceItemContent(devices, viewModel, uiState, selectionEnabled)));
                    return Unit.INSTANCE;
                }

                // Submit is a no-op without a view model.
                private static final Unit submit(MacUpdateViewModel viewModel, String uid, String caseCode) {
                    if (viewModel != null) {
                        viewModel.onSubmitClicked(uid, caseCode);
                    }
                    return Unit.INSTANCE;
                }

                // Edits to the MAC field are dropped without a view model.
                private static final Unit onMacChange(MacUpdateViewModel viewModel, String it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    if (viewModel != null) {
                        viewModel.onMacChanged(it);
                    }
                    return Unit.INSTANCE;
                }

                // Edits to the CPE field are dropped without a view model.
                private static final Unit onCpeChange(MacUpdateViewModel viewModel, String it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    if (viewModel != null) {
                        viewModel.onCpeChanged(it);
                    }
                    return Unit.INSTANCE;
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    content((PaddingValues) o, (Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                // Screen body, top to bottom: title, MAC field with its error slot, CPE title, CPE
                // field with its error slot, the optional device list, then either a progress
                // indicator or the submit button.
                public final void content(PaddingValues it, Composer contentComposer, int contentChanged) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    if ((contentChanged & 6) == 0) {
                        contentChanged |= contentComposer.S(it) ? 4 : 2;
                    }
                    if ((contentChanged & 0x13) == 18 && contentComposer.s()) {
                        contentComposer.y();
                        return;
                    }
                    if (ComposerKt.H()) {
                        ComposerKt.P(-403665434, contentChanged, -1,
                                "com.example.telecom.app.v2.ui.compose.macupdate.MacUpdateView.<anonymous> (ActivityMacUpdateView.kt:94)");
                    }
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // Scaffold insets are applied first, then the extra top space, then padding
                    // based on largeSpace (16).
                    Modifier paddedModifier = PaddingKt.l(PaddingKt.g(modifierCompanion, it), 0.0F,
                            ((Density) contentComposer.z(CompositionLocalsKt.g())).u(50), 0.0F, 0.0F, 13, null);
                    float largeSpace = 16;
                    Modifier horizontalPaddedModifier = PaddingKt.j(paddedModifier, Dp.h(largeSpace), 0.0F, 2, null);
                    Unit pointerKey = Unit.INSTANCE;
                    contentComposer.T(5004770);
                    boolean focusManagerChanged = contentComposer.k(focusManager);
                    Object handlerValue = contentComposer.f();
                    // The tap handler is rebuilt only when k(focusManager) reports a change or
                    // nothing is stored yet. Otherwise the stored instance is reused, so the
                    // pointer input does not receive a new handler on every pass.
                    if (focusManagerChanged || handlerValue == Composer.Companion.a()) {
                        handlerValue = new ClearFocusOnTap(focusManager);
                        contentComposer.K(handlerValue);
                    }
                    PointerInputEventHandler handler = (PointerInputEventHandler) handlerValue;
                    contentComposer.J();
                    // tapping outside the fields clears the focus
                    Modifier columnModifier = SuspendingPointerInputFilterKt.c(horizontalPaddedModifier, pointerKey, handler);
                    Arrangement arrangement = Arrangement.INSTANCE;
                    Arrangement.Vertical top = arrangement.f();
                    Alignment.Companion alignment = Alignment.Companion;
                    MeasurePolicy columnPolicy = ColumnKt.a(top, alignment.j(), contentComposer, 0);
                    int columnKeyHash = ComposablesKt.a(contentComposer, 0);
                    CompositionLocalMap columnLocalMap = contentComposer.E();
                    Modifier columnMaterialized = ComposedModifierKt.e(contentComposer, columnModifier);
                    ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
                    Function0 columnConstructor = nodeFactory.a();
                    if (!Objects.nonNull(contentComposer.u())) {
                        ComposablesKt.c();
                    }
                    contentComposer.r();
                    if (contentComposer.m()) {
                        contentComposer.B(columnConstructor);
                    } else {
                        contentComposer.H();
                    }
                    Composer columnUpdater = Updater.a(contentComposer);
                    Updater.b(columnUpdater, columnPolicy, nodeFactory.c());
                    Updater.b(columnUpdater, columnLocalMap, nodeFactory.e());
                    Function2 columnSetKeyHash = nodeFactory.b();
                    if (columnUpdater.m() || !Intrinsics.areEqual(columnUpdater.f(), columnKeyHash)) {
                        columnUpdater.K(columnKeyHash);
                        columnUpdater.F(columnKeyHash, columnSetKeyHash);
                    }
                    Updater.b(columnUpdater, columnMaterialized, nodeFactory.d());
                    ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
                    TextKt.a(StringResources_androidKt.a(StringRes.mac_title, contentComposer, 0), null, 0L, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, contentComposer, 0, 0, 131070);
                    Modifier fullWidth = SizeKt.g(modifierCompanion, 0.0F, 1, null);
                    float fieldSpace = 8;
                    Modifier macFieldModifier = PaddingKt.l(fullWidth, 0.0F, Dp.h(fieldSpace), 0.0F, 0.0F, 13, null);
                    // The field is editable only while not loading. mac is passed as-is, without
                    // the null fallback used for cpe.
                    boolean macEnabled = !MacUpdateScreen.readState(uiState).isLoading();
                    String mac = MacUpdateScreen.readState(uiState).getMac();
                    long macFontSize = TextUnitKt.g(18);
                    // Keyboard options apply to the MAC field only; the CPE field passes null in
                    // this position.
                    A_2 macKeyboardOptions = A_2.c(A_2.g.a(), 0, null, 0, R0.r_2.b.d(), null, null, null, 119, null);
                    contentComposer.T(5004770);
                    boolean macViewModelChanged = contentComposer.k(viewModel);
                    Object macListener = contentComposer.f();
                    // The listener captures viewModel, so it is rebuilt when k(viewModel) reports
                    // a change; otherwise the stored listener is reused.
                    if (macViewModelChanged || macListener == Composer.Companion.a()) {
                        macListener = (Function1) value -> onMacChange(viewModel, (String) value);
                        contentComposer.K(macListener);
                    }
                    Function1 onMacValueChange = (Function1) macListener;
                    contentComposer.J();
                    MacUpdateComposableSingletons singletons = MacUpdateComposableSingletons.INSTANCE;
                    Function2 macLabel = singletons.getMacLabelLambda();
                    InputTextFieldKt.SimpleInputTextField(macFieldModifier, macEnabled, mac, onMacValueChange, 0, 0.0F,
                            false, macKeyboardOptions, null, null, macFontSize, null, null, macLabel, null, null,
                            contentComposer, 6, 3078, 56176);
                    // Both error slots have a fixed height of 32 dp and are emitted whether or not
                    // an error exists. Showing or clearing a message therefore does not shift the
                    // fields below.
                    float errorBoxHeight = 32;
                    Modifier macErrorModifier = SizeKt.h(modifierCompanion, Dp.h(errorBoxHeight));
                    MeasurePolicy macErrorPolicy = BoxKt.g(alignment.n(), false);
                    int macErrorKeyHash = ComposablesKt.a(contentComposer, 0);
                    CompositionLocalMap macErrorLocalMap = contentComposer.E();
                    Modifier macErrorMaterialized = ComposedModifierKt.e(contentComposer, macErrorModifier);
                    Function0 macErrorConstructor = nodeFactory.a();
                    if (!Objects.nonNull(contentComposer.u())) {
                        ComposablesKt.c();
                    }
                    contentComposer.r();
                    if (contentComposer.m()) {
                        contentComposer.B(macErrorConstructor);
                    } else {
                        contentComposer.H();
                    }
                    Composer macErrorUpdater = Updater.a(contentComposer);
                    Updater.b(macErrorUpdater, macErrorPolicy, nodeFactory.c());
                    Updater.b(macErrorUpdater, macErrorLocalMap, nodeFactory.e());
                    Function2 macErrorSetKeyHash = nodeFactory.b();
                    if (macErrorUpdater.m() || !Intrinsics.areEqual(macErrorUpdater.f(), macErrorKeyHash)) {
                        macErrorUpdater.K(macErrorKeyHash);
                        macErrorUpdater.F(macErrorKeyHash, macErrorSetKeyHash);
                    }
                    Updater.b(macErrorUpdater, macErrorMaterialized, nodeFactory.d());
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    String macError = MacUpdateScreen.readState(uiState).getMacError();
                    contentComposer.T(1075930355);
                    // A null error leaves the slot empty. An empty string still draws the icon
                    // row.
                    if (macError != null) {
                        MacUpdateScreen.errorMessage(macError, contentComposer, 0);
                    }
                    contentComposer.J();
                    contentComposer.Q();
                    Collection devices = MacUpdateScreen.readState(uiState).getDevices();
                    String cpeTitle;
                    // The title variant depends only on the list being non-null and non-empty.
                    // With 1 or 2 devices the device-specific title shows while the list itself
                    // stays hidden.
                    if (devices != null && !devices.isEmpty()) {
                        contentComposer.T(-1644839699);
                        cpeTitle = StringResources_androidKt.a(StringRes.cpe_title_with_devices, contentComposer, 0);
                        contentComposer.J();
                    } else {
                        contentComposer.T(-1644841785);
                        cpeTitle = StringResources_androidKt.a(StringRes.cpe_title, contentComposer, 0);
                        contentComposer.J();
                    }
                    TextKt.a(cpeTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            contentComposer, 0, 0, 131070);
                    Modifier cpeFieldModifier = PaddingKt.l(SizeKt.g(modifierCompanion, 0.0F, 1, null), 0.0F,
                            Dp.h(fieldSpace), 0.0F, 0.0F, 13, null);
                    // Same loading rule as the MAC field.
                    boolean cpeEnabled = !MacUpdateScreen.readState(uiState).isLoading();
                    String cpe = MacUpdateScreen.readState(uiState).getCpe();
                    // A null CPE is shown as an empty field. The device-list check below still
                    // tests the raw value for null, so an empty-string CPE keeps the list visible.
                    if (cpe == null) {
                        cpe = "";
                    }
                    contentComposer.T(5004770);
                    boolean cpeViewModelChanged = contentComposer.k(viewModel);
                    Object cpeListener = contentComposer.f();
                    if (cpeViewModelChanged || cpeListener == Composer.Companion.a()) {
                        cpeListener = (Function1) value -> onCpeChange(viewModel, (String) value);
                        contentComposer.K(cpeListener);
                    }
                    Function1 onCpeValueChange = (Function1) cpeListener;
                    contentComposer.J();
                    long cpeFontSize = TextUnitKt.g(18);
                    Function2 cpeLabel = singletons.getCpeLabelLambda();
                    InputTextFieldKt.SimpleInputTextField(cpeFieldModifier, cpeEnabled, cpe, onCpeValueChange, 0, 0.0F,
                            false, null, null, null, cpeFontSize, null, null, cpeLabel, null, null, contentComposer, 6,
                            3078, 56304);
                    Modifier cpeErrorModifier = SizeKt.h(modifierCompanion, Dp.h(errorBoxHeight));
                    MeasurePolicy cpeErrorPolicy = BoxKt.g(alignment.n(), false);
                    int cpeErrorKeyHash = ComposablesKt.a(contentComposer, 0);
                    CompositionLocalMap cpeErrorLocalMap = contentComposer.E();
                    Modifier cpeErrorMaterialized = ComposedModifierKt.e(contentComposer, cpeErrorModifier);
                    Function0 cpeErrorConstructor = nodeFactory.a();
                    if (!Objects.nonNull(contentComposer.u())) {
                        ComposablesKt.c();
                    }
                    contentComposer.r();
                    if (contentComposer.m()) {
                        contentComposer.B(cpeErrorConstructor);
                    } else {
                        contentComposer.H();
                    }
                    Composer cpeErrorUpdater = Updater.a(contentComposer);
                    Updater.b(cpeErrorUpdater, cpeErrorPolicy, nodeFactory.c());
                    Updater.b(cpeErrorUpdater, cpeErrorLocalMap, nodeFactory.e());
                    Function2 cpeErrorSetKeyHash = nodeFactory.b();
                    if (cpeErrorUpdater.m() || !Intrinsics.areEqual(cpeErrorUpdater.f(), cpeErrorKeyHash)) {
                        cpeErrorUpdater.K(cpeErrorKeyHash);
                        cpeErrorUpdater.F(cpeErrorKeyHash, cpeErrorSetKeyHash);
                    }
                    Updater.b(cpeErrorUpdater, cpeErrorMaterialized, nodeFactory.d());
                    String cpeError = MacUpdateScreen.readState(uiState).getCpeError();
                    contentComposer.T(-1077337622);
                    if (cpeError != null) {
                        MacUpdateScreen.errorMessage(cpeError, contentComposer, 0);
                    }
                    contentComposer.J();
                    contentComposer.Q();
                    // the device list is shown only with a CPE value and at least 3 devices, at most 5 of them
                    List shownDevices = MacUpdateScreen.readState(uiState).getDevices();
                    if (MacUpdateScreen.readState(uiState).getCpe() == null) {
                        shownDevices = null;
                    }
                    List limitedDevices;
                    if (shownDevices != null) {
                        // 2 devices hide the list; 3 devices show it.
                        if (shownDevices.size() < 3) {
                            shownDevices = null;
                        }
                        if (shownDevices != null) {
                            limitedDevices = CollectionsKt.n0(shownDevices, 5);
                        } else {
                            limitedDevices = null;
                        }
                    } else {
                        limitedDevices = null;
                    }
                    contentComposer.T(-1644812223);
                    if (limitedDevices != null) {
                        MeasurePolicy rowPolicy = RowKt.b(arrangement.e(), alignment.k(), contentComposer, 0);
                        int rowKeyHash = ComposablesKt.a(contentComposer, 0);
                        CompositionLocalMap rowLocalMap = contentComposer.E();
                        Modifier rowMaterialized = ComposedModifierKt.e(contentComposer, modifierCompanion);
                        Function0 rowConstructor = nodeFactory.a();
                        if (!Objects.nonNull(contentComposer.u())) {
                            ComposablesKt.c();
                        }
                        contentComposer.r();
                        if (contentComposer.m()) {
                            contentComposer.B(rowConstructor);
                        } else {
                            contentComposer.H();
                        }
                        Composer rowUpdater = Updater.a(contentComposer);
                        Updater.b(rowUpdater, rowPolicy, nodeFactory.c());
                        Updater.b(rowUpdater, rowLocalMap, nodeFactory.e());
                        Function2 rowSetKeyHash = nodeFactory.b();
                        if (rowUpdater.m() || !Intrinsics.areEqual(rowUpdater.f(), rowKeyHash)) {
                            rowUpdater.K(rowKeyHash);
                            rowUpdater.F(rowKeyHash, rowSetKeyHash);
                        }
                        Updater.b(rowUpdater, rowMaterialized, nodeFactory.d());
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        boolean selectionEnabled;
                        // Selection needs all three: not loading, a view model, and
                        // isDeviceSelectionEnabled(). With sample state it is always false.
                        if (!MacUpdateScreen.readState(uiState).isLoading() && viewModel != null
                                && viewModel.isDeviceSelectionEnabled()) {
                            selectionEnabled = true;
                        } else {
                            selectionEnabled = false;
                        }
                        // The device icon is drawn at alpha 1.0 when selection is enabled and 0.3
                        // otherwise. The title and row text switch color on the same flag.
                        ImageKt.a(PainterResources_androidKt.c(AppIcons.ic_device, contentComposer, 0), null, null, null,
                                null, selectionEnabled ? 1.0F : 0.3F, null, contentComposer, 48, 92);
                        SpacerKt.a(SizeKt.q(modifierCompanion, Dp.h(fieldSpace)), contentComposer, 6);
                        MeasurePolicy listColumnPolicy = ColumnKt.a(arrangement.f(), alignment.j(), contentComposer, 0);
                        int listColumnKeyHash = ComposablesKt.a(contentComposer, 0);
                        CompositionLocalMap listColumnLocalMap = contentComposer.E();
                        Modifier listColumnMaterialized = ComposedModifierKt.e(contentComposer, modifierCompanion);
                        Function0 listColumnConstructor = nodeFactory.a();
                        if (!Objects.nonNull(contentComposer.u())) {
                            ComposablesKt.c();
                        }
                        contentComposer.r();
                        if (contentComposer.m()) {
                            contentComposer.B(listColumnConstructor);
                        } else {
                            contentComposer.H();
                        }
                        Composer listColumnUpdater = Updater.a(contentComposer);
                        Updater.b(listColumnUpdater, listColumnPolicy, nodeFactory.c());
                        Updater.b(listColumnUpdater, listColumnLocalMap, nodeFactory.e());
                        Function2 listColumnSetKeyHash = nodeFactory.b();
                        if (listColumnUpdater.m() || !Intrinsics.areEqual(listColumnUpdater.f(), listColumnKeyHash)) {
                            listColumnUpdater.K(listColumnKeyHash);
                            listColumnUpdater.F(listColumnKeyHash, listColumnSetKeyHash);
                        }
                        Updater.b(listColumnUpdater, listColumnMaterialized, nodeFactory.d());
                        String devicesTitle = StringResources_androidKt.a(StringRes.devices_title, contentComposer, 0);
                        contentComposer.T(905543073);
                        long titleColor = selectionEnabled ? Color.Companion.g()
                                : MaterialTheme.INSTANCE.c(contentComposer, 6).c();
                        contentComposer.J();
                        List devicesToShow = limitedDevices;
                        TextKt.a(devicesTitle, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, contentComposer, 0, 0, 131066);
                        contentComposer.T(-1224400529);
                        // The list content captures devicesToShow, uiState, viewModel and
                        // itemsEnabled, so all four are checked; leaving one out would keep a
                        // lambda with stale values. | is used instead of || so every check runs on
                        // each pass.
                        boolean listChanged = contentComposer.k(devicesToShow) | contentComposer.S(uiState)
                                | contentComposer.k(viewModel);
                        boolean itemsEnabled = selectionEnabled;
                        boolean listInvalid = listChanged | contentComposer.c(itemsEnabled);
                        Object listContent = contentComposer.f();
                        if (listInvalid || listContent == Composer.Companion.a()) {
                            listContent = (Function1) scope -> devicesList(devicesToShow, viewModel, uiState, itemsEnabled,
                                    (LazyListScope) scope);
                            contentComposer.K(listContent);
                        }
                        Function1 lazyContent = (Function1) listContent;
                        contentComposer.J();
                        LazyDslKt.a(null, null, null, false, null, null, null, false, null, lazyContent, contentComposer, 0,
                                511);
                        contentComposer.Q();
                        contentComposer.Q();
                    }
                    contentComposer.J();
                    SpacerKt.a(y.h_2.a(columnScope, modifierCompanion, 1.0F, false, 2, null), contentComposer, 0);
                    // While loading, a progress indicator with 16 dp bottom padding replaces the
                    // submit button, so submit is unavailable until loading ends.
                    if (MacUpdateScreen.readState(uiState).isLoading()) {
                        contentComposer.T(553079203);
                        ProgressIndicatorKt.a(PaddingKt.l(columnScope.b(modifierCompanion, alignment.g()), 0.0F, 0.0F, 0.0F,
                                Dp.h(largeSpace), 7, null), ColorResources_androidKt.a(AppColors.primary, contentComposer, 0),
                                0.0F, 0L, 0, contentComposer, 0, 28);
                        contentComposer.J();
                    } else {
                        contentComposer.T(553376431);
                        // Enablement comes from state and is separate from the loading flag, which
                        // already hides the button.
                        boolean submitEnabled = MacUpdateScreen.readState(uiState).isSubmitEnabled();
                        Modifier buttonModifier = PaddingKt.l(SizeKt.g(modifierCompanion, 0.0F, 1, null), 0.0F, 0.0F, 0.0F,
                                Dp.h(largeSpace), 7, null);
                        String submitLabel = StringResources_androidKt.a(StringRes.submit_button, contentComposer, 0);
                        contentComposer.T(-1746271574);
                        boolean viewModelChanged = contentComposer.k(viewModel);
                        // Rebuilt when viewModel, uid or caseCode changes, because the lambda
                        // submits those captured values.
                        boolean uidChanged = viewModelChanged | contentComposer.S(uid);
                        boolean submitChanged = uidChanged | contentComposer.S(caseCode);
                        Object submitAction = contentComposer.f();
                        if (submitChanged || submitAction == Composer.Companion.a()) {
                            submitAction = (Function0) () -> submit(viewModel, uid, caseCode);
                            contentComposer.K(submitAction);
                        }
                        Function0 onSubmit = (Function0) submitAction;
                        contentComposer.J();
                        PrimaryButtonKt.PrimaryButton(buttonModifier, submitEnabled, submitLabel, 0L, 0L, onSubmit,
                                contentComposer, 6, 24);
                        contentComposer.J();
                    }
                    contentComposer.Q();
                    if (ComposerKt.H()) {
                        ComposerKt.O();
                    }
                }
            }, restartComposer, 54), restartComposer, 806879280, 445);
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        }
        // Same re-entry pattern as errorMessage: the original changed value is passed, and
        // recomposeMacUpdateView sets bit 0.
        ScopeUpdateScope updateScope = restartComposer.w();
        if (updateScope != null) {
            updateScope.a((nextComposer, force) -> recomposeMacUpdateView(uid, caseCode, viewModel, changed,
                    (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Casts the stored state value; a value of any other type throws ClassCastException here.
     */
    private static final MacUpdateViewModel.MacUpdateState uiStateValue(State state) {
        return (MacUpdateViewModel.MacUpdateState) state.getValue();
    }

    /**
     * Restart entry for macUpdateView. force is ignored, and bit 0 is always set.
     */
    private static final Unit recomposeMacUpdateView(String uid, String caseCode, MacUpdateViewModel viewModel,
            int changed, Composer composer, int force) {
        macUpdateView(uid, caseCode, viewModel, composer, Q0_2.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Single accessor used by this screen and by DeviceItemContent for every state read.
     */
    public static final MacUpdateViewModel.MacUpdateState readState(State state) {
        return uiStateValue(state);
    }
}
