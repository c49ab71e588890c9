package nl.galsato.shared.validation

/**
 * A rule represents a set of multiple validator that apply to a given [value].
 * @param value - any string that need to be validated.
 * @param onError - a lambda that will be triggered if any of [validators] return false.
 * @param validators - list of validators that will be applied to given [value].
 */
data class Rule(
    val value: String,
    val onError: () -> Unit,
    val validators: List<Validator>
) {

    /**
     * Function that execute validation of given value ([Rule.value]) against provided validators ([Rule.validators]).
     *
     * @return true if all [validators] return true, false otherwise.
     */
    fun validate(): Boolean = validators.all { it.validate(value) }
}
