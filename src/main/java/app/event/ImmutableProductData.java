/*
 * Immutable ProductData holding one optional product id. Equality and hashing follow that id, and
 * null counts as a value of its own.
 */
package app.event;

import com.google.android.datatransport.ProductData;

final class ImmutableProductData extends ProductData {

    private final Integer productId;

    ImmutableProductData(Integer productId) {
        super();
        this.productId = productId;
    }

    @Override
    public Integer getProductId() {
        return this.productId;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof ProductData) {
            // Any ProductData can match, because the other side is read only through getProductId.
            ProductData other = (ProductData) obj;
            Integer productId = this.productId;

            if (productId == null) {
                return other.getProductId() == null;
            } else {
                return productId.equals(other.getProductId());
            }

        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        Integer productId = this.productId;
        // Example: productId 5 gives 5 ^ 1000003 = 1000006, and a null id gives 1000003.
        return (productId == null ? 0 : productId.hashCode()) ^ 1000003;
    }

    @Override
    public String toString() {
        return "ProductData{productId=" + this.productId + "}";
    }
}
