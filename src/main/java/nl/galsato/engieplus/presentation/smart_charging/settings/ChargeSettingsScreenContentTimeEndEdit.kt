/*
 * LocalTime callback that ignores the time it receives and only calls endEditMode to leave
 * editing.
 */
package nl.galsato.engieplus.presentation.smart_charging.settings

import org.joda.time.LocalTime

internal class ChargeSettingsScreenContentTimeEndEdit(
    private val endEditMode: () -> Unit
) : (LocalTime) -> Unit {
    override fun invoke(time: LocalTime) {
        endEditMode()
    }
}
