/*
 * Named category of search answers, read from JSON.
 */
package com.pelremex.liberty.app.model.entities.support

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * JsonNames lets decoding accept either an "id" or a "uid" key for id.
 */
@Serializable
data class SearchResultCategory(@JsonNames("id", "uid") val id: String? = null,
								val name: String? = null,
								val articles: List<SearchResultAnswer>? = null)
