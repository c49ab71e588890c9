/*
 * A parameterless callback whose invoke does nothing when called.
 */
package nl.galsato.advice.home

private object AdviceScreenClientContentEmptyCallback : () -> Unit {
    override fun invoke() {}
}
