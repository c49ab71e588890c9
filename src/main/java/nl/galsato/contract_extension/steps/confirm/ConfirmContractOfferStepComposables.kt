/*
 * Holds ready-made composable lambdas that the contract-offer confirmation step can pass into
 * other composables' content slots: icons, a button label, a pair of dialog buttons, two
 * salutation texts and a sample render of the step. Each value is built once when the object is
 * first used, but resources are only looked up when a lambda runs inside composition. The values
 * share no state and can be called in any order.
 */
package nl.galsato.contract_extension.steps.confirm

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import com.vanpra.composematerialdialogs.MaterialDialogButtons
import nl.galsato.compose.ui.theme.ClanProFont
import nl.galsato.compose.ui.theme.alertDialogButton
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.contract_extension.R
import nl.galsato.contract_extension.network.model.Amount
import nl.galsato.contract_extension.network.model.Pricing
import nl.galsato.contract_extension.network.model.Product
import nl.galsato.contract_extension.network.model.RawAmount
import nl.galsato.contract_extension.network.model.TotalPrices
import nl.galsato.contract_extension.network.model.TotalPricesMonthly

/**
 * Internal, so these slot lambdas are visible only inside this module.
 */
internal object ConfirmContractOfferStepComposables {

    /**
     * Uses the same ic_agenda drawable as MyBirthDateIcon; only the contentDescription tells the
     * two icons apart for screen readers.
     */
    internal val MyIcon: @Composable (() -> Unit) =
        {
            Icon(
                painter = painterResource(R.drawable.ic_agenda),
                contentDescription = "Gewenste startdatum levering"
            )
        }

    /**
     * The RowScope receiver lets this be handed directly to a slot that lays out its content in a
     * Row, such as a button's content.
     */
    internal val MyTextButton: @Composable (RowScope.() -> Unit) =
        {
            val title = stringResource(R.string.price_structure_expected_montly_costs_information_button)
            Text(text = title, style = TextStyle( fontFamily = ClanProFont.medium), color = Color.aqua)
        }

    internal val MyBalloonTip: @Composable () -> Unit = { }

    /**
     * Adds the two buttons in the MaterialDialogButtons scope, both styled with
     * TextStyle.alertDialogButton; no click handlers are passed here.
     */
    internal val MyDialogContent: @Composable MaterialDialogButtons.() -> Unit =
    {
        positiveButton(
            text = "OK",
            textStyle = TextStyle.alertDialogButton,
        )
        negativeButton("Annuleren", textStyle = TextStyle.alertDialogButton)
    }

    internal val MyEndIcon: @Composable (() -> Unit) =
    {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_drop_down_white_24dp),
            contentDescription = "Aanhef"
        )
    }

    /**
     * MyText1 and MyText2 supply the two salutation choices, presumably for the dropdown that
     * MyEndIcon's arrow marks.
     */
    internal val MyText1: @Composable (RowScope.() -> Unit) =
    {
        Text("Mevrouw")
    }
    internal val MyText2: @Composable (RowScope.() -> Unit) =
    {
        Text("Meneer")
    }

    internal val MyBirthDateIcon: @Composable (() -> Unit) =
    {
        Icon(
            painter = painterResource(R.drawable.ic_agenda),
            contentDescription = "Geboortedatum"
        )
    }

    /**
     * Renders the step with fixed sample data and a no-op onAction, so any user action in this
     * render does nothing.
     */
    internal val Preview: @Composable () -> Unit =
    {
        ConfirmContractOfferStep(
            viewState = ConfirmContractOfferViewState(
                product = Product(
                    null, null, null, null, null, null, null, null,
                    Pricing(
                        TotalPrices(
                            Amount("€ 80", null, "€ 70"),
                            null,
                            TotalPricesMonthly(
                                null,
                                Amount("€ 80", null, ""),
                                Amount("€ 80", null, ""),
                                RawAmount("€ 80", "70", null, 1, 1)
                            )
                        ),
                        null,
                        null,
                        null
                    ),
                    ""
                ),
                defaultMonthlyAmount = 80,
                conditions = listOf(
                    "14 dagen bedenktijd",
                    "3 jaar geen prijsstijgingen",
                    "Nederlandse zonne-energie en CO2- gecompenseerd gas"
                ),
                firstName = "J",
                lastName = "Janssen"
            ),
            onAction = {}
        )
    }
}
