/*
 * Two nullable tariff strings; isTurnOn compares the type with "TURNON" ignoring case, so null
 * gives false.
 */
package com.pelremex.liberty.app.model.entities.services.interfaces

interface Tarrification {
    val tarifficationType: String?

    val tarifficationPeriod: String?

    companion object {
        fun isTurnOn(item: Tarrification): Boolean {
            return "TURNON".equals(item.tarifficationType, true)
        }
    }
}
