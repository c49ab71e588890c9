/*
 * Provides a shared callback object whose invocation does nothing and returns Unit.
 */
package nl.galsato.ev.chargingstation.pass

internal object ChargingStationPassFooterPreviewNoOp : () -> Unit {
    override fun invoke() = Unit
}
