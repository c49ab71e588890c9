/*
 * Warning for an address with a smart meter and a valid approval for which no smart meter data is
 * available yet.
 */
package nl.galsato.insight.warning

import nl.galsato.R

object WaitingForGridOwner : InsightWarning {
    override val icon get() = R.drawable.ic_clock_blue_gradient
    override val title get() = "Nog even wachten op de netbeheerder"
    override val text get() = "We hebben jouw gebruiksgegevens opgevraagd bij de netbeheerder. Meestal ontvangen we de gegevens binnen 5 werkdagen. Zodra alles klaar staat in de app, laten we jou dit weten per mail."
    override val button get() = "Meer informatie"
}
