/*
 * A function of no arguments whose invoke does nothing and returns Unit.
 */
package nl.galsato.advice.homescan.request

private object HomeScanRequestScreenTabletPreviewNoOp1: Function0<Unit> {
    override fun invoke() {}
}
