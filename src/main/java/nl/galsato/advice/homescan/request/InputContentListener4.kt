/*
 * A one-String callback whose invoke discards its argument and returns Unit.
 */
package nl.galsato.advice.homescan.request

private object InputContentListener4: Function1<String, Unit> {
    override fun invoke(it: String) {}
}
