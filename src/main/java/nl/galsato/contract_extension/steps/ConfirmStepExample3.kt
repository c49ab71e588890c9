/*
 * A stateless singleton implementing () -> Unit, whose invoke returns Unit immediately without
 * side effects.
 */
package nl.galsato.contract_extension.steps

object ConfirmStepExample3 : () -> Unit {
    override fun invoke() = Unit
}
