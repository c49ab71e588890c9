/*
 * A save callback that does nothing when invoked.
 */
package nl.galsato.contract_extension.usage

private object PreviewOnSave : () -> Unit {
    override fun invoke() = Unit
}
