/*
 * Shared no-argument function object with an empty invoke body and no state.
 */
package nl.galsato.advice.measures

internal object MeasuresBlockMorePreviewSecondAction : () -> Unit {
    override fun invoke() {
    }
}
