/*
 * Sealed, so implementations such as Mr and Mrs stay in this module and package, each giving its
 * text through serialize.
 */
package nl.galsato.advice.homescan.energyscan

sealed interface Pronoun {
    fun serialize(): String
}
