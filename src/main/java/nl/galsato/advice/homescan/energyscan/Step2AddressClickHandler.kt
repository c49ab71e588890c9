/*
 * Runs the optional address click callback, doing nothing when it is null.
 */
package nl.galsato.advice.homescan.energyscan

internal class Step2AddressClickHandler(private val onAddressClicked: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        onAddressClicked?.invoke()
    }
}
