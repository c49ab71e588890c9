package nl.galsato.shared.repositories.use_case

import nl.galsato.shared.persistance.entities.Tariffs

import org.joda.time.DateTime

interface CalculateCost {
    /**
     * Not declared operator, so callers must call invoke by name.
     */
    fun invoke(
        tariffs: Tariffs,
        incTax: Boolean,
        singleTariff: Boolean,
        date: DateTime,
        isPeak: Boolean,
        isConsumption: Boolean,
        unitValue: Float,
    ): Float
}
