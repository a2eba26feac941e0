/*
 * Serializable response that nests a nullable result string under data, alongside whatever the
 * shared base response carries.
 */
package com.pelremex.liberty.app.model.response

import com.pelremex.liberty.app.model.response.base.BaseResponse
import kotlinx.serialization.Serializable

@Serializable
class ChangeTvStatusResponse(
    val data: Result
) : BaseResponse() {

  @Serializable
  data class Result(
      val result: String?
  )
}
