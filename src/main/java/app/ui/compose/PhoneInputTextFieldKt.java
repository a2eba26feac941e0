/*
 * Draws a phone-number input as a Compose composable: a BasicTextField whose text is shown through
 * a PhoneMaskTransformation and wrapped in a Material3 decoration box with transparent containers.
 * Each edit goes through filterDigitsInput, which drops edits longer than the mask's digit count
 * and passes only digits to the caller's onValueChange. PhoneInputTextField first works out
 * per-parameter change flags and defaults, then composes. At the end it registers a restart lambda
 * that calls it again through phoneInputTextFieldWithRestart with the resolved arguments.
 */
package app.ui.compose;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.KeyboardType;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import app.di.AppColors;
import app.mask.PhoneMaskTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class PhoneInputTextFieldKt {
    /**
     * Packed ARGB color built once at class load and shared by every field's decoration through
     * getAccentColor.
     */
    private static final long accentColor = ColorKt.Color(4278231867L);

    /**
     * Bits of defaults mark omitted parameters: modifier 1, mask 2, enabled 4, textAlign 8,
     * contentPadding 16, value 32, fontWeight 64, fontSize 128, onValueChange 256. Both changed
     * and the local dirty hold Compose change flags in one three-bit group per parameter, starting
     * above bit 0.
     */
    public static final void PhoneInputTextField(Modifier modifier, String mask, boolean enabled, int textAlign, float contentPadding, String value, FontWeight fontWeight, long fontSize, Function1 onValueChange, Composer parentComposer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
        Composer composer = parentComposer.startRestartGroup(1999629526);
        int modifierDefault = defaults & 1;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            // For each parameter the caller left unflagged, the composer is asked whether it
            // changed. It gets the group's upper flag (4, 32, 256, ...) when it did and the lower
            // flag (2, 16, 128, ...) when it did not; defaulted parameters get both.
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
        }
        int maskDefault = defaults & 2;
        String mask2;
        if (maskDefault != 0) {
            dirty |= 48;
            mask2 = mask;
        } else if ((changed & 48) == 0) {
            mask2 = mask;
            dirty |= composer.changed(mask) ? 32 : 16;
        } else {
            mask2 = mask;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            int textAlignFlag;
            // textAlign is flagged unchanged (1024) when it is defaulted or the composer sees no
            // change, and changed (2048) only when it was passed and differs.
            if ((defaults & 8) == 0 && composer.changed(textAlign)) {
                textAlignFlag = 2048;
            } else {
                textAlignFlag = 1024;
            }
            dirty |= textAlignFlag;
        }
        int paddingDefault = defaults & 16;
        if (paddingDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer.changed(contentPadding) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= composer.changed(value) ? 131072 : 65536;
        }
        int fontWeightDefault = defaults & 64;
        FontWeight fontWeight2;
        if (fontWeightDefault != 0) {
            dirty |= 1572864;
            fontWeight2 = fontWeight;
        } else {
            fontWeight2 = fontWeight;
            if ((changed & 1572864) == 0) {
                dirty |= composer.changed(fontWeight) ? 1048576 : 524288;
            }
        }
        int fontSizeDefault = defaults & 128;
        if (fontSizeDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= composer.changed(fontSize) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((changed & 100663296) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 67108864 : 33554432;
        }
        // 38347922 is the sum of the nine lower flags 2 + 16 + ... + 33554432, and the extra 1 in
        // the mask adds bit 0. The body is skipped only when bit 0 is clear, every parameter is
        // flagged unchanged or defaulted, and the composer allows skipping.
        if ((38347923 & dirty) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // Bit 0 of changed is set when the call comes through the restart scope. The arguments
            // are then the already-resolved values captured there, so default resolution is
            // skipped unless the composer marks defaults invalid.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    // -7169 is ~7168 and clears the three textAlign flag bits (1024, 2048 and
                    // 4096), since the value in use came from the default.
                    dirty &= -7169;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                }
                if (maskDefault != 0) {
                    // This default mask has 2 + 3 + 2 + 2 = 9 underscores, so maxDigits below
                    // becomes 9.
                    mask2 = "+38(0__)___-__-__";
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if ((defaults & 8) != 0) {
                    textAlign = ComposeJvm.getTextAlignStart();
                    dirty &= -7169;
                }
                // When omitted, padding is 4 dp, font weight is Medium and font size is 14 sp.
                contentPadding = paddingDefault != 0 ? ComposeJvm.dp(4) : contentPadding;
                if (fontWeightDefault != 0) {
                    fontWeight2 = FontWeight.Companion.getMedium();
                }
                if (fontSizeDefault != 0) {
                    fontSize = TextUnitKt.getSp(14);
                }
            }
            composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1999629526, dirty, -1, "com.pelremex.liberty.app.v2.ui.compose.PhoneInputTextField (PhoneInputTextField.kt:40)");
            }
            long textColor = ColorResources_androidKt.colorResource(AppColors.inputText, composer, 0);
            final long textPlaceholderColor = ColorResources_androidKt.colorResource(AppColors.inputHint, composer, 0);
            composer.startReplaceGroup(1849434622);
            // The interaction source is created on first composition and reused afterwards. The
            // same instance goes to BasicTextField and DecorationBox, so the decoration follows
            // the field's focus and press state.
            Object rememberedSource = composer.rememberedValue();
            if (rememberedSource == Composer.Companion.getEmpty()) {
                rememberedSource = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(rememberedSource);
            }
            final MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedSource;
            composer.endReplaceGroup();
            // Each '_' in the mask is a slot for one digit
            int maxDigits = 0;
            for (int index = 0; index < mask2.length(); index++) {
                if (mask2.charAt(index) == '_') {
                    maxDigits++;
                }
            }
            // A new transformation is built on each composition from the resolved mask and is
            // shared by the field and its decoration.
            final PhoneMaskTransformation maskTransformation = new PhoneMaskTransformation(mask2);
            String text;
            // A null value is shown as empty text.
            if (value == null) {
                text = "";
            } else {
                text = value;
            }
            // The text uses the hint color when value is null or blank.
            // Otherwise it uses the input color.
            TextStyle textStyle = ComposeJvm.copy((TextStyle) composer.consume(TextKt.getLocalTextStyle()), value != null && !StringsKt.isBlank(value) ? textColor : textPlaceholderColor, fontSize, fontWeight2, null, null, null, null, 0L, null, null, null, 0L, null, null, null, textAlign, 0, 0L, null, null, null, 0, 0, null, 16744440, null);
            // Requests a phone keyboard type and a Done IME action.
            KeyboardOptions keyboardOptions = ComposeJvm.keyboardOptions(0, null, ComposeJvm.getKeyboardTypePhone(), ComposeJvm.getImeActionDone(), null, null, null, 115, null);
            composer.startReplaceGroup(-1633490746);
            // 234881024 covers the three onValueChange flag bits, and 67108864 is its changed
            // flag, so the callback is rebuilt when the digit limit or the onValueChange instance
            // changes. The non-short-circuit | makes composer.changed(maxDigits) run on every
            // composition.
            boolean invalid = composer.changed(maxDigits) | (234881024 & dirty) == 67108864;
            Object rememberedCallback = composer.rememberedValue();
            if (invalid || rememberedCallback == Composer.Companion.getEmpty()) {
                final int digitLimit = maxDigits;
                rememberedCallback = new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        return filterDigitsInput(digitLimit, onValueChange, (String) obj);
                    }
                };
                composer.updateRememberedValue(rememberedCallback);
            }
            Function1 onTextChange = (Function1) rememberedCallback;
            composer.endReplaceGroup();
            final float padding = contentPadding;
            final boolean isEnabled = enabled;
            // BasicTextField gets the filtered callback, readOnly false, the mask transformation
            // as its visual transformation and the lambda below as its decoration box. The
            // trailing ints are flags derived from dirty.
            BasicTextFieldKt.BasicTextField(text, onTextChange, modifier2, enabled, false, textStyle, keyboardOptions, null, false, 0, 0, maskTransformation, null, interactionSource, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1564846637, true, new Function3() {
                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    content((Function2) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }

                public final void content(Function2 innerTextField, Composer fieldComposer, int fieldChanged) {
                    Intrinsics.checkNotNullParameter(innerTextField, "it");
                    if ((fieldChanged & 6) == 0) {
                        fieldChanged |= fieldComposer.changedInstance(innerTextField) ? 4 : 2;
                    }
                    // The decoration is skipped only when the flags report innerTextField
                    // unchanged and the composer allows skipping.
                    if ((fieldChanged & 19) == 18 && fieldComposer.getSkipping()) {
                        fieldComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1564846637, fieldChanged, -1, "com.pelremex.liberty.app.v2.ui.compose.PhoneInputTextField.<anonymous> (PhoneInputTextField.kt:51)");
                    }
                    TextFieldDefaults textFieldDefaults = TextFieldDefaults.INSTANCE;
                    // The decoration gets the same null-to-empty text as the field, so both see
                    // identical contents.
                    String fieldText = value == null ? "" : value;
                    PaddingValues paddingValues = ComposeJvm.PaddingValues(padding);
                    Color.Companion colorCompanion = Color.Companion;
                    // Containers are transparent in the focused, unfocused, error and disabled
                    // states. The accent and hint colors go into other color slots of
                    // textFieldColors.
                    long focusedContainerColor = ComposeJvm.getTransparent();
                    long unfocusedContainerColor = ComposeJvm.getTransparent();
                    long disabledContainerColor = ComposeJvm.getTransparent();
                    long errorContainerColor = ComposeJvm.getTransparent();
                    long accentColor2 = PhoneInputTextFieldKt.getAccentColor();
                    long accentColor3 = PhoneInputTextFieldKt.getAccentColor();
                    TextFieldColors colors = ComposeJvm.textFieldColors(0L, 0L, 0L, 0L, unfocusedContainerColor, focusedContainerColor, errorContainerColor, disabledContainerColor, PhoneInputTextFieldKt.getAccentColor(), 0L, null, accentColor2, textPlaceholderColor, 0L, 0L, 0L, 0L, 0L,
                            0L, 0L, 0L, 0L, 0L, accentColor3, textPlaceholderColor, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                            0L, 0L, fieldComposer, 115040256, 48, 3072, 0, 3072, 2122311183, 4095);
                    // DecorationBox receives the same enabled flag, visual transformation and
                    // interaction source as the field, with singleLine true and isError false,
                    // plus the custom colors and uniform padding.
                    textFieldDefaults.DecorationBox(fieldText, innerTextField, isEnabled, true, maskTransformation, interactionSource, false, null, null, null, null, null, null, null, null, colors, paddingValues, null, fieldComposer, ((fieldChanged << 3) & 112) | 199680, 100663296, 163776);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }, composer, 54), composer, ((dirty << 6) & 896) | 1572864 | ((dirty << 3) & 7168), 199680, 22416);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When a scope is returned, the lambda reruns this call with the values resolved above.
        // value and onValueChange are the originals, so defaults are not recomputed.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final Modifier modifier3 = modifier2;
            final String mask3 = mask2;
            final boolean enabled3 = enabled;
            final int textAlign3 = textAlign;
            final float contentPadding3 = contentPadding;
            final FontWeight fontWeight3 = fontWeight2;
            final long fontSize3 = fontSize;
            scope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return phoneInputTextFieldWithRestart(modifier3, mask3, enabled3, textAlign3, contentPadding3, value, fontWeight3, fontSize3, onValueChange, changed, defaults, (Composer) obj, (Integer) obj2);
                }
            });
        }
    }

    /**
     * Rejects the whole edit when the raw text is longer than maxLength, so non-digit characters
     * count toward the limit too. Otherwise it keeps only digits and forwards them. For example,
     * with maxLength 9 the text "067-12" becomes "06712", while a 10-character text is dropped and
     * onValueChange is not called.
     */
    private static final Unit filterDigitsInput(int maxLength, Function1 onValueChange, String text) {
        Intrinsics.checkNotNullParameter(text, "it");
        if (text.length() <= maxLength) {
            StringBuilder sb = new StringBuilder();
            for (int index = 0; index < text.length(); index++) {
                char charAt = text.charAt(index);
                if (Character.isDigit(charAt)) {
                    sb.append(charAt);
                }
            }
            onValueChange.invoke(sb.toString());
        }
        return Unit.INSTANCE;
    }

    public static final long getAccentColor() {
        return accentColor;
    }

    /**
     * Restart entry point: sets bit 0 through changed | 1 and lets updateChangedFlags adjust the
     * flags before calling PhoneInputTextField again. The force argument is not read.
     */
    private static final Unit phoneInputTextFieldWithRestart(Modifier modifier, String mask, boolean enabled, int textAlign, float contentPadding, String value, FontWeight fontWeight, long fontSize, Function1 onValueChange, int changed, int defaults, Composer composer, int force) {
        PhoneInputTextField(modifier, mask, enabled, textAlign, contentPadding, value, fontWeight, fontSize, onValueChange, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
