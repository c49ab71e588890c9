package nl.galsato.advice.homescan.energyscan

/**
 * A zero-argument callback with an empty invoke that does nothing.
 */
val ScanRequestStep2PreviewAction2 =
    object : () -> Unit {
        override fun invoke() {
        }
    }
