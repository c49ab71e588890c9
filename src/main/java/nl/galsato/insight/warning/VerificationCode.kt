/*
 * Warning for a prospect user whose address is not validated; WarningSelector picks it only when
 * the address already has tariffs.
 */
package nl.galsato.insight.warning

import nl.galsato.R

object VerificationCode : InsightWarning {
    override val icon get() = R.drawable.ic_lock_blue_gradient
    override val title get() = "Verificatiecode nodig"
    override val text get() = "We kunnen nog geen kosten- en verbruiksinzicht weergeven. Voer eerst de verificatiecode in die je van ons per post hebt ontvangen."
    override val button get() = "Verificatiecode invoeren"
}
