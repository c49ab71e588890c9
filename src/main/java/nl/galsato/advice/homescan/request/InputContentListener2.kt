/*
 * A function taking one String that ignores it and does nothing.
 */
package nl.galsato.advice.homescan.request

private object InputContentListener2: Function1<String, Unit> {
    override fun invoke(it: String) {}
}
