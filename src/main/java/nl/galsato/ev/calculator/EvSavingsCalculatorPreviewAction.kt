/*
 * A callback that takes no arguments and does nothing when invoked.
 */
package nl.galsato.ev.calculator

internal object EvSavingsCalculatorPreviewAction : () -> Unit {
    override fun invoke() {}
}
