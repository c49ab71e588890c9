/*
 * A singleton object usable as a (Boolean) -> Unit function; it accepts the flag, ignores it, and
 * returns Unit.
 */
package nl.galsato.contract_extension.steps

object ConfirmStepExample4 : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = Unit
}
