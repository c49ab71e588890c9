/*
 * Holds two composable lambdas as static fields. The first emits five choice rows for household
 * size, one through "5 of meer", each with its own icon. The second passes those rows as the
 * content of one wizard step under the household question.
 */
package nl.galsato.login_presentation.prospect.tariffs.wizard

import androidx.compose.runtime.Composable
import nl.galsato.login_presentation.R
import nl.galsato.login_presentation.prospect.tariffs.wizard.components.ChoiceItem

internal object ComposableSingletonsTariffsWizardStepKt {
    // Choices shown in the number-of-persons step; the clicks do nothing here.
    @JvmField
    val lambda1: @Composable () -> Unit = {
        ChoiceItem(icon = R.drawable.ic_number_of_persons_1, buttonLabel = "1 persoon", onClick = {})
        ChoiceItem(icon = R.drawable.ic_number_of_persons_2, buttonLabel = "2 personen", onClick = {})
        ChoiceItem(icon = R.drawable.ic_number_of_persons_3, buttonLabel = "3 personen", onClick = {})
        ChoiceItem(icon = R.drawable.ic_number_of_persons_4, buttonLabel = "4 personen", onClick = {})
        ChoiceItem(icon = R.drawable.ic_number_of_persons_more, buttonLabel = "5 of meer", onClick = {})
    }

    /**
     * The empty lambda is the step's first argument, so whatever that argument triggers does
     * nothing in this instance.
     */
    @JvmField
    val lambda2: @Composable () -> Unit = {
        TariffsWizardStep({}, "Hoeveel mensen wonen er op jouw adres?", lambda1)
    }
}
