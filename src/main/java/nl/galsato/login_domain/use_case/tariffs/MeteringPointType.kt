/*
 * Holds two flags saying whether gas and power are present.
 */
package nl.galsato.login_domain.use_case.tariffs

data class MeteringPointType(
    val hasGas: Boolean,
    val hasPower: Boolean,
)
