/*
 * Exposes the item's ServiceType, one of six enum values, or null.
 */
package com.pelremex.liberty.app.model.entities.services.interfaces

import com.pelremex.liberty.app.enums.ServiceType

interface HasServiceType {

    val type: ServiceType?

}
