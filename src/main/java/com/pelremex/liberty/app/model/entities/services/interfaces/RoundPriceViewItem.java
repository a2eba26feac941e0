/*
 * Joins the payment-type contract with the optional, possibly bundled price contract.
 */
package com.pelremex.liberty.app.model.entities.services.interfaces;

public interface RoundPriceViewItem extends HasPaymentType, MayHavePriceWithinService {
}
