/*
 * Stateless () -> Unit instance; each call returns without any effect.
 */
package nl.galsato.advice.measures

internal object MeasuresBlockMorePreviewAction : () -> Unit {
    override fun invoke() {
    }
}
