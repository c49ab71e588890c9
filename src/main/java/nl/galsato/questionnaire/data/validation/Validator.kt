/*
 * A single rule that an answer string must pass; the answer may be null.
 */
package nl.galsato.questionnaire.data.validation

interface Validator {
    fun isValid(value: String?): Boolean
}
