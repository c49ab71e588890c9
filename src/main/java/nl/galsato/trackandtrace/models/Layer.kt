/*
 * Groups layer items together with one shared float translateFactor.
 */
package nl.galsato.trackandtrace.models

data class Layer(
    val translateFactor: Float,
    val items: List<LayerItem>
)
