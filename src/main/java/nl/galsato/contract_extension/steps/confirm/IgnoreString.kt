package nl.galsato.contract_extension.steps.confirm

/**
 * Lambda which does nothing.
 */
private object IgnoreString : (String) -> Unit {
    /**
     * Drops every value, for callers that need a non-null string handler.
     */
    override fun invoke(ignore: String) {
        // Do nothing.
    }
}
