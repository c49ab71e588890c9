/*
 * Warning with the highest priority in WarningSelector, picked for a prospect user whose address
 * has no tariffs yet.
 */
package nl.galsato.insight.warning

import nl.galsato.R

object TariffsNeeded : InsightWarning {
    override val icon get() = R.drawable.ic_add_meter_stand_blue_gradient
    override val title get() = "Tarieven ontbreken"
    override val text get() = "Voor het maken van een goede voorspelling van jouw verbruikskosten, hebben wij jouw huidige energietarieven nodig."
    override val button get() = "Vul tarieven in"
}
