/*
 * Exposes the full and discounted price as nullable strings, not numbers.
 */
package com.pelremex.liberty.app.model.entities.services.interfaces

interface HasPrice {

    val discountedPrice: String?

    val price: String?

}
