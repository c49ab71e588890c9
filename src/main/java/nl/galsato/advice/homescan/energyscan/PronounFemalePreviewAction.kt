package nl.galsato.advice.homescan.energyscan

/**
 * A zero-argument callback whose invoke does nothing when called.
 */
val PronounFemalePreviewAction =
    object : () -> Unit {
        override fun invoke() {
        }
    }
