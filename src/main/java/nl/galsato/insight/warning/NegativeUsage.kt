/*
 * Warning picked when an address has no smart meter, not all conventional meters are GVB, and
 * every conventional meter reports the NegativeUsage error.
 */
package nl.galsato.insight.warning

import nl.galsato.R

object NegativeUsage : InsightWarning {
    override val icon get() = R.drawable.ic_no_data_graphs_blood_orange
    override val title get() = "Negatief verbruik vastgesteld"
    override val text get() = "Er is een negatief verbruik vastgesteld aan de hand van je meterstanden. Je kunt je meterstanden zelf aanpassen wanneer deze niet kloppen. Neem contact op als je hier vragen over hebt."
    override val button get() = "Meterstanden aanpassen"
}
