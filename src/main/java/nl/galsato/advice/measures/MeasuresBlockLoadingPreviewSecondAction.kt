/*
 * Shared stateless object; invoking it performs no work and returns Unit.
 */
package nl.galsato.advice.measures

internal object MeasuresBlockLoadingPreviewSecondAction : () -> Unit {
    override fun invoke() {
    }
}
