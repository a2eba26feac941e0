package com.pelremex.liberty.app.model.entities.services.interfaces

/**
 * Declares the same price getters as HasPrice but does not extend it.
 */
interface MayHavePriceWithinService {

    /**
     * Tells if service comes within some Service bundle and is not specified as chargeable separately
     * */
    val isComesWithinService: Boolean

    val price: String?

    val discountedPrice: String?
}
