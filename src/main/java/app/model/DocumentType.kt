package app.model

/**
 * One photographed page of an identity document: an id card has four (front, back, registration,
 * tax code), an old passport six (four pages, registration, tax code). The name goes to the
 * server as the document type, the description along with it.
 */
enum class DocumentType(val description: String) {
    IDCARD_FRONT_SIDE("ID card, front side"),
    IDCARD_BACK_SIDE("ID card, back side"),
    IDCARD_REGISTRATION("ID card, place of registration"),
    IDENTIFICATION_CODE("Identification code"),
    PASSPORT_FIRST_PAGE("Passport, first page"),
    PASSPORT_SECOND_PAGE("Passport, second page"),
    PASSPORT_THIRD_PAGE("Passport, third page"),
    PASSPORT_FOURTH_PAGE("Passport, fourth page"),
    PASSPORT_REGISTRATION("Passport, place of registration"),
}
