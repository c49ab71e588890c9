/*
 * Warning picked when an address has no smart meter and every conventional meter reports the
 * NoRegisteredManuelMeterPoints error.
 */
package nl.galsato.insight.warning

import nl.galsato.R

object MissingMeterstands : InsightWarning {
    override val icon get() = R.drawable.ic_add_meter_stand_blue_gradient
    override val title get() = "Meterstanden ontbreken"
    override val text get() = "Geef eerst je meterstanden door om je verbruik en kosten te kunnen bekijken."
    override val button get() = "Meterstanden invoeren"
}
