/*
 * A singleton object usable as an (Int) -> Unit function; any value, including zero or negative
 * numbers, is accepted and ignored.
 */
package nl.galsato.contract_extension.steps

object ConfirmStepExample5 : (Int) -> Unit {
    override fun invoke(value: Int) = Unit
}
