/*
 * A dismiss callback that does nothing when invoked.
 */
package nl.galsato.contract_extension.usage

private object PreviewOnDismiss : () -> Unit {
    override fun invoke() = Unit
}
