package app.model.services

import com.pelremex.liberty.app.model.entities.services.OptionalService
import kotlinx.serialization.Serializable

/**
 * A named group of optional services (the mobile line's), shown as one footer item.
 */
@Serializable
data class ServiceNamed(
    val name: String? = null,
    val items: List<OptionalService>? = null
)
