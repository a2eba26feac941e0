package com.pelremex.liberty.app.model.entities.services.interfaces

import com.pelremex.liberty.app.enums.ServiceStatus

/**
 * Single getter for a ServiceStatus, which may be null.
 */
interface HasStatus {

    val status: ServiceStatus?

}
