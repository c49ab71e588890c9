/*
 * Defines a stateless singleton callback; invoking it has no effect and returns Unit.
 */
package nl.galsato.ev.chargingstation.pass

internal object ChargingStationPassScreenPreviewNoOp3 : () -> Unit {
    override fun invoke() = Unit
}
