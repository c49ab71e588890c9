/*
 * Result carrying a user-facing text instead of usage data; the companion holds fixed Dutch texts
 * for it.
 */
package nl.galsato.widget_domain.use_case

data class Message(val text: String) : LastUsageResult {
    /**
     * Each text names what blocks the data, e.g. LOGIN says the user is not logged in.
     */
    companion object {
        const val HAS_SMART = "Werkt alleen met een slimme meter"
        const val APPROVAL = "Werkt alleen als je mandaat hebt gegeven"
        const val NO_DATA = "Wachten op eerste verbruiksgegevens"
        const val NO_TARIFFS = "Je moet eerst je tarieven invullen"
        const val VALIDATE = "Je moet eerst je adres verifieren"
        const val LOGIN = "Je bent niet ingelogd"
        const val ADDRESS = "Adres is niet meer beschikbaar, klik om opnieuw in te stellen"
    }
}
