/*
 * A parameterless callback whose invoke does nothing when called.
 */
package nl.galsato.advice.home

private object AdviceScreenTabletPreviewEmptyCallback1 : () -> Unit {
    override fun invoke() {}
}
