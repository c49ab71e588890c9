/*
 * Collects registered fields and folds their validity flows into one flow that is true only when
 * every field reports valid.
 */
package nl.galsato.contract_extension.steps.form

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class Form(private val fields: MutableList<Field<*>> = ArrayList()) {
    /**
     * The field list is read at call time, so fields registered afterwards need a fresh call.
     */
    fun isValid(): Flow<Boolean> = combine(fields.map { it.isValid }) { validations -> validations.all { it } }

    fun <T> registerField(field: Field<T>) {
        fields.add(field)
    }
}
