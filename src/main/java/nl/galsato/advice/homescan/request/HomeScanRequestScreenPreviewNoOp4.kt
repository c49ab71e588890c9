/*
 * A no-argument callback that returns Unit and performs no work.
 */
package nl.galsato.advice.homescan.request

private object HomeScanRequestScreenPreviewNoOp4: Function0<Unit> {
    override fun invoke() {}
}
