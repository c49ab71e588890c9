/*
 * Singleton no-argument callback; invoking it has no observable effect at all.
 */
package nl.galsato.advice.measures

internal object MeasuresBlockPreviewSecondAction : () -> Unit {
    override fun invoke() {
    }
}
