/*
 * A cancellation flag tied to a fixed index. cancel sets the flag to true, nothing ever clears it,
 * and isCancelled reports it. The constructor that takes a marker just delegates to the private
 * one.
 */
package i0;

public final class CancelToken implements i0.CancelState {
    private final int index;

    private boolean cancelled;

    private CancelToken(int index) {
        this.index = index;
    }

    public CancelToken(int index, z8.DefaultConstructorMarker defaultConstructorMarker) {
        this(index);
    }

    @Override
    public void cancel() {
        this.cancelled = true;
    }

    @Override
    public int getIndex() {
        return this.index;
    }

    public final boolean isCancelled() {
        return this.cancelled;
    }
}
