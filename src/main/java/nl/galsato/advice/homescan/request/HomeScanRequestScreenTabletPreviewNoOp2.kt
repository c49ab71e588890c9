/*
 * A zero-argument function object; calling it has no effect at all.
 */
package nl.galsato.advice.homescan.request

private object HomeScanRequestScreenTabletPreviewNoOp2: Function0<Unit> {
    override fun invoke() {}
}
