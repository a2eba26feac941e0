/*
 * Keeps one composable lambda, built once at class load around ComposeContent, so every getLambda
 * call returns the same instance.
 */
package ui.services;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class AdditionalServiceSingletons {
    public static final AdditionalServiceSingletons instance = new AdditionalServiceSingletons();

    private static Function2 lambda = ComposableLambdaKt.composableLambdaInstance(-319840390, false, ComposeContent.INSTANCE);

    public final Function2 getLambda() {
        return lambda;
    }
}
