/*
 * Singleton no-argument function object whose invoke body is empty, shared everywhere.
 */
package nl.galsato.advice.measures

internal object MeasuresBlockMoreCardAction : () -> Unit {
    override fun invoke() {
    }
}
