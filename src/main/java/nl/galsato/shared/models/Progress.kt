package nl.galsato.shared.models

/**
 * A value which helps to visualise a flow of data that is loaded slowly and thus required more
 * feedback to the user in the form of a loading state.
 */
data class Progress<Type>(
        /** The progress amount. */
        val amount: Float,
        /** A tag that identifies the result. */
        val tag: Type,
        /** True when the target of the from result has finished successfully. */
        val success: Boolean
)
