/*
 * Holds the EAN, register type and display name of one meter register.
 */
package nl.galsato.shared.persistance.models

data class MeterstandRegister(
        val ean: String,
        val type: String,

        val name: String,
)
