/*
 * Carries one visible flag; as a data class, instances compare by it.
 */
package nl.galsato.advice.homescan

data class EnergyScanSettings(val visible: Boolean)
