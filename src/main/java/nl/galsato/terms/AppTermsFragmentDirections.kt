package nl.galsato.terms

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import nl.galsato.R

/**
 * The private constructor leaves the companion's function as the only entry point.
 */
class AppTermsFragmentDirections private constructor() {
    companion object {
        /**
         * This action takes no arguments.
         */
        fun actionTermsToText(): NavDirections = ActionOnlyNavDirections(R.id.action_terms_to_text)
    }
}
