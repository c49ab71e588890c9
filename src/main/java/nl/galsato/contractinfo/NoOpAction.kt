/*
 * Function object that does nothing, for places where a no-argument callback is required.
 */
package nl.galsato.contractinfo

private object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
