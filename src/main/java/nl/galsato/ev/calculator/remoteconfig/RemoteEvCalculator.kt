/*
 * Root of the remote calculator configuration, with figures for each fuel type and the links.
 */
package nl.galsato.ev.calculator.remoteconfig

data class RemoteEvCalculator(
    val benzine: RemoteCalculationPrices,
    val diesel: RemoteCalculationPrices,
    val electric: RemoteCalculationPrices,
    val links: RemoteCalculationLinks
)
