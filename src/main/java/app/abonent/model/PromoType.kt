package app.abonent.model

/** The kind of a promotion as the backend names it in the promo's type. */
enum class PromoType(val value: String) {
    AVAILABLE_FOR_SUBSCRIPTION("AVAILABLE_FOR_SUBSCRIPTION"),
}
