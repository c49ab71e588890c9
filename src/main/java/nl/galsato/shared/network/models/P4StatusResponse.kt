/*
 * Collects all P4StatusData entries reported for a single EAN.
 */
package nl.galsato.shared.network.models

data class P4StatusResponse (val ean:String, val data: List<P4StatusData>)
