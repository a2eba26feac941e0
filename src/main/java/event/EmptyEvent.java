package event;

public final class EmptyEvent implements Event {
    /**
     * The private constructor keeps this the only instance, so reference comparison is enough.
     */
    public static final EmptyEvent INSTANCE = new EmptyEvent();

    private EmptyEvent() {
    }
}
