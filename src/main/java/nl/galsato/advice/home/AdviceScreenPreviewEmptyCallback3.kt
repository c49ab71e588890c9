/*
 * A parameterless callback singleton whose invoke returns immediately, doing nothing.
 */
package nl.galsato.advice.home

private object AdviceScreenPreviewEmptyCallback3 : () -> Unit {
    override fun invoke() {}
}
