/*
 * A no-argument callback that returns Unit and performs no work.
 */
package nl.galsato.advice.homescan.request

private object HomeScanRequestScreenTabletPreviewNoOp4: Function0<Unit> {
    override fun invoke() {}
}
