/*
 * Holds either a consumption list or an error for one ean.
 */
package nl.galsato.shared.network.models

class ConsumptionsData(val ean: String, val data: List<Consumption>?, val error: Error<ConsumptionAwarenessFault>?)
