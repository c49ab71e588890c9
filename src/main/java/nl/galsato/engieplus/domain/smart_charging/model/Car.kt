/*
 * Describes a car; emptyCar leaves brand, model, version and id empty.
 */
package nl.galsato.engieplus.domain.smart_charging.model

data class Car(
    val brand: String,
    val model: String,
    val version: String,
    val id: String
) {
    companion object {
        fun emptyCar() = Car("", "", "", "")
    }
}
