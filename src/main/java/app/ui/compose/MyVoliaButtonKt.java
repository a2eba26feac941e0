/*
 * Draws a Material 3 button whose label is centered white text and whose disabled color is derived
 * from the single base color it receives. MyVoliaButton first folds each argument into $dirty,
 * three bits per argument starting at bit 1, and skips its whole body when every argument is
 * reported unchanged. Otherwise it resolves defaults for omitted arguments and builds the colors,
 * shape and label lambda, then hands them all to ButtonKt.Button. On exit it registers a restart
 * lambda that reaches MyVoliaButton again through recomposeMyVoliaButton and
 * MyVoliaButton$lambda$0, passing the values it has already resolved.
 */
package app.ui.compose;

import androidx.compose.foundation.shape.CornerBasedShape;

import androidx.compose.ui.res.ColorResources_androidKt;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MaterialTheme;

import app.di.AppColors;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.ui.graphics.ColorKt;

import androidx.core.graphics.ColorUtils;

import androidx.compose.foundation.layout.RowScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public abstract class MyVoliaButtonKt {

    /**
     * Public entry point for the restart lambda registered at the end of MyVoliaButton; it only
     * forwards to MyVoliaButton$lambda$0, which re-enters the composable.
     */
    public static Unit recomposeMyVoliaButton(Modifier modifier, boolean enabled, String text, long color,
            long textSize, Function0 onClick, int $changed, int $default, Composer composer, int force) {
        return MyVoliaButton$lambda$0(modifier, enabled, text, color, textSize, onClick, $changed, $default, composer,
                force);
    }

    /**
     * Bits of $default mark omitted arguments: 1 modifier, 2 enabled, 4 text, 8 color, 16
     * textSize, 32 onClick. In $changed and $dirty the slots use the masks 6, 0x30, 0x180, 0xc00,
     * 0x6000 and 0x30000; the higher bit of a slot means changed and the lower one means
     * unchanged.
     */
    public static final void MyVoliaButton(Modifier modifier, boolean enabled, String text, long color,
            long textSize, Function0 onClick, Composer $composer, int $changed, int $default) {
        int $dirty = $changed;
        // text and onClick must be non-null; Intrinsics rejects a null with an exception before
        // any group is started.
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // The restart group opened here is closed by endRestartGroup below on both paths,
        // including the skipping one.
        Composer $composer2 = $composer.startRestartGroup(1632096766);
        int modifierDefault = $default & 1;
        Modifier modifier2;
        // A defaulted argument gets both bits of its slot, so it never counts as changed. A slot
        // the caller already filled keeps its flags, and the composer is asked only about the
        // rest.
        if (modifierDefault != 0) {
            $dirty = $changed | 6;
            modifier2 = modifier;
        } else if (($changed & 6) == 0) {
            modifier2 = modifier;
            $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed;
        } else {
            modifier2 = modifier;
        }
        int enabledDefault = $default & 2;
        if (enabledDefault != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changed(enabled) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= $composer2.changed(text) ? 256 : 128;
        }
        // Color breaks the usual pattern: a defaulted color is marked unchanged (1024), and the
        // composer is consulted only when the caller supplied the color.
        if (($changed & 0xc00) == 0) {
            int colorFlag;
            if (($default & 8) == 0 && $composer2.changed(color)) {
                colorFlag = 2048;
            } else {
                colorFlag = 1024;
            }
            $dirty |= colorFlag;
        }
        int textSizeDefault = $default & 0x10;
        if (textSizeDefault != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= $composer2.changed(textSize) ? 16384 : 8192;
        }
        if (($default & 0x20) != 0) {
            $dirty |= 0x30000;
        } else if (($changed & 0x30000) == 0) {
            $dirty |= $composer2.changedInstance(onClick) ? 131072 : 65536;
        }
        // Worked example: with all six arguments unchanged, $dirty is 2+16+128+1024+8192+65536 =
        // 74898. Bit 0 must also be clear, since it marks a forced rerun.
        if ((0x12493 & $dirty) == 74898 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            $composer2.startDefaults();
            // Bit 0 of $changed is set on a restart, which passes back the already resolved values
            // captured below, so the defaults are not recomputed. The color slot is still cleared
            // when color was defaulted, matching the fresh path.
            if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
                $dirty = ($default & 8) != 0 ? $dirty & ~0x1c00 : $dirty;
            } else {
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                // Clearing the color slot to zero removes the earlier unchanged mark, because the
                // value now comes from the resource rather than from the caller.
                if (($default & 8) != 0) {
                    color = ColorResources_androidKt.colorResource(AppColors.buttonPrimary, $composer2, 0);
                    $dirty &= ~0x1c00;
                }
                if (textSizeDefault != 0) {
                    textSize = TextUnitKt.getSp(16);
                }
            }
            $composer2.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1632096766, $dirty, -1,
                        "com.pelremex.liberty.app.v2.ui.compose.MyVoliaButton (MyVoliaButton.kt:29)");
            }
            // The disabled color is the button color blended 40% towards white
            int disabledColor = ColorUtils.blendARGB(ComposeJvm.toArgb(color), ComposeJvm.toArgb(ComposeJvm.getWhite()), 0.4F);
            // ($dirty >> 9 & 0xe) moves the color slot from bits 10 to 12 down to bits 1 to 3, the
            // slot of the first buttonColors argument. The trailing 10 (2 + 8) marks the two 0L
            // arguments as omitted. In the blended disabled color, a channel of 0 becomes 102,
            // since 40% of 255 is 102.
            ButtonColors colors = ComposeJvm.buttonColors(color, 0L, ColorKt.Color(disabledColor), 0L, $composer2,
                    $dirty >> 9 & 0xe | ButtonDefaults.$stable << 12, 10);
            // The shape is the theme's small shape.
            CornerBasedShape shape = MaterialTheme.INSTANCE.getShapes($composer2, MaterialTheme.$stable).getSmall();
            // textSize is reassigned while resolving defaults, so the label lambda captures this
            // effectively final copy instead.
            long contentTextSize = textSize;
            // The label lambda is remembered under a fixed key, so the same instance is reused
            // across recompositions.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(1204825102, true, new Function3() {
                public final void invoke(RowScope $this$Button, Composer $composer3, int $changed3) {
                    Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
                    if (($changed3 & 6) == 0) {
                        $changed3 |= $composer3.changed($this$Button) ? 4 : 2;
                    }
                    // The label skips only when the call isn't forced and its flags report no
                    // change; otherwise it draws again.
                    if (($changed3 & 0x13) == 18 && $composer3.getSkipping()) {
                        $composer3.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1204825102, $changed3, -1,
                                "com.pelremex.liberty.app.v2.ui.compose.MyVoliaButton.<anonymous> (MyVoliaButton.kt:43)");
                    }
                    long textColor = ComposeJvm.getWhite();
                    TextAlign textAlign = ComposeJvm.getTextAlignCenter();
                    // align comes from the Button's RowScope and centers the label vertically. The
                    // padding adds 24 dp to the left and right and 6 dp to the top and bottom.
                    Modifier textModifier = $this$Button.align(ComposeJvm.padding(Modifier.Companion, DpKt.getDp(24), DpKt.getDp(6)),
                            Alignment.Companion.getCenterVertically());
                    ComposeJvm.Text(text, textModifier, textColor, contentTextSize, null, null, null, 0L, null,
                            textAlign, 0L, 0, false, 0, 0, null, null, $composer3, 384, 0, 130544);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }
            }, $composer2, 54);
            // Shifting by 3 moves the modifier slot to bits 3 to 5 and the enabled slot to bits 6
            // to 8. Those are the positions of these arguments in ButtonKt.Button. Shifting by 15
            // brings the onClick slot down to the first slot.
            int shifted = $dirty << 3;
            // 480 is 32+64+128+256, which marks the four null arguments in positions 5 to 8 as
            // omitted, so Button applies its own defaults for them.
            ButtonKt.Button(onClick, modifier2, enabled, shape, colors, null, null, null, null, (Function3) content, $composer2,
                    $dirty >> 15 & 0xe | 0x30000000 | shifted & 0x70 | shifted & 0x380, 480);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when the group has nothing that can invalidate it, and in
        // that case no restart lambda is registered.
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            // The parameters may have been reassigned while resolving defaults, so the lambda
            // captures these effectively final copies, and a restart passes them back.
            Modifier modifier3 = modifier2;
            boolean enabled2 = enabled;
            long color2 = color;
            long textSize2 = textSize;
            scope.updateScope((composer, force) -> recomposeMyVoliaButton(modifier3, enabled2, text, color2, textSize2, onClick,
                    $changed, $default, (Composer) composer, (Integer) force));
        }
    }

    /**
     * Setting bit 0 of $changed marks the rerun as forced, so the body ignores the skip test and
     * leaves the defaults as passed.
     */
    private static final Unit MyVoliaButton$lambda$0(Modifier modifier, boolean enabled, String text, long color,
            long textSize, Function0 onClick, int $changed, int $default, Composer composer, int force) {
        MyVoliaButton(modifier, enabled, text, color, textSize, onClick, composer,
                RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

}
