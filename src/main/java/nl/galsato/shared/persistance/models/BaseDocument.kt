package nl.galsato.shared.persistance.models

/**
 * Fields a stored Document shares with the attachment of a Transaction (its attachment_ columns).
 */
open class BaseDocument(
    var title: String? = null,
    var type: String? = null,
    var reference: String = "",
    var name: String? = null,
    var displayName: String? = null,
)
