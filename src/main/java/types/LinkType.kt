package types

/**
 * Loyalty events (typeEvent) the app knows how to open.
 */
enum class LinkType {
    PAY_INTIME,
    ADD_SUB_SERVICE_DTV,
    ADD_SUB_SERVICE_INET,
    ADD_SMART_HD,
    EVALUATION_WORK_TECHNICIAN_SERVICE,
    TM_UPSALE,
    ADD_OTT,
    QUALITY_ASSESSMENT_INET,
    QUALITY_ASSESSMENT_TV;

    fun matches(typeEvent: String?): Boolean = name.equals(typeEvent, ignoreCase = true)
}
