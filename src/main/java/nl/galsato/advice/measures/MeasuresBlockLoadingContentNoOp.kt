/*
 * Singleton no-argument callback whose invoke returns immediately without any side effects.
 */
package nl.galsato.advice.measures

internal object MeasuresBlockLoadingContentNoOp : () -> Unit {
    override fun invoke() {
    }
}
