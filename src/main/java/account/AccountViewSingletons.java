/*
 * Holds five composable lambdas, one for each item class in this package. Each is created once
 * when the class is loaded and then shared through INSTANCE's getters. Each lambda wraps its
 * item's singleton, and every item draws only a 16dp spacer, so the five differ only in their key.
 * The getters return the stored field and never build a new object.
 */
package account;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

public final class AccountViewSingletons {
    public static final AccountViewSingletons INSTANCE = new AccountViewSingletons();
    /**
     * The int given to composableLambdaInstance is the same key the wrapped item passes to
     * traceEventStart, so trace events line up with the lambda that emitted them.
     */
    private static Function3 fifthItemLambda = ComposableLambdaKt.composableLambdaInstance(-1768167085, false, FifthItemLambda.INSTANCE);
    private static Function3 thirdItemLambda = ComposableLambdaKt.composableLambdaInstance(-1924409263, false, ThirdItemLambda.INSTANCE);
    private static Function3 secondItemLambda = ComposableLambdaKt.composableLambdaInstance(-2002530352, false, SecondItemLambda.INSTANCE);
    private static Function3 fourthItemLambda = ComposableLambdaKt.composableLambdaInstance(-988498173, false, FourthItemLambda.INSTANCE);
    private static Function3 firstItemLambda = ComposableLambdaKt.composableLambdaInstance(974903448, false, FirstItemLambda.INSTANCE);

    public final Function3 getFifthItemLambda() {
        return fifthItemLambda;
    }

    public final Function3 getThirdItemLambda() {
        return thirdItemLambda;
    }

    public final Function3 getSecondItemLambda() {
        return secondItemLambda;
    }

    public final Function3 getFourthItemLambda() {
        return fourthItemLambda;
    }

    public final Function3 getFirstItemLambda() {
        return firstItemLambda;
    }
}
