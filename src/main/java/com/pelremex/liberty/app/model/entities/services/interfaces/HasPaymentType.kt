/*
 * Adds a nullable PaymentType to the tariffication fields it inherits.
 */
package com.pelremex.liberty.app.model.entities.services.interfaces

import com.pelremex.liberty.app.model.entities.services.PaymentType

interface HasPaymentType : Tarrification {

    val paymentType: PaymentType?
}
