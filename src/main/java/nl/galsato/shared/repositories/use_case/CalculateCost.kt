/*
 * Contract for turning an amount of energy into a cost, using tariffs and flags for tax, tariff
 * type, peak and direction.
 */
package nl.galsato.shared.repositories.use_case

import nl.galsato.shared.persistance.entities.Tariffs

import org.joda.time.DateTime

interface CalculateCost {
    operator fun invoke(
        tariffs: Tariffs,
        incTax: Boolean,
        singleTariff: Boolean,
        date: DateTime,
        isPeak: Boolean,
        isConsumption: Boolean,
        unitValue: Float,
    ): Float
}
