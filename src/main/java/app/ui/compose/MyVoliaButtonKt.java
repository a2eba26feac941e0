package app.ui.compose;

import D.CornerBasedShape;

import H0.ColorResources;

import N.ButtonColors;
import N.ButtonDefaults;
import N.ButtonKt;
import N.MaterialTheme;
import N.TextKt;

import N5.AppColors;

import X.ComposableLambda;
import X.ComposableLambdaKt;

import X0.TextAlign;

import Y0.DpUnit;
import Y0.SpUnits;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import d0.Alignment;
import d0.Modifier;

import i8.Unit;

import k0.Color;
import k0.ColorKt;

import m1.ColorUtilsKt;

import y.RowScope;

import y8.Function0;
import y8.Function3;

import z8.Intrinsics;

/**
 * A filled button with a centered single label. Its disabled color is derived from the enabled
 * color.
 */
public abstract class MyVoliaButtonKt {

    public static Unit recomposeMyVoliaButton(Modifier modifier, boolean enabled, String text, long color,
            long textSize, Function0 onClick, int $changed, int $default, Composer composer, int force) {
        return MyVoliaButton$lambda$0(modifier, enabled, text, color, textSize, onClick, $changed, $default, composer,
                force);
    }

    public static final void MyVoliaButton(Modifier modifier, boolean enabled, String text, long color,
            long textSize, Function0 onClick, Composer $composer, int $changed, int $default) {
        int $dirty = $changed;
        Intrinsics.f(text, "text");
        Intrinsics.f(onClick, "onClick");
        Composer $composer2 = $composer.p(1632096766);
        // Bits in $default mark the arguments that were left out: 1 modifier, 2 enabled, 4 text, 8
        // color, 0x10 textSize, 0x20 onClick. The matching 3-bit $dirty slots begin at bits 0, 3,
        // 6, 9, 12 and 15.
        int modifierDefault = $default & 1;
        Modifier modifier2;
        if (modifierDefault != 0) {
            $dirty = $changed | 6;
            modifier2 = modifier;
        } else if (($changed & 6) == 0) {
            modifier2 = modifier;
            $dirty = ($composer2.S(modifier) ? 4 : 2) | $changed;
        } else {
            modifier2 = modifier;
        }
        int enabledDefault = $default & 2;
        if (enabledDefault != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= $composer2.c(enabled) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= $composer2.S(text) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            int colorFlag;
            // A defaulted color always gets flag 1024, because its real value is read from
            // resources later.
            if (($default & 8) == 0 && $composer2.i(color)) {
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
            $dirty |= $composer2.i(textSize) ? 16384 : 8192;
        }
        if (($default & 0x20) != 0) {
            $dirty |= 0x30000;
        } else if (($changed & 0x30000) == 0) {
            $dirty |= $composer2.k(onClick) ? 131072 : 65536;
        }
        // 0x12493 keeps bit 0 plus the low two bits of all six slots. 74898 means every slot reads
        // 2 and bit 0 is clear.
        if ((0x12493 & $dirty) == 74898 && $composer2.s()) {
            $composer2.y();
        } else {
            $composer2.o();
            // On this path the defaults are not applied again. Only the color slot is cleared if
            // the color was defaulted.
            if (($changed & 1) != 0 && !$composer2.G()) {
                $composer2.y();
                $dirty = ($default & 8) != 0 ? $dirty & ~0x1c00 : $dirty;
            } else {
                if (modifierDefault != 0) {
                    modifier2 = Modifier.c;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (($default & 8) != 0) {
                    // The color slot is cleared because the resolved resource color was never
                    // compared with the previous one.
                    color = ColorResources.a(AppColors.buttonPrimary, $composer2, 0);
                    $dirty &= ~0x1c00;
                }
                if (textSizeDefault != 0) {
                    textSize = SpUnits.g(16);
                }
            }
            $composer2.R();
            if (ComposerKt.H()) {
                ComposerKt.P(1632096766, $dirty, -1,
                        "com.pelremex.liberty.app.v2.ui.compose.MyVoliaButton (MyVoliaButton.kt:29)");
            }
            // The disabled color is the button color blended 40% towards white
            int disabledColor = ColorUtilsKt.c(ColorKt.j(color), ColorKt.j(Color.b.h()), 0.4F);
            ButtonColors colors = ButtonDefaults.a.c(color, 0L, ColorKt.b(disabledColor), 0L, $composer2,
                    $dirty >> 9 & 0xe | ButtonDefaults.o << 12, 10);
            CornerBasedShape shape = MaterialTheme.a.b($composer2, MaterialTheme.b).e();
            // textSize is reassigned above, so the label lambda captures this copy instead.
            long contentTextSize = textSize;
            ComposableLambda content = ComposableLambdaKt.e(1204825102, true, new Function3() {
                public final void b(RowScope $this$Button, Composer $composer3, int $changed3) {
                    Intrinsics.f($this$Button, "$this$Button");
                    if (($changed3 & 6) == 0) {
                        $changed3 |= $composer3.S($this$Button) ? 4 : 2;
                    }
                    if (($changed3 & 0x13) == 18 && $composer3.s()) {
                        $composer3.y();
                        return;
                    }
                    if (ComposerKt.H()) {
                        ComposerKt.P(1204825102, $changed3, -1,
                                "com.pelremex.liberty.app.v2.ui.compose.MyVoliaButton.<anonymous> (MyVoliaButton.kt:43)");
                    }
                    long textColor = Color.b.h();
                    int textAlign = TextAlign.b.a();
                    // The label has 24dp horizontal and 6dp vertical padding and is aligned inside
                    // the button row.
                    Modifier textModifier = $this$Button.c(PaddingKt.i(Modifier.c, DpUnit.h(24), DpUnit.h(6)),
                            Alignment.a.i());
                    TextKt.a(text, textModifier, textColor, contentTextSize, null, null, null, 0L, null,
                            TextAlign.h(textAlign), 0L, 0, false, 0, 0, null, null, $composer3, 384, 0, 130544);
                    if (ComposerKt.H()) {
                        ComposerKt.O();
                    }
                }

                @Override
                public Object f(Object obj, Object obj2, Object obj3) {
                    b((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.a;
                }
            }, $composer2, 54);
            // Shifting by 3 moves the modifier slot to bits 3 to 5 and the enabled slot to bits 6
            // to 8. Those are the positions of these arguments in ButtonKt.a. Shifting by 15
            // brings the onClick slot down to the first slot.
            int shifted = $dirty << 3;
            ButtonKt.a(onClick, modifier2, enabled, shape, colors, null, null, null, null, content, $composer2,
                    $dirty >> 15 & 0xe | 0x30000000 | shifted & 0x70 | shifted & 0x380, 480);
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        }
        ScopeUpdateScope scope = $composer2.w();
        if (scope != null) {
            // The parameters may have been replaced by defaults, so effectively final copies carry
            // the resolved values into the lambda.
            Modifier modifier3 = modifier2;
            boolean enabled2 = enabled;
            long color2 = color;
            long textSize2 = textSize;
            scope.a((composer, force) -> recomposeMyVoliaButton(modifier3, enabled2, text, color2, textSize2, onClick,
                    $changed, $default, (Composer) composer, (Integer) force));
        }
    }

    private static final Unit MyVoliaButton$lambda$0(Modifier modifier, boolean enabled, String text, long color,
            long textSize, Function0 onClick, int $changed, int $default, Composer composer, int force) {
        MyVoliaButton(modifier, enabled, text, color, textSize, onClick, composer,
                RecomposeScopeImplKt.a($changed | 1), $default);
        return Unit.a;
    }

}
