/*
 * Click handler for the date field: first opens the dialog through its MaterialDialogState, then
 * activates validation on the DateTime FieldScope.
 */
package nl.galsato.contract_extension.steps.confirm

import com.vanpra.composematerialdialogs.MaterialDialogState

import nl.galsato.contract_extension.steps.form.FieldScope

import org.joda.time.DateTime

internal class PersonalInformation6ShowDialog(
    private val dialogState: MaterialDialogState,
    private val scope: FieldScope<DateTime>
) : () -> Unit {
    override fun invoke() {
        dialogState.show()
        scope.activateValidation()
    }
}
