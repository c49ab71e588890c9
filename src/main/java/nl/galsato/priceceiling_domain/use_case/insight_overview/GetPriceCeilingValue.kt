/*
 * Declares a use case that takes no input and returns a PriceCeilingValue.
 */
package nl.galsato.priceceiling_domain.use_case.insight_overview

import nl.galsato.priceceiling_domain.model.PriceCeilingValue

interface GetPriceCeilingValue {
    operator fun invoke(): PriceCeilingValue
}
