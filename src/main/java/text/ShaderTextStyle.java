/*
 * Text span that paints characters with a shader built from a brush and a fixed alpha. The drawing
 * size sits in snapshot state, and the shader is derived state computed from it. The brush
 * therefore builds a new shader only when the size changes, and updateDrawState reuses the cached
 * one. Callers must set a real size first, because until then the shader is null.
 */
package text;

import U0.TextPaintExtensions_androidKt;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import androidx.annotation.NonNull;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import j0.Size;

import k0.ShaderBrush;

import y8.Function0;

public final class ShaderTextStyle extends CharacterStyle implements UpdateAppearance {
    private final ShaderBrush brush;
    private final float alpha;
    private final MutableState sizeState;
    private final State shaderState;

    public ShaderTextStyle(@NonNull ShaderBrush brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
        // Starts at the unspecified size, which the factory below treats as meaning no shader.
        this.sizeState = SnapshotStateKt.mutableStateOf$default(Size.boxImpl(Size.Companion.getUnspecified()), null, 2, null);

        Function0<Shader> shaderFactory = new Function0<Shader>() {
            @Override
            public final Shader invoke() {
                // 0x7FC000007FC00000L is the packed unspecified size
                if (ShaderTextStyle.this.getSize() == 9205357640488583168L || Size.isEmptyImpl(ShaderTextStyle.this.getSize())) {
                    // A null shader clears any shader on the paint, so the text is drawn with the
                    // paint's plain color.
                    return null;
                }
                return ShaderTextStyle.this.getBrush().createShader(ShaderTextStyle.this.getSize());
            }
        };
        this.shaderState = SnapshotStateKt.derivedStateOf(shaderFactory);
    }

    public final ShaderBrush getBrush() {
        return this.brush;
    }

    public final long getSize() {
        return ((Size) this.sizeState.getValue()).unboxImpl();
    }

    /**
     * Writing the state invalidates the derived shader, so the next updateDrawState asks the brush
     * for a shader at the new size.
     */
    public final void setSize(long size) {
        this.sizeState.setValue(Size.boxImpl(size));
    }

    @Override
    public void updateDrawState(TextPaint drawState) {
        // Sets the alpha first, then reads the shader from derived state, which recomputes only if
        // the size changed since the last read.
        TextPaintExtensions_androidKt.setAlpha(drawState, this.alpha);
        drawState.setShader((Shader) this.shaderState.getValue());
    }
}
