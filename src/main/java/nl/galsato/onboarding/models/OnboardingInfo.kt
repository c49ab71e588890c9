package nl.galsato.onboarding.models

/**
 * Representation of a single onboarding step
 */
class OnboardingInfo(
        /**
         * The identifier for the onboarding step
         */
        val id: String,

        /**
         * The name of the drawable
         */
        val icon: String,
        val iconReady: String,

        val title: String,
        val titleReady: String,

        val subTitle: String,
        val subTitleReady: String,

        val desc: String,
        val descReady: String) {

    /**
     * Gson fills these from snake_case keys, for example action_ready_text_click for
     * actionReadyTextClick. Keys absent from the JSON leave them null.
     */
    var action: String? = null

    var formatTitleWith: String? = null

    var formatTitleReadyWith: String? = null

    /**
     * Action text while this onboarding step is not ready
     */
    var actionTextClick: String? = null;

    /**
     * Action text when this onboarding step is ready
     */
    var actionReadyTextClick: String? = null;
}
