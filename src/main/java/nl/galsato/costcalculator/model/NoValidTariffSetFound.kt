/*
 * Singleton CalculationResult with no fields, so every use is the same instance.
 */
package nl.galsato.costcalculator.model

object NoValidTariffSetFound : CalculationResult
