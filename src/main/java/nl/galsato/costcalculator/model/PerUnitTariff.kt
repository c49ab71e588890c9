/*
 * Base for per-unit tariffs, whose subclasses override the tag and the ex-tax price.
 */
package nl.galsato.costcalculator.model

abstract class PerUnitTariff(open val tag: String, open val priceExInEuros: Float)
