/*
 * Lists the kinds of item a layer can hold.
 */
package nl.galsato.trackandtrace.models

enum class LayerItemType {
    Ground,
    Tree1,
    Tree2,
    Farm,
    WindTurbineLarge,
    WindTurbineSmall,
    Horse,
    Pony,
    Cloud
}
