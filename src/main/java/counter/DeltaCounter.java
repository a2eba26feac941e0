/*
 * Holds a mutable int count that can be read, overwritten or shifted by a signed delta, with
 * equality and hashing based on that count alone.
 */
package counter;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DeltaCounter {
    private int count;

    public DeltaCounter(int count) {
        this.count = count;
    }

    public final int getCount() {
        return this.count;
    }

    public final void add(int changeCount) {
        // Uses Java int arithmetic, so a sum past Integer.MAX_VALUE wraps to a negative value, and
        // a negative delta lowers the count.
        this.count += changeCount;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof DeltaCounter) {
                DeltaCounter other = (DeltaCounter) o;
                if (this.count == other.count) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Returning the count keeps the hashes of counters that equals treats as equal identical.
        return this.count;
    }

    @NotNull
    @Override
    public String toString() {
        return "DeltaCounter(count=" + this.count + ")";
    }

    // Default-argument constructor: count falls back to 0 when bit 0 of the mask is set.
    public DeltaCounter(int count, int mask, DefaultConstructorMarker marker) {
        // For example, count 7 with mask 1 gives a counter at 0, while mask 0 keeps 7; the marker
        // argument is never read.
        this((mask & 1) != 0 ? 0 : count);
    }
}
