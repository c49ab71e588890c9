/*
 * Int callback that ignores the value it receives and only ends edit mode.
 */
package nl.galsato.engieplus.presentation.smart_charging.settings

internal class ChargeSettingsScreenContentIntEndEdit(
    private val endEditMode: () -> Unit
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        endEditMode()
    }
}
