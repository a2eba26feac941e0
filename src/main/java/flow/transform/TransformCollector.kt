/*
 * Runs transform on each value, then emits that same value to the wrapped collector.
 */
package flow.transform

import kotlinx.coroutines.flow.FlowCollector

class TransformCollector<T>(
    private val collector: FlowCollector<T>,
    private val transform: suspend (T) -> Unit
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        transform(value)
        collector.emit(value)
    }
}
