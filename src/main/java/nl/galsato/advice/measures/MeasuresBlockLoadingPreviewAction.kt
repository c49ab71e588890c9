/*
 * Stateless singleton () -> Unit; calling it does nothing and returns Unit.
 */
package nl.galsato.advice.measures

internal object MeasuresBlockLoadingPreviewAction : () -> Unit {
    override fun invoke() {
    }
}
