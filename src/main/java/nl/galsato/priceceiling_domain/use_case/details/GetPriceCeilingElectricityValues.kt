/*
 * Declares a use case that returns a list of integer electricity ceiling values.
 */
package nl.galsato.priceceiling_domain.use_case.details

interface GetPriceCeilingElectricityValues {

    operator fun invoke(): List<Int>
}
