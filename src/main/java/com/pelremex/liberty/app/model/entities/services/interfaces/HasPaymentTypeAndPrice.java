/*
 * Combines the payment-type and price contracts into one interface for types that need both.
 */
package com.pelremex.liberty.app.model.entities.services.interfaces;

public interface HasPaymentTypeAndPrice extends HasPaymentType, HasPrice {
}
