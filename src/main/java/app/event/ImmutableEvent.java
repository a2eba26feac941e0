/*
 * Immutable value holder for a datatransport Event. The constructor rejects a null payload or
 * priority with NullPointerException and keeps code and productData as given, nulls included. The
 * getters return those fields, and equals, hashCode and toString all work over the same four
 * fields, so two instances built from equal arguments compare equal and hash alike. The event
 * context passed in is not stored, and getEventContext returns null.
 */
package app.event;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.EventContext;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.ProductData;

final class ImmutableEvent extends Event {

    private final Integer code;
    private final Object payload;
    private final Priority priority;
    private final ProductData productData;

    ImmutableEvent(Integer code, Object payload, Priority priority, ProductData productData, EventContext eventContext) {
        super();
        this.code = code;

        if (payload == null) {
            throw new NullPointerException("Null payload");
        }

        this.payload = payload;

        if (priority == null) {
            throw new NullPointerException("Null priority");
        }

        this.priority = priority;
        this.productData = productData;
    }

    @Override
    public Integer getCode() {
        return this.code;
    }

    @Override
    public EventContext getEventContext() {
        return null;
    }

    @Override
    public Object getPayload() {
        return this.payload;
    }

    @Override
    public Priority getPriority() {
        return this.priority;
    }

    @Override
    public ProductData getProductData() {
        return this.productData;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof Event) {
            Event other = (Event) obj;
            Integer code = this.code;

            // Null-aware comparison: a null code matches only another null code. Payload and
            // priority need no such check because the constructor forbids null for both.
            if (code == null ? other.getCode() == null : code.equals(other.getCode())) {
                if (this.payload.equals(other.getPayload()) &&
                        this.priority.equals(other.getPriority())) {
                    ProductData productData = this.productData;
                    if (productData == null ? other.getProductData() == null : productData.equals(other.getProductData())) {

                        // The other event's context is read, but its value takes no part in the
                        // result.
                        other.getEventContext();
                        return true;
                    }
                }
            }
        }

        return false;
    }

    @Override
    public int hashCode() {
        Integer code = this.code;
        // Fields fold in the order code, payload, priority, productData, as h = (h * 1000003) ^
        // fieldHash seeded from 1000003, with a null field counting 0. The int products wrap on
        // overflow, which only mixes the bits further.
        int hashCode = (((code == null ? 0 : code.hashCode()) ^ 1000003) *
                1000003 ^ this.payload.hashCode()) * 1000003 ^ this.priority.hashCode();
        int h = hashCode * 1000003;
        ProductData productData = this.productData;
        return (h ^ (productData != null ? productData.hashCode() : 0)) * 1000003;
    }

    @Override
    public String toString() {
        // Always prints eventContext=null, matching what getEventContext returns.
        return "Event{code=" + this.code + ", payload=" + this.payload + ", priority=" + this.priority + ", productData=" + this.productData + ", eventContext=" + ((Object) null) + "}";
    }
}
