/*
 * Draws a payment offer on a service screen with Jetpack Compose, in two layouts, plus a
 * confirmation dialog that both use. mainInstantPaymentView and accountInstantPaymentView each
 * remember the view model's account UI state, read the InstantPayment from it and pass it to an
 * inner view. The main inner view draws a tappable image card with a title and HTML description.
 * The account inner view draws a rounded section with a footer button, and its text can be
 * collapsed when the status is not "AVAILABLE". Both inner views compose showInstantPaymentDialog
 * while the boolean they remember from getConnectedState() is true; the card tap and the footer
 * button for an available payment write true through that getter, and the dialog's dismiss, cancel
 * and close actions write false. Inside the dialog, a success page is shown once the view model's
 * data state holds an InstantPaymentSuccess; otherwise the payment page is shown, whose confirm
 * button calls loadData with the payment UUID.
 */
package app.ui.compose;

import app.abonent.ServiceDetailViewModel;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;

import com.pelremex.liberty.app.model.response.balance.InstantPayment;
import com.pelremex.liberty.app.model.response.balance.InstantPaymentSuccess;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import config.ApiConfig;

import kotlin.Unit;

import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import app.ui.AndroidExtensionsKt;

import androidx.compose.ui.text.AnnotatedString;
import htmltext.HtmlTextKt;
import htmltext.SpannedKt;

import androidx.compose.foundation.ImageKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.material3.CheckboxDefaults;
import androidx.compose.material3.CheckboxKt;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.graphics.painter.Painter;

import app.di.AppColors;
import app.di.AppIcons;
import app.di.StringRes;

import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Has only static members: the composables, the restart targets their ScopeUpdateScope lambdas
 * call, and small helpers that read or write Compose state so the lambdas can refer to them by
 * method. Because it is abstract, the code uses it without instances.
 */
public abstract class InstantPaymentViewKt {
    /**
     * Packed ARGB value, converted once by ColorKt.Color when the class loads. The dialog's
     * anonymous content class reads it through getAccentColor() for the checkbox and the payment
     * page spinner, and the account footer spinner reads it directly.
     */
    private static final long accentColor = ColorKt.Color(4278231867L);

    /**
     * Entry point for the card layout, where i carries the caller's change flags for its one
     * parameter. It only reads the payment out of the view model and leaves all drawing and dialog
     * handling to innerMainInstantPaymentView. checkNotNullParameter throws on a null viewModel
     * before any group is started, so a bad argument never leaves a group half open.
     */
    public static final void mainInstantPaymentView(final ServiceDetailViewModel viewModel, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        // Opens the restart group with this view's fixed key. Both the skip path and the body path
        // reach endRestartGroup, so the group is closed exactly once per call.
        Composer restartComposer = composer.startRestartGroup(-1370708070);
        // If the caller left both view model bits (mask 6) clear, 4 or 2 is set from changedInstance(viewModel).
        // The body is skipped only when dirty & 3 equals exactly 2 and getSkipping() is true.
        int dirty = (i & 6) == 0 ? (restartComposer.changedInstance(viewModel) ? 4 : 2) | i : i;
        if ((dirty & 3) != 2 || !restartComposer.getSkipping()) {
            // Tracing calls come in pairs: this traceEventStart needs the traceEventEnd after the
            // inner call, and both run only while a trace is in progress.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1370708070, dirty, -1, "com.pelremex.liberty.app.v2.ui.compose.MainInstantPaymentView (InstantPaymentView.kt:55)");
            }
            // Replace group with a fixed key around the remember call, so the remembered slot is
            // found at the same place on every pass.
            restartComposer.startReplaceGroup(1849434622);
            // The state object is fetched from the view model only when rememberedValue() yields the empty
            // marker. Later passes reuse the stored object, so passing a different view model
            // later does not replace it.
            Object o = restartComposer.rememberedValue();
            if (o == Composer.Companion.getEmpty()) {
                o = viewModel.getAccountUiState();
                restartComposer.updateRememberedValue(o);
            }
            // readMainPayment calls getValue during composition, which registers this restart
            // scope as a reader of the state. A new payment value therefore recomposes this view
            // even when the view model instance has not changed.
            State paymentState = (State) o;
            restartComposer.endReplaceGroup();
            // Only the view model bits (dirty & 14) are forwarded. The payment slot stays 0, so the
            // inner view tests the payment itself with changed. The state value is read here, in this
            // function's body.
            innerMainInstantPaymentView(viewModel, readMainPayment(paymentState), restartComposer, dirty & 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves every child of this group as it was last composed, including the
            // inner view and any open dialog.
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup can return null; in that case nothing is rerun and no lambda is
        // registered.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The restart lambda reruns this view with the original flags i, not dirty, so change
            // bits are worked out again on each rerun.
            scope.updateScope((nextComposer, force) -> restartMainInstantPaymentView(viewModel, i, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Unchecked cast of the state's current value. A null value is passed on unchanged, and the
     * inner view then draws nothing.
     */
    private static InstantPayment readMainPayment(State state) {
        return (InstantPayment) state.getValue();
    }

    /**
     * Restart target in the shape the scope lambda needs; it returns Unit.INSTANCE so the lambda
     * has a value to return.
     */
    private static Unit restartMainInstantPaymentView(ServiceDetailViewModel serviceDetailViewModel, int i, Composer composer, int force) {
        // The low bit is forced before updateChangedFlags, so the rerun can never take the skip branch (dirty & 3
        // would be odd). Example: i = 0 becomes updateChangedFlags(1). force is ignored.
        mainInstantPaymentView(serviceDetailViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Entry point for the account layout, built like mainInstantPaymentView: the same null check,
     * the same remembered account UI state and the same skip rule. It uses its own group key and
     * delegates to innerAccountInstantPaymentView.
     */
    public static final void accountInstantPaymentView(final ServiceDetailViewModel viewModel, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Composer restartComposer = composer.startRestartGroup(-1573539774);
        // Example: i = 0 with the same view model instance gives dirty = 2, and 2 & 3 == 2, so the
        // body may be skipped. A new instance gives 4, and 4 & 3 == 0, so the body runs.
        int dirty = (i & 6) == 0 ? (restartComposer.changedInstance(viewModel) ? 4 : 2) | i : i;
        if ((dirty & 3) != 2 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1573539774, dirty, -1, "com.pelremex.liberty.app.v2.ui.compose.AccountInstantPaymentView (InstantPaymentView.kt:122)");
            }
            restartComposer.startReplaceGroup(1849434622);
            // The state object is stored once for this group. Later passes get the stored object
            // back even if getAccountUiState() would now return a different one.
            Object o = restartComposer.rememberedValue();
            if (o == Composer.Companion.getEmpty()) {
                o = viewModel.getAccountUiState();
                restartComposer.updateRememberedValue(o);
            }
            State accountState = (State) o;
            restartComposer.endReplaceGroup();
            // dirty & 14 keeps only the view model bits. Example: dirty = 5 (4 | 1) forwards 4,
            // which tells the inner view that the view model instance changed; the payment slot is
            // left at 0 and is tested inside.
            innerAccountInstantPaymentView(viewModel, readAccountPayment(accountState), restartComposer, dirty & 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, force) -> restartAccountInstantPaymentView(viewModel, i, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Same unchecked read as readMainPayment. A null value makes innerAccountInstantPaymentView
     * return without drawing.
     */
    private static InstantPayment readAccountPayment(State state) {
        return (InstantPayment) state.getValue();
    }

    /**
     * Restart target for accountInstantPaymentView, built the same way as
     * restartMainInstantPaymentView.
     */
    private static Unit restartAccountInstantPaymentView(ServiceDetailViewModel serviceDetailViewModel, int i, Composer composer, int force) {
        accountInstantPaymentView(serviceDetailViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws the card layout for one payment, where i holds two parameter slots: mask 6 for the
     * view model and mask 48 for the payment. With a null payment it returns before composing
     * anything. Otherwise it remembers the dialog flag and composes the dialog while that flag is
     * true. It then emits an outer column holding a shadowed, clickable white card (image, title,
     * optional HTML description) followed by a thin divider. Tapping the card calls showDialog.
     */
    private static void innerMainInstantPaymentView(final ServiceDetailViewModel serviceDetailViewModel, final InstantPayment instantPayment, Composer composer, final int i) {
        int dirty = i;
        Composer restartComposer = composer.startRestartGroup(-152730829);
        // A slot whose bits the caller has already set is used as given, and only an empty slot is
        // tested. changedInstance compares by reference, so a new view model object counts as
        // changed even if it is equal.
        if ((i & 6) == 0) {
            dirty |= restartComposer.changedInstance(serviceDetailViewModel) ? 4 : 2;
        }
        // changed compares with equals, so a new but equal InstantPayment counts as unchanged and
        // gives 16. The entry views never fill this slot, so this test runs on every call from
        // them.
        if ((i & 48) == 0) {
            dirty |= restartComposer.changed(instantPayment) ? 32 : 16;
        }
        // Two-parameter version of the skip test: 19 = 16 | 3 and 18 = 16 | 2. Example: dirty = 18
        // with getSkipping() true skips. dirty = 34 (2 | 32, the payment tagged 32 by changed) gives 34 & 19 = 2, so
        // the body runs.
        if ((dirty & 19) != 18 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-152730829, dirty, -1, "com.pelremex.liberty.app.v2.ui.compose.InnerMainInstantPaymentView (InstantPaymentView.kt:64)");
            }
            // A null payment draws nothing and reads no dialog state, so no dialog can open from
            // this view. The return comes before any startReplaceGroup(...) group is opened, so no endReplaceGroup() is owed.
            if (instantPayment == null) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                // This path returns before the endRestartGroup at the end of the method. It
                // therefore closes the restart group itself and registers its own restart lambda;
                // without this, the group would stay open.
                ScopeUpdateScope scope = restartComposer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope((nextComposer, force) -> restartInnerMainPaymentView(serviceDetailViewModel, instantPayment, i, (Composer) nextComposer, (Integer) force));
                    return;
                }
                return;
            }
            // Remembers the dialog flag: the view model's connected state, or a local false state
            // when the view model or that state is null. Nothing in this view writes true into the
            // local state, because showDialog writes only through the view model.
            restartComposer.startReplaceGroup(1849434622);
            Object o = restartComposer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (o == companion.getEmpty()) {
                o = serviceDetailViewModel != null ? serviceDetailViewModel.getConnectedState() : null;
                if (o == null) {
                    o = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                }
                restartComposer.updateRememberedValue(o);
            }
            MutableState dialogState = (MutableState) o;
            restartComposer.endReplaceGroup();
            // Replace group around the optional dialog, so the column emitted after it keeps its
            // place in the slot table whether the dialog is present or not.
            restartComposer.startReplaceGroup(-745430827);
            if (isMainDialogShown(dialogState)) {
                // Flags passed to the dialog. dirty & 14 keeps the view model's bits and dirty & 112
                // keeps the payment's bits. 384 fills both bits of the third slot because
                // fromAccount is the constant false here, so the dialog never checks it. Example:
                // dirty = 34 (2 | 32) gives 2 | 384 | 32 = 418.
                showInstantPaymentDialog(serviceDetailViewModel, instantPayment, false, restartComposer, (dirty & 14) | 384 | (dirty & 112));
            }
            restartComposer.endReplaceGroup();
            Modifier.Companion companion2 = Modifier.Companion;
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.getTop();
            Alignment.Companion companion3 = Alignment.Companion;
            // Outer column with top arrangement, start alignment and a plain modifier. The steps
            // from here to setModifier are the node emission sequence that every layout in this
            // file repeats.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(top, companion3.getStart(), restartComposer, 0);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap E = restartComposer.getCurrentCompositionLocalMap();
            Modifier e3 = ComposedModifierKt.materializeModifier(restartComposer, companion2);
            ComposeUiNode.Companion companion4 = ComposeUiNode.Companion;
            Function0 constructor = companion4.getConstructor();
            // A node can only be emitted when an applier is present; if it is missing,
            // invalidApplier() is called before any node is started.
            if (!Objects.nonNull(restartComposer.getApplier())) {
                ComposablesKt.invalidApplier();
            }
            // startReusableNode opens the node group. On the first pass (getInserting() true) a
            // new node is built with the constructor; on later passes the existing node is reused
            // through useNode. Each such start is matched by an endNode further down.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer updater = restartComposer;
            ComposeJvm.updaterSet(updater, measurePolicy, companion4.getSetMeasurePolicy());
            ComposeJvm.updaterSet(updater, E, companion4.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion4.getSetCompositeKeyHash();
            // The key hash is written only on insert or when it differs from the hash remembered
            // for this node. Example: a recomposition at the same position with the same hash
            // skips both updateRememberedValue and apply.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setCompositeKeyHash);
            }
            ComposeJvm.updaterSet(updater, e3, companion4.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            restartComposer.startReplaceGroup(5004770);
            boolean k = restartComposer.changedInstance(serviceDetailViewModel);
            Object o2 = restartComposer.rememberedValue();
            if (k || o2 == companion.getEmpty()) {
                // Rebuilt when changedInstance(serviceDetailViewModel) is true or nothing is stored yet, so a
                // tap always writes to the current view model's state.
                o2 = (Function0) () -> showDialog(serviceDetailViewModel);
                restartComposer.updateRememberedValue(o2);
            }
            // onCardClick only sets the flag. The dialog is composed on a later pass, when
            // isMainDialogShown reads true from the remembered state.
            Function0 onCardClick = (Function0) o2;
            restartComposer.endReplaceGroup();
            // Order of the chain: clickable comes before the 16 dp padding, and shadow, background
            // and clip come after it. The click handler therefore sits outside the padding, while
            // the drawn card sits inside it.
            Modifier cardModifier = ComposeJvm.padding(ComposeJvm.clickable(companion2, onCardClick), DpKt.getDp(16));
            float f1 = 8;
            // The 8 dp value serves both as shadow elevation and as corner radius. Shadow,
            // background and clip all get the same 8 dp rounded shape so their edges line up.
            Modifier shadowed = ComposeJvm.shadow(cardModifier, DpKt.getDp(f1), ComposeJvm.roundedCornerShape(DpKt.getDp(f1)));
            Color.Companion colors = Color.Companion;
            Modifier cardBackground = ClipKt.clip(ComposeJvm.background(shadowed, ComposeJvm.getWhite(), ComposeJvm.roundedCornerShape(DpKt.getDp(f1))), ComposeJvm.roundedCornerShape(DpKt.getDp(f1)));
            // Second column, the card itself, emitted with the same steps but with the card's
            // modifier chain materialized into it.
            MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), companion3.getStart(), restartComposer, 0);
            int keyHash2 = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap E2 = restartComposer.getCurrentCompositionLocalMap();
            Modifier e4 = ComposedModifierKt.materializeModifier(restartComposer, cardBackground);
            Function0 constructor2 = companion4.getConstructor();
            if (!Objects.nonNull(restartComposer.getApplier())) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor2);
            } else {
                restartComposer.useNode();
            }
            Composer updater2 = restartComposer;
            ComposeJvm.updaterSet(updater2, measurePolicy2, companion4.getSetMeasurePolicy());
            ComposeJvm.updaterSet(updater2, E2, companion4.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = companion4.getSetCompositeKeyHash();
            if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), keyHash2)) {
                updater2.updateRememberedValue(keyHash2);
                updater2.apply(keyHash2, setCompositeKeyHash2);
            }
            ComposeJvm.updaterSet(updater2, e4, companion4.getSetModifier());
            // The URL is BASE_URL followed directly by the image path, with no separator added
            // here. Java string concatenation turns a null path into the text "null".
            String imageUrl = ApiConfig.BASE_URL + instantPayment.getImageURL();
            ContentScale contentScale = ContentScale.Companion.getCrop();
            // Full-width image with aspect ratio 1.81 (width over height) and Crop scaling,
            // clipped to the 8 dp corners. Example: a 360 dp wide column gets an image about 199
            // dp tall, since 360 / 1.81 ≈ 198.9. Both dialog pages repeat this image call.
            ComposeJvm.AsyncImage(imageUrl, null,
                    ClipKt.clip(AspectRatioKt.aspectRatio(SizeKt.fillMaxWidth(companion2, 1.0F), 1.81F, false),
                            ComposeJvm.roundedCornerShape(DpKt.getDp(f1))),
                    null, null, null, contentScale, 0.0F, null, 0, false, restartComposer, 1572912, 0, 1976);
            float horizontal = DpKt.getDp(f1);
            float f2 = 4;
            // The title has 8 dp horizontal and 4 dp vertical padding and is drawn black, 16 sp
            // and centered. A missing dashboard or a null title gives an empty string, so a Text
            // node is still emitted.
            Modifier titleModifier = ComposeJvm.padding(companion2, horizontal, DpKt.getDp(f2));
            InstantPayment.Details dashboard = instantPayment.getDashboard();
            String title = dashboard != null ? dashboard.getTitle() : null;
            String titleText = title == null ? "" : title;
            long titleSize = TextUnitKt.getSp(16);
            long black = ComposeJvm.getBlack();
            TextAlign.Companion textAlign = TextAlign.Companion;
            ComposeJvm.Text(titleText, titleModifier, black, titleSize, null, null, null, 0L, null, ComposeJvm.getTextAlignCenter(), 0L, 0, false, 0, 0, null, null,
                    restartComposer, 3504, 48, 130544);
            // A 4 dp gap after the title; the same gap follows the description, but only when a
            // description is shown.
            SpacerKt.Spacer(ComposeJvm.height(companion2, DpKt.getDp(f2)), restartComposer, 6);
            InstantPayment.Details dashboard2 = instantPayment.getDashboard();
            String description = dashboard2 != null ? dashboard2.getDescription() : null;
            // Keyed replace group, so a description that appears or disappears between passes
            // replaces only this group.
            restartComposer.startReplaceGroup(-1052818094);
            if (description != null) {
                // The description is HTML. fromHtml2 turns it into Spanned text and
                // toAnnotatedString converts that for HtmlText, which draws it centered at 13 sp
                // in the secondary text color with 8 dp horizontal padding.
                AnnotatedString annotated = SpannedKt.toAnnotatedString(AndroidExtensionsKt.fromHtml2(description));
                Modifier descriptionModifier = ComposeJvm.padding(companion2, DpKt.getDp(f1), 0.0F);
                long descriptionSize = TextUnitKt.getSp(13);
                HtmlTextKt.HtmlText(annotated, descriptionModifier, ColorResources_androidKt.colorResource(AppColors.textSecondary, restartComposer, 0), descriptionSize,
                        null, null, null, 0L, null, ComposeJvm.getTextAlignCenter(), 0L, 0, false, 0, 0, null, null, null, null, restartComposer, 3120, 48, 523760);
                SpacerKt.Spacer(ComposeJvm.height(companion2, DpKt.getDp(f2)), restartComposer, 6);
            }
            restartComposer.endReplaceGroup();
            // This endNode() closes the card column. The divider below is therefore drawn outside the
            // white card, in the outer column.
            restartComposer.endNode();
            // Divider in the outer column: a 1 dp line across the full width in a fixed color. A
            // 12 dp bottom padding is placed before the height in the chain, which leaves space
            // below the line.
            SpacerKt.Spacer(ComposeJvm.background(SizeKt.fillMaxWidth(ComposeJvm.height(ComposeJvm.padding(companion2, 0.0F, 0.0F, 0.0F, DpKt.getDp(12)), DpKt.getDp(1)), 1.0F), ColorKt.Color(4291348680L), RectangleShapeKt.getRectangleShape()), restartComposer, 6);
            // This endNode() closes the outer column opened at the top of the view.
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, force) -> restartInnerMainInstantPaymentView(serviceDetailViewModel, instantPayment, i, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Click handler for the card: writes true into the view model's connected state. It does
     * nothing when the view model or its state is null, and it returns Unit so it can back a
     * Function0.
     */
    private static Unit showDialog(ServiceDetailViewModel serviceDetailViewModel) {
        MutableState mutableState;
        if (serviceDetailViewModel != null && (mutableState = serviceDetailViewModel.getConnectedState()) != null) {
            mutableState.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    /**
     * onDismissRequest handler for the Dialog: writes false into the view model's connected state.
     * When the view model or its state is null, nothing is written and the flag keeps its value.
     */
    private static Unit dismissDialog(ServiceDetailViewModel serviceDetailViewModel) {
        MutableState mutableState;
        if (serviceDetailViewModel != null && (mutableState = serviceDetailViewModel.getConnectedState()) != null) {
            mutableState.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    /**
     * Public getter for accentColor, called from the dialog's anonymous content class.
     */
    public static final long getAccentColor() {
        return accentColor;
    }

    /**
     * Composes the Dialog for one payment. fromAccount matters only when the success page is
     * closed, where it is passed to finishInstantPayment. On each pass the content chooses between
     * the success page and the payment page from the view model's data state. Both inner views
     * fill the fromAccount slot with 384, so the changed test for it runs only when that slot
     * arrives empty.
     */
    private static void showInstantPaymentDialog(final ServiceDetailViewModel serviceDetailViewModel, final InstantPayment instantPayment, final boolean fromAccount, Composer composer, final int i) {
        Composer restartComposer = composer.startRestartGroup(-1122112697);
        int dirty;
        // Each parameter slot follows the inner views' rule: 4, 32 or 256 for a changed value, and
        // 2, 16 or 128 for an unchanged one. Example from innerMainInstantPaymentView with an
        // unchanged view model and payment: i = 2 | 16 | 384 = 402, so none of the three tests
        // runs.
        if ((i & 6) == 0) {
            dirty = (restartComposer.changedInstance(serviceDetailViewModel) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= restartComposer.changed(instantPayment) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= restartComposer.changed(fromAccount) ? 256 : 128;
        }
        // 147 = 128 | 16 | 3 takes the low bit plus one bit from each parameter slot. The body is
        // skipped only when the result is exactly 146 (128 | 16 | 2) and getSkipping() is true. Example: 2 |
        // 16 | 384 = 402 gives 402 & 147 = 146 and may skip. 4 | 16 | 384 = 404 gives 144, so the
        // body runs.
        if ((dirty & 147) != 146 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1122112697, dirty, -1, "com.pelremex.liberty.app.v2.ui.compose.InstantPaymentDialog (InstantPaymentView.kt:252)");
            }
            // onDismiss is remembered with the view model instance as its key, so after an
            // instance change it calls dismissDialog on the current view model.
            restartComposer.startReplaceGroup(5004770);
            boolean k = restartComposer.changedInstance(serviceDetailViewModel);
            Object o = restartComposer.rememberedValue();
            if (k || o == Composer.Companion.getEmpty()) {
                o = (Function0) () -> dismissDialog(serviceDetailViewModel);
                restartComposer.updateRememberedValue(o);
            }
            Function0 onDismiss = (Function0) o;
            restartComposer.endReplaceGroup();
            // The first two DialogProperties flags are true, so a back press and a tap outside the
            // window both call onDismiss. The content is wrapped by rememberComposableLambda with
            // a fixed key and tracking enabled.
            AndroidDialog_androidKt.Dialog(onDismiss, new DialogProperties(true, true, false),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-708499184, true, new Function2() {
                // Reading the data state's value here subscribes the dialog content, so a success
                // value that arrives later switches the page on the next pass.
                private static final InstantPaymentSuccess readSuccess(State state) {
                    return (InstantPaymentSuccess) state.getValue();
                }

                // Writes the consent flag; only toggleChecked calls it.
                private static final void setChecked(MutableState state, boolean z) {
                    state.setValue(z);
                }

                // Flips the consent checkbox, reading and writing the same remembered state: false
                // becomes true and true becomes false.
                private static final Unit toggleChecked(MutableState state) {
                    setChecked(state, !isChecked(state));
                    return Unit.INSTANCE;
                }

                // Reads the loading flag that decides whether the payment page shows the spinner
                // or the buttons.
                private static final boolean isLoading(State state) {
                    return (Boolean) state.getValue();
                }

                // Cancel-button handler with the same effect as dismissDialog: it writes false
                // into the connected state when both the view model and that state exist.
                private static final Unit dismiss(ServiceDetailViewModel model) {
                    if (model != null) {
                        MutableState state = model.getConnectedState();
                        if (state != null) {
                            state.setValue(Boolean.FALSE);
                        }
                    }
                    return Unit.INSTANCE;
                }

                // Confirm-button handler: asks the view model to load data for the payment UUID.
                // It does not touch the connected state, so the dialog stays open. With a null
                // view model the tap does nothing.
                private static final Unit activate(ServiceDetailViewModel model, InstantPayment payment) {
                    if (model != null) {
                        model.loadData(payment.getUuid());
                    }
                    return Unit.INSTANCE;
                }

                // Reads the consent flag, which is used both for the checkbox and for the confirm
                // button's enabled rule.
                private static final boolean isChecked(MutableState state) {
                    return (Boolean) state.getValue();
                }

                // Close handler for the success page. It first reports the outcome to
                // finishInstantPayment with the fromAccount value, then writes false to the
                // connected state. The view model therefore hears about the finish before the
                // dialog flag drops. Each step is skipped on a null view model.
                private static final Unit finishSuccess(ServiceDetailViewModel model, boolean z) {
                    if (model != null) {
                        model.finishInstantPayment(z);
                    }
                    if (model != null) {
                        MutableState state = model.getConnectedState();
                        if (state != null) {
                            state.setValue(Boolean.FALSE);
                        }
                    }
                    return Unit.INSTANCE;
                }

                // Dialog body, whose lambda has no parameters of its own, so only the low bits of
                // i2 matter: 2 together with getSkipping() skips, and any other value recomposes.
                public final void content(Composer composer1, int i2) {
                    if ((i2 & 3) == 2 && composer1.getSkipping()) {
                        composer1.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-708499184, i2, -1,
                                "com.pelremex.liberty.app.v2.ui.compose.InstantPaymentDialog.<anonymous> (InstantPaymentView.kt:257)");
                    }
                    // Remembers the view model's data state. When the view model or that state is
                    // null, a local null state is used instead; nothing writes to it, so the
                    // success page never appears in that case.
                    composer1.startReplaceGroup(1849434622);
                    ServiceDetailViewModel model = serviceDetailViewModel;
                    Object o1 = composer1.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    Object empty = companion.getEmpty();
                    Unit shown = null;
                    if (o1 == empty) {
                        State state;
                        if (model == null || (state = model.getDataState()) == null) {
                            state = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                        }
                        o1 = state;
                        composer1.updateRememberedValue(o1);
                    }
                    State successState = (State) o1;
                    composer1.endReplaceGroup();
                    // A non-null success chooses the success page. shown is set to Unit only at
                    // the end of that branch, and a null shown afterwards means the payment page
                    // is drawn instead.
                    InstantPaymentSuccess success = readSuccess(successState);
                    composer1.startReplaceGroup(2032090644);
                    String emptyText = "";
                    // Success page: a full-size column with 8 dp padding and a white 8 dp rounded
                    // background. It holds the image, a 16 dp gap, a medium 16 sp title, a 32 dp
                    // gap, an optional HTML description, a weighted spacer and the close button
                    // box. Its texts come from the InstantPaymentSuccess, not from the payment.
                    if (success != null) {
                        ServiceDetailViewModel successModel = serviceDetailViewModel;
                        boolean isAccount = fromAccount;
                        Modifier.Companion companion2 = Modifier.Companion;
                        Modifier fillModifier = SizeKt.fillMaxSize(companion2, 1.0F);
                        float f1 = 8;
                        Modifier paddedModifier = ComposeJvm.padding(fillModifier, DpKt.getDp(f1));
                        Color.Companion colors = Color.Companion;
                        Modifier backgroundModifier = ComposeJvm.background(paddedModifier, ComposeJvm.getWhite(), ComposeJvm.roundedCornerShape(DpKt.getDp(f1)));
                        Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                        Alignment.Companion alignment = Alignment.Companion;
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composer1, 0);
                        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer1, 0);
                        CompositionLocalMap localMap = composer1.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer1, backgroundModifier);
                        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                        Function0 constructor = nodeCompanion.getConstructor();
                        if (!Objects.nonNull(composer1.getApplier())) {
                            ComposablesKt.invalidApplier();
                        }
                        composer1.startReusableNode();
                        if (composer1.getInserting()) {
                            composer1.createNode(constructor);
                        } else {
                            composer1.useNode();
                        }
                        Composer updater = composer1;
                        ComposeJvm.updaterSet(updater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
                        ComposeJvm.updaterSet(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                            updater.updateRememberedValue(keyHash);
                            updater.apply(keyHash, setCompositeKeyHash);
                        }
                        ComposeJvm.updaterSet(updater, materialized, nodeCompanion.getSetModifier());
                        ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
                        String imageUrl = ApiConfig.BASE_URL + success.getImageURL();
                        ContentScale contentScale = ContentScale.Companion.getCrop();
                        ComposeJvm.AsyncImage(imageUrl, null,
                                ClipKt.clip(AspectRatioKt.aspectRatio(SizeKt.fillMaxWidth(companion2, 1.0F), 1.81F, false),
                                        ComposeJvm.roundedCornerShape(DpKt.getDp(f1))),
                                null, null, null, contentScale, 0.0F, null, 0, false, composer1, 1572912, 0, 1976);
                        SpacerKt.Spacer(ComposeJvm.height(companion2, DpKt.getDp(16)), composer1, 6);
                        Modifier titleModifier = ComposeJvm.padding(companion2, DpKt.getDp(f1), DpKt.getDp(4));
                        String title = success.getTitle();
                        // A null success title becomes an empty string, as on the card.
                        String titleText = title == null ? "" : title;
                        long titleSize = TextUnitKt.getSp(16);
                        FontWeight medium = FontWeight.Companion.getMedium();
                        long black = ComposeJvm.getBlack();
                        TextAlign.Companion textAlign = TextAlign.Companion;
                        ComposeJvm.Text(titleText, titleModifier, black, titleSize, null, medium, null, 0L, null, ComposeJvm.getTextAlignCenter(), 0L, 0, false, 0, 0, null, null,
                                composer1, 200112, 48, 130512);
                        SpacerKt.Spacer(ComposeJvm.height(companion2, DpKt.getDp(32)), composer1, 6);
                        String description = success.getDescription();
                        composer1.startReplaceGroup(-1906225260);
                        if (description != null) {
                            AnnotatedString annotated = SpannedKt.toAnnotatedString(AndroidExtensionsKt.fromHtml2(description));
                            float bottom = DpKt.getDp(f1);
                            // Description padding is 8 dp start, 0 top, 8 dp end and 8 dp bottom;
                            // the text is black, 14 sp and centered.
                            Modifier descriptionModifier = ComposeJvm.padding(companion2, DpKt.getDp(f1), 0.0F, DpKt.getDp(f1), bottom);
                            long descriptionSize = TextUnitKt.getSp(14);
                            HtmlTextKt.HtmlText(annotated, descriptionModifier, ComposeJvm.getBlack(), descriptionSize, null, null, null, 0L, null,
                                    ComposeJvm.getTextAlignCenter(), 0L, 0, false, 0, 0, null, null, null, null, composer1, 3456, 48, 523760);
                        }
                        composer1.endReplaceGroup();
                        // A weighted spacer with fill true takes all the height the column has
                        // left, which pushes the button box to the bottom of the full-size page.
                        SpacerKt.Spacer(columnScope.weight(companion2, 1.0F, true), composer1, 0);
                        // Button box: centered horizontally in the column, with 8 dp bottom
                        // padding and then 8 dp horizontal padding around a full-width button.
                        Modifier buttonBoxModifier = ComposeJvm.padding(ComposeJvm.padding(columnScope.align(companion2, alignment.getCenterHorizontally()), 0.0F, 0.0F, 0.0F, DpKt.getDp(f1)), DpKt.getDp(f1), 0.0F);
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
                        int keyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer1, 0);
                        CompositionLocalMap localMap2 = composer1.getCurrentCompositionLocalMap();
                        Modifier materialized2 = ComposedModifierKt.materializeModifier(composer1, buttonBoxModifier);
                        Function0 constructor2 = nodeCompanion.getConstructor();
                        if (!Objects.nonNull(composer1.getApplier())) {
                            ComposablesKt.invalidApplier();
                        }
                        composer1.startReusableNode();
                        if (composer1.getInserting()) {
                            composer1.createNode(constructor2);
                        } else {
                            composer1.useNode();
                        }
                        Composer updater2 = composer1;
                        ComposeJvm.updaterSet(updater2, boxPolicy, nodeCompanion.getSetMeasurePolicy());
                        ComposeJvm.updaterSet(updater2, localMap2, nodeCompanion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash2 = nodeCompanion.getSetCompositeKeyHash();
                        if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), keyHash2)) {
                            updater2.updateRememberedValue(keyHash2);
                            updater2.apply(keyHash2, setCompositeKeyHash2);
                        }
                        ComposeJvm.updaterSet(updater2, materialized2, nodeCompanion.getSetModifier());
                        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                        String button = success.getButton();
                        String buttonText = button == null ? "" : button;
                        Modifier fullWidth = SizeKt.fillMaxWidth(companion2, 1.0F);
                        composer1.startReplaceGroup(-1633490746);
                        // The close lambda captures the view model and fromAccount, so it is
                        // rebuilt when the instance or the boolean changes. The bitwise | runs
                        // both change checks on every pass, which keeps their slot reads in step.
                        boolean changed = composer1.changedInstance(successModel) | composer1.changed(isAccount);
                        Object o3 = composer1.rememberedValue();
                        if (changed || o3 == companion.getEmpty()) {
                            o3 = (Function0) () -> finishSuccess(successModel, isAccount);
                            composer1.updateRememberedValue(o3);
                        }
                        Function0 onClose = (Function0) o3;
                        composer1.endReplaceGroup();
                        // Full-width button with the success button text, or empty text when that
                        // is null; tapping it runs finishSuccess.
                        MyVoliaButtonKt.MyVoliaButton(fullWidth, false, buttonText, 0L, 0L, onClose, composer1, 6, 26);
                        // Two node ends: the first closes the button box and the second closes the
                        // success column.
                        composer1.endNode();
                        composer1.endNode();
                        shown = Unit.INSTANCE;
                    }
                    // Closes the success group on both paths, whether or not the success page was
                    // drawn.
                    composer1.endReplaceGroup();
                    // Payment page, drawn when no success value is present. It uses the same outer
                    // column, image and title layout as the success page, but its texts come from
                    // getPage(), and it adds an optional consent row and a button section.
                    if (shown == null) {
                        Modifier.Companion companion2 = Modifier.Companion;
                        Modifier fillModifier = SizeKt.fillMaxSize(companion2, 1.0F);
                        float f1 = 8;
                        Modifier paddedModifier = ComposeJvm.padding(fillModifier, DpKt.getDp(f1));
                        Color.Companion colors = Color.Companion;
                        Modifier backgroundModifier = ComposeJvm.background(paddedModifier, ComposeJvm.getWhite(), ComposeJvm.roundedCornerShape(DpKt.getDp(f1)));
                        InstantPayment payment = instantPayment;
                        ServiceDetailViewModel paymentModel = serviceDetailViewModel;
                        Arrangement arrangement = Arrangement.INSTANCE;
                        Arrangement.Vertical top = arrangement.getTop();
                        Alignment.Companion alignment = Alignment.Companion;
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composer1, 0);
                        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer1, 0);
                        CompositionLocalMap localMap = composer1.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer1, backgroundModifier);
                        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                        Function0 constructor = nodeCompanion.getConstructor();
                        if (!Objects.nonNull(composer1.getApplier())) {
                            ComposablesKt.invalidApplier();
                        }
                        composer1.startReusableNode();
                        if (composer1.getInserting()) {
                            composer1.createNode(constructor);
                        } else {
                            composer1.useNode();
                        }
                        Composer updater = composer1;
                        ComposeJvm.updaterSet(updater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
                        ComposeJvm.updaterSet(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                            updater.updateRememberedValue(keyHash);
                            updater.apply(keyHash, setCompositeKeyHash);
                        }
                        ComposeJvm.updaterSet(updater, materialized, nodeCompanion.getSetModifier());
                        ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
                        // Consent state, remembered as false. It belongs to the dialog's
                        // composition, so it is dropped when the dialog leaves composition, and a
                        // reopened dialog starts unchecked.
                        composer1.startReplaceGroup(1849434622);
                        Object o3 = composer1.rememberedValue();
                        if (o3 == companion.getEmpty()) {
                            o3 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                            composer1.updateRememberedValue(o3);
                        }
                        MutableState checkedState = (MutableState) o3;
                        composer1.endReplaceGroup();
                        String imageUrl = ApiConfig.BASE_URL + payment.getImageURL();
                        ContentScale contentScale = ContentScale.Companion.getCrop();
                        ComposeJvm.AsyncImage(imageUrl, null,
                                ClipKt.clip(AspectRatioKt.aspectRatio(SizeKt.fillMaxWidth(companion2, 1.0F), 1.81F, false),
                                        ComposeJvm.roundedCornerShape(DpKt.getDp(f1))),
                                null, null, null, contentScale, 0.0F, null, 0, false, composer1, 1572912, 0, 1976);
                        float f2 = 16;
                        SpacerKt.Spacer(ComposeJvm.height(companion2, DpKt.getDp(f2)), composer1, 6);
                        Modifier titleModifier = ComposeJvm.padding(companion2, DpKt.getDp(f1), DpKt.getDp(4));
                        InstantPayment.Details page = payment.getPage();
                        String title = page != null ? page.getTitle() : null;
                        // A missing page or a null page title shows an empty title.
                        String titleText = title != null ? title : emptyText;
                        long titleSize = TextUnitKt.getSp(16);
                        FontWeight medium = FontWeight.Companion.getMedium();
                        long black = ComposeJvm.getBlack();
                        TextAlign.Companion textAlign = TextAlign.Companion;
                        ComposeJvm.Text(titleText, titleModifier, black, titleSize, null, medium, null, 0L, null, ComposeJvm.getTextAlignCenter(), 0L, 0, false, 0, 2, null, null,
                                composer1, 200112, 24624, 114128);
                        SpacerKt.Spacer(ComposeJvm.height(companion2, DpKt.getDp(32)), composer1, 6);
                        InstantPayment.Details page1 = payment.getPage();
                        String description = page1 != null ? page1.getDescription() : null;
                        composer1.startReplaceGroup(-1310201792);
                        if (description != null) {
                            AnnotatedString annotated = SpannedKt.toAnnotatedString(AndroidExtensionsKt.fromHtml2(description));
                            float bottom = DpKt.getDp(f1);
                            Modifier descriptionModifier = ComposeJvm.padding(companion2, DpKt.getDp(f1), 0.0F, DpKt.getDp(f1), bottom);
                            long descriptionSize = TextUnitKt.getSp(14);
                            HtmlTextKt.HtmlText(annotated, descriptionModifier, ComposeJvm.getBlack(), descriptionSize, null, null, null, 0L, null,
                                    ComposeJvm.getTextAlignCenter(), 0L, 0, false, 0, 0, null, null, null, null, composer1, 3456, 48, 523760);
                        }
                        composer1.endReplaceGroup();
                        InstantPayment.Details page2 = payment.getPage();
                        String label = page2 != null ? page2.getLabel() : null;
                        composer1.startReplaceGroup(-1310189071);
                        // The label is shown as a checkbox the user has to tick before confirming.
                        if (label != null) {
                            // A 16 dp gap comes before the consent row. The row has 8 dp
                            // horizontal padding and uses the toggle as its click handler.
                            SpacerKt.Spacer(ComposeJvm.height(companion2, DpKt.getDp(f2)), composer1, 6);
                            Modifier labelModifier = ComposeJvm.padding(companion2, DpKt.getDp(f1), 0.0F);
                            composer1.startReplaceGroup(5004770);
                            Object o4 = composer1.rememberedValue();
                            if (o4 == companion.getEmpty()) {
                                // The toggle lambda is remembered without a key, because it
                                // captures only checkedState, the object remembered earlier in
                                // this same composition.
                                o4 = (Function0) () -> toggleChecked(checkedState);
                                composer1.updateRememberedValue(o4);
                            }
                            Function0 onToggle = (Function0) o4;
                            composer1.endReplaceGroup();
                            Modifier clickableLabel = ComposeJvm.clickable(labelModifier, onToggle);
                            Alignment.Vertical centerVertically = alignment.getCenterVertically();
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, composer1, 48);
                            int keyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer1, 0);
                            CompositionLocalMap localMap2 = composer1.getCurrentCompositionLocalMap();
                            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer1, clickableLabel);
                            Function0 constructor2 = nodeCompanion.getConstructor();
                            if (!Objects.nonNull(composer1.getApplier())) {
                                ComposablesKt.invalidApplier();
                            }
                            composer1.startReusableNode();
                            if (composer1.getInserting()) {
                                composer1.createNode(constructor2);
                            } else {
                                composer1.useNode();
                            }
                            Composer updater2 = composer1;
                            ComposeJvm.updaterSet(updater2, rowPolicy, nodeCompanion.getSetMeasurePolicy());
                            ComposeJvm.updaterSet(updater2, localMap2, nodeCompanion.getSetResolvedCompositionLocals());
                            Function2 setCompositeKeyHash2 = nodeCompanion.getSetCompositeKeyHash();
                            if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), keyHash2)) {
                                updater2.updateRememberedValue(keyHash2);
                                updater2.apply(keyHash2, setCompositeKeyHash2);
                            }
                            ComposeJvm.updaterSet(updater2, materialized2, nodeCompanion.getSetModifier());
                            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                            // The checkbox gets a null onCheckedChange, which makes it
                            // display-only in Material 3, so the clickable row around it handles
                            // the tap through toggleChecked. accentColor is its first color
                            // argument.
                            CheckboxKt.Checkbox(isChecked(checkedState), null, null, false,
                                    ComposeJvm.checkboxColors(InstantPaymentViewKt.getAccentColor(), 0L, 0L, 0L, 0L, 0L, composer1,
                                            CheckboxDefaults.$stable << 18 | 6, 62),
                                    null, composer1, 48, 44);
                            // An 8 dp gap, then the label text in black at 14 sp.
                            SpacerKt.Spacer(ComposeJvm.width(companion2, DpKt.getDp(f1)), composer1, 6);
                            long labelSize = TextUnitKt.getSp(14);
                            ComposeJvm.Text(label, null, ComposeJvm.getBlack(), labelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                    composer1, 3456, 0, 131058);
                            composer1.endNode();
                        }
                        composer1.endReplaceGroup();
                        InstantPayment.Details page3 = payment.getPage();
                        String button = page3 != null ? page3.getButton() : null;
                        composer1.startReplaceGroup(-1310162377);
                        // The bottom section is drawn only when the page has button text. Without
                        // it there is no spinner and no cancel or confirm button, and the dialog
                        // closes only through onDismiss.
                        if (button != null) {
                            // Weighted spacer that pushes the spinner or the button row to the
                            // bottom of the page.
                            SpacerKt.Spacer(columnScope.weight(companion2, 1.0F, true), composer1, 0);
                            composer1.startReplaceGroup(1849434622);
                            Object o4 = composer1.rememberedValue();
                            if (o4 == companion.getEmpty()) {
                                // Loading state from the view model. When the view model or its
                                // state is null, the fallback holds true, so the page shows the
                                // spinner instead of the buttons.
                                if (paymentModel == null || (o4 = paymentModel.getLoadingState()) == null) {
                                    o4 = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
                                }
                                composer1.updateRememberedValue(o4);
                            }
                            State loadingState = (State) o4;
                            composer1.endReplaceGroup();
                            // The spinner and the button row each sit in their own replace group,
                            // so a change in loading swaps one whole group for the other.
                            if (isLoading(loadingState)) {
                                composer1.startReplaceGroup(-1693442881);
                                // Spinner centered horizontally with 8 dp bottom padding, drawn in
                                // the accent color.
                                ComposeJvm.CircularProgressIndicator(ComposeJvm.padding(columnScope.align(companion2, alignment.getCenterHorizontally()), 0.0F, 0.0F, 0.0F, DpKt.getDp(f1)), InstantPaymentViewKt.getAccentColor(), 0.0F, 0L, 0, composer1, 48, 28);
                                composer1.endReplaceGroup();
                            } else {
                                composer1.startReplaceGroup(776666583);
                                // The button row spans the full width with 8 dp bottom and 8 dp
                                // horizontal padding. SpaceBetween places cancel at the start and
                                // confirm at the end.
                                Modifier buttonsModifier = ComposeJvm.padding(ComposeJvm.padding(SizeKt.fillMaxWidth(companion2, 1.0F), 0.0F, 0.0F, 0.0F, DpKt.getDp(f1)), DpKt.getDp(f1), 0.0F);
                                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getSpaceBetween(), alignment.getTop(), composer1, 6);
                                int keyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer1, 0);
                                CompositionLocalMap localMap2 = composer1.getCurrentCompositionLocalMap();
                                Modifier materialized2 = ComposedModifierKt.materializeModifier(composer1, buttonsModifier);
                                Function0 constructor2 = nodeCompanion.getConstructor();
                                if (!Objects.nonNull(composer1.getApplier())) {
                                    ComposablesKt.invalidApplier();
                                }
                                composer1.startReusableNode();
                                if (composer1.getInserting()) {
                                    composer1.createNode(constructor2);
                                } else {
                                    composer1.useNode();
                                }
                                Composer updater2 = composer1;
                                ComposeJvm.updaterSet(updater2, rowPolicy, nodeCompanion.getSetMeasurePolicy());
                                ComposeJvm.updaterSet(updater2, localMap2, nodeCompanion.getSetResolvedCompositionLocals());
                                Function2 setCompositeKeyHash2 = nodeCompanion.getSetCompositeKeyHash();
                                if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), keyHash2)) {
                                    updater2.updateRememberedValue(keyHash2);
                                    updater2.apply(keyHash2, setCompositeKeyHash2);
                                }
                                ComposeJvm.updaterSet(updater2, materialized2, nodeCompanion.getSetModifier());
                                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                                // Cancel uses the localized cancel string and a fixed gray color
                                // argument. Its lambda calls dismiss and is keyed on the view
                                // model instance.
                                String cancelText = StringResources_androidKt.stringResource(StringRes.cancel, composer1, 0);
                                long gray = ColorKt.Color(4290164406L);
                                composer1.startReplaceGroup(5004770);
                                boolean k1 = composer1.changedInstance(paymentModel);
                                Object o5 = composer1.rememberedValue();
                                if (k1 || o5 == companion.getEmpty()) {
                                    o5 = (Function0) () -> dismiss(paymentModel);
                                    composer1.updateRememberedValue(o5);
                                }
                                Function0 onCancel = (Function0) o5;
                                composer1.endReplaceGroup();
                                MyVoliaButtonKt.MyVoliaButton(null, false, cancelText, gray, 0L, onCancel, composer1, 3072, 19);
                                // Confirm is enabled when the page has no label or the consent box
                                // is ticked. Example: with a label and an unticked box the result
                                // is false, and one tap on the row makes it true. With no label
                                // the result is true whatever the box holds.
                                boolean enabled = payment.getPage().getLabel() == null || isChecked(checkedState);
                                composer1.startReplaceGroup(-1633490746);
                                // Keyed on the view model instance and on payment equality. The
                                // bitwise | runs both checks on every pass, so the slot reads stay
                                // aligned.
                                boolean changed = composer1.changedInstance(paymentModel) | composer1.changed(payment);
                                Object o6 = composer1.rememberedValue();
                                if (changed || o6 == companion.getEmpty()) {
                                    o6 = (Function0) () -> activate(paymentModel, payment);
                                    composer1.updateRememberedValue(o6);
                                }
                                Function0 onConfirm = (Function0) o6;
                                composer1.endReplaceGroup();
                                MyVoliaButtonKt.MyVoliaButton(null, enabled, button, 0L, 0L, onConfirm, composer1, 0, 25);
                                // endNode closes the button row, and endReplaceGroup closes the
                                // group opened for the case where nothing is loading.
                                composer1.endNode();
                                composer1.endReplaceGroup();
                            }
                        }
                        // Closes the group around the button section; the endNode that follows
                        // closes the payment page column.
                        composer1.endReplaceGroup();
                        composer1.endNode();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                // Bridges the Function2 interface to content: the first argument is the composer
                // and the second is the changed flags, boxed as a Number.
                @Override
                public Object invoke(Object o, Object o1) {
                    content((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }, restartComposer, 54), restartComposer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures all three parameters and the original flags i, so a
            // rerun sees the same payment and the same fromAccount.
            scope.updateScope((nextComposer, force) -> restartInstantPaymentDialog(serviceDetailViewModel, instantPayment, fromAccount, i, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Draws the account layout for one payment inside a shadowed white rounded column. A status
     * other than "AVAILABLE" shows a tappable header row that expands or collapses the account
     * description, while "AVAILABLE" shows the description directly. A footer with a divider and
     * either a spinner or a button follows when the payment is available or its account is
     * closable. As in the card layout, a null payment returns early, and the dialog is composed
     * with fromAccount true while the connected flag is set.
     */
    private static void innerAccountInstantPaymentView(final ServiceDetailViewModel serviceDetailViewModel, final InstantPayment instantPayment, Composer composer, final int i) {
        int dirty = i;
        Composer restartComposer = composer.startRestartGroup(1799618455);
        if ((i & 6) == 0) {
            dirty |= restartComposer.changedInstance(serviceDetailViewModel) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            dirty |= restartComposer.changed(instantPayment) ? 32 : 16;
        }
        // Example: accountInstantPaymentView forwards 2 for an unchanged view model, and
        // changed(instantPayment) adds 16 for an equal payment. That gives dirty = 18, and 18 & 19
        // == 18, so the body may be skipped.
        if ((dirty & 19) != 18 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1799618455, dirty, -1, "com.pelremex.liberty.app.v2.ui.compose.InnerAccountInstantPaymentView (InstantPaymentView.kt:131)");
            }
            if (instantPayment == null) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                // As in the card layout's early return, this path closes the restart group itself
                // and registers restartAccountPaymentView, because the endRestartGroup at the end
                // of the method is never reached.
                ScopeUpdateScope scope = restartComposer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope((nextComposer, force) -> restartAccountPaymentView(serviceDetailViewModel, instantPayment, i, (Composer) nextComposer, (Integer) force));
                    return;
                }
                return;
            }
            // The dialog flag is remembered as in the card layout, falling back to a local false
            // state that nothing here sets to true.
            restartComposer.startReplaceGroup(1849434622);
            Object o = restartComposer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (o == companion.getEmpty()) {
                o = serviceDetailViewModel != null ? serviceDetailViewModel.getConnectedState() : null;
                if (o == null) {
                    o = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                }
                restartComposer.updateRememberedValue(o);
            }
            MutableState dialogState = (MutableState) o;
            restartComposer.endReplaceGroup();
            restartComposer.startReplaceGroup(-1438477160);
            if (isAccountDialogShown(dialogState)) {
                // Same flag layout as the card layout's call but with fromAccount true, so closing
                // a success page reports true to finishInstantPayment.
                showInstantPaymentDialog(serviceDetailViewModel, instantPayment, true, restartComposer, (dirty & 14) | 384 | (dirty & 112));
            }
            restartComposer.endReplaceGroup();
            // account may be null; the title and description reads below check it and draw nothing
            // in that case.
            InstantPayment.Details account = instantPayment.getAccount();
            // Exact, case-sensitive match with the constant on the left, so a null status gives
            // false instead of throwing. Example: "available" also gives false.
            final boolean available = "AVAILABLE".equals(instantPayment.getInstantPaymentStatus());
            Modifier.Companion companion2 = Modifier.Companion;
            float f1 = 8;
            // Root modifier: an 8 dp shadow, a white background and a clip, all with the same 8 dp
            // rounded shape. Unlike the card layout, there is no outer padding and no click
            // handler here.
            Modifier rootMod = ClipKt.clip(ComposeJvm.background(ComposeJvm.shadow(companion2, DpKt.getDp(f1), ComposeJvm.roundedCornerShape(DpKt.getDp(f1))), ComposeJvm.getWhite(), ComposeJvm.roundedCornerShape(DpKt.getDp(f1))),
                    ComposeJvm.roundedCornerShape(DpKt.getDp(f1)));
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.getTop();
            Alignment.Companion companion3 = Alignment.Companion;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(top, companion3.getStart(), restartComposer, 0);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap E = restartComposer.getCurrentCompositionLocalMap();
            Modifier e3 = ComposedModifierKt.materializeModifier(restartComposer, rootMod);
            ComposeUiNode.Companion companion4 = ComposeUiNode.Companion;
            Function0 constructor = companion4.getConstructor();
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
            ComposeJvm.updaterSet(updater, measurePolicy, companion4.getSetMeasurePolicy());
            ComposeJvm.updaterSet(updater, E, companion4.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion4.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setCompositeKeyHash);
            }
            ComposeJvm.updaterSet(updater, e3, companion4.getSetModifier());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // Branch for a status other than "AVAILABLE". The expanded flag is local to this
            // branch's group and starts false, so the description begins hidden. It is dropped if
            // this branch leaves composition, for example when the status becomes "AVAILABLE".
            if (!available) {
                restartComposer.startReplaceGroup(-433567328);
                restartComposer.startReplaceGroup(1849434622);
                Object o2 = restartComposer.rememberedValue();
                if (o2 == companion.getEmpty()) {
                    o2 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                    restartComposer.updateRememberedValue(o2);
                }
                MutableState expandedState = (MutableState) o2;
                restartComposer.endReplaceGroup();
                restartComposer.startReplaceGroup(5004770);
                Object o3 = restartComposer.rememberedValue();
                if (o3 == companion.getEmpty()) {
                    // The toggle lambda is remembered without a key, because it only captures the
                    // expanded state remembered just above.
                    o3 = (Function0) () -> toggleExpanded(expandedState);
                    restartComposer.updateRememberedValue(o3);
                }
                Function0 buttonAction = (Function0) o3;
                restartComposer.endReplaceGroup();
                // The click handler comes first in the chain, before fillMaxWidth and the padding:
                // 16 dp horizontal, then 12 dp top and 28 dp bottom.
                Modifier f3 = SizeKt.fillMaxWidth(ComposeJvm.clickable(companion2, buttonAction), 1.0F);
                float f4 = 16;
                Modifier j5 = ComposeJvm.padding(f3, DpKt.getDp(f4), 0.0F);
                float f5 = 12;
                Modifier m = ComposeJvm.padding(j5, 0.0F, DpKt.getDp(f5), 0.0F, DpKt.getDp(28));
                Alignment.Vertical centerVertically = companion3.getCenterVertically();
                // SpaceBetween with vertical centering. The row holds a 24 dp icon and a 14 dp
                // gap, then the title and the arrow icon.
                MeasurePolicy b2 = RowKt.rowMeasurePolicy(arrangement.getSpaceBetween(), centerVertically, restartComposer, 54);
                int keyHash2 = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
                CompositionLocalMap E2 = restartComposer.getCurrentCompositionLocalMap();
                Modifier e4 = ComposedModifierKt.materializeModifier(restartComposer, m);
                Function0 constructor2 = companion4.getConstructor();
                if (!Objects.nonNull(restartComposer.getApplier())) {
                    ComposablesKt.invalidApplier();
                }
                restartComposer.startReusableNode();
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(constructor2);
                } else {
                    restartComposer.useNode();
                }
                Composer updater2 = restartComposer;
                ComposeJvm.updaterSet(updater2, b2, companion4.getSetMeasurePolicy());
                ComposeJvm.updaterSet(updater2, E2, companion4.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash2 = companion4.getSetCompositeKeyHash();
                if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), keyHash2)) {
                    updater2.updateRememberedValue(keyHash2);
                    updater2.apply(keyHash2, setCompositeKeyHash2);
                }
                ComposeJvm.updaterSet(updater2, e4, companion4.getSetModifier());
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                Painter icon = PainterResources_androidKt.painterResource(AppIcons.instantPayment, restartComposer, 0);
                Modifier iconModifier = ComposeJvm.size(companion2, DpKt.getDp(24));
                ImageKt.Image(icon, null, iconModifier, null, null, 0.0F, null, restartComposer, 432, 120);
                SpacerKt.Spacer(ComposeJvm.width(companion2, DpKt.getDp(14)), restartComposer, 6);
                String title = account != null ? account.getTitle() : null;
                restartComposer.startReplaceGroup(1054390861);
                // The title is drawn only when present, at 16 sp, with weight 1 so it fills the
                // remaining row width. Without a title, SpaceBetween spreads the icon, gap and
                // arrow across the row.
                if (title != null) {
                    ComposeJvm.Text(title, rowScope.weight(companion2, 1.0F, true), 0L, TextUnitKt.getSp(16), null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, restartComposer, 3072, 0, 131060);
                }
                restartComposer.endReplaceGroup();
                Modifier o4 = ComposeJvm.size(companion2, DpKt.getDp(f5), DpKt.getDp(f5));
                // 12 by 12 dp arrow icon: the expand icon while collapsed and the collapse icon
                // while expanded, read from the same state the header toggles.
                ImageKt.Image(PainterResources_androidKt.painterResource(!isDescriptionExpanded(expandedState) ? AppIcons.expand : AppIcons.collapse, restartComposer, 0),
                        "expand", o4, null, null, 0.0F, null, restartComposer, 432, 120);
                restartComposer.endNode();
                // Expanded description: 16 dp horizontal padding, 16 dp top and 21 dp bottom, 16
                // sp in the secondary text color. When the section is collapsed or has no
                // description, nothing follows the header.
                if (isDescriptionExpanded(expandedState)) {
                    String description = account != null ? account.getDescription() : null;
                    if (description != null) {
                        AnnotatedString annotated = SpannedKt.toAnnotatedString(AndroidExtensionsKt.fromHtml2(description));
                        Modifier m2 = ComposeJvm.padding(ComposeJvm.padding(companion2, DpKt.getDp(f4), 0.0F), 0.0F, DpKt.getDp(f4), 0.0F, DpKt.getDp(21));
                        long sp = TextUnitKt.getSp(16);
                        HtmlTextKt.HtmlText(annotated, m2, ColorResources_androidKt.colorResource(AppColors.textSecondary, restartComposer, 0), sp, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, null, null, restartComposer, 3120, 0, 524272);
                    }
                }
                restartComposer.endReplaceGroup();
            } else {
                // Branch for "AVAILABLE": the description is shown at once with no header, using
                // 16 dp horizontal, 12 dp top and 28 dp bottom padding.
                restartComposer.startReplaceGroup(-431824756);
                String description = account != null ? account.getDescription() : null;
                if (description != null) {
                    AnnotatedString annotated = SpannedKt.toAnnotatedString(AndroidExtensionsKt.fromHtml2(description));
                    Modifier m3 = ComposeJvm.padding(ComposeJvm.padding(companion2, DpKt.getDp(16), 0.0F), 0.0F, DpKt.getDp(12), 0.0F, DpKt.getDp(28));
                    long sp = TextUnitKt.getSp(16);
                    HtmlTextKt.HtmlText(annotated, m3, ColorResources_androidKt.colorResource(AppColors.textSecondary, restartComposer, 0), sp, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, null, null, restartComposer, 3120, 0, 524272);
                }
                restartComposer.endReplaceGroup();
            }
            restartComposer.startReplaceGroup(955916799);
            // The footer with the action button is shown for available or closable payments.
            boolean showFooter = available;
            if (!showFooter) {
                InstantPayment.Details closableAccount = instantPayment.getAccount();
                // Closable must equal Boolean.TRUE exactly; a null closable or a null account
                // gives no footer. Example: a status other than "AVAILABLE" with closable true
                // shows the footer, while closable false or null does not.
                showFooter = closableAccount != null && Intrinsics.areEqual(closableAccount.getClosable(), Boolean.TRUE);
            }
            if (showFooter) {
                // Loading state from the view model. Its fallback holds false, so without a view
                // model state the footer shows its button rather than a spinner.
                restartComposer.startReplaceGroup(1849434622);
                Object o4 = restartComposer.rememberedValue();
                if (o4 == companion.getEmpty()) {
                    o4 = serviceDetailViewModel != null ? serviceDetailViewModel.getLoadingState() : null;
                    if (o4 == null) {
                        o4 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                    }
                    restartComposer.updateRememberedValue(o4);
                }
                State loadingState = (State) o4;
                restartComposer.endReplaceGroup();
                // A 1 dp divider in the divider color, inset 12 dp on both sides, placed above the
                // spinner or the button.
                SpacerKt.Spacer(ComposeJvm.background(ComposeJvm.height(ComposeJvm.padding(SizeKt.fillMaxWidth(companion2, 1.0F), DpKt.getDp(12), 0.0F), DpKt.getDp(1)), ColorResources_androidKt.colorResource(AppColors.divider, restartComposer, 0), RectangleShapeKt.getRectangleShape()), restartComposer, 0);
                if (isAccountLoading(loadingState)) {
                    restartComposer.startReplaceGroup(-430933537);
                    // Spinner centered horizontally with 16 dp vertical padding, drawn in
                    // accentColor.
                    ComposeJvm.CircularProgressIndicator(ComposeJvm.padding(columnScope.align(companion2, companion3.getCenterHorizontally()), 0.0F, DpKt.getDp(16)), accentColor, 0.0F, 0L, 0, restartComposer, 48, 28);
                    restartComposer.endReplaceGroup();
                } else {
                    restartComposer.startReplaceGroup(-430632744);
                    InstantPayment.Details buttonAccount = instantPayment.getAccount();
                    String button = buttonAccount != null ? buttonAccount.getButton() : null;
                    // With no button text there is no box at all, and the footer shows only the
                    // divider.
                    if (button != null) {
                        // Box centered horizontally with 30 dp top and 23 dp bottom padding.
                        Modifier m4 = columnScope.align(ComposeJvm.padding(companion2, 0.0F, DpKt.getDp(30), 0.0F, DpKt.getDp(23)), companion3.getCenterHorizontally());
                        MeasurePolicy g2 = BoxKt.maybeCachedBoxMeasurePolicy(companion3.getTopStart(), false);
                        int keyHash3 = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
                        CompositionLocalMap E3 = restartComposer.getCurrentCompositionLocalMap();
                        Modifier e5 = ComposedModifierKt.materializeModifier(restartComposer, m4);
                        Function0 constructor3 = companion4.getConstructor();
                        if (!Objects.nonNull(restartComposer.getApplier())) {
                            ComposablesKt.invalidApplier();
                        }
                        restartComposer.startReusableNode();
                        if (restartComposer.getInserting()) {
                            restartComposer.createNode(constructor3);
                        } else {
                            restartComposer.useNode();
                        }
                        Composer updater3 = restartComposer;
                        ComposeJvm.updaterSet(updater3, g2, companion4.getSetMeasurePolicy());
                        ComposeJvm.updaterSet(updater3, E3, companion4.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash3 = companion4.getSetCompositeKeyHash();
                        if (updater3.getInserting() || !Intrinsics.areEqual(updater3.rememberedValue(), keyHash3)) {
                            updater3.updateRememberedValue(keyHash3);
                            updater3.apply(keyHash3, setCompositeKeyHash3);
                        }
                        ComposeJvm.updaterSet(updater3, e5, companion4.getSetModifier());
                        BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
                        long buttonColor = ColorResources_androidKt.colorResource(AppColors.buttonText, restartComposer, 0);
                        restartComposer.startReplaceGroup(-1746271574);
                        // The third key reuses the incoming flags instead of testing the payment
                        // again. (dirty & 112) == 32 holds when the payment slot carries 32, either
                        // from changed(instantPayment) above or from the caller. A new payment therefore
                        // rebuilds the click lambda with the current object.
                        boolean k = restartComposer.changed(available) | restartComposer.changedInstance(serviceDetailViewModel) | (dirty & 112) == 32;
                        Object o5 = restartComposer.rememberedValue();
                        if (k || o5 == companion.getEmpty()) {
                            // The lambda captures available, the view model and the payment.
                            // onAccountButtonClick decides at tap time whether to open the dialog
                            // or call checkInternet.
                            o5 = (Function0) () -> onAccountButtonClick(available, serviceDetailViewModel, instantPayment);
                            restartComposer.updateRememberedValue(o5);
                        }
                        Function0 onClick = (Function0) o5;
                        restartComposer.endReplaceGroup();
                        // The button uses the footer text, the buttonText color resource as its
                        // color argument and onClick. The endNode that follows closes its box.
                        MyVoliaButtonKt.MyVoliaButton(null, false, button, buttonColor, 0L, onClick, restartComposer, 0, 19);
                        restartComposer.endNode();
                    }
                    restartComposer.endReplaceGroup();
                }
            }
            // Closes the footer group started before the showFooter test, on every path through
            // it. endNode then closes the root column.
            restartComposer.endReplaceGroup();
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, force) -> restartInnerAccountView(serviceDetailViewModel, instantPayment, i, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Restart target registered only on the null-payment early return of
     * innerAccountInstantPaymentView. It reruns the whole view with the low bit forced.
     */
    private static Unit restartAccountPaymentView(ServiceDetailViewModel serviceDetailViewModel, InstantPayment instantPayment, int i, Composer composer, int force) {
        innerAccountInstantPaymentView(serviceDetailViewModel, instantPayment, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Unboxes the card layout's dialog flag. Reading it during composition makes a change
     * recompose the view.
     */
    private static boolean isMainDialogShown(MutableState mutableState) {
        return (Boolean) mutableState.getValue();
    }

    /**
     * Unboxes the account layout's dialog flag, read in the same way as isMainDialogShown.
     */
    private static boolean isAccountDialogShown(MutableState mutableState) {
        return (Boolean) mutableState.getValue();
    }

    /**
     * Unboxes the expanded flag, which is read both for the arrow icon and for whether the
     * description is drawn.
     */
    private static boolean isDescriptionExpanded(MutableState mutableState) {
        return (Boolean) mutableState.getValue();
    }

    /**
     * Writes the expanded flag; only toggleExpanded calls it.
     */
    private static void setExpanded(MutableState mutableState, boolean z) {
        mutableState.setValue(z);
    }

    /**
     * Flips the expanded flag. Example: false becomes true, so the next pass draws the description
     * and the collapse icon.
     */
    private static Unit toggleExpanded(MutableState mutableState) {
        setExpanded(mutableState, !isDescriptionExpanded(mutableState));
        return Unit.INSTANCE;
    }

    /**
     * Unboxes the footer loading flag that chooses between the spinner and the button.
     */
    private static boolean isAccountLoading(State state) {
        return (Boolean) state.getValue();
    }

    /**
     * Footer button action. When the payment is available, it writes true into the connected
     * state, which lets the inner view compose the dialog with fromAccount true. Otherwise it
     * passes the account's service UID to checkInternet, and skips the call when the UID or the
     * view model is null. Example: available false with service UID "s1" calls checkInternet("s1")
     * and leaves the dialog closed.
     */
    private static Unit onAccountButtonClick(boolean available, ServiceDetailViewModel instantPaymentService, InstantPayment instantPayment) {
        if (available) {
            MutableState mutableState;
            if (instantPaymentService != null && (mutableState = instantPaymentService.getConnectedState()) != null) {
                mutableState.setValue(Boolean.TRUE);
            }
        } else {
            String serviceUid = instantPayment.getAccount().getServiceUid();
            if (serviceUid != null && instantPaymentService != null) {
                instantPaymentService.checkInternet(serviceUid);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart target registered at the end of innerAccountInstantPaymentView; its body is the same
     * as restartAccountPaymentView.
     */
    private static Unit restartInnerAccountView(ServiceDetailViewModel serviceDetailViewModel, InstantPayment instantPayment, int i, Composer composer, int force) {
        innerAccountInstantPaymentView(serviceDetailViewModel, instantPayment, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Restart target for the null-payment early return of innerMainInstantPaymentView.
     */
    private static Unit restartInnerMainPaymentView(ServiceDetailViewModel serviceDetailViewModel, InstantPayment instantPayment, int i, Composer composer, int force) {
        innerMainInstantPaymentView(serviceDetailViewModel, instantPayment, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Restart target registered at the end of innerMainInstantPaymentView; its body is the same as
     * restartInnerMainPaymentView.
     */
    private static Unit restartInnerMainInstantPaymentView(ServiceDetailViewModel serviceDetailViewModel, InstantPayment instantPayment, int i, Composer composer, int force) {
        innerMainInstantPaymentView(serviceDetailViewModel, instantPayment, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Reruns the dialog with the original flags plus the low bit, so fromAccount is checked again
     * with changed on the rerun.
     */
    private static Unit restartInstantPaymentDialog(ServiceDetailViewModel serviceDetailViewModel, InstantPayment instantPayment, boolean flag, int i, Composer composer, int force) {
        showInstantPaymentDialog(serviceDetailViewModel, instantPayment, flag, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
