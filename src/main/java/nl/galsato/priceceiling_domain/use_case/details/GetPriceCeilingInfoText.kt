/*
 * Declares a use case that supplies the price ceiling information text model.
 */
package nl.galsato.priceceiling_domain.use_case.details

import nl.galsato.priceceiling_domain.model.PriceCeilingInfoText

interface GetPriceCeilingInfoText {
    operator fun invoke(): PriceCeilingInfoText
}
