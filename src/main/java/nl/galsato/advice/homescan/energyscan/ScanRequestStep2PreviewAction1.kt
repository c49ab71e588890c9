package nl.galsato.advice.homescan.energyscan

/**
 * A no-op zero-argument callback; invoking it has no effect.
 */
val ScanRequestStep2PreviewAction1 =
    object : () -> Unit {
        override fun invoke() {
        }
    }
