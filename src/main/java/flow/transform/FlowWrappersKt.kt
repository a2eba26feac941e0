package flow.transform

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Runs [d] on every value of [c] before passing the value on downstream.
public fun <T> wrapTransform(c: Flow<T>, d: suspend (T) -> Unit): Flow<T> =
    object : Flow<T> {
        override suspend fun collect(collector: FlowCollector<T>) {
            // Each collection wraps its own collector, so d runs once per value per collection.
            c.collect(TransformCollector(collector, d))
        }
    }
