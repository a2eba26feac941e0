/*
 * Text span that switches a text paint between filled and stroked drawing according to a draw
 * style. For a stroke it copies width, miter, join and cap onto the paint, converting join and cap
 * through StrokeConverters. A style that is neither Fill nor Stroke leaves the paint unchanged.
 */
package text;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import m0.DrawStyle;
import m0.Fill;
import m0.Stroke;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import z8.Intrinsics;

public final class StrokeTextStyle extends CharacterStyle implements UpdateAppearance {
    private final DrawStyle style;

    public StrokeTextStyle(@NotNull DrawStyle style) {
        this.style = style;
    }

    @Override
    public void updateDrawState(@Nullable TextPaint drawState) {
        // A null paint is ignored, not rejected.
        if (drawState != null) {
            DrawStyle style = this.style;
            // Fill is matched by equality with its single instance.
            if (Intrinsics.areEqual(style, Fill.INSTANCE)) {
                drawState.setStyle(android.graphics.Paint.Style.FILL);
            } else if (style instanceof Stroke) {
                // Every stroke property is overwritten, so nothing from a previous stroke style
                // carries over.
                drawState.setStyle(android.graphics.Paint.Style.STROKE);
                drawState.setStrokeWidth(((Stroke) this.style).getWidth());
                drawState.setStrokeMiter(((Stroke) this.style).getMiter());
                drawState.setStrokeJoin(StrokeConverters.toPaintJoin(((Stroke) this.style).getJoin()));
                drawState.setStrokeCap(StrokeConverters.toPaintCap(((Stroke) this.style).getCap()));
                ((Stroke) this.style).getPathEffect();
                drawState.setPathEffect(null);
            }

        }
    }
}
