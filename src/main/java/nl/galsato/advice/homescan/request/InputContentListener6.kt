/*
 * A single-String listener that ignores its value and has no effect.
 */
package nl.galsato.advice.homescan.request

private object InputContentListener6: Function1<String, Unit> {
    override fun invoke(it: String) {}
}
