/*
 * Renders a single text input built on BasicTextField, with a Material3
 * TextFieldDefaults.DecorationBox drawn around the inner editable field. SimpleInputTextField
 * folds each parameter's change state into two dirty masks and skips its body when every slot
 * reads unchanged. Otherwise it fills in a default for each parameter flagged in defaults,
 * resolves the text style, and emits the field. One remembered MutableInteractionSource is shared
 * by the field and the decoration box. After the group ends, a restart lambda re-enters through
 * restartSimpleInputTextField with bit 0 of changed set.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.material3.TextKt;

import kotlin.text.StringsKt;

import androidx.compose.ui.res.ColorResources_androidKt;

import app.di.AppColors;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;

import androidx.compose.ui.text.input.VisualTransformation;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.unit.TextUnitKt;

public abstract class InputTextFieldKt {
    /**
     * Packed color value built once when the class loads; it is read only in the defaulted-colors
     * branch, where it fills three argument positions of the resolved TextFieldColors.
     */
    private static final long highlightColor = ColorKt.Color(4278231867L);

    /**
     * Target of the restart lambda; it forwards every argument unchanged to
     * restartSimpleInputTextField.
     */
    public static Unit lambda$SimpleInputTextField$0(Modifier modifier, boolean enabled, String value, Function1 onValueChange, int textAlign, float contentPadding, boolean singleLine, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions,
            VisualTransformation visualTransformation, long fontSize, FontWeight fontWeight, Function2 label, Function2 placeholder, Function2 trailingIcon, TextFieldColors colors, int changed, int changed1, int defaults,
            Composer composer, int force) {
        return restartSimpleInputTextField(modifier, enabled, value, onValueChange, textAlign, contentPadding, singleLine, keyboardOptions, keyboardActions, visualTransformation, fontSize, fontWeight, label, placeholder, trailingIcon, colors, changed, changed1, defaults, composer, force);
    }

    /**
     * defaults holds one bit per parameter in declaration order, from 1 for modifier up to 0x8000
     * for colors, and a set bit replaces that argument with its default. changed and changed1
     * carry the caller's per-parameter change state in 3-bit slots starting at bit 1, and bit 0
     * marks a forced restart. The first ten parameters use changed, and fontSize through colors
     * use changed1; value and onValueChange must be non-null.
     */
    public static final void SimpleInputTextField(Modifier modifier, boolean enabled, String value, Function1 onValueChange, int textAlign, float contentPadding, boolean singleLine, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions,
            VisualTransformation visualTransformation, long fontSize, FontWeight fontWeight, Function2 label, Function2 placeholder, Function2 trailingIcon, TextFieldColors colors, Composer parentComposer, int changed,
            int changed1, int defaults) {
        int dirty = changed;
        int dirty1 = changed1;
        // Both checks run before startRestartGroup, so a null value or callback fails before any
        // group is opened.
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
        // This key opens the restart group closed by endRestartGroup below; both the skip path and
        // the full path reach that close.
        Composer composer = parentComposer.startRestartGroup(-546239031);
        int defaultModifier = defaults & 1;
        Modifier modifierValue;
        // Each parameter follows one pattern. If it is defaulted, both slot bits are set (6 here),
        // which also passes the skip test. If the caller left the slot empty, composer.changed
        // picks 4 (differs from the last composition) or 2 (same). Otherwise the caller's bits are
        // kept. Example: changed = 0 with a new modifier gives dirty = 4, so bit 1 is clear and
        // the body cannot be skipped.
        if(defaultModifier != 0) {
            dirty = changed | 6;
            modifierValue = modifier;
        }
        else if((changed & 6) == 0) {
            modifierValue = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        }
        else {
            modifierValue = modifier;
        }
        int defaultEnabled = defaults & 2;
        if(defaultEnabled != 0) {
            dirty |= 0x30;
        }
        else if((changed & 0x30) == 0) {
            dirty |= composer.changed(enabled) ? 32 : 16;
        }
        // flag128, flag1024 and flag8192 are reused below as the unchanged bits of the label,
        // placeholder and trailingIcon slots. Those slots sit in dirty1 at the same positions that
        // value, onValueChange and textAlign occupy in dirty.
        int flag128 = 128;
        if((defaults & 4) != 0) {
            dirty |= 0x180;
        }
        else if((changed & 0x180) == 0) {
            dirty |= composer.changed(value) ? 256 : 128;
        }
        int flag1024 = 1024;
        if((defaults & 8) != 0) {
            dirty |= 0xc00;
        }
        else if((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 2048 : 1024;
        }
        int flag8192 = 8192;
        // textAlign has no forced branch. A defaulted or equal value gets 8192 (unchanged), and
        // only a non-defaulted, differing value gets 16384.
        if((changed & 0x6000) == 0) {
            int textAlignFlag;
            if((defaults & 0x10) == 0 && composer.changed(textAlign)) {
                textAlignFlag = 16384;
            }
            else {
                textAlignFlag = 8192;
            }
            dirty |= textAlignFlag;
        }
        int defaultContentPadding = defaults & 0x20;
        int flag131072 = 131072;
        if(defaultContentPadding != 0) {
            dirty |= 0x30000;
        }
        else if((changed & 0x30000) == 0) {
            dirty |= composer.changed(contentPadding) ? 131072 : 65536;
        }
        int defaultSingleLine = defaults & 0x40;
        if(defaultSingleLine != 0) {
            dirty |= 0x180000;
        }
        else if((changed & 0x180000) == 0) {
            dirty |= composer.changed(singleLine) ? 1048576 : 524288;
        }
        // keyboardOptionsValue starts as the argument and is replaced by KeyboardOptions' default
        // only when its defaults bit is set and defaults are being recomputed.
        int defaultKeyboardOptions = defaults & 0x80;
        KeyboardOptions keyboardOptionsValue;
        if(defaultKeyboardOptions != 0) {
            dirty |= 0xc00000;
            keyboardOptionsValue = keyboardOptions;
        }
        else {
            keyboardOptionsValue = keyboardOptions;
            if((changed & 0xc00000) == 0) {
                dirty |= composer.changed(keyboardOptions) ? 8388608 : 4194304;
            }
        }
        int defaultKeyboardActions = defaults & 0x100;
        if(defaultKeyboardActions != 0) {
            dirty |= 0x6000000;
        }
        else if((changed & 0x6000000) == 0) {
            dirty |= composer.changed(keyboardActions) ? 67108864 : 33554432;
        }
        int defaultVisualTransformation = defaults & 0x200;
        if(defaultVisualTransformation != 0) {
            dirty |= 0x30000000;
        }
        else if((changed & 0x30000000) == 0) {
            dirty |= composer.changed(visualTransformation) ? 536870912 : 268435456;
        }
        // The first mask is full after visualTransformation, whose slot reaches bit 30. fontSize
        // therefore starts over at bit 1 of dirty1, which is built from changed1.
        int defaultFontSize = defaults & 0x400;
        if(defaultFontSize != 0) {
            dirty1 = changed1 | 6;
        }
        else if((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(fontSize) ? 4 : 2);
        }
        int defaultFontWeight = defaults & 0x800;
        if(defaultFontWeight != 0) {
            dirty1 |= 0x30;
        }
        else if((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(fontWeight) ? 32 : 16;
        }
        int defaultLabel = defaults & 0x1000;
        if(defaultLabel != 0) {
            dirty1 |= 0x180;
        }
        else if((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedInstance(label) ? 256 : flag128;
        }
        int defaultPlaceholder = defaults & 0x2000;
        if(defaultPlaceholder != 0) {
            dirty1 |= 0xc00;
        }
        else if((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changedInstance(placeholder) ? 2048 : flag1024;
        }
        int defaultTrailingIcon = defaults & 0x4000;
        if(defaultTrailingIcon != 0) {
            dirty1 |= 0x6000;
        }
        else if((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changedInstance(trailingIcon) ? 16384 : flag8192;
        }
        // The colors slot is folded in one step: a defaulted or equal colors value counts as
        // unchanged (65536), and a differing one as changed (131072).
        int dirty2 = (changed1 & 0x30000) == 0 ? dirty1 | ((defaults & 0x8000) != 0 || !composer.changed(colors) ? 65536 : flag131072) : dirty1;
        Function2 trailingIconValue;
        TextFieldColors colorsValue;
        KeyboardActions keyboardActionsValue;
        VisualTransformation visualTransformationValue;
        FontWeight fontWeightValue;
        Function2 labelValue;
        Function2 placeholderValue;
        // The masks keep bit 0 and the unchanged bit of every slot. Equality means no forced
        // restart and every parameter unchanged in both masks, and composer.getSkipping must
        // agree. The stored output is then reused, and the locals are filled from the arguments
        // only so the restart lambda has values to capture.
        if((dirty & 0x12492493) == 306783378 && (dirty2 & 0x12493) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            trailingIconValue = trailingIcon;
            colorsValue = colors;
            keyboardActionsValue = keyboardActions;
            visualTransformationValue = visualTransformation;
            fontWeightValue = fontWeight;
            labelValue = label;
            placeholderValue = placeholder;
        }
        else {
            // Default resolution sits inside a startDefaults/endDefaults group, so the runtime can
            // report through getDefaultsInvalid whether the defaults are still valid on a later
            // restart.
            composer.startDefaults();
            VisualTransformation visualTransformationResolved;
            TextFieldColors colorsResolved;
            // On a forced restart with valid defaults, the defaults group is skipped and the
            // arguments are reused as passed. If textAlign or colors was defaulted, its slot is
            // cleared, so it is reported as neither changed nor unchanged.
            if((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty2 = (defaults & 0x8000) != 0 ? dirty2 & ~0x70000 : dirty2;
                keyboardActionsValue = keyboardActions;
                visualTransformationResolved = visualTransformation;
                labelValue = label;
                placeholderValue = placeholder;
                trailingIconValue = trailingIcon;
                colorsResolved = colors;
                dirty = (defaults & 0x10) != 0 ? dirty & ~0xe000 : dirty;
                fontWeightValue = fontWeight;
            }
            else {
                // This branch runs on first composition or when defaults are invalid. Each flagged
                // parameter takes its default: a bare Modifier, enabled and singleLine true, start
                // alignment, 4 dp padding, default keyboard options and actions, no visual
                // transformation, 14 sp, medium weight, no label, placeholder or trailing icon,
                // and the colors built below.
                modifierValue = defaultModifier != 0 ? Modifier.Companion : modifierValue;
                if(defaultEnabled != 0) {
                    enabled = true;
                }
                if((defaults & 0x10) != 0) {
                    textAlign = ComposeJvm.getTextAlignStart();
                    dirty &= ~0xe000;
                }
                if(defaultContentPadding != 0) {
                    contentPadding = ComposeJvm.dp(4);
                }
                singleLine = defaultSingleLine != 0 ? true : singleLine;
                if(defaultKeyboardOptions != 0) {
                    keyboardOptionsValue = KeyboardOptions.Companion.getDefault();
                }
                keyboardActionsValue = defaultKeyboardActions != 0 ? KeyboardActions.Companion.getDefault() : keyboardActions;
                visualTransformationResolved = defaultVisualTransformation != 0 ? VisualTransformation.Companion.getNone() : visualTransformation;
                if(defaultFontSize != 0) {
                    fontSize = TextUnitKt.getSp(14);
                }
                if(defaultFontWeight != 0) {
                    fontWeightValue = FontWeight.Companion.getMedium();
                }
                else {
                    fontWeightValue = fontWeight;
                }
                if(defaultLabel != 0) {
                    labelValue = null;
                }
                else {
                    labelValue = label;
                }
                if(defaultPlaceholder != 0) {
                    placeholderValue = null;
                }
                else {
                    placeholderValue = placeholder;
                }
                if(defaultTrailingIcon != 0) {
                    trailingIconValue = null;
                }
                else {
                    trailingIconValue = trailingIcon;
                }
                if((defaults & 0x8000) != 0) {
                    // Transparent containers, accent cursor and indicators
                    TextFieldDefaults textFieldDefaults = TextFieldDefaults.INSTANCE;
                    Color.Companion colorCompanion = Color.Companion;
                    long transparent = ComposeJvm.getTransparent();
                    long transparent1 = ComposeJvm.getTransparent();
                    long transparent2 = ComposeJvm.getTransparent();
                    long transparent3 = ComposeJvm.getTransparent();
                    long accent = highlightColor;
                    // Both reads of AppColors.inputInactive go through composer, so the built
                    // colors follow the current resource values.
                    colorsResolved = ComposeJvm.textFieldColors(0L, 0L, 0L, 0L, transparent1, transparent, transparent3, transparent2, accent, 0L, null, accent, ColorResources_androidKt.colorResource(AppColors.inputInactive, composer, 0), 0L, 0L, 0L,
                            0L, 0L, 0L, 0L, 0L, 0L, 0L, accent, ColorResources_androidKt.colorResource(AppColors.inputInactive, composer, 0), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 115040256, 48, 3072, 0, 3072, 2122311183, 4095);
                    // The freshly built colors get their dirty2 slot cleared, so they are reported
                    // with no known change state.
                    dirty2 &= ~0x70000;
                }
                else {
                    colorsResolved = colors;
                }
            }
            composer.endDefaults();
            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-546239031, dirty, dirty2,
                        "com.example.app.v2.ui.compose.SimpleInputTextField (SimpleInputTextField.kt:56)");
            }
            // Both colors are resolved from resources on every full run. The style below starts
            // from the ambient LocalTextStyle and overrides only color, fontSize, fontWeight and
            // textAlign.
            long textColor = ColorResources_androidKt.colorResource(AppColors.textPrimary, composer, 0);
            long hintColor = ColorResources_androidKt.colorResource(AppColors.textHint, composer, 0);
            // The interaction source is created only the first time this replace group runs, then
            // read back from the slot table. The same instance goes to BasicTextField and
            // DecorationBox, so the decoration reflects the field's focus and press state.
            composer.startReplaceGroup(1849434622);
            Object remembered = composer.rememberedValue();
            if(remembered == Composer.Companion.getEmpty()) {
                remembered = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(remembered);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) remembered;
            composer.endReplaceGroup();
            // A blank value is drawn in the hint color
            TextStyle textStyle = ComposeJvm.copy((TextStyle) composer.consume(TextKt.getLocalTextStyle()), StringsKt.isBlank(value) ? hintColor : textColor, fontSize, fontWeightValue, null, null, null, null, 0L, null, null,
                    null, 0L, null, null, null, textAlign, 0, 0L, null, null, null, 0, 0, null, 16744440, null);
            // A Java anonymous class can capture only effectively final locals. enabled,
            // singleLine and the resolved values are reassigned above, so they are copied into
            // fresh locals for decorationBox.
            TextFieldColors decorationColors = colorsResolved;
            boolean decorationEnabled = enabled;
            boolean decorationSingleLine = singleLine;
            VisualTransformation decorationTransformation = visualTransformationResolved;
            float decorationPadding = contentPadding;
            Function2 decorationLabel = labelValue;
            Function2 decorationPlaceholder = placeholderValue;
            Function2 decorationTrailingIcon = trailingIconValue;
            Function3 decorationBox = new Function3() {
                // Called with innerTextField, the editable text itself. If that lambda is the same
                // instance as last time and the composer allows skipping, the decoration is not
                // rebuilt.
                public final void content(Function2 innerTextField, Composer innerComposer, int innerChanged) {
                    Intrinsics.checkNotNullParameter(innerTextField, "it");
                    if((innerChanged & 6) == 0) {
                        innerChanged |= innerComposer.changedInstance(innerTextField) ? 4 : 2;
                    }
                    if((innerChanged & 0x13) == 18 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                        return;
                    }
                    if(ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-711991226, innerChanged, -1,
                                "com.example.app.v2.ui.compose.SimpleInputTextField.<anonymous> (SimpleInputTextField.kt:67)");
                    }
                    TextFieldDefaults defaultsInstance = TextFieldDefaults.INSTANCE;
                    PaddingValues paddingValues = ComposeJvm.PaddingValues(decorationPadding);
                    // The decoration box receives the same value and interactionSource as
                    // BasicTextField, so its label and placeholder track the same text and focus.
                    // innerChanged << 3 & 0x70 moves innerTextField's change bits from bits 1–2
                    // into the box's second slot, bits 4–6.
                    defaultsInstance.DecorationBox(value, innerTextField, decorationEnabled, decorationSingleLine, decorationTransformation, interactionSource, false, decorationLabel, decorationPlaceholder, null, decorationTrailingIcon, null, null, null, null, decorationColors, paddingValues, null, innerComposer,
                            innerChanged << 3 & 0x70 | 0x30000, 100663296, 162368);
                    if(ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object arg1, Object arg2, Object arg3) {
                    content((Function2) arg1, (Composer) arg2, ((Number) arg3).intValue());
                    return Unit.INSTANCE;
                }
            };
            // These copies let the restart lambda capture the resolved values that were actually
            // drawn.
            singleLine = decorationSingleLine;
            visualTransformationValue = decorationTransformation;
            colorsValue = decorationColors;
            // The lambda is remembered under the same key as its trace event, so recompositions
            // reuse one ComposableLambda instance.
            ComposableLambda decorationBoxLambda = ComposableLambdaKt.rememberComposableLambda(-711991226, true, decorationBox, composer, 54);
            // The masks are reshuffled into BasicTextField's parameter order. Example: dirty >> 6
            // & 0x7e moves value's slot (bits 7–8) to bits 1–2 and onValueChange's slot (bits
            // 10–11) to bits 4–5. shiftedLeft & 0x380 moves modifier's slot from bits 1–2 to bits
            // 7–8.
            int shiftedLeft = dirty << 6;
            int shiftedRight = dirty >> 3;
            BasicTextFieldKt.BasicTextField(value, onValueChange, modifierValue, enabled, false, textStyle, keyboardOptionsValue, keyboardActionsValue, singleLine, 0, 0, visualTransformationValue, null, interactionSource, null, (Function3) decorationBoxLambda, composer,
                    dirty >> 6 & 0x7e | shiftedLeft & 0x380 | shiftedLeft & 0x1c00 | 0x380000 & shiftedRight | shiftedRight & 0x1c00000 | shiftedLeft & 0xe000000,
                    dirty >> 24 & 0x70 | 0x30c00, 22032);
            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When a scope is returned, the registered lambda re-enters with the original changed,
        // changed1 and defaults, plus the resolved values. On that pass, defaults are rebuilt only
        // if the runtime marks them invalid.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if(scope != null) {
            Modifier finalModifier = modifierValue;
            boolean finalEnabled = enabled;
            int finalTextAlign = textAlign;
            float finalContentPadding = contentPadding;
            boolean finalSingleLine = singleLine;
            KeyboardOptions finalKeyboardOptions = keyboardOptionsValue;
            KeyboardActions finalKeyboardActions = keyboardActionsValue;
            VisualTransformation finalVisualTransformation = visualTransformationValue;
            long finalFontSize = fontSize;
            FontWeight finalFontWeight = fontWeightValue;
            Function2 finalLabel = labelValue;
            Function2 finalPlaceholder = placeholderValue;
            Function2 finalTrailingIcon = trailingIconValue;
            TextFieldColors finalColors = colorsValue;
            scope.updateScope((recomposer, forced) -> lambda$SimpleInputTextField$0(finalModifier, finalEnabled, value, onValueChange, finalTextAlign, finalContentPadding, finalSingleLine, finalKeyboardOptions, finalKeyboardActions, finalVisualTransformation, finalFontSize, finalFontWeight, finalLabel, finalPlaceholder, finalTrailingIcon,
                    finalColors, changed, changed1, defaults, (Composer) recomposer, (Integer) forced));
        }
    }

    private static final Unit restartSimpleInputTextField(Modifier modifier, boolean enabled, String value, Function1 onValueChange, int textAlign, float contentPadding, boolean singleLine, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions,
            VisualTransformation visualTransformation, long fontSize, FontWeight fontWeight, Function2 label, Function2 placeholder, Function2 trailingIcon, TextFieldColors colors, int changed, int changed1, int defaults,
            Composer composer, int force) {
        // Setting bit 0 of changed blocks the skip test and, while defaults are valid, selects the
        // branch that reuses them; updateChangedFlags adjusts both masks before re-entry.
        SimpleInputTextField(modifier, enabled, value, onValueChange, textAlign, contentPadding, singleLine, keyboardOptions, keyboardActions, visualTransformation, fontSize, fontWeight, label, placeholder, trailingIcon, colors, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }
}
