/*
 * Singleton () -> Unit that returns immediately each time it is called.
 */
package nl.galsato.advice.measures

internal object MeasuresBlockPreviewAction : () -> Unit {
    override fun invoke() {
    }
}
