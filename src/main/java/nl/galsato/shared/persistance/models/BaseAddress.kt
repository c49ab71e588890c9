/*
 * Mutable street address fields, shared as a base by ContactData.
 */
package nl.galsato.shared.persistance.models

open class BaseAddress(
    var street: String,
    var houseNr: String,
    var houseNrAddition: String = "",
    var zipCode: String,
    var city: String
)
