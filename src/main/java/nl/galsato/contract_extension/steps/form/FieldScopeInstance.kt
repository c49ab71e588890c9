/*
 * Adapts a Field to FieldScope by handing out the field's own state flows, so writes through the
 * scope change the field directly; activation is forwarded.
 */
package nl.galsato.contract_extension.steps.form

import kotlinx.coroutines.flow.MutableStateFlow

class FieldScopeInstance<T>(private val field: Field<T>) : FieldScope<T> {
    override var value: MutableStateFlow<T> = field.value
    override val validationError: MutableStateFlow<String?> = field.errorMessage

    override fun activateValidation() {
        field.activateValidation()
    }
}
