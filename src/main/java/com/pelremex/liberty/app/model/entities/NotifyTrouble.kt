/*
 * Holds seven optional, mutable text fields as a serializable data class, with each defaulting to
 * null.
 */
package com.pelremex.liberty.app.model.entities

import kotlinx.serialization.Serializable

/**
 * Because every field has a default, decoding accepts input that leaves out any of these keys.
 */
@Serializable
data class NotifyTrouble(
   var neighborModemStatus: String? = null,
   var signalLevelStatus: String? = null,
   var problem: String? = null,
   var checkingModemReboots: String? = null,
   var signalLevels: String? = null,
   var modemStatus: String? = null,
   var statusModemNeighbors: String? = null
)
