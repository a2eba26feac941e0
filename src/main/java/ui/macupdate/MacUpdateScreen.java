/*
 * Builds the MAC update screen as composable functions that read a MacUpdateState stream and
 * forward user input to a MacUpdateViewModel. macUpdateView collects the view model's state flow,
 * or a fixed sample state when there is none, into a State. It then fills a white Scaffold with a
 * top bar and a column holding the MAC field, the CPE field, their error boxes, an optional device
 * list, and either a progress spinner or a submit button. Every listener handed to a child is
 * cached in the composer's remembered slots and rebuilt only when a value it captures changes.
 * errorMessage draws one error row, readState unwraps the State for all readers, and each
 * restartable function registers a lambda that re-runs it with its original arguments.
 */
package ui.macupdate;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.foundation.text.KeyboardOptions;

import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.material3.MaterialTheme;
import app.ui.compose.ComposeJvm;


import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarDefaults;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.unit.TextUnitKt;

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
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.platform.CompositionLocalsKt;

import app.di.AppColors;
import app.di.AppIcons;
import app.di.StringRes;

import app.mac.MacUpdateViewModel;

import app.ui.compose.InputTextFieldKt;
import app.ui.compose.MyVoliaButtonKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.Collection;
import java.util.List;
import java.util.Objects;



import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only static composables and helpers; being abstract, it cannot be instantiated.
 */
public abstract class MacUpdateScreen {

    /**
     * Draws an ic_error icon with the content description "Error", a 4 dp gap and the text at 12
     * sp, with 4 dp of top padding. text must be non-null, or checkNotNullParameter throws.
     */
    public static final void errorMessage(String text, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(text, "text");
        // Opens a group the runtime can re-run on its own. Both branches below fall through to
        // endRestartGroup, which must pair with it.
        Composer restartComposer = composer.startRestartGroup(1927763773);
        int dirty;
        // Bits 1–2 of changed belong to text. When both are clear, changed(text) decides the slot: 4 if
        // it returns true, 2 otherwise.
        if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The row is skipped only when text's slot holds 2, bit 0 is clear and getSkipping() returns true;
        // any other combination emits the row again.
        if ((dirty & 3) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1927763773, dirty, -1,
                        "com.example.telecom.app.v2.ui.compose.macupdate.Error (ActivityMacUpdateView.kt:206)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The same 4 dp sets both the row's top padding and the spacer width between icon and
            // text.
            float smallSpace = 4;
            Modifier rowModifier = ComposeJvm.padding(modifierCompanion, 0.0F, DpKt.getDp(smallSpace), 0.0F, 0.0F);
            // Children are placed from the start edge and aligned to the top of the row.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), restartComposer, 0);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, rowModifier);
            // From here to endNode, one layout node is emitted by hand in four steps. First the
            // constructor is picked and the applier checked. Next the node is created or reused.
            // Then the measure policy, composition locals and key hash are set. Last, the modifier
            // is set.
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0 constructor = nodeFactory.getConstructor();
            if (!Objects.nonNull(restartComposer.getApplier())) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer updater = restartComposer;
            ComposeJvm.updaterSet(updater, rowPolicy, nodeFactory.getSetMeasurePolicy());
            ComposeJvm.updaterSet(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setKeyHash = nodeFactory.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            ComposeJvm.updaterSet(updater, materialized, nodeFactory.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            ImageKt.Image(PainterResources_androidKt.painterResource(AppIcons.ic_error, restartComposer, 0), "Error", null, null, null, 0.0F,
                    null, restartComposer, 48, 124);
            SpacerKt.Spacer(ComposeJvm.width(modifierCompanion, DpKt.getDp(smallSpace)), restartComposer, 6);
            // dirty & 0xe forwards the change bits worked out for text, so Text can reuse that
            // knowledge instead of comparing again.
            ComposeJvm.Text(text, null, 0L, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    restartComposer, dirty & 0xe | 0xc00, 0, 131062);
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope gets a lambda that calls errorMessage again with the same text when the
        // runtime restarts this group.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope((nextComposer, force) -> recomposeErrorMessage(text, changed, (Composer) nextComposer,
                    (Integer) force));
        }
    }

    /**
     * Re-entry point for the restart lambda. It passes the captured text and the original flags,
     * with bit 0 set and adjusted by updateChangedFlags.
     */
    private static final Unit recomposeErrorMessage(String text, int changed, Composer composer, int force) {
        errorMessage(text, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Entry composable for the screen. uid and caseCode must be non-null and are only forwarded to
     * viewModel.submit. viewModel may be null: a sample state is then shown, and each handler in
     * this file checks for null before calling it.
     */
    public static final void macUpdateView(String uid, String caseCode, MacUpdateViewModel viewModel, Composer composer,
            int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(uid, "uid");
        Intrinsics.checkNotNullParameter(caseCode, "caseCode");
        // Every path reaches endRestartGroup further down, which pairs with this call.
        Composer restartComposer = composer.startRestartGroup(2037788821);
        // Each parameter gets a two-bit slot: uid uses bits 1–2 (4 changed, 2 unchanged), caseCode
        // bits 4–5 (32/16) and viewModel bits 7–8 (256/128). Slots the caller already filled are
        // kept.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(uid) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(caseCode) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changedInstance(viewModel) ? 256 : 128;
        }
        // Example: with all three unchanged, dirty is 2|16|128 = 146, and the group is skipped
        // when skipping is allowed. If caseCode changed, dirty is 2|32|128 = 162, masked to 130,
        // so the screen recomposes.
        if ((dirty & 0x93) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2037788821, dirty, -1,
                        "com.example.telecom.app.v2.ui.compose.macupdate.MacUpdateView (ActivityMacUpdateView.kt:56)");
            }
            StateFlow stateFlow;
            // Also taken when the view model exists but getUiState() returns null.
            if (viewModel == null || (stateFlow = viewModel.getUiState()) == null) {
                // sample state used when no view model is supplied
                List devices = CollectionsKt.listOf(new String[]{"sdfsd", "SDFsdf", "ghgyjt", "ghgyjt"});
                List selectedDevices = CollectionsKt.listOf("ghgyjt");
                // The literal state is wrapped in a MutableStateFlow, so everything below reads it
                // the same way as a real flow.
                stateFlow = StateFlowKt.MutableStateFlow(new MacUpdateViewModel.MacUpdateState("", "sdsfrghjg", selectedDevices, false,
                        "Error", "Another Error", devices, false));
            }
            // collectAsState exposes the flow's current value as State. Reading it through
            // readState in the children ties their recomposition to new emissions.
            State uiState = SnapshotStateKt.collectAsState(stateFlow, null, restartComposer, 0, 1);
            // The focus manager from the composition is captured by the tap handler, so a tap on
            // the form clears focus.
            FocusManager focusManager = (FocusManager) restartComposer.consume(CompositionLocalsKt.getLocalFocusManager());
            // White is used for both the scaffold container and the top bar container.
            long containerColor = ComposeJvm.getWhite();
            // Both slot lambdas are wrapped by rememberComposableLambda under fixed keys, so their
            // identity stays stable across recompositions.
            ComposeJvm.Scaffold(null, (Function2) ComposableLambdaKt.rememberComposableLambda(182777937, true, new Function2() {
                // Top bar slot: a TopAppBar with the shared title lambda and a BackNavigationIcon
                // bound to this screen's view model.
                public final void content(Composer topBarComposer, int topBarChanged) {
                    // Same skip rule as the other single-flag lambdas: bit 1 set, bit 0 clear and
                    // skipping allowed.
                    if ((topBarChanged & 3) == 2 && topBarComposer.getSkipping()) {
                        topBarComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(182777937, topBarChanged, -1,
                                "com.example.telecom.app.v2.ui.compose.macupdate.MacUpdateView.<anonymous> (ActivityMacUpdateView.kt:75)");
                    }
                    // The top bar container uses ComposeJvm.getWhite(), the same value passed to the
                    // scaffold as containerColor.
                    TopAppBarColors colors = ComposeJvm.topAppBarColors(ComposeJvm.getWhite(), 0L, 0L, 0L, 0L,
                            topBarComposer, TopAppBarDefaults.$stable << 15 | 6, 30);
                    ComposeJvm.TopAppBar(MacUpdateComposableSingletons.INSTANCE.getTopBarTitleLambda(), null,
                            (Function2) ComposableLambdaKt.rememberComposableLambda(1938653898, true, new BackNavigationIcon(viewModel), topBarComposer, 54),
                            null, 0.0F, null, colors, null, topBarComposer, 390, 186);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    content((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }, restartComposer, 54), null, null, null, 0, containerColor, 0L, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-403665434, true,
                    new Function3() {
                // Fills the LazyColumn with one item per device string. Items get no keys, a null
                // content type through ReturnNullFunction, and a DeviceItemContent that draws each
                // row. selectionEnabled becomes each row's enabled flag.
                private static final Unit devicesList(List devices, MacUpdateViewModel viewModel, State uiState,
                        boolean selectionEnabled, LazyListScope $this$LazyColumn) {
                    Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
                    ReturnNullFunction contentType = ReturnNullFunction.INSTANCE;
                    // The item count comes from the same list DeviceItemContent indexes, so every
                    // index it receives exists.
                    $this$LazyColumn.items(devices.size(), null, new IndexedContentType(contentType, devices),
                            (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true,
                                    new DeviceItemContent(devices, viewModel, uiState, selectionEnabled)));
                    return Unit.INSTANCE;
                }

                // Submit action: forwards uid and caseCode to the view model; with no view model
                // the press does nothing.
                private static final Unit submit(MacUpdateViewModel viewModel, String uid, String caseCode) {
                    if (viewModel != null) {
                        viewModel.submit(uid, caseCode);
                    }
                    return Unit.INSTANCE;
                }

                // MAC field listener: each edited value goes to onMacAndPortChanged. The value
                // must be non-null.
                private static final Unit onMacChange(MacUpdateViewModel viewModel, String it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    if (viewModel != null) {
                        viewModel.onMacAndPortChanged(it);
                    }
                    return Unit.INSTANCE;
                }

                // CPE field listener: each edited value goes to onMacCpeChanged. The value must be
                // non-null.
                private static final Unit onCpeChange(MacUpdateViewModel viewModel, String it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    if (viewModel != null) {
                        viewModel.onMacCpeChanged(it);
                    }
                    return Unit.INSTANCE;
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    content((PaddingValues) o, (Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                // Content slot: it receives the Scaffold's inner padding and lays out the whole
                // form in one column.
                public final void content(PaddingValues it, Composer contentComposer, int contentChanged) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // it occupies bits 1–2: 4 when changed, 2 when not.
                    if ((contentChanged & 6) == 0) {
                        contentChanged |= contentComposer.changed(it) ? 4 : 2;
                    }
                    // 0x13 masks bit 0, the low bit of it's slot and bit 4. Skipping needs the
                    // value 18: it unchanged (2), bit 4 set by the caller and bit 0 clear.
                    if ((contentChanged & 0x13) == 18 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-403665434, contentChanged, -1,
                                "com.example.telecom.app.v2.ui.compose.macupdate.MacUpdateView.<anonymous> (ActivityMacUpdateView.kt:94)");
                    }
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // The Scaffold padding is applied first, then an extra top padding that
                    // ComposeJvm.toDp derives from 50 and the current density.
                    Modifier paddedModifier = ComposeJvm.padding(PaddingKt.padding(modifierCompanion, it), 0.0F,
                            ComposeJvm.toDp((Density) contentComposer.consume(CompositionLocalsKt.getLocalDensity()), 50), 0.0F, 0.0F);
                    float largeSpace = 16;
                    // 16 dp on both sides. The same 16 dp later sits under the spinner or the
                    // button.
                    Modifier horizontalPaddedModifier = ComposeJvm.padding(paddedModifier, DpKt.getDp(largeSpace), 0.0F);
                    // Unit is a constant key, so the key alone never asks pointerInput to restart
                    // the gesture handler.
                    Unit pointerKey = Unit.INSTANCE;
                    contentComposer.startReplaceGroup(5004770);
                    boolean focusManagerChanged = contentComposer.changedInstance(focusManager);
                    Object handlerValue = contentComposer.rememberedValue();
                    // The tap handler is rebuilt only when changedInstance(focusManager) reports a change or
                    // nothing is stored yet. Otherwise the stored instance is reused, so the
                    // pointer input does not receive a new handler on every pass.
                    if (focusManagerChanged || handlerValue == Composer.Companion.getEmpty()) {
                        handlerValue = new ClearFocusOnTap(focusManager);
                        contentComposer.updateRememberedValue(handlerValue);
                    }
                    Function2 handler = (Function2) handlerValue;
                    contentComposer.endReplaceGroup();
                    // tapping outside the fields clears the focus
                    Modifier columnModifier = SuspendingPointerInputFilterKt.pointerInput(horizontalPaddedModifier, pointerKey, handler);
                    Arrangement arrangement = Arrangement.INSTANCE;
                    Arrangement.Vertical top = arrangement.getTop();
                    Alignment.Companion alignment = Alignment.Companion;
                    // Form column: children are stacked from the top and aligned to the start
                    // edge.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), contentComposer, 0);
                    int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                    CompositionLocalMap columnLocalMap = contentComposer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(contentComposer, columnModifier);
                    ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
                    Function0 columnConstructor = nodeFactory.getConstructor();
                    if (!Objects.nonNull(contentComposer.getApplier())) {
                        ComposablesKt.invalidApplier();
                    }
                    contentComposer.startReusableNode();
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(columnConstructor);
                    } else {
                        contentComposer.useNode();
                    }
                    Composer columnUpdater = contentComposer;
                    ComposeJvm.updaterSet(columnUpdater, columnPolicy, nodeFactory.getSetMeasurePolicy());
                    ComposeJvm.updaterSet(columnUpdater, columnLocalMap, nodeFactory.getSetResolvedCompositionLocals());
                    Function2 columnSetKeyHash = nodeFactory.getSetCompositeKeyHash();
                    if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                        columnUpdater.updateRememberedValue(columnKeyHash);
                        columnUpdater.apply(columnKeyHash, columnSetKeyHash);
                    }
                    ComposeJvm.updaterSet(columnUpdater, columnMaterialized, nodeFactory.getSetModifier());
                    ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
                    ComposeJvm.Text(StringResources_androidKt.stringResource(StringRes.mac_title, contentComposer, 0), null, 0L, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, contentComposer, 0, 0, 131070);
                    // Full width, plus 8 dp of top padding, is shared by both text fields.
                    Modifier fullWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                    float fieldSpace = 8;
                    Modifier macFieldModifier = ComposeJvm.padding(fullWidth, 0.0F, DpKt.getDp(fieldSpace), 0.0F, 0.0F);
                    // The MAC field can be edited only while the state is not loading.
                    boolean macEnabled = !MacUpdateScreen.readState(uiState).isLoading();
                    String mac = MacUpdateScreen.readState(uiState).getMacAndPort();
                    long macFontSize = TextUnitKt.getSp(18);
                    // The MAC field asks for a Done IME action. The CPE field passes null keyboard
                    // options instead.
                    KeyboardOptions macKeyboardOptions = ComposeJvm.keyboardOptions(0, null, 0, ComposeJvm.getImeActionDone(), null, null, null, 119, null);
                    contentComposer.startReplaceGroup(5004770);
                    boolean macViewModelChanged = contentComposer.changedInstance(viewModel);
                    Object macListener = contentComposer.rememberedValue();
                    // The listener captures viewModel, so it is rebuilt when changedInstance(viewModel) reports
                    // a change; otherwise the stored listener is reused.
                    if (macViewModelChanged || macListener == Composer.Companion.getEmpty()) {
                        macListener = (Function1) value -> onMacChange(viewModel, (String) value);
                        contentComposer.updateRememberedValue(macListener);
                    }
                    Function1 onMacValueChange = (Function1) macListener;
                    contentComposer.endReplaceGroup();
                    MacUpdateComposableSingletons singletons = MacUpdateComposableSingletons.INSTANCE;
                    Function2 macLabel = singletons.getMacLabelLambda();
                    InputTextFieldKt.SimpleInputTextField(macFieldModifier, macEnabled, mac, onMacValueChange, 0, 0.0F,
                            false, macKeyboardOptions, null, null, macFontSize, null, null, macLabel, null, null,
                            contentComposer, 6, 3078, 56176);
                    // Each error sits in a box 32 dp high, so the content below keeps its place
                    // whether or not an error is shown.
                    float errorBoxHeight = 32;
                    Modifier macErrorModifier = ComposeJvm.height(modifierCompanion, DpKt.getDp(errorBoxHeight));
                    // The box's children are aligned to the top start; false leaves min-size
                    // constraints unpropagated.
                    MeasurePolicy macErrorPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
                    int macErrorKeyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                    CompositionLocalMap macErrorLocalMap = contentComposer.getCurrentCompositionLocalMap();
                    Modifier macErrorMaterialized = ComposedModifierKt.materializeModifier(contentComposer, macErrorModifier);
                    Function0 macErrorConstructor = nodeFactory.getConstructor();
                    if (!Objects.nonNull(contentComposer.getApplier())) {
                        ComposablesKt.invalidApplier();
                    }
                    contentComposer.startReusableNode();
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(macErrorConstructor);
                    } else {
                        contentComposer.useNode();
                    }
                    Composer macErrorUpdater = contentComposer;
                    ComposeJvm.updaterSet(macErrorUpdater, macErrorPolicy, nodeFactory.getSetMeasurePolicy());
                    ComposeJvm.updaterSet(macErrorUpdater, macErrorLocalMap, nodeFactory.getSetResolvedCompositionLocals());
                    Function2 macErrorSetKeyHash = nodeFactory.getSetCompositeKeyHash();
                    if (macErrorUpdater.getInserting() || !Intrinsics.areEqual(macErrorUpdater.rememberedValue(), macErrorKeyHash)) {
                        macErrorUpdater.updateRememberedValue(macErrorKeyHash);
                        macErrorUpdater.apply(macErrorKeyHash, macErrorSetKeyHash);
                    }
                    ComposeJvm.updaterSet(macErrorUpdater, macErrorMaterialized, nodeFactory.getSetModifier());
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    // This error is shown under the MAC field. A null value leaves the box empty
                    // but still 32 dp tall.
                    String macError = MacUpdateScreen.readState(uiState).getError1();
                    // The replace group keeps the conditional errorMessage call in its own slot
                    // range, so showing or hiding the error does not shift the slots after it.
                    contentComposer.startReplaceGroup(1075930355);
                    if (macError != null) {
                        MacUpdateScreen.errorMessage(macError, contentComposer, 0);
                    }
                    contentComposer.endReplaceGroup();
                    contentComposer.endNode();
                    // Any non-empty list picks cpe_title_with_devices. With 1 or 2 devices, for
                    // example, that title appears even though the list below stays hidden.
                    Collection devices = MacUpdateScreen.readState(uiState).getPreviousMacs();
                    String cpeTitle;
                    if (devices != null && !devices.isEmpty()) {
                        contentComposer.startReplaceGroup(-1644839699);
                        cpeTitle = StringResources_androidKt.stringResource(StringRes.cpe_title_with_devices, contentComposer, 0);
                        contentComposer.endReplaceGroup();
                    } else {
                        contentComposer.startReplaceGroup(-1644841785);
                        cpeTitle = StringResources_androidKt.stringResource(StringRes.cpe_title, contentComposer, 0);
                        contentComposer.endReplaceGroup();
                    }
                    ComposeJvm.Text(cpeTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            contentComposer, 0, 0, 131070);
                    Modifier cpeFieldModifier = ComposeJvm.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 0.0F,
                            DpKt.getDp(fieldSpace), 0.0F, 0.0F);
                    boolean cpeEnabled = !MacUpdateScreen.readState(uiState).isLoading();
                    String cpe = MacUpdateScreen.readState(uiState).getMacCpe();
                    // A null CPE value is shown as an empty field.
                    if (cpe == null) {
                        cpe = "";
                    }
                    contentComposer.startReplaceGroup(5004770);
                    boolean cpeViewModelChanged = contentComposer.changedInstance(viewModel);
                    Object cpeListener = contentComposer.rememberedValue();
                    // Same caching as the MAC listener, kept in its own slot.
                    if (cpeViewModelChanged || cpeListener == Composer.Companion.getEmpty()) {
                        cpeListener = (Function1) value -> onCpeChange(viewModel, (String) value);
                        contentComposer.updateRememberedValue(cpeListener);
                    }
                    Function1 onCpeValueChange = (Function1) cpeListener;
                    contentComposer.endReplaceGroup();
                    long cpeFontSize = TextUnitKt.getSp(18);
                    Function2 cpeLabel = singletons.getCpeLabelLambda();
                    InputTextFieldKt.SimpleInputTextField(cpeFieldModifier, cpeEnabled, cpe, onCpeValueChange, 0, 0.0F,
                            false, null, null, null, cpeFontSize, null, null, cpeLabel, null, null, contentComposer, 6,
                            3078, 56304);
                    Modifier cpeErrorModifier = ComposeJvm.height(modifierCompanion, DpKt.getDp(errorBoxHeight));
                    MeasurePolicy cpeErrorPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
                    int cpeErrorKeyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                    CompositionLocalMap cpeErrorLocalMap = contentComposer.getCurrentCompositionLocalMap();
                    Modifier cpeErrorMaterialized = ComposedModifierKt.materializeModifier(contentComposer, cpeErrorModifier);
                    Function0 cpeErrorConstructor = nodeFactory.getConstructor();
                    if (!Objects.nonNull(contentComposer.getApplier())) {
                        ComposablesKt.invalidApplier();
                    }
                    contentComposer.startReusableNode();
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(cpeErrorConstructor);
                    } else {
                        contentComposer.useNode();
                    }
                    Composer cpeErrorUpdater = contentComposer;
                    ComposeJvm.updaterSet(cpeErrorUpdater, cpeErrorPolicy, nodeFactory.getSetMeasurePolicy());
                    ComposeJvm.updaterSet(cpeErrorUpdater, cpeErrorLocalMap, nodeFactory.getSetResolvedCompositionLocals());
                    Function2 cpeErrorSetKeyHash = nodeFactory.getSetCompositeKeyHash();
                    if (cpeErrorUpdater.getInserting() || !Intrinsics.areEqual(cpeErrorUpdater.rememberedValue(), cpeErrorKeyHash)) {
                        cpeErrorUpdater.updateRememberedValue(cpeErrorKeyHash);
                        cpeErrorUpdater.apply(cpeErrorKeyHash, cpeErrorSetKeyHash);
                    }
                    ComposeJvm.updaterSet(cpeErrorUpdater, cpeErrorMaterialized, nodeFactory.getSetModifier());
                    // This error is shown under the CPE field, in its own fixed-height box.
                    String cpeError = MacUpdateScreen.readState(uiState).getError2();
                    contentComposer.startReplaceGroup(-1077337622);
                    if (cpeError != null) {
                        MacUpdateScreen.errorMessage(cpeError, contentComposer, 0);
                    }
                    contentComposer.endReplaceGroup();
                    contentComposer.endNode();
                    // the device list is shown only with a CPE value and at least 3 devices, at most 5 of them
                    List shownDevices = MacUpdateScreen.readState(uiState).getPreviousMacs();
                    // The list depends on getMacCpe() being non-null, even though the field above
                    // shows null as empty text.
                    if (MacUpdateScreen.readState(uiState).getMacCpe() == null) {
                        shownDevices = null;
                    }
                    List limitedDevices;
                    if (shownDevices != null) {
                        // Example: 2 previous devices give null, so no list appears; 7 give a list
                        // of the first 5; 3 to 5 are all shown.
                        if (shownDevices.size() < 3) {
                            shownDevices = null;
                        }
                        if (shownDevices != null) {
                            limitedDevices = CollectionsKt.take(shownDevices, 5);
                        } else {
                            limitedDevices = null;
                        }
                    } else {
                        limitedDevices = null;
                    }
                    contentComposer.startReplaceGroup(-1644812223);
                    // Device section: a row with the device icon, an 8 dp gap and a column holding
                    // the title and the LazyColumn. The two endNode calls at the end close the
                    // column first, then the row.
                    if (limitedDevices != null) {
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), contentComposer, 0);
                        int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                        CompositionLocalMap rowLocalMap = contentComposer.getCurrentCompositionLocalMap();
                        // The row and its inner column both use the bare Modifier, so they add no
                        // padding or size of their own.
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(contentComposer, modifierCompanion);
                        Function0 rowConstructor = nodeFactory.getConstructor();
                        if (!Objects.nonNull(contentComposer.getApplier())) {
                            ComposablesKt.invalidApplier();
                        }
                        contentComposer.startReusableNode();
                        if (contentComposer.getInserting()) {
                            contentComposer.createNode(rowConstructor);
                        } else {
                            contentComposer.useNode();
                        }
                        Composer rowUpdater = contentComposer;
                        ComposeJvm.updaterSet(rowUpdater, rowPolicy, nodeFactory.getSetMeasurePolicy());
                        ComposeJvm.updaterSet(rowUpdater, rowLocalMap, nodeFactory.getSetResolvedCompositionLocals());
                        Function2 rowSetKeyHash = nodeFactory.getSetCompositeKeyHash();
                        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                            rowUpdater.updateRememberedValue(rowKeyHash);
                            rowUpdater.apply(rowKeyHash, rowSetKeyHash);
                        }
                        ComposeJvm.updaterSet(rowUpdater, rowMaterialized, nodeFactory.getSetModifier());
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        boolean selectionEnabled;
                        // Selection is enabled only while not loading, with a view model that
                        // reports a valid MAC address. The icon alpha (1.0 or 0.3), the title
                        // colour and each row's enabled flag all follow it.
                        if (!MacUpdateScreen.readState(uiState).isLoading() && viewModel != null
                                && viewModel.isMacAddressValid()) {
                            selectionEnabled = true;
                        } else {
                            selectionEnabled = false;
                        }
                        ImageKt.Image(PainterResources_androidKt.painterResource(AppIcons.ic_device, contentComposer, 0), null, null, null,
                                null, selectionEnabled ? 1.0F : 0.3F, null, contentComposer, 48, 92);
                        SpacerKt.Spacer(ComposeJvm.width(modifierCompanion, DpKt.getDp(fieldSpace)), contentComposer, 6);
                        MeasurePolicy listColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), contentComposer, 0);
                        int listColumnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                        CompositionLocalMap listColumnLocalMap = contentComposer.getCurrentCompositionLocalMap();
                        Modifier listColumnMaterialized = ComposedModifierKt.materializeModifier(contentComposer, modifierCompanion);
                        Function0 listColumnConstructor = nodeFactory.getConstructor();
                        if (!Objects.nonNull(contentComposer.getApplier())) {
                            ComposablesKt.invalidApplier();
                        }
                        contentComposer.startReusableNode();
                        if (contentComposer.getInserting()) {
                            contentComposer.createNode(listColumnConstructor);
                        } else {
                            contentComposer.useNode();
                        }
                        Composer listColumnUpdater = contentComposer;
                        ComposeJvm.updaterSet(listColumnUpdater, listColumnPolicy, nodeFactory.getSetMeasurePolicy());
                        ComposeJvm.updaterSet(listColumnUpdater, listColumnLocalMap, nodeFactory.getSetResolvedCompositionLocals());
                        Function2 listColumnSetKeyHash = nodeFactory.getSetCompositeKeyHash();
                        if (listColumnUpdater.getInserting() || !Intrinsics.areEqual(listColumnUpdater.rememberedValue(), listColumnKeyHash)) {
                            listColumnUpdater.updateRememberedValue(listColumnKeyHash);
                            listColumnUpdater.apply(listColumnKeyHash, listColumnSetKeyHash);
                        }
                        ComposeJvm.updaterSet(listColumnUpdater, listColumnMaterialized, nodeFactory.getSetModifier());
                        // Title above the list, coloured like the rows: black when enabled, the
                        // theme's outline colour otherwise.
                        String devicesTitle = StringResources_androidKt.stringResource(StringRes.devices_title, contentComposer, 0);
                        contentComposer.startReplaceGroup(905543073);
                        long titleColor = selectionEnabled ? ComposeJvm.getBlack()
                                : ComposeJvm.outline(MaterialTheme.INSTANCE.getColorScheme(contentComposer, 6));
                        contentComposer.endReplaceGroup();
                        List devicesToShow = limitedDevices;
                        ComposeJvm.Text(devicesTitle, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, contentComposer, 0, 0, 131066);
                        contentComposer.startReplaceGroup(-1224400529);
                        // The list content lambda captures devicesToShow, uiState, viewModel and
                        // the enabled flag, so a change in any of them rebuilds it. The
                        // non-short-circuit | makes every changed() call run and record its slot.
                        boolean listChanged = contentComposer.changedInstance(devicesToShow) | contentComposer.changed(uiState)
                                | contentComposer.changedInstance(viewModel);
                        boolean itemsEnabled = selectionEnabled;
                        boolean listInvalid = listChanged | contentComposer.changed(itemsEnabled);
                        Object listContent = contentComposer.rememberedValue();
                        if (listInvalid || listContent == Composer.Companion.getEmpty()) {
                            listContent = (Function1) scope -> devicesList(devicesToShow, viewModel, uiState, itemsEnabled,
                                    (LazyListScope) scope);
                            contentComposer.updateRememberedValue(listContent);
                        }
                        Function1 lazyContent = (Function1) listContent;
                        contentComposer.endReplaceGroup();
                        // LazyColumn runs lazyContent to learn its items, and DeviceItemContent
                        // composes each row as it is laid out.
                        LazyDslKt.LazyColumn(null, null, null, false, null, null, null, false, lazyContent, contentComposer, 0,
                                255);
                        contentComposer.endNode();
                        contentComposer.endNode();
                    }
                    contentComposer.endReplaceGroup();
                    // A weighted spacer with fill set to true takes the remaining height, pushing
                    // the spinner or button to the bottom of the column.
                    SpacerKt.Spacer(columnScope.weight(modifierCompanion, 1.0F, true), contentComposer, 0);
                    // While loading, the submit button is replaced by a centred spinner in the
                    // primary colour, 16 dp above the bottom.
                    if (MacUpdateScreen.readState(uiState).isLoading()) {
                        contentComposer.startReplaceGroup(553079203);
                        ComposeJvm.CircularProgressIndicator(ComposeJvm.padding(columnScope.align(modifierCompanion, alignment.getCenterHorizontally()), 0.0F, 0.0F, 0.0F,
                                DpKt.getDp(largeSpace)), ColorResources_androidKt.colorResource(AppColors.primary, contentComposer, 0),
                                0.0F, 0L, 0, contentComposer, 0, 28);
                        contentComposer.endReplaceGroup();
                    } else {
                        contentComposer.startReplaceGroup(553376431);
                        // The button's enabled flag comes only from isContractSwitchAvailable();
                        // the loading case never reaches here, because the spinner branch replaces
                        // the button.
                        boolean submitEnabled = MacUpdateScreen.readState(uiState).isContractSwitchAvailable();
                        Modifier buttonModifier = ComposeJvm.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 0.0F, 0.0F,
                                DpKt.getDp(largeSpace));
                        String submitLabel = StringResources_androidKt.stringResource(StringRes.submit_button, contentComposer, 0);
                        contentComposer.startReplaceGroup(-1746271574);
                        boolean viewModelChanged = contentComposer.changedInstance(viewModel);
                        // The submit action captures viewModel, uid and caseCode; a change in any
                        // of them rebuilds it.
                        boolean uidChanged = viewModelChanged | contentComposer.changed(uid);
                        boolean submitChanged = uidChanged | contentComposer.changed(caseCode);
                        Object submitAction = contentComposer.rememberedValue();
                        if (submitChanged || submitAction == Composer.Companion.getEmpty()) {
                            submitAction = (Function0) () -> submit(viewModel, uid, caseCode);
                            contentComposer.updateRememberedValue(submitAction);
                        }
                        Function0 onSubmit = (Function0) submitAction;
                        contentComposer.endReplaceGroup();
                        MyVoliaButtonKt.MyVoliaButton(buttonModifier, submitEnabled, submitLabel, 0L, 0L, onSubmit,
                                contentComposer, 6, 24);
                        contentComposer.endReplaceGroup();
                    }
                    // Closes the form column opened after the pointer-input modifier.
                    contentComposer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }, restartComposer, 54), restartComposer, 806879280, 445);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart lambda calls macUpdateView again with the same uid, caseCode and viewModel
        // when the runtime restarts this group on its own.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope((nextComposer, force) -> recomposeMacUpdateView(uid, caseCode, viewModel, changed,
                    (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Casts the State's value to MacUpdateState; a value of any other type throws
     * ClassCastException.
     */
    private static final MacUpdateViewModel.MacUpdateState uiStateValue(State state) {
        return (MacUpdateViewModel.MacUpdateState) state.getValue();
    }

    private static final Unit recomposeMacUpdateView(String uid, String caseCode, MacUpdateViewModel viewModel,
            int changed, Composer composer, int force) {
        macUpdateView(uid, caseCode, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Used by this screen and by DeviceItemContent. Each call reads the State anew, so every
     * reader sees the value current at that point of the pass.
     */
    public static final MacUpdateViewModel.MacUpdateState readState(State state) {
        return uiStateValue(state);
    }
}
