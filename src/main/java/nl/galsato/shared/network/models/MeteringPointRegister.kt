/*
 * Register of a metering point, with its direction and an optional tariff type.
 */
package nl.galsato.shared.network.models

data class MeteringPointRegister(val id: String, val meteringDirection: String, val tariffType: String?)
