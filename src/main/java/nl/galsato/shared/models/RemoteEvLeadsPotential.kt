package nl.galsato.shared.models

/**
 * Data class wrapper of some shared CMS data which is shown on the overview and detail
 * view of the EV dashboard.
 */
data class RemoteEvLeadsPotential(
        /** The title of the localtip that should be shown. */
        val title: String,
        /** The text body of the localtip that should be shown. */
        val message: String,
        /** The text to show on the button. */
        val button: String,

        val articleId: String
)
