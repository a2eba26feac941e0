package app.notificationdialog;

import K.q_2;

import app.di.AppIcons;
import app.di.StringRes;

import app.model.ErrorType;

import app.ui.AndroidExtensionsKt;

import app.ui.compose.PrimaryButtonKt;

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
import androidx.compose.runtime.Updater;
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
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import c3.T_2;

import com.pelremex.liberty.app.model.entities.Notification;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class NotificationDialog {

    /**
     * Draws the notification card: a header with icon, optional title and close icon, then the
     * description if any, then an action button unless the reason is in
     * ErrorType.Companion.withoutButton(). Each parameter owns a 3-bit slot in changed and dirty:
     * notification at 6, onPositiveClick at 48, onCloseClick at 384 and externalDismissTrigger at
     * 3072.
     */
    public static final void Content(Notification notification, Function1 onPositiveClick, Function1 onCloseClick, Function0 externalDismissTrigger, Composer composer, int changed) {
        int dirty;
        int reasonToStringRes;
        Intrinsics.checkNotNullParameter(notification, "notification");
        Intrinsics.checkNotNullParameter(onPositiveClick, "onPositiveClick");
        Intrinsics.checkNotNullParameter(onCloseClick, "onCloseClick");
        Intrinsics.checkNotNullParameter(externalDismissTrigger, "externalDismissTrigger");
        Composer restartComposer = composer.p(953636727);
        // When the caller leaves a slot empty, the composer is asked about that argument. The slot
        // gets the higher value (4, 32, 256, 2048) on a true result and the lower one (2, 16, 128,
        // 1024) otherwise.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.k(notification) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.k(onPositiveClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.k(onCloseClick) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.k(externalDismissTrigger) ? 2048 : 1024;
        }
        // 1171 masks bit 0 plus the low bit of each slot. Equality with 1170 means every slot
        // holds its lower value and bit 0 is clear. Only then does restartComposer.s() decide
        // between the short branch and drawing the body.
        if ((dirty & 1171) == 1170 && restartComposer.s()) {
            restartComposer.y();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.traceEventStart(953636727, dirty, -1, "com.pelremex.liberty.app.v2.ui.compose.dialog.DialogBaseView (DialogBaseView.kt:48)");
            }
            Modifier.Companion modifier = Modifier.Companion;
            long backgroundColor = Color.Companion.h();
            // This value serves as the corner size, the gap after the header icon and the space
            // under the button, so changing it moves all three.
            float spacing = 8;
            Modifier cardModifier = PaddingKt.h(BackgroundKt.a(modifier, backgroundColor, RoundedCornerShapeKt.e(Dp.h(spacing))), Dp.h(16));
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Horizontal horizontalAlignment = alignment.g();
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.f(), horizontalAlignment, restartComposer, 48);
            int columnHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap columnLocals = restartComposer.E();
            Modifier columnModifier = ComposedModifierKt.e(restartComposer, cardModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 columnFactory = node.a();
            if (!Objects.nonNull(restartComposer.u())) {
                ComposablesKt.c();
            }
            restartComposer.r();
            if (restartComposer.m()) {
                restartComposer.B(columnFactory);
            } else {
                restartComposer.H();
            }
            Composer columnUpdater = Updater.a(restartComposer);
            Updater.b(columnUpdater, columnPolicy, node.c());
            Updater.b(columnUpdater, columnLocals, node.e());
            Function2 columnSetHash = node.b();
            if (columnUpdater.m() || !Intrinsics.areEqual(columnUpdater.f(), columnHash)) {
                columnUpdater.K(columnHash);
                columnUpdater.F(columnHash, columnSetHash);
            }
            Updater.b(columnUpdater, columnModifier, node.d());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            MeasurePolicy boxPolicy = BoxKt.g(alignment.n(), false);
            int boxHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap boxLocals = restartComposer.E();
            Modifier boxModifier = ComposedModifierKt.e(restartComposer, modifier);
            Function0 boxFactory = node.a();
            if (!Objects.nonNull(restartComposer.u())) {
                ComposablesKt.c();
            }
            restartComposer.r();
            if (restartComposer.m()) {
                restartComposer.B(boxFactory);
            } else {
                restartComposer.H();
            }
            Composer boxUpdater = Updater.a(restartComposer);
            Updater.b(boxUpdater, boxPolicy, node.c());
            Updater.b(boxUpdater, boxLocals, node.e());
            Function2 boxSetHash = node.b();
            if (boxUpdater.m() || !Intrinsics.areEqual(boxUpdater.f(), boxHash)) {
                boxUpdater.K(boxHash);
                boxUpdater.F(boxHash, boxSetHash);
            }
            Updater.b(boxUpdater, boxModifier, node.d());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            Modifier headerModifier = PaddingKt.j(PaddingKt.l(SizeKt.g(modifier, 0.0f, 1, null), 0.0f, Dp.h(18), 0.0f, 0.0f, 13, null), Dp.h(32), 0.0f, 2, null);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.b(), alignment.k(), restartComposer, 6);
            int rowHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap rowLocals = restartComposer.E();
            Modifier rowModifier = ComposedModifierKt.e(restartComposer, headerModifier);
            Function0 rowFactory = node.a();
            if (!Objects.nonNull(restartComposer.u())) {
                ComposablesKt.c();
            }
            restartComposer.r();
            if (restartComposer.m()) {
                restartComposer.B(rowFactory);
            } else {
                restartComposer.H();
            }
            Composer rowUpdater = Updater.a(restartComposer);
            Updater.b(rowUpdater, rowPolicy, node.c());
            Updater.b(rowUpdater, rowLocals, node.e());
            Function2 rowSetHash = node.b();
            if (rowUpdater.m() || !Intrinsics.areEqual(rowUpdater.f(), rowHash)) {
                rowUpdater.K(rowHash);
                rowUpdater.F(rowHash, rowSetHash);
            }
            Updater.b(rowUpdater, rowModifier, node.d());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            ImageKt.Image(PainterResources_androidKt.painterResource(AppIcons.titleIcon, restartComposer, 0), null, SizeKt.n(modifier, Dp.h(20)), null, null, 0.0f, null, restartComposer, 432, 120);
            SpacerKt.Spacer(SizeKt.q(modifier, Dp.h(spacing)), restartComposer, 6);
            String title = notification.getTitle();
            restartComposer.T(-1270527089);
            // With no title the header still shows the icon, its spacer and the close icon.
            if (title != null) {
                q_2.a(title, null, 0L, TextUnitKt.g(20), null, FontWeight.Companion.i(), null, 0L, null, TextAlign.h(TextAlign.Companion.a()), 0L, 0, false, 0, 0, null, null, restartComposer, 199680, 0, 130518);
            }
            restartComposer.J();
            restartComposer.Q();
            Painter closePainter = PainterResources_androidKt.painterResource(AppIcons.closeIcon, restartComposer, 0);
            Modifier closeModifier = boxScope.align(SizeKt.n(modifier, Dp.h(24)), alignment.m());
            restartComposer.T(-1633490746);
            // The cached close handler is rebuilt only when onCloseClick's slot reads 256, the
            // notification check is true, or the slot holds the Composer.Companion.a() marker.
            // Anything else the lambda captured would go stale, so any new capture needs a
            // matching check here.
            boolean closeClickChanged = (dirty & 896) == 256;
            boolean closeInvalid = restartComposer.k(notification) | closeClickChanged;
            Object closeAction = restartComposer.f();
            if (closeInvalid || closeAction == Composer.Companion.a()) {
                closeAction = (Function0) () -> onCloseIconClick(onCloseClick, notification);
                restartComposer.K(closeAction);
            }
            Function0 onClose = (Function0) closeAction;
            restartComposer.J();
            ImageKt.Image(closePainter, null, ClickableKt.f(closeModifier, false, null, null, onClose, 7, null), null, ContentScale.Companion.c(), 0.0f, null, restartComposer, 24624, 104);
            restartComposer.Q();
            restartComposer.T(2094582300);
            // A null description adds nothing, not even the 12 dp spacer.
            if (notification.getDescription() != null) {
                SpacerKt.Spacer(SizeKt.h(modifier, Dp.h(12)), restartComposer, 6);
                // Only these two exact type strings render the description in a WebView. Any other
                // type, including null, shows it as text converted by fromHtml.
                if (Intrinsics.areEqual(notification.getNotificationType(), "MESSAGE_PICTURE") || Intrinsics.areEqual(notification.getNotificationType(), "MESSAGE")) {
                    restartComposer.T(507725010);
                    restartComposer.T(1849434622);
                    // The WebView factory is cached once with no key, so one creation lambda
                    // serves every notification. Content changes reach the view only through the
                    // update lambda below.
                    Object factory = restartComposer.f();
                    Composer.Companion composerCompanion = Composer.Companion;
                    if (factory == composerCompanion.a()) {
                        factory = (Function1) context -> createWebView((Context) context);
                        restartComposer.K(factory);
                    }
                    Function1 webViewFactory = (Function1) factory;
                    restartComposer.J();
                    restartComposer.T(5004770);
                    // The update lambda is rebuilt when the notification check is true, and it
                    // reloads the description HTML into the existing WebView.
                    boolean notificationChanged = restartComposer.k(notification);
                    Object update = restartComposer.f();
                    if (notificationChanged || update == composerCompanion.a()) {
                        update = (Function1) webView -> updateWebView(notification, (WebView) webView);
                        restartComposer.K(update);
                    }
                    Function1 webViewUpdate = (Function1) update;
                    restartComposer.J();
                    AndroidView_androidKt.AndroidView(webViewFactory, null, webViewUpdate, restartComposer, 6, 2);
                    restartComposer.J();
                } else {
                    restartComposer.T(507893278);
                    c3.a_2.a(T_2.c(AndroidExtensionsKt.fromHtml(notification.getDescription()), null, 0L, false, null, 15, null), null, 0L, TextUnitKt.g(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, null, restartComposer, 3072, 0, 524278);
                    restartComposer.J();
                }
            }
            restartComposer.J();
            restartComposer.T(2094600644);
            // Reasons in this list get no action button
            ErrorType[] reasonsWithoutButton = ErrorType.Companion.withoutButton();
            // Linear search by reference over enum values. A null reason matches only if the list
            // itself holds null, so otherwise a notification without a reason gets a button.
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
                final Context context = (Context) restartComposer.z(AndroidCompositionLocals_androidKt.g());
                Modifier.Companion buttonModifier = Modifier.Companion;
                SpacerKt.Spacer(SizeKt.h(buttonModifier, Dp.h(12)), restartComposer, 6);
                String button = notification.getButton();
                restartComposer.T(2094607001);
                // Button text falls back in order: notification.getButton(), then the string
                // resource in getCustomPositiveButtonText(), then a text chosen from the reason.
                if (button == null) {
                    Number customPositiveButtonText = notification.getCustomPositiveButtonText();
                    button = customPositiveButtonText != null ? StringResources_androidKt.stringResource(customPositiveButtonText.intValue(), restartComposer, 0) : null;
                }
                restartComposer.J();
                restartComposer.T(2094607078);
                if (button == null) {
                    reasonToStringRes = reasonToStringRes(notification.getReason());
                    button = StringResources_androidKt.stringResource(reasonToStringRes, restartComposer, 0);
                }
                restartComposer.J();
                long buttonColor = ColorKt.d(4278231867L);
                restartComposer.T(-1224400529);
                // The click handler captures notification, context, externalDismissTrigger and
                // onPositiveClick. It is rebuilt when either of the first two checks true, when
                // the externalDismissTrigger slot reads 2048, or when the onPositiveClick slot
                // reads 32.
                boolean buttonInvalid = restartComposer.k(notification) | restartComposer.k(context) | ((dirty & 7168) == 2048) | ((dirty & 112) == 32);
                Object buttonAction = restartComposer.f();
                if (buttonInvalid || buttonAction == Composer.Companion.a()) {
                    buttonAction = (Function0) () -> onPositiveButtonClick(notification, onPositiveClick, context, externalDismissTrigger);
                    restartComposer.K(buttonAction);
                }
                Function0 onButtonClick = (Function0) buttonAction;
                restartComposer.J();
                PrimaryButtonKt.PrimaryButton(null, false, button, buttonColor, 0L, onButtonClick, restartComposer, 3072, 19);
                SpacerKt.Spacer(SizeKt.h(buttonModifier, Dp.h(spacing)), restartComposer, 6);
            }
            restartComposer.J();
            restartComposer.Q();
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        }
        // Registers how to redraw this scope later. The same four arguments are passed back with
        // the original changed flags.
        ScopeUpdateScope scope = restartComposer.w();
        if (scope != null) {
            scope.updateScope((Function2) (nextComposer, force) -> restartContent(notification, onPositiveClick, onCloseClick, externalDismissTrigger, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * With a link, the URL is opened and onPositiveClick runs only if externalDismissTrigger is
     * null. Content rejects a null trigger, so when called from there a link means onPositiveClick
     * is not invoked. Without a link, onPositiveClick always runs. externalDismissTrigger is never
     * invoked here.
     */
    private static final Unit onPositiveButtonClick(Notification notification, Function1 onPositiveClick, Context context, Function0 externalDismissTrigger) {
        String link = notification.getLink();
        if (link != null) {
            AndroidExtensionsKt.openUrl(context, link);
            if (externalDismissTrigger == null) {
                onPositiveClick.invoke(notification);
            }
        } else {
            onPositiveClick.invoke(notification);
        }
        return Unit.INSTANCE;
    }

    private static final Unit onCloseIconClick(Function1 onCloseClick, Notification notification) {
        onCloseClick.invoke(notification);
        return Unit.INSTANCE;
    }

    private static final WebView createWebView(Context it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new WebView(it);
    }

    private static final Unit updateWebView(Notification notification, WebView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        AndroidExtensionsKt.loadHtml(it, notification.getDescription());
        return Unit.INSTANCE;
    }

    /**
     * force is not used. Bit 0 is set in changed before updateChangedFlags and the call back into
     * Content.
     */
    private static final Unit restartContent(Notification notification, Function1 onPositiveClick, Function1 onCloseClick, Function0 externalDismissTrigger, int changed, Composer composer, int force) {
        Content(notification, onPositiveClick, onCloseClick, externalDismissTrigger, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * A null reason, or any reason not listed, falls back to the default text. Both
     * REG_LOYALTY_EXISTING and REG_LOYALITY_EXISTING get the loyalty text.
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
