/*
 * Holds the loading flag and maintenance result that ServiceMaintenanceView renders.
 */
package com.pelremex.liberty.app.ui.widgets

import com.pelremex.liberty.app.model.response.support.ServiceMaintenanceResult

data class ServiceMaintenanceState(
    val isLoading: Boolean = false,
    val results: ServiceMaintenanceResult? = null
)
