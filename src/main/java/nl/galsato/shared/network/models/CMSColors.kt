/*
 * Holds separate lists of color strings for light and dark.
 */
package nl.galsato.shared.network.models

data class CMSColors(val light: List<String>, val dark: List<String>)
