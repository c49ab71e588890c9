/*
 * A Function0 of Unit whose invoke body is empty, so calls do nothing.
 */
package nl.galsato.advice.homescan.request

private object HomeScanRequestScreenPreviewNoOp3: Function0<Unit> {
    override fun invoke() {}
}
