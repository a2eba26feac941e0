/*
 * Draws a notification as a white card with rounded corners, built from Jetpack Compose layout
 * nodes. The card is a column holding a header box, an optional description and an optional action
 * button. The header box holds a row with the title icon and an optional bold title, and a close
 * icon pinned to its top-end corner. The description is shown in an Android WebView for MESSAGE
 * and MESSAGE_PICTURE types and as HTML-converted text for every other type. Click handlers are
 * lambdas cached in the composition and rebuilt only when what they capture changes. Each call
 * also registers restartContent so Compose can rerun Content with the same arguments.
 */
package app.notificationdialog;

import app.di.AppIcons;
import app.di.StringRes;

import app.model.ErrorType;

import app.ui.AndroidExtensionsKt;

import app.ui.compose.ComposeJvm;
import app.ui.compose.MyVoliaButtonKt;

import android.content.Context;
import android.webkit.WebView;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import htmltext.HtmlTextKt;
import htmltext.SpannedKt;

import com.pelremex.liberty.app.model.entities.Notification;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only static members: Content is the entry point, and the private methods are the bodies of
 * the lambdas it hands to Compose and to the click handlers.
 */
public abstract class NotificationDialog {

    /**
     * All four parameters are null-checked before anything is composed. changed has a slot for
     * each parameter, tested with masks 6, 48, 384 and 3072 in argument order. An empty slot means
     * the caller did not report that argument's state, so the method probes it itself below.
     */
    public static final void Content(Notification notification, Function1 onPositiveClick, Function1 onCloseClick, Function0 externalDismissTrigger, Composer composer, int changed) {
        int dirty;
        int reasonToStringRes;
        Intrinsics.checkNotNullParameter(notification, "notification");
        Intrinsics.checkNotNullParameter(onPositiveClick, "onPositiveClick");
        Intrinsics.checkNotNullParameter(onCloseClick, "onCloseClick");
        Intrinsics.checkNotNullParameter(externalDismissTrigger, "externalDismissTrigger");
        // Compose matches groups by key, so 953636727 must stay the same on every pass. The
        // matching endRestartGroup runs whether the body is drawn or skipped.
        Composer restartComposer = composer.startRestartGroup(953636727);
        if ((changed & 6) == 0) {
            // changedInstance compares with the instance recorded on the last pass. A different
            // Notification object gives 4 (changed) and the same object gives 2 (unchanged).
            dirty = (restartComposer.changedInstance(notification) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same probe for the three callbacks, each in its own slot: 32 or 16, 256 or 128, and 2048
        // or 1024.
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changedInstance(onPositiveClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changedInstance(onCloseClick) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.changedInstance(externalDismissTrigger) ? 2048 : 1024;
        }
        // 1171 masks bit 0 plus the low bit of each slot. Equality with 1170 means every slot
        // holds its lower value and bit 0 is clear. Only then does restartComposer.getSkipping() decide
        // between the short branch and drawing the body.
        if ((dirty & 1171) == 1170 && restartComposer.getSkipping()) {
            // All inputs are unchanged and the composer allows skipping, so the previous output is
            // kept as it is. The restart scope is still updated after this branch.
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(953636727, dirty, -1, "com.pelremex.liberty.app.v2.ui.compose.dialog.DialogBaseView (DialogBaseView.kt:48)");
            }
            // The empty Modifier is the base of every child modifier chain below.
            Modifier.Companion modifier = Modifier.Companion;
            long backgroundColor = ComposeJvm.getWhite();
            // The same 8 is used for the card corner radius, the gap between icon and title, and
            // the gap under the button.
            float spacing = 8;
            // The background is applied before the padding, so the white rounded shape covers the
            // whole card and the 16dp padding sits inside it.
            Modifier cardModifier = ComposeJvm.padding(ComposeJvm.background(modifier, backgroundColor, ComposeJvm.roundedCornerShape(DpKt.getDp(spacing))), DpKt.getDp(16));
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Horizontal horizontalAlignment = alignment.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            // The column stacks the header box, the description and the button from the top, and
            // centres each one horizontally.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), horizontalAlignment, restartComposer, 48);
            int columnHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap columnLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(restartComposer, cardModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 columnFactory = node.getConstructor();
            // Each layout node here goes through the same steps: check the applier, open a
            // reusable node, create it on first insertion or reuse the existing one, then set the
            // measure policy, composition locals, key hash and modifier. Every node opened this
            // way must be closed by a matching endNode, innermost first.
            if (!Objects.nonNull(restartComposer.getApplier())) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(columnFactory);
            } else {
                restartComposer.useNode();
            }
            Composer columnUpdater = restartComposer;
            ComposeJvm.updaterSet(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            ComposeJvm.updaterSet(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Function2 columnSetHash = node.getSetCompositeKeyHash();
            // The key hash is written to the node only on insertion or when it differs from the
            // remembered one, so an unchanged node gets no write.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
                columnUpdater.updateRememberedValue(columnHash);
                columnUpdater.apply(columnHash, columnSetHash);
            }
            ComposeJvm.updaterSet(columnUpdater, columnModifier, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The top-start box holds the header row and lets the close icon be aligned to a
            // different corner on top of it.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int boxHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap boxLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(restartComposer, modifier);
            Function0 boxFactory = node.getConstructor();
            if (!Objects.nonNull(restartComposer.getApplier())) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(boxFactory);
            } else {
                restartComposer.useNode();
            }
            Composer boxUpdater = restartComposer;
            ComposeJvm.updaterSet(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
            ComposeJvm.updaterSet(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
            Function2 boxSetHash = node.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxHash)) {
                boxUpdater.updateRememberedValue(boxHash);
                boxUpdater.apply(boxHash, boxSetHash);
            }
            ComposeJvm.updaterSet(boxUpdater, boxModifier, node.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // The header row fills the width, with 18dp padding on top and 32dp on each side,
            // which leaves room beside the centred title for the 24dp close icon in the corner.
            Modifier headerModifier = ComposeJvm.padding(ComposeJvm.padding(SizeKt.fillMaxWidth(modifier, 1.0f), 0.0f, DpKt.getDp(18), 0.0f, 0.0f), DpKt.getDp(32), 0.0f);
            // The row centres its children horizontally and aligns them to the top.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getCenter(), alignment.getTop(), restartComposer, 6);
            int rowHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap rowLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(restartComposer, headerModifier);
            Function0 rowFactory = node.getConstructor();
            if (!Objects.nonNull(restartComposer.getApplier())) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(rowFactory);
            } else {
                restartComposer.useNode();
            }
            Composer rowUpdater = restartComposer;
            ComposeJvm.updaterSet(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            ComposeJvm.updaterSet(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Function2 rowSetHash = node.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowHash)) {
                rowUpdater.updateRememberedValue(rowHash);
                rowUpdater.apply(rowHash, rowSetHash);
            }
            ComposeJvm.updaterSet(rowUpdater, rowModifier, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The title icon is drawn at 20dp with no content description.
            ImageKt.Image(PainterResources_androidKt.painterResource(AppIcons.titleIcon, restartComposer, 0), null, ComposeJvm.size(modifier, DpKt.getDp(20)), null, null, 0.0f, null, restartComposer, 432, 120);
            SpacerKt.Spacer(ComposeJvm.width(modifier, DpKt.getDp(spacing)), restartComposer, 6);
            String title = notification.getTitle();
            // A replace group brackets each conditional part, so the slot table stays aligned when
            // the part appears or disappears between passes. With a null title only the empty
            // group is recorded.
            restartComposer.startReplaceGroup(-1270527089);
            if (title != null) {
                ComposeJvm.Text(title, null, 0L, TextUnitKt.getSp(20), null, FontWeight.Companion.getBold(), null, 0L, null, ComposeJvm.getTextAlignCenter(), 0L, 0, false, 0, 0, null, null, restartComposer, 199680, 0, 130518);
            }
            restartComposer.endReplaceGroup();
            // Closes the header row while the box stays open, so the close icon below becomes a
            // sibling of the row inside the box.
            restartComposer.endNode();
            Painter closePainter = PainterResources_androidKt.painterResource(AppIcons.closeIcon, restartComposer, 0);
            // boxScope.align places the 24dp close icon in the box's top-end corner, on top of the
            // row.
            Modifier closeModifier = boxScope.align(ComposeJvm.size(modifier, DpKt.getDp(24)), alignment.getTopEnd());
            restartComposer.startReplaceGroup(-1633490746);
            // The cached close handler is rebuilt only when onCloseClick's slot reads 256, the
            // notification check is true, or the slot holds the Composer.Companion.getEmpty() marker.
            // Anything else the lambda captured would go stale, so any new capture needs a
            // matching check here.
            boolean closeClickChanged = (dirty & 896) == 256;
            boolean closeInvalid = restartComposer.changedInstance(notification) | closeClickChanged;
            Object closeAction = restartComposer.rememberedValue();
            if (closeInvalid || closeAction == Composer.Companion.getEmpty()) {
                closeAction = (Function0) () -> onCloseIconClick(onCloseClick, notification);
                restartComposer.updateRememberedValue(closeAction);
            }
            Function0 onClose = (Function0) closeAction;
            restartComposer.endReplaceGroup();
            // ContentScale.Inside keeps the icon from being scaled up past its own size, and
            // clickable makes the whole 24dp area call onClose.
            ImageKt.Image(closePainter, null, ComposeJvm.clickable(closeModifier, onClose), null, ContentScale.Companion.getInside(), 0.0f, null, restartComposer, 24624, 104);
            // Closes the box, so the following children go directly into the column.
            restartComposer.endNode();
            restartComposer.startReplaceGroup(2094582300);
            // With a null description, neither the 12dp gap nor the body is emitted.
            if (notification.getDescription() != null) {
                SpacerKt.Spacer(ComposeJvm.height(modifier, DpKt.getDp(12)), restartComposer, 6);
                // The two message types show the description as raw HTML in a WebView. Any other
                // type, including a null type, goes to the text branch.
                if (Intrinsics.areEqual(notification.getNotificationType(), "MESSAGE_PICTURE") || Intrinsics.areEqual(notification.getNotificationType(), "MESSAGE")) {
                    restartComposer.startReplaceGroup(507725010);
                    restartComposer.startReplaceGroup(1849434622);
                    // The factory lambda captures nothing, so it is remembered once and never
                    // rebuilt. AndroidView calls it only when it creates the view.
                    Object factory = restartComposer.rememberedValue();
                    Composer.Companion composerCompanion = Composer.Companion;
                    if (factory == composerCompanion.getEmpty()) {
                        factory = (Function1) context -> createWebView((Context) context);
                        restartComposer.updateRememberedValue(factory);
                    }
                    Function1 webViewFactory = (Function1) factory;
                    restartComposer.endReplaceGroup();
                    restartComposer.startReplaceGroup(5004770);
                    // The update lambda captures notification, so a new notification instance
                    // rebuilds it, and AndroidView then reruns it to reload the HTML.
                    boolean notificationChanged = restartComposer.changedInstance(notification);
                    Object update = restartComposer.rememberedValue();
                    if (notificationChanged || update == composerCompanion.getEmpty()) {
                        update = (Function1) webView -> updateWebView(notification, (WebView) webView);
                        restartComposer.updateRememberedValue(update);
                    }
                    Function1 webViewUpdate = (Function1) update;
                    restartComposer.endReplaceGroup();
                    AndroidView_androidKt.AndroidView(webViewFactory, null, webViewUpdate, restartComposer, 6, 2);
                    restartComposer.endReplaceGroup();
                } else {
                    restartComposer.startReplaceGroup(507893278);
                    // fromHtml2 parses the description into a Spanned, which is converted to an
                    // AnnotatedString and shown at 14sp.
                    HtmlTextKt.HtmlText(SpannedKt.toAnnotatedString(AndroidExtensionsKt.fromHtml2(notification.getDescription())), null, 0L, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, null, restartComposer, 3072, 0, 524278);
                    restartComposer.endReplaceGroup();
                }
            }
            restartComposer.endReplaceGroup();
            restartComposer.startReplaceGroup(2094600644);
            // Reasons in this list get no action button
            ErrorType[] reasonsWithoutButton = ErrorType.Companion.withoutButton();
            // This is a linear search by reference: listed becomes true at the first entry equal
            // to notification.getReason(). A null reason is listed only if the array holds a null.
            int length = reasonsWithoutButton.length;
            boolean listed = false;
            int index = 0;
            while (true) {
                if (index < length) {
                    if (reasonsWithoutButton[index] == notification.getReason()) {
                        listed = true;
                        break;
                    } else {
                        index++;
                    }
                } else {
                    break;
                }
            }
            if (!listed) {
                // The context is read only on the button path, because only the click handler
                // needs it, to open a link.
                final Context context = (Context) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                Modifier.Companion buttonModifier = Modifier.Companion;
                SpacerKt.Spacer(ComposeJvm.height(buttonModifier, DpKt.getDp(12)), restartComposer, 6);
                // The label comes from the first source that gives one: getButton(), then the
                // string resource id from getCustomPositiveButtonText(), then reasonToStringRes.
                // For example, with no button text, no custom id and reason PAY_INTIME, the label
                // is promoButtonText.
                String button = notification.getButton();
                restartComposer.startReplaceGroup(2094607001);
                if (button == null) {
                    Number customPositiveButtonText = notification.getCustomPositiveButtonText();
                    button = customPositiveButtonText != null ? StringResources_androidKt.stringResource(customPositiveButtonText.intValue(), restartComposer, 0) : null;
                }
                restartComposer.endReplaceGroup();
                restartComposer.startReplaceGroup(2094607078);
                if (button == null) {
                    reasonToStringRes = reasonToStringRes(notification.getReason());
                    button = StringResources_androidKt.stringResource(reasonToStringRes, restartComposer, 0);
                }
                restartComposer.endReplaceGroup();
                long buttonColor = ColorKt.Color(4278231867L);
                restartComposer.startReplaceGroup(-1224400529);
                // The handler is rebuilt when notification or context changes by instance, or when
                // the slots of externalDismissTrigger or onPositiveClick hold their changed values
                // 2048 or 32. These cover all four values the lambda captures.
                boolean buttonInvalid = restartComposer.changedInstance(notification) | restartComposer.changedInstance(context) | ((dirty & 7168) == 2048) | ((dirty & 112) == 32);
                Object buttonAction = restartComposer.rememberedValue();
                if (buttonInvalid || buttonAction == Composer.Companion.getEmpty()) {
                    buttonAction = (Function0) () -> onPositiveButtonClick(notification, onPositiveClick, context, externalDismissTrigger);
                    restartComposer.updateRememberedValue(buttonAction);
                }
                Function0 onButtonClick = (Function0) buttonAction;
                restartComposer.endReplaceGroup();
                MyVoliaButtonKt.MyVoliaButton(null, false, button, buttonColor, 0L, onButtonClick, restartComposer, 3072, 19);
                // Adds an 8dp gap under the button, and only when the button is shown.
                SpacerKt.Spacer(ComposeJvm.height(buttonModifier, DpKt.getDp(spacing)), restartComposer, 6);
            }
            restartComposer.endReplaceGroup();
            // Closes the column opened at the top of the body.
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when there is no scope to restart. Otherwise the scope is
        // given a lambda that calls Content again with the same arguments.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) (nextComposer, force) -> restartContent(notification, onPositiveClick, onCloseClick, externalDismissTrigger, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * With a link, the URL is opened, externalDismissTrigger is invoked if it is not null, and
     * onPositiveClick runs. Without a link, onPositiveClick always runs and externalDismissTrigger
     * is not invoked.
     */
    private static final Unit onPositiveButtonClick(Notification notification, Function1 onPositiveClick, Context context, Function0 externalDismissTrigger) {
        String link = notification.getLink();
        if (link != null) {
            // The link is opened before either callback runs.
            AndroidExtensionsKt.openUrl(context, link);
            if (externalDismissTrigger != null) {
                externalDismissTrigger.invoke();
            }
            onPositiveClick.invoke(notification);
        } else {
            onPositiveClick.invoke(notification);
        }
        return Unit.INSTANCE;
    }

    /**
     * Forwards the notification to the caller's close callback. It returns Unit so it can serve as
     * the body of the Function0 cached in Content.
     */
    private static final Unit onCloseIconClick(Function1 onCloseClick, Notification notification) {
        onCloseClick.invoke(notification);
        return Unit.INSTANCE;
    }

    /**
     * Used as the AndroidView factory: it makes an empty WebView for the given context, and
     * updateWebView then loads the content.
     */
    private static final WebView createWebView(Context it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new WebView(it);
    }

    /**
     * Loads the description HTML into the view. It runs whenever AndroidView applies the update
     * lambda, which happens again after a new notification rebuilds that lambda.
     */
    private static final Unit updateWebView(Notification notification, WebView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        AndroidExtensionsKt.loadHtml(it, notification.getDescription());
        return Unit.INSTANCE;
    }

    /**
     * Called by Compose to rerun Content. changed | 1 sets bit 0, and the skip test in Content
     * needs bit 0 clear, so a restarted call always draws its body. updateChangedFlags adjusts the
     * other slot bits for the new call.
     */
    private static final Unit restartContent(Notification notification, Function1 onPositiveClick, Function1 onCloseClick, Function0 externalDismissTrigger, int changed, Composer composer, int force) {
        Content(notification, onPositiveClick, onCloseClick, externalDismissTrigger, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Maps a reason to a button label resource. null and every reason not listed give
     * defaultButtonText. Several reasons share one label; for example, SERVICE_CRASH and
     * SERVICE_TO both give serviceButtonText.
     */
    private static final int reasonToStringRes(ErrorType errorType) {
        if (errorType == null) {
            return StringRes.defaultButtonText;
        }
        switch (errorType) {
            case BIRTH_DAY_PROMO:
            case PAY_INTIME:
                return StringRes.promoButtonText;
            case BONUS_NOTIFICATION:
            case BONUS_SUBSERVICE_PROMO_END_NOTIFICATION:
            case PROMOTIONAL_END:
                return StringRes.bonusButtonText;
            case REG_LOYALTY_EXISTING:
            case REG_LOYALITY_EXISTING:
            case REG_LOYALTY_NEW:
                return StringRes.loyaltyButtonText;
            case SERVICE_CRASH:
            case SERVICE_TO:
                return StringRes.serviceButtonText;
            case SERVICESTATUSTYPE:
            case BALANCE_CRITICAL:
                return StringRes.balanceButtonText;
            case NEED_UPDATE_CONTACT_INFO:
                return StringRes.contactInfoButtonText;
            default:
                return StringRes.defaultButtonText;
        }
    }
}
