/*
 * A Function1 from String to Unit with an empty body, so input is ignored.
 */
package nl.galsato.advice.homescan.request

private object InputContentListener5: Function1<String, Unit> {
    override fun invoke(it: String) {}
}
