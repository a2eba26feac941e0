/*
 * Shared single-argument function that ignores its input and returns null. The screen uses it as
 * the content type of every device row.
 */
package ui.macupdate;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ReturnNullFunction extends Lambda implements Function1 {
    public static final ReturnNullFunction INSTANCE = new ReturnNullFunction();

    public ReturnNullFunction() {
        super(1);
    }

    @Override
    public final Void invoke(Object it) {
        return null;
    }
}
