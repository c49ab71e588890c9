/*
 * One dated sample of normal power usage and gas usage as floats.
 */
package nl.galsato.shared.network.models

data class ComparableUsage(val date: String, val usagePowerNormal: Float, val usageGas: Float)
