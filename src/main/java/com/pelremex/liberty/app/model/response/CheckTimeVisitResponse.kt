/*
 * Serializable response whose data is a nullable list of start and end pairs, extending the shared
 * base response.
 */
package com.pelremex.liberty.app.model.response

import com.pelremex.liberty.app.model.response.base.BaseResponse
import kotlinx.serialization.Serializable

@Serializable
data class CheckTimeVisitResponse(
    val data: List<CheckTimeVisit>?
) : BaseResponse() {

  /**
   * Start and end are non-null Longs without defaults, so decoding fails if either field is
   * missing.
   */
  @Serializable
  data class CheckTimeVisit(
      val start: Long,
      val end: Long
  )
}
