/*
 * Returns the gas ceiling list held by PriceCeillingModule and needs no injected dependencies.
 */
package nl.galsato.priceceiling_domain.use_case.details.impl

import javax.inject.Inject
import nl.galsato.priceceiling_domain.PriceCeillingModule
import nl.galsato.priceceiling_domain.use_case.details.GetPriceCeilingGasValues

class GetPriceCeilingGasValuesImpl @Inject constructor(
) : GetPriceCeilingGasValues {

    /**
     * Narrowing the interface's List<Int> to ArrayList is a legal covariant override in Kotlin.
     */
    override fun invoke(): ArrayList<Int> =
            PriceCeillingModule.volumeCeilingGas
}
