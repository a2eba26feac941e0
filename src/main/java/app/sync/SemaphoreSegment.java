/*
 * One segment in a linked chain of semaphore segments, holding a fixed number of atomic cells
 * (getSegmentSize). Cancelled waiters are cleared by overwriting their cell with the taken symbol,
 * and the base Segment is told through remove().
 */
package app.sync;

import internal.Segment;
import internal.Symbol;

import java.util.concurrent.atomic.AtomicReferenceArray;

import coroutines.CoroutineContext;

final class SemaphoreSegment extends Segment {
    /**
     * Sized by getSegmentSize, which must equal getMaxSlots so that every slot index the base
     * class uses fits in the array.
     */
    private final AtomicReferenceArray cells = new AtomicReferenceArray(SemaphoreKt.getSegmentSize());

    public SemaphoreSegment(long id, SemaphoreSegment prev, final int count) {
        super(id, prev, count);
    }

    @Override
    public int getMaxSlots() {
        return SemaphoreKt.getSegmentSize();
    }

    // Marks the slot as taken and lets the segment account for the cleared slot.
    @Override
    public void clearSlot(int index, Throwable cause, CoroutineContext context) {
        // The cause and context are not used. The cell is overwritten before remove() so that the
        // slot reads as taken from then on.
        Symbol andSet = SemaphoreKt.getTakenSymbol();
        getCells().set(index, andSet);
        remove();
    }

    @Override
    public String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + ']';
    }

    public final AtomicReferenceArray getCells() {
        return cells;
    }
}
