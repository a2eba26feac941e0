/*
 * DataStore corruption handler that recovers instead of failing. It passes the corruption
 * exception to the supplied function and uses that function's result as the replacement data.
 */
package datastore;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.CorruptionHandler;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ProduceDataHandler implements CorruptionHandler {

    private final Function1 produceNewData;

    public ProduceDataHandler(Function1 produceNewData) {
        Intrinsics.checkNotNullParameter(produceNewData, "produceNewData");
        this.produceNewData = produceNewData;
    }

    @Override
    public Object handleCorruption(CorruptionException corruptionException, Continuation continuation) {
        // The continuation is not used. The function runs synchronously, and its return value
        // becomes the handler's result.
        return produceNewData.invoke(corruptionException);
    }
}
