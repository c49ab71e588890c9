package nl.galsato.shared.validation

class FormValidator(val rules: List<Rule>) {
    /**
     * @return true if a current set of [rules] pass the validation. False otherwise.
     */
    fun validate(): Boolean {
        var hasError = false
        // Every rule runs, even after a failure, so each failing rule's onError is called. An
        // empty list returns true.
        rules.forEach { rule ->
            val result = rule.validate()
            if (!result) {
                rule.onError()
                hasError = true
            }
        }
        return !hasError
    }
}
