/*
 * Marker interface with no members, implemented by NoValidTariffSetFound and PartialSuccess.
 */
package nl.galsato.costcalculator.model

interface CalculationResult
