/*
 * Warning picked when an address has a smart meter and approvals, but no valid approval.
 */
package nl.galsato.insight.warning

import nl.galsato.R

object ApprovalNeeded : InsightWarning {
    override val icon get() = R.drawable.ic_no_data_graphs_blood_orange
    override val title get() = "Toestemming nodig"
    override val text get() = "Je hebt ons geen toestemming gegeven voor het uitlezen van jouw meetgegevens."
    override val button get() = "Pas voorkeuren aan"
}
