package app.model

/** The reason a server notification carries; the notification dialog picks its button text by it. */
enum class ErrorType {
    BIRTH_DAY_PROMO,
    PAY_INTIME,
    BONUS_NOTIFICATION,
    BONUS_SUBSERVICE_PROMO_END_NOTIFICATION,
    PROMOTIONAL_END,
    REG_LOYALTY_EXISTING,
    REG_LOYALITY_EXISTING,
    REG_LOYALTY_NEW,
    SERVICE_CRASH,
    SERVICE_TO,
    SERVICESTATUSTYPE,
    BALANCE_CRITICAL,
    NEED_UPDATE_CONTACT_INFO;

    companion object {
        /** Reasons whose notification has no action button: each reason above has its own button text. */
        fun withoutButton(): Array<ErrorType> = arrayOf()
    }
}
