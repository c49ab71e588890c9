/*
 * Suspending lookup that returns a TariffType for one EAN at one given Instant.
 */
package nl.galsato.shared.cost_calculation.domain.use_case

import kotlinx.datetime.Instant

import nl.galsato.costcalculator.model.TariffType

interface GetTariffTypeForInstant {

    suspend operator fun invoke(ean: String, instant: Instant): TariffType

}
