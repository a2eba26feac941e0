package types

/**
 * Whether a channel list belongs to the base service or to an optional one.
 */
enum class ServicePriority {
    BASE, OPTIONAL
}
