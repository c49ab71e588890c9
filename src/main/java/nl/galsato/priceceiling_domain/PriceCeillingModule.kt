/*
 * Holds two twelve-entry lists of volume ceilings, one for gas and one for electricity, as mutable
 * ArrayLists on a shared singleton.
 */
package nl.galsato.priceceiling_domain

object PriceCeillingModule {
    val volumeCeilingGas = arrayListOf(221, 189, 159, 85, 35, 19, 17, 17, 24, 81, 146, 207)
    val volumeCeilingElectricity = arrayListOf(339, 281, 267, 206, 180, 160, 160, 177, 200, 267, 307, 356)
}
