/*
 * Builds the Compose screen that confirms a phone number with an SMS code. The public entry point
 * gets a ServiceMaintenanceViewModel through Hilt and seeds its creation with the given
 * ServiceMaintenanceResult. It then reads the view model's UI state and passes both to the
 * internal view. That view wraps a Scaffold whose title bar calls cancelScenario, and it picks one
 * body from the state: a progress indicator, phone entry, SMS code entry, or a completion message
 * whose button calls finishScenario. The phone and code screens keep their typed text in
 * remembered state and call the view model to submit the phone, verify the code or reset.
 */
package app.ui.compose;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.text.StringsKt;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import dagger.hilt.android.lifecycle.HiltViewModelExtensions;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.abonent.ServiceMaintenanceViewModel;

import app.di.AppColors;

import app.di.StringRes;

import com.pelremex.liberty.app.model.response.support.ServiceMaintenanceResult;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import java.util.Objects;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

/**
 * This is the confirm-phone flow. It shows a loading indicator, then phone entry, then SMS code
 * entry, and ends on a completion message with a finish button. It is driven entirely by
 * ConfirmPhoneAndCreateComplaintData.
 */
public abstract class ConfirmPhoneAndCreateComplaintComposeViewKt {
    /**
     * Entry composable. It checks its three arguments for null, works out which of them changed
     * since the last composition, and skips the body when none did. Otherwise it builds the view
     * model, reads its UI state and hands all drawing to
     * ConfirmPhoneAndCreateComplaintComposeViewInternal. result is used only in the Hilt creation
     * callback, so a different result passed later is not given to a view model the store owner
     * already holds.
     */
    public static final void ConfirmPhoneAndCreateComplaintComposeView(final ServiceMaintenanceResult result, final Function0 cancelScenario, final Function0 finishScenario, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(cancelScenario, "cancelScenario");
        Intrinsics.checkNotNullParameter(finishScenario, "finishScenario");
        // Opens a restart group so Compose can rerun just this function later. Every path must
        // reach the endRestartGroup call at the bottom, including the skip path.
        Composer restartComposer = composer.startRestartGroup(336433545);
        if ((changed & 6) == 0) {
            // Result takes a 3-bit slot in bits 1 to 3: 4 when the check reports a change, 2 when
            // it does not. Bit 8 of changed picks between the changed and changedInstance checks.
            dirty = (((changed & 8) == 0 ? restartComposer.changed(result) : restartComposer.changedInstance(result)) ? 4 : 2) | changed;
        } else {
            // When the caller's flags already fill result's slot (any bit under mask 6), those
            // flags are taken as they are and result is not compared again.
            dirty = changed;
        }
        // cancelScenario uses the slot under mask 48. It gets 32 when the lambda instance differs
        // from the last composition and 16 when it is the same instance; equal but distinct
        // lambdas count as changed.
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changedInstance(cancelScenario) ? 32 : 16;
        }
        // finishScenario uses the slot under mask 384 the same way: 256 when changed, 128 when
        // unchanged.
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changedInstance(finishScenario) ? 256 : 128;
        }
        // Mask 147 keeps the force bit (1) and the low bit of each slot (2, 16, 128). The body is
        // skipped only when the force bit is clear, all three slots read unchanged (2 + 16 + 128 =
        // 146) and the composer allows skipping. For example, a new cancelScenario sets 32 instead
        // of 16, so dirty & 147 is 2 + 128 = 130 and the body runs.
        if ((dirty & 147) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Trace events are emitted only while a composition trace is being recorded, so these
            // calls cost nothing otherwise.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(336433545, dirty, -1, "com.pelremex.liberty.app.v2.ui.compose.ConfirmPhoneAndCreateComplaintComposeView (ConfirmPhoneAndCreateComplaintComposeView.kt:45)");
            }
            // This replace group holds the remembered creation callback at a fixed slot position,
            // so the same lambda is found again on the next composition.
            restartComposer.startReplaceGroup(5004770);
            // The initializer lambda captures result, so it is rebuilt when the result slot reads
            // 4. It is also rebuilt when bit 8 of dirty is set and changedInstance(result) reports a change.
            // Otherwise the lambda built on an earlier composition is reused.
            boolean invalid = (dirty & 14) == 4 || ((dirty & 8) != 0 && restartComposer.changedInstance(result));
            Object initializerValue = restartComposer.rememberedValue();
            if (invalid || initializerValue == Composer.Companion.getEmpty()) {
                // Hilt hands the view model's factory to this callback when it creates the
                // instance, and the callback builds the view model from the captured result.
                initializerValue = (Function1) factoryArg -> {
                    ServiceMaintenanceViewModel.Factory factory = (ServiceMaintenanceViewModel.Factory) factoryArg;
                    Intrinsics.checkNotNullParameter(factory, "it");
                    return factory.create(result);
                };
                restartComposer.updateRememberedValue(initializerValue);
            }
            Function1 initializer = (Function1) initializerValue;
            restartComposer.endReplaceGroup();
            restartComposer.startReplaceableGroup(-83599083);
            // Reads the ViewModelStoreOwner supplied through composition locals. The owner scopes
            // the view model, so repeated compositions under the same owner get the same instance.
            ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(restartComposer, LocalViewModelStoreOwner.$stable);
            // Without an owner there is nowhere to store the view model, so composition fails with
            // IllegalStateException rather than building an unscoped instance.
            if (storeOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // Hilt's view model factory for this owner. It can build view models that take an
            // extra argument through the creation callback, which is how result reaches the
            // constructor.
            ViewModelProvider.Factory providerFactory = HiltViewModelKt.createHiltViewModelFactory(storeOwner, restartComposer, 0);
            // The callback is attached to the owner's default creation extras when the owner
            // provides them, so anything the owner already supplies is kept. Otherwise it is
            // attached to empty extras.
            CreationExtras creationExtras = storeOwner instanceof HasDefaultViewModelProviderFactory
                    ? HiltViewModelExtensions.withCreationCallback(((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras(), initializer)
                    : HiltViewModelExtensions.withCreationCallback(CreationExtras.Empty.INSTANCE, initializer);
            restartComposer.startReplaceableGroup(1729797275);
            // Looks up or creates the ServiceMaintenanceViewModel in the owner's store, using the
            // Hilt factory and the extras that carry the callback. No key is passed, so the class
            // alone identifies the instance within the owner.
            ViewModel viewModel = ViewModelKt.viewModel(ServiceMaintenanceViewModel.class, storeOwner, null, providerFactory, creationExtras, restartComposer, 36936, 0);
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            final ServiceMaintenanceViewModel serviceMaintenanceViewModel = (ServiceMaintenanceViewModel) viewModel;
            // The State object from getUiState is remembered once for this position and is not
            // fetched again if the view model instance later changes. getViewState reads its value
            // during composition, so every update of that state recomposes this function.
            restartComposer.startReplaceGroup(1849434622);
            Object uiStateValue = restartComposer.rememberedValue();
            if (uiStateValue == Composer.Companion.getEmpty()) {
                uiStateValue = serviceMaintenanceViewModel.getUiState();
                restartComposer.updateRememberedValue(uiStateValue);
            }
            State uiStateHolder = (State) uiStateValue;
            restartComposer.endReplaceGroup();
            // (dirty << 3) & 8064 moves the cancelScenario and finishScenario slots from bits 4–9
            // up to bits 7–12, where the internal function keeps the same two arguments. Its view
            // model and state slots stay zero, so it compares those itself. For example, dirty 146
            // becomes 1168, and 1168 & 8064 = 1152, which reads as both lambdas unchanged (128 +
            // 1024).
            ConfirmPhoneAndCreateComplaintComposeViewInternal(serviceMaintenanceViewModel, getViewState(uiStateHolder), cancelScenario, finishScenario, restartComposer, (dirty << 3) & 8064);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Closes the restart group. When Compose keeps a scope for this call, the scope gets a
        // lambda that reruns the function with the same three arguments.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, force) -> {
                // Setting bit 1 in changed marks the rerun as forced. The skip check above
                // includes that bit, so a forced rerun always runs the body.
                ConfirmPhoneAndCreateComplaintComposeView(result, cancelScenario, finishScenario, (Composer) nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws the screen from a view model and a state snapshot that are already known. It compares
     * its four arguments, skips when none changed, and otherwise lays out a Scaffold with a
     * remembered title lambda and a remembered content lambda. The view model may be null here:
     * the phone branch checks for null, while the SMS branch passes it on to SmsInputScreen, which
     * needs it to be non-null.
     */
    public static final void ConfirmPhoneAndCreateComplaintComposeViewInternal(final ServiceMaintenanceViewModel serviceMaintenanceViewModel, final ConfirmPhoneAndCreateComplaintData state, final Function0 cancelScenario, final Function0 finishScenario, Composer composer, final int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(cancelScenario, "cancelScenario");
        Intrinsics.checkNotNullParameter(finishScenario, "finishScenario");
        Composer restartComposer = composer.startRestartGroup(-78970641);
        if ((changed & 6) == 0) {
            // The view model is compared by instance, so a new object counts as changed even if it
            // holds the same data.
            dirty = (restartComposer.changedInstance(serviceMaintenanceViewModel) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            // state is compared with changed(), that is, by equality, so a new but equal state
            // object does not count as a change and does not stop skipping.
            dirty |= restartComposer.changed(state) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changedInstance(cancelScenario) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.changedInstance(finishScenario) ? 2048 : 1024;
        }
        // Mask 1171 keeps the force bit plus the low bit of all four slots (2, 16, 128, 1024). The
        // body is skipped only at 1170, meaning nothing is forced and all four arguments are
        // unchanged.
        if ((dirty & 1171) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-78970641, dirty, -1, "com.pelremex.liberty.app.v2.ui.compose.ConfirmPhoneAndCreateComplaintComposeViewInternal (ConfirmPhoneAndCreateComplaintComposeView.kt:65)");
            }
            // Both Scaffold lambdas are remembered under fixed keys, so Scaffold receives stable
            // lambda instances across recompositions. The lambdas read state, cancelScenario and
            // finishScenario from this call.
            ComposeJvm.Scaffold(null, (Function2) ComposableLambdaKt.rememberComposableLambda(-164741461, true, new Function2() {
                public final void invoke(Composer titleComposer, int titleChanged) {
                    // The title lambda has no arguments of its own, so it skips whenever it is not
                    // forced and the composer allows skipping.
                    if ((titleChanged & 3) == 2 && titleComposer.getSkipping()) {
                        titleComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-164741461, titleChanged, -1, "com.pelremex.liberty.app.v2.ui.compose.ConfirmPhoneAndCreateComplaintComposeViewInternal.<anonymous> (ConfirmPhoneAndCreateComplaintComposeView.kt:68)");
                    }
                    // The title comes from a string resource, and cancelScenario becomes the title
                    // bar's action.
                    TitleBarKt.SimpleTitleBar(StringResources_androidKt.stringResource(StringRes.title, titleComposer, 0), cancelScenario, titleComposer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }, restartComposer, 54), null, null, null, 0, 0L, 0L, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-253468480, true, new Function3() {
                // Receives the Scaffold's inner padding and applies it to whichever body is shown,
                // so the content is laid out inside the area the Scaffold leaves free.
                public final void invoke(PaddingValues it, Composer contentComposer, int contentChanged) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // The padding gets its own changed slot: 4 when it differs from the last run,
                    // 2 when it is the same.
                    if ((contentChanged & 6) == 0) {
                        contentChanged = (contentComposer.changed(it) ? 4 : 2) | contentChanged;
                    }
                    if ((contentChanged & 19) == 18 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-253468480, contentChanged, -1, "com.pelremex.liberty.app.v2.ui.compose.ConfirmPhoneAndCreateComplaintComposeViewInternal.<anonymous> (ConfirmPhoneAndCreateComplaintComposeView.kt:74)");
                    }
                    // Branch order matters. Loading wins over everything, then a phone not yet
                    // sent, then a confirmed code, then the SMS screen. isSmsConfirmed is compared
                    // with Boolean.TRUE, so null or FALSE after the phone is sent falls through to
                    // the SMS screen instead of the completion message.
                    if (state.isLoading()) {
                        // Each branch has its own replace group key. Switching branches therefore
                        // drops the old branch's remembered values, such as the typed phone or
                        // code.
                        contentComposer.startReplaceGroup(1229928469);
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        // The Box fills the whole content area so the indicator can be centred on
                        // the full screen.
                        Modifier fillModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
                        Alignment.Companion alignment = Alignment.Companion;
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
                        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                        CompositionLocalMap localMap = contentComposer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(contentComposer, fillModifier);
                        ComposeUiNode.Companion node = ComposeUiNode.Companion;
                        Function0 constructor = node.getConstructor();
                        // A node can only be emitted when the composer has an applier; otherwise
                        // invalidApplier reports the error before any node is made.
                        if (!Objects.nonNull(contentComposer.getApplier())) {
                            ComposablesKt.invalidApplier();
                        }
                        // Emits the Box's layout node. A new node is created while inserting, and
                        // the existing node is reused on recomposition; the matching endNode
                        // closes it after its child is emitted.
                        contentComposer.startReusableNode();
                        if (contentComposer.getInserting()) {
                            contentComposer.createNode(constructor);
                        } else {
                            contentComposer.useNode();
                        }
                        Composer updater = contentComposer;
                        // The measure policy and the resolved composition locals are written to
                        // the node first. The key hash and the modifier follow.
                        ComposeJvm.updaterSet(updater, measurePolicy, node.getSetMeasurePolicy());
                        ComposeJvm.updaterSet(updater, localMap, node.getSetResolvedCompositionLocals());
                        Function2 setKeyHash = node.getSetCompositeKeyHash();
                        // The composite key hash is written only on first insertion or when it
                        // differs from the remembered copy, so an unchanged node is not touched.
                        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                            updater.updateRememberedValue(compositeKeyHash);
                            updater.apply(compositeKeyHash, setKeyHash);
                        }
                        ComposeJvm.updaterSet(updater, materialized, node.getSetModifier());
                        // The indicator is centred in the Box after the Scaffold padding is
                        // applied, and it takes its colour from the progress colour resource.
                        ComposeJvm.CircularProgressIndicator(BoxScopeInstance.INSTANCE.align(PaddingKt.padding(modifierCompanion, it), alignment.getCenter()), ColorResources_androidKt.colorResource(AppColors.progress, contentComposer, 0), 0.0F, 0L, 0, contentComposer, 0, 28);
                        contentComposer.endNode();
                        contentComposer.endReplaceGroup();
                    } else if (!state.isPhoneSent()) {
                        contentComposer.startReplaceGroup(-526553665);
                        // Phone entry gets only the Scaffold padding here; its own 16 dp inset is
                        // added inside PhoneInputScreen.
                        Modifier screenModifier = PaddingKt.padding(Modifier.Companion, it);
                        ServiceMaintenanceViewModel viewModel = serviceMaintenanceViewModel;
                        // phone stays null when the view model, its result or the result's phone
                        // is null. PhoneInputScreen then starts with null text, and its length
                        // check keeps the send flag false.
                        String phone = null;
                        if (viewModel != null) {
                            ServiceMaintenanceResult serviceResult = viewModel.getResult();
                            if (serviceResult != null) {
                                String resultPhone = serviceResult.getPhone();
                                if (resultPhone != null) {
                                    // This is the same removePrefix call with "0" that SmsInputScreen
                                    // applies to the UI-state phone, so both screens show the
                                    // number the same way.
                                    phone = StringsKt.removePrefix(resultPhone, "0");
                                }
                            }
                        }
                        // PhoneInputScreen uses phone only to seed its remembered text. A later
                        // change in the result's phone therefore does not overwrite what the user
                        // has typed.
                        PhoneInputScreen(screenModifier, viewModel, phone, contentComposer, 0, 0);
                        contentComposer.endReplaceGroup();
                    } else if (Intrinsics.areEqual(state.isSmsConfirmed(), Boolean.TRUE)) {
                        contentComposer.startReplaceGroup(-526318282);
                        ConfirmPhoneAndCreateComplaintComposeViewKt.CompletedScenarioPlaceholder(finishScenario, contentComposer, 0);
                        contentComposer.endReplaceGroup();
                    } else if (state.isPhoneSent()) {
                        contentComposer.startReplaceGroup(-526205938);
                        // SmsInputScreen dereferences the view model when it first remembers the
                        // UI state, so this branch needs a non-null view model.
                        ConfirmPhoneAndCreateComplaintComposeViewKt.SmsInputScreen(PaddingKt.padding(Modifier.Companion, it), serviceMaintenanceViewModel, contentComposer, 0, 0);
                        contentComposer.endReplaceGroup();
                    } else {
                        contentComposer.startReplaceGroup(-526053790);
                        contentComposer.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
                    invoke((PaddingValues) paddingArg, (Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }, restartComposer, 54), restartComposer, 805306416, 509);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, force) -> {
                // Reruns with the same view model and the state snapshot captured in this run. The
                // forced flag makes the skip check fail so the body runs.
                ConfirmPhoneAndCreateComplaintComposeViewInternal(serviceMaintenanceViewModel, state, cancelScenario, finishScenario, (Composer) nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Phone entry screen. It keeps the typed number in remembered state seeded from phone, and
     * turns the send flag on only for a 9-character number. On click it passes the current text to
     * the view model's submitPhoneNumber. Bits 1, 2 and 4 of defaults mark modifier, view model
     * and phone as defaulted; those slots are then set so they read unchanged for skipping.
     */
    public static final void PhoneInputScreen(Modifier modifier, final ServiceMaintenanceViewModel serviceMaintenanceViewModel, final String phone, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(950291955);
        int useDefaultModifier = defaults & 1;
        Modifier screenModifier;
        if (useDefaultModifier != 0) {
            // A defaulted modifier is marked in its slot (6) so the skip check treats it as
            // unchanged. Modifier.Companion is put in its place only if the body actually runs.
            dirty = changed | 6;
            screenModifier = modifier;
        } else if ((changed & 6) == 0) {
            screenModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            screenModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.changedInstance(serviceMaintenanceViewModel) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(phone) ? 256 : 128;
        }
        // The body is skipped only when nothing is forced and all three slots read unchanged,
        // which gives 2 + 16 + 128 = 146 under mask 147.
        if ((dirty & 147) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (useDefaultModifier != 0) {
                screenModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(950291955, dirty, -1, "com.pelremex.liberty.app.v2.ui.compose.PhoneInputScreen (ConfirmPhoneAndCreateComplaintComposeView.kt:136)");
            }
            // Remembered once, so phone seeds the text only on the first composition at this
            // position, and later values of phone are ignored while the screen stays composed.
            // Structural equality means storing an equal string does not notify readers.
            restartComposer.startReplaceGroup(1849434622);
            Object phoneValue = restartComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (phoneValue == composerCompanion.getEmpty()) {
                phoneValue = SnapshotStateKt.mutableStateOf(phone, SnapshotStateKt.structuralEqualityPolicy());
                restartComposer.updateRememberedValue(phoneValue);
            }
            final MutableState phoneState = (MutableState) phoneValue;
            restartComposer.endReplaceGroup();
            restartComposer.startReplaceGroup(1849434622);
            Object buttonEnabledValue = restartComposer.rememberedValue();
            if (buttonEnabledValue == composerCompanion.getEmpty()) {
                // derivedStateOf reruns the length check only when phoneState changes, and it
                // notifies readers only when the result flips. For example, typing the ninth
                // character of 123456789 turns it true, and a tenth character turns it false
                // again.
                buttonEnabledValue = SnapshotStateKt.derivedStateOf(() -> isPhoneLengthValid(phoneState));
                restartComposer.updateRememberedValue(buttonEnabledValue);
            }
            State buttonEnabledState = (State) buttonEnabledValue;
            restartComposer.endReplaceGroup();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The caller's modifier comes first, followed by a 16 dp padding and full size. The
            // Scaffold padding passed in and this inset therefore add up.
            Modifier boxModifier = screenModifier.then(SizeKt.fillMaxSize(ComposeJvm.padding(modifierCompanion, ComposeJvm.dp(16)), 1.0F));
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap boxLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(restartComposer, boxModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 boxConstructor = node.getConstructor();
            if (!Objects.nonNull(restartComposer.getApplier())) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(boxConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer boxUpdater = restartComposer;
            ComposeJvm.updaterSet(boxUpdater, boxMeasurePolicy, node.getSetMeasurePolicy());
            ComposeJvm.updaterSet(boxUpdater, boxLocalMap, node.getSetResolvedCompositionLocals());
            Function2 boxSetKeyHash = node.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, boxSetKeyHash);
            }
            ComposeJvm.updaterSet(boxUpdater, boxMaterialized, node.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // The column with the hint and the field is centred in the Box. The button below is
            // aligned to the Box's bottom edge separately, so it does not move with the column's
            // content.
            Modifier columnModifier = boxScope.align(modifierCompanion, alignment.getCenter());
            Alignment.Horizontal horizontalAlignment = alignment.getCenterHorizontally();
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, restartComposer, 48);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap columnLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(restartComposer, columnModifier);
            Function0 columnConstructor = node.getConstructor();
            if (!Objects.nonNull(restartComposer.getApplier())) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(columnConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer columnUpdater = restartComposer;
            ComposeJvm.updaterSet(columnUpdater, columnMeasurePolicy, node.getSetMeasurePolicy());
            ComposeJvm.updaterSet(columnUpdater, columnLocalMap, node.getSetResolvedCompositionLocals());
            Function2 columnSetKeyHash = node.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnSetKeyHash);
            }
            ComposeJvm.updaterSet(columnUpdater, columnMaterialized, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The hint text is a string resource, drawn with centred text alignment above the
            // field.
            String hint = StringResources_androidKt.stringResource(StringRes.hint_phone_number, restartComposer, 0);
            TextAlign textAlign = ComposeJvm.textAlign(ComposeJvm.getTextAlignCenterValue());
            ComposeJvm.Text(hint, null, 0L, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, null, restartComposer, 0, 0, 130558);
            SpacerKt.Spacer(ComposeJvm.height(modifierCompanion, ComposeJvm.dp(8)), restartComposer, 6);
            // Read during composition, so each keystroke stored by setPhone recomposes this screen
            // with the new text.
            String currentPhone = getPhone(phoneState);
            restartComposer.startReplaceGroup(5004770);
            Object phoneChangedValue = restartComposer.rememberedValue();
            if (phoneChangedValue == composerCompanion.getEmpty()) {
                // Remembered without keys because it captures only phoneState, which is remembered
                // at the same position. One instance therefore serves every recomposition.
                phoneChangedValue = (Function1) value -> {
                    String it = (String) value;
                    Intrinsics.checkNotNullParameter(it, "it");
                    setPhone(phoneState, it);
                    return Unit.INSTANCE;
                };
                restartComposer.updateRememberedValue(phoneChangedValue);
            }
            Function1 onPhoneChanged = (Function1) phoneChangedValue;
            restartComposer.endReplaceGroup();
            PhoneInputTextFieldKt.PhoneInputTextField(null, null, false, 0, 0.0F, currentPhone, null, 0L, onPhoneChanged, restartComposer, 100663296, 223);
            // Closes the column node. The button that follows is emitted as a direct child of the
            // Box.
            restartComposer.endNode();
            // Unboxes the derived flag into the enabled argument of the send button.
            boolean isButtonEnabled = isButtonEnabled(buttonEnabledState);
            Modifier buttonModifier = boxScope.align(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), alignment.getBottomCenter());
            String buttonText = StringResources_androidKt.stringResource(StringRes.action_send_sms, restartComposer, 0);
            restartComposer.startReplaceGroup(-1633490746);
            // The click handler captures the view model, so it is rebuilt when the view model
            // instance changes. phoneState is read at click time, so the handler always submits
            // the latest text.
            boolean viewModelChanged = restartComposer.changedInstance(serviceMaintenanceViewModel);
            Object submitValue = restartComposer.rememberedValue();
            if (viewModelChanged || submitValue == composerCompanion.getEmpty()) {
                submitValue = (Function0) () -> {
                    // With a null view model the click does nothing.
                    if (serviceMaintenanceViewModel != null) {
                        String enteredPhone = getPhone(phoneState);
                        // checkNotNull throws if the text is null. The enabled flag passed to the
                        // button is true only for non-null text of exactly 9 characters.
                        Intrinsics.checkNotNull(enteredPhone);
                        serviceMaintenanceViewModel.submitPhoneNumber(enteredPhone);
                    }
                    return Unit.INSTANCE;
                };
                restartComposer.updateRememberedValue(submitValue);
            }
            Function0 onSubmit = (Function0) submitValue;
            restartComposer.endReplaceGroup();
            MyVoliaButtonKt.MyVoliaButton(buttonModifier, isButtonEnabled, buttonText, 0L, 0L, onSubmit, restartComposer, 0, 24);
            // Closes the Box node opened at the top of the body.
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the modifier as resolved in this run, including the
            // substituted default, and passes the original defaults mask on.
            final Modifier restartModifier = screenModifier;
            scope.updateScope((nextComposer, force) -> {
                PhoneInputScreen(restartModifier, serviceMaintenanceViewModel, phone, (Composer) nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * SMS code screen. It shows the phone from the UI state in a field whose edits are discarded,
     * a code field, an error line when the state reports a wrong code, and a bottom row with
     * resend and send buttons. On first composition it needs a non-null view model, because it
     * dereferences it to remember the UI state. defaults works as in PhoneInputScreen for the
     * modifier and view model slots.
     */
    public static final void SmsInputScreen(Modifier modifier, final ServiceMaintenanceViewModel serviceMaintenanceViewModel, Composer composer, final int changed, final int defaults) {
        Composer restartComposer = composer.startRestartGroup(-1632346857);
        int useDefaultModifier = defaults & 1;
        int dirty;
        Modifier screenModifier;
        if (useDefaultModifier != 0) {
            dirty = changed | 6;
            screenModifier = modifier;
        } else if ((changed & 6) == 0) {
            screenModifier = modifier;
            dirty = changed | (restartComposer.changed(modifier) ? 4 : 2);
        } else {
            screenModifier = modifier;
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.changedInstance(serviceMaintenanceViewModel) ? 32 : 16;
        }
        // Mask 19 is the force bit plus the low bit of the two slots; 18 means neither argument
        // changed and nothing is forced.
        if ((dirty & 19) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (useDefaultModifier != 0) {
                screenModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1632346857, dirty, -1, "com.pelremex.liberty.app.v2.ui.compose.SmsInputScreen (ConfirmPhoneAndCreateComplaintComposeView.kt:173)");
            }
            // The code starts as an empty string and is remembered. It survives recomposition but
            // is dropped when this screen leaves the composition.
            restartComposer.startReplaceGroup(1849434622);
            Object codeValue = restartComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (codeValue == composerCompanion.getEmpty()) {
                codeValue = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                restartComposer.updateRememberedValue(codeValue);
            }
            final MutableState codeState = (MutableState) codeValue;
            restartComposer.endReplaceGroup();
            // The UI state holder is fetched from the view model once. checkNotNull fails
            // composition if the view model is null at that moment.
            restartComposer.startReplaceGroup(1849434622);
            Object uiStateValue = restartComposer.rememberedValue();
            if (uiStateValue == composerCompanion.getEmpty()) {
                Intrinsics.checkNotNull(serviceMaintenanceViewModel);
                uiStateValue = serviceMaintenanceViewModel.getUiState();
                restartComposer.updateRememberedValue(uiStateValue);
            }
            final State uiStateHolder = (State) uiStateValue;
            restartComposer.endReplaceGroup();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier boxModifier = screenModifier.then(SizeKt.fillMaxSize(ComposeJvm.padding(modifierCompanion, ComposeJvm.dp(16)), 1.0F));
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap boxLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(restartComposer, boxModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 boxConstructor = node.getConstructor();
            if (!Objects.nonNull(restartComposer.getApplier())) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(boxConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer boxUpdater = restartComposer;
            ComposeJvm.updaterSet(boxUpdater, boxMeasurePolicy, node.getSetMeasurePolicy());
            ComposeJvm.updaterSet(boxUpdater, boxLocalMap, node.getSetResolvedCompositionLocals());
            Function2 boxSetKeyHash = node.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, boxSetKeyHash);
            }
            ComposeJvm.updaterSet(boxUpdater, boxMaterialized, node.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            Modifier columnModifier = boxScope.align(modifierCompanion, alignment.getCenter());
            Alignment.Horizontal horizontalAlignment = alignment.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), horizontalAlignment, restartComposer, 48);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap columnLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(restartComposer, columnModifier);
            Function0 columnConstructor = node.getConstructor();
            if (!Objects.nonNull(restartComposer.getApplier())) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(columnConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer columnUpdater = restartComposer;
            ComposeJvm.updaterSet(columnUpdater, columnMeasurePolicy, node.getSetMeasurePolicy());
            ComposeJvm.updaterSet(columnUpdater, columnLocalMap, node.getSetResolvedCompositionLocals());
            Function2 columnSetKeyHash = node.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnSetKeyHash);
            }
            ComposeJvm.updaterSet(columnUpdater, columnMaterialized, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            String title = StringResources_androidKt.stringResource(StringRes.enter_confirmation_code, restartComposer, 0);
            TextAlign.Companion textAlignCompanion = TextAlign.Companion;
            TextAlign textAlign = ComposeJvm.textAlign(ComposeJvm.getTextAlignCenterValue());
            ComposeJvm.Text(title, null, 0L, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, null, restartComposer, 0, 0, 130558);
            // This 8 dp spacing is used both under the title and between the two buttons.
            float spacing = 8;
            SpacerKt.Spacer(ComposeJvm.height(modifierCompanion, ComposeJvm.dp(spacing)), restartComposer, 6);
            // The UI state's phone must be non-null here, or checkNotNull throws. For example,
            // 0123456789 is displayed as 123456789, while a phone with no leading zero is shown
            // unchanged.
            String statePhone = getUiState(uiStateHolder).getPhone();
            Intrinsics.checkNotNull(statePhone);
            // Shown without the leading zero
            String displayedPhone = StringsKt.removePrefix(statePhone, "0");
            restartComposer.startReplaceGroup(1849434622);
            Object phoneChangedValue = restartComposer.rememberedValue();
            if (phoneChangedValue == composerCompanion.getEmpty()) {
                // The handler ignores its input and stores nothing. The displayed phone therefore
                // always comes from the UI state, and user edits are not kept.
                phoneChangedValue = (Function1) value -> {
                    String it = (String) value;
                    Intrinsics.checkNotNullParameter(it, "it");
                    return Unit.INSTANCE;
                };
                restartComposer.updateRememberedValue(phoneChangedValue);
            }
            Function1 onPhoneChanged = (Function1) phoneChangedValue;
            restartComposer.endReplaceGroup();
            PhoneInputTextFieldKt.PhoneInputTextField(null, null, false, 0, 0.0F, displayedPhone, null, 0L, onPhoneChanged, restartComposer, 100663680, 219);
            // Read during composition, so every change stored by setCode recomposes the screen
            // with the new text and the new send flag.
            String code = getCode(codeState);
            int codeTextAlign = ComposeJvm.getTextAlignCenterValue();
            restartComposer.startReplaceGroup(5004770);
            Object codeChangedValue = restartComposer.rememberedValue();
            if (codeChangedValue == composerCompanion.getEmpty()) {
                // Remembered without keys because it captures only codeState, which lives at the
                // same position.
                codeChangedValue = (Function1) value -> {
                    String it = (String) value;
                    Intrinsics.checkNotNullParameter(it, "it");
                    setCode(codeState, it);
                    return Unit.INSTANCE;
                };
                restartComposer.updateRememberedValue(codeChangedValue);
            }
            Function1 onCodeChanged = (Function1) codeChangedValue;
            restartComposer.endReplaceGroup();
            PhoneInputTextFieldKt.PhoneInputTextField(null, "_ _ _", false, codeTextAlign, 0.0F, code, null, 0L, onCodeChanged, restartComposer, 100663344, 213);
            restartComposer.startReplaceGroup(-1861611455);
            // Only an explicit FALSE from isSmsConfirmed shows the error line; a null value shows
            // nothing. The surrounding replace group keeps the slot layout stable whether or not
            // the text is emitted.
            if (Intrinsics.areEqual(getUiState(uiStateHolder).isSmsConfirmed(), Boolean.FALSE)) {
                String errorText = StringResources_androidKt.stringResource(StringRes.wrong_confirmation_code, restartComposer, 0);
                long errorFontSize = TextUnitKt.getSp(12);
                // The error message is drawn at 12 sp in the error colour resource.
                ComposeJvm.Text(errorText, null, ColorResources_androidKt.colorResource(AppColors.error, restartComposer, 0), errorFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 3072, 0, 131058);
            }
            restartComposer.endReplaceGroup();
            // Closes the column node. The button row is emitted as the next child of the Box.
            restartComposer.endNode();
            // The row spans the full width along the Box's bottom edge. Both buttons have weight 1
            // with fill, so they split the width left over by the 8 dp spacer equally.
            Modifier rowModifier = SizeKt.fillMaxWidth(boxScope.align(modifierCompanion, alignment.getBottomCenter()), 1.0F);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getCenterVertically(), restartComposer, 0);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap rowLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(restartComposer, rowModifier);
            Function0 rowConstructor = node.getConstructor();
            if (!Objects.nonNull(restartComposer.getApplier())) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(rowConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer rowUpdater = restartComposer;
            ComposeJvm.updaterSet(rowUpdater, rowMeasurePolicy, node.getSetMeasurePolicy());
            ComposeJvm.updaterSet(rowUpdater, rowLocalMap, node.getSetResolvedCompositionLocals());
            Function2 rowSetKeyHash = node.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, rowSetKeyHash);
            }
            ComposeJvm.updaterSet(rowUpdater, rowMaterialized, node.getSetModifier());
            RowScope rowScope = RowScopeInstance.INSTANCE;
            Modifier resendModifier = rowScope.weight(modifierCompanion, 1.0F, true);
            String resendText = StringResources_androidKt.stringResource(StringRes.action_resend_code, restartComposer, 0);
            restartComposer.startReplaceGroup(5004770);
            // The resend handler captures the view model, so it is rebuilt when the view model
            // instance changes. A click calls reset, or does nothing when the view model is null.
            boolean viewModelChanged = restartComposer.changedInstance(serviceMaintenanceViewModel);
            Object resendValue = restartComposer.rememberedValue();
            if (viewModelChanged || resendValue == composerCompanion.getEmpty()) {
                resendValue = (Function0) () -> {
                    if (serviceMaintenanceViewModel != null) {
                        serviceMaintenanceViewModel.reset();
                    }
                    return Unit.INSTANCE;
                };
                restartComposer.updateRememberedValue(resendValue);
            }
            Function0 onResend = (Function0) resendValue;
            restartComposer.endReplaceGroup();
            MyVoliaButtonKt.MyVoliaButton(resendModifier, false, resendText, 0L, 0L, onResend, restartComposer, 0, 26);
            SpacerKt.Spacer(ComposeJvm.width(modifierCompanion, ComposeJvm.dp(spacing)), restartComposer, 6);
            Modifier sendModifier = rowScope.weight(modifierCompanion, 1.0F, true);
            // Send is enabled only when the code has exactly three characters. For example, 12
            // gives false, 123 gives true and 1234 gives false; the characters themselves are not
            // checked.
            boolean isCodeComplete = getCode(codeState).length() == 3;
            String sendText = StringResources_androidKt.stringResource(StringRes.button_send, restartComposer, 0);
            restartComposer.startReplaceGroup(-1746271574);
            // The send handler is also rebuilt when the view model instance changes, since it
            // captures it.
            boolean viewModelChangedForSend = restartComposer.changedInstance(serviceMaintenanceViewModel);
            Object sendValue = restartComposer.rememberedValue();
            if (viewModelChangedForSend || sendValue == composerCompanion.getEmpty()) {
                // At click time the handler reads the phone from the UI state and the code from
                // codeState. It passes them, with the view model's stored result, to
                // verifyPhoneCode. checkNotNull throws if the state's phone has become null.
                sendValue = (Function0) () -> {
                    if (serviceMaintenanceViewModel != null) {
                        ServiceMaintenanceResult serviceResult = serviceMaintenanceViewModel.getResult();
                        String phone = getUiState(uiStateHolder).getPhone();
                        Intrinsics.checkNotNull(phone);
                        serviceMaintenanceViewModel.verifyPhoneCode(serviceResult, phone, getCode(codeState));
                    }
                    return Unit.INSTANCE;
                };
                restartComposer.updateRememberedValue(sendValue);
            }
            Function0 onSend = (Function0) sendValue;
            restartComposer.endReplaceGroup();
            MyVoliaButtonKt.MyVoliaButton(sendModifier, isCodeComplete, sendText, 0L, 0L, onSend, restartComposer, 0, 24);
            // Closes the Row node and then the Box node, in reverse order of opening.
            restartComposer.endNode();
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final Modifier restartModifier = screenModifier;
            scope.updateScope((nextComposer, force) -> {
                // The rerun keeps the resolved modifier and the original defaults mask, and the
                // forced flag makes the skip check fail.
                SmsInputScreen(restartModifier, serviceMaintenanceViewModel, (Composer) nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Reads the phone text. A read during composition or inside derivedStateOf subscribes the
     * reader to later changes.
     */
    private static final String getPhone(MutableState phoneState) {
        return (String) phoneState.getValue();
    }

    /**
     * Writes the phone text. With structural equality, writing an equal string does not notify
     * readers.
     */
    private static final void setPhone(MutableState phoneState, String value) {
        phoneState.setValue(value);
    }

    /**
     * Length rule for the send button: null text is invalid, and only exactly 9 characters pass,
     * whatever those characters are.
     */
    private static final boolean isPhoneLengthValid(MutableState phoneState) {
        CharSequence phone = getPhone(phoneState);
        return phone != null && phone.length() == 9;
    }

    /**
     * Unboxes the derived flag. The state only ever holds results of isPhoneLengthValid, which
     * returns a primitive boolean, so the value is never null.
     */
    private static final boolean isButtonEnabled(State enabledState) {
        return (Boolean) enabledState.getValue();
    }

    /**
     * Reads the SMS code text; it is read both in composition and in the send handler.
     */
    private static final String getCode(MutableState codeState) {
        return (String) codeState.getValue();
    }

    /**
     * Writes the SMS code text; only the code field's change handler calls it.
     */
    private static final void setCode(MutableState codeState, String value) {
        codeState.setValue(value);
    }

    /**
     * Casts the UI state holder's value. In composition the read subscribes the screen to changes;
     * in the send handler it just returns the value at click time.
     */
    private static final ConfirmPhoneAndCreateComplaintData getUiState(State uiStateHolder) {
        return (ConfirmPhoneAndCreateComplaintData) uiStateHolder.getValue();
    }

    /**
     * Same cast as getUiState. The entry composable uses it to pass the current state snapshot
     * down to the internal view.
     */
    private static final ConfirmPhoneAndCreateComplaintData getViewState(State uiStateHolder) {
        return (ConfirmPhoneAndCreateComplaintData) uiStateHolder.getValue();
    }

    /**
     * Runs the finish callback; the completion screen's remembered button handler calls it through
     * here.
     */
    private static final void invokeFinish(Function0 finishActivity) {
        finishActivity.invoke();
    }

    /**
     * Completion screen. A full-size Box, inset by 16 dp, holds a centred completion message and a
     * full-width finish button at the bottom; the button runs finishActivity.
     */
    public static final void CompletedScenarioPlaceholder(final Function0 finishActivity, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(finishActivity, "finishActivity");
        Composer restartComposer = composer.startRestartGroup(753850951);
        int dirty;
        // finishActivity is compared by instance: 4 when it differs from the last composition, 2
        // when it is the same.
        if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.changedInstance(finishActivity) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Skipped when nothing is forced and finishActivity is unchanged.
        if ((dirty & 3) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(753850951, dirty, -1, "com.pelremex.liberty.app.v2.ui.compose.CompletedScenarioPlaceholder (ConfirmPhoneAndCreateComplaintComposeView.kt:110)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
            // The same 16 dp is used for the Box inset and for the button's padding.
            float padding = 16;
            Modifier paddedModifier = ComposeJvm.padding(fillModifier, ComposeJvm.dp(padding));
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, paddedModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 constructor = node.getConstructor();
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
            ComposeJvm.updaterSet(updater, measurePolicy, node.getSetMeasurePolicy());
            ComposeJvm.updaterSet(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setKeyHash = node.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setKeyHash);
            }
            ComposeJvm.updaterSet(updater, materialized, node.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            Modifier textModifier = boxScope.align(modifierCompanion, alignment.getCenter());
            int textAlign = ComposeJvm.getTextAlignCenterValue();
            ComposeJvm.Text(StringResources_androidKt.stringResource(StringRes.completed_message, restartComposer, 0), textModifier, 0L, 0L, null, null, null, 0L, null, ComposeJvm.textAlign(textAlign), 0L, 0, false, 0, 0, null, null, restartComposer, 0, 0, 130556);
            Modifier buttonModifier = SizeKt.fillMaxWidth(ComposeJvm.padding(boxScope.align(modifierCompanion, alignment.getBottomCenter()), ComposeJvm.dp(padding), 0.0F), 1.0F);
            String buttonText = StringResources_androidKt.stringResource(StringRes.action_finish, restartComposer, 0);
            restartComposer.startReplaceGroup(5004770);
            // The handler is rebuilt when finishActivity's slot reads changed (4 under mask 14),
            // so a new callback from the caller replaces the one captured earlier. Otherwise the
            // remembered handler is reused.
            boolean invalid = (dirty & 14) == 4;
            Object finishValue = restartComposer.rememberedValue();
            if (invalid || finishValue == Composer.Companion.getEmpty()) {
                finishValue = (Function0) () -> {
                    invokeFinish(finishActivity);
                    return Unit.INSTANCE;
                };
                restartComposer.updateRememberedValue(finishValue);
            }
            Function0 onFinish = (Function0) finishValue;
            restartComposer.endReplaceGroup();
            MyVoliaButtonKt.MyVoliaButton(buttonModifier, false, buttonText, 0L, 0L, onFinish, restartComposer, 0, 26);
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, force) -> {
                // Reruns with the same callback and a forced flag, so the skip check fails and the
                // body runs.
                CompletedScenarioPlaceholder(finishActivity, (Composer) nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
