/*
 * Loads the price ceiling page text from remote config and maps the "price_ceiling_page" entry
 * onto PriceCeilingInfoText.
 */
package nl.galsato.priceceiling_domain.use_case.details.impl

import javax.inject.Inject
import nl.galsato.priceceiling_domain.model.PriceCeilingInfoText
import nl.galsato.priceceiling_domain.use_case.details.GetPriceCeilingInfoText
import nl.galsato.shared.tools.RConfigHelper

class GetPriceCeilingInfoTextImpl @Inject constructor() : GetPriceCeilingInfoText {
    /**
     * The key must match the remote config entry name, and the class argument gives RConfigHelper
     * the target type.
     */
    override fun invoke(): PriceCeilingInfoText =
            RConfigHelper.getRemoteConfig(
                    "price_ceiling_page",
                    PriceCeilingInfoText::class.java
            )
}
