/*
 * Maps each salutation option to its lowercase string value.
 */
package nl.galsato.ev.chargingstation.quote.model

enum class Salutation(val value: String) {
    MALE("male"),
    FEMALE("female")
}
