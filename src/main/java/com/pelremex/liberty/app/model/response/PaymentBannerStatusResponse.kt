/*
 * Wraps a single boolean under a "data" object, as in {"data":{"showBanner":true}}.
 */
package com.pelremex.liberty.app.model.response

import kotlinx.serialization.Serializable

@Serializable
data class PaymentBannerStatusResponse(val data: PaymentBannerStatus) {

    @Serializable
    data class PaymentBannerStatus(val showBanner: Boolean)
}
