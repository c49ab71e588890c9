package nl.galsato.advice.homescan.energyscan

/**
 * A zero-argument callback with an empty body, so calling it has no effect.
 */
val PronounMalePreviewAction =
    object : () -> Unit {
        override fun invoke() {
        }
    }
