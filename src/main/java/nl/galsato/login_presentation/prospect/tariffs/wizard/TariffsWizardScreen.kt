/*
 * Runs a two-step questionnaire with Navigation Compose and reports each answer to the caller
 * through onEvent. The first step asks how many people live at the address. The second step asks
 * for the property type. Choosing a household size emits the event and then navigates to the
 * second step. Choosing a property type only emits the event. Back on the first step is passed to
 * the caller as OnGoBack, while back on the second step pops the local back stack.
 */
package nl.galsato.login_presentation.prospect.tariffs.wizard

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import nl.galsato.login_domain.model.PropertyType
import nl.galsato.login_presentation.R
import nl.galsato.login_presentation.prospect.tariffs.wizard.components.ChoiceItem

/**
 * The only link to the caller is onEvent, and every user choice and the first step's back action
 * arrive there. Navigation between the two steps stays inside this function.
 */
@Composable
fun TariffsWizardScreen(
    onEvent: (TariffsWizardUiEvents) -> Unit,
) {
    // rememberNavController keeps the same controller across recompositions. The routes are plain
    // strings, so "step_1" and "step_2" must match exactly between the composable declarations and
    // the navigate calls.
    val navController = rememberNavController()
    // Starting at "step_1" puts it at the bottom of the back stack, which is why popping from
    // "step_2" returns here.
    NavHost(navController, startDestination = "step_1") {
        composable("step_1") {
            TariffsWizardStep(
                backFunction = { onEvent(TariffsWizardUiEvents.OnGoBack) },
                headerText = "Hoeveel mensen wonen er op jouw adres?",
            ) {
                // Each option sends its event before navigating, so the count is reported before
                // step two appears. For example, tapping "2 personen" sends
                // OnSetNumberOfPersons(2) and then calls navigate("step_2").
                ChoiceItem(
                    icon = R.drawable.ic_number_of_persons_1,
                    buttonLabel = "1 persoon",
                    onClick = {
                        onEvent(TariffsWizardUiEvents.OnSetNumberOfPersons(numberOfPersons = 1))
                        navController.navigate("step_2")
                    },
                )
                ChoiceItem(
                    icon = R.drawable.ic_number_of_persons_2,
                    buttonLabel = "2 personen",
                    onClick = {
                        onEvent(TariffsWizardUiEvents.OnSetNumberOfPersons(numberOfPersons = 2))
                        navController.navigate("step_2")
                    },
                )
                ChoiceItem(
                    icon = R.drawable.ic_number_of_persons_3,
                    buttonLabel = "3 personen",
                    onClick = {
                        onEvent(TariffsWizardUiEvents.OnSetNumberOfPersons(numberOfPersons = 3))
                        navController.navigate("step_2")
                    },
                )
                ChoiceItem(
                    icon = R.drawable.ic_number_of_persons_4,
                    buttonLabel = "4 personen",
                    onClick = {
                        onEvent(TariffsWizardUiEvents.OnSetNumberOfPersons(numberOfPersons = 4))
                        navController.navigate("step_2")
                    },
                )
                // This option sends 5, so the value 5 covers five or more people.
                ChoiceItem(
                    icon = R.drawable.ic_number_of_persons_more,
                    buttonLabel = "5 of meer",
                    onClick = {
                        onEvent(TariffsWizardUiEvents.OnSetNumberOfPersons(numberOfPersons = 5))
                        navController.navigate("step_2")
                    },
                )
            }
        }
        composable("step_2") {
            // Back here pops "step_2" off the stack and returns to "step_1" without notifying the
            // caller, unlike step one.
            TariffsWizardStep(
                backFunction = { navController.popBackStack() },
                headerText = "In wat voor type woning woon je?",
            ) {
                // None of these options calls navigate, so the screen stays on "step_2" and only
                // OnSetPropertyType reaches the caller.
                ChoiceItem(
                    icon = R.drawable.ic_property_type_flat,
                    buttonLabel = "Appartement",
                    onClick = {
                        onEvent(TariffsWizardUiEvents.OnSetPropertyType(propertyType = PropertyType.Flat))
                    },
                )
                ChoiceItem(
                    icon = R.drawable.ic_property_type_house,
                    buttonLabel = "Tussenwoning",
                    onClick = {
                        onEvent(TariffsWizardUiEvents.OnSetPropertyType(propertyType = PropertyType.House))
                    },
                )
                ChoiceItem(
                    icon = R.drawable.ic_property_type_corner,
                    buttonLabel = "Hoekwoning",
                    onClick = {
                        onEvent(TariffsWizardUiEvents.OnSetPropertyType(propertyType = PropertyType.Corner))
                    },
                )
                ChoiceItem(
                    icon = R.drawable.ic_property_type_two_under_one_roof,
                    buttonLabel = "2-onder-1-kap",
                    onClick = {
                        onEvent(TariffsWizardUiEvents.OnSetPropertyType(propertyType = PropertyType.TwoUnderOneRoof))
                    },
                )
                ChoiceItem(
                    icon = R.drawable.ic_property_type_detached,
                    buttonLabel = "Vrijstaand",
                    onClick = {
                        onEvent(TariffsWizardUiEvents.OnSetPropertyType(propertyType = PropertyType.Detached))
                    },
                )
            }
        }
    }
}
