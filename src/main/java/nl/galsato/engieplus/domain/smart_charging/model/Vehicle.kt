/*
 * Holds vehicle data, and every field has an empty, false or zero default.
 */
package nl.galsato.engieplus.domain.smart_charging.model

data class Vehicle(
    val id: String = "",
    val connected: Boolean = false,
    val name: String = "",
    val range: Int = 0,
    val capabilities: List<String> = emptyList(),
    val brand: String = "",
    val model: String = "",
    val version: String = ""
) {
    /**
     * Empty parts still keep their spaces, so brand "A" alone gives "A  ".
     */
    fun fullName(): String {
        return "$brand $model $version"
    }
}
