package nl.galsato.contract_extension.steps.confirm

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.update
import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.ui.theme.ClanProFont
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.gunMetal
import nl.galsato.compose.ui.theme.haze
import nl.galsato.compose.ui.theme.snow
import nl.galsato.compose.ui.applyDefaultSizeAndPadding
import nl.galsato.contract_extension.R
import nl.galsato.contract_extension.offers.OfferUSP
import nl.galsato.contract_extension.steps.ExtensionConditions
import nl.galsato.contract_extension.steps.form.FormScope
import nl.galsato.contract_extension.steps.form.IsCheckedFieldValidator

/*
 * Conditions section of the contract offer: terms checkbox, consent
 * checkboxes, confirm button and the list of benefits.
 */
@Suppress("MagicNumber")
@Composable
fun FormScope.ContractOfferConditions(
    viewState: ConfirmContractOfferViewState,
    onAction: (ConfirmViewAction) -> Unit
) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color.haze)
            .padding(vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // IsCheckedFieldValidator fails while areTermsAccepted is false, which keeps formIsValid
        // false and the button disabled.
        Field(
            value = viewState.areTermsAccepted,
            validators = listOf(IsCheckedFieldValidator("Je moet eerst akkoord gaan met de voorwaarden"))
        ) {
            // Keep the field's value in sync with the view state
            value.update { viewState.areTermsAccepted }

            // The terms toggle flips the areTermsAccepted value that this composition read from
            // viewState. remember(onAction) keeps the same conditions callback across
            // recompositions until onAction changes.
            ExtensionConditions(
                modifier = Modifier.padding(horizontal = 16.dp),
                areTermsAccepted = viewState.areTermsAccepted,
                text = stringResource(id = R.string.contract_offer_confirm_conditions_text),
                onAction = {
                    onAction(ConfirmViewAction.UpdateState(viewState.copy(areTermsAccepted = !viewState.areTermsAccepted)))
                },
                onConditionsChanged = remember(onAction) { { action: ConfirmViewAction -> onAction(action) } })
        }

        Spacer(modifier = Modifier.height(12.dp))

        CheckBoxWithText(
            modifier = applyDefaultSizeAndPadding(Modifier),
            checked = viewState.digitalCommunications,
            text = "Ja, ik ontvang graag digitaal informatie en aanbiedingen over duurzame energie(producten) en diensten van Voltaris.",
            style = TextStyle(
                color = Color.gunMetal,
                fontSize = 12.sp,
                fontFamily = ClanProFont.news,
                lineHeight = 24.sp
            ),
        ) {
            // Each consent checkbox copies the current viewState and changes only its own flag, so
            // the other consents and the terms choice carry over unchanged.
            onAction(ConfirmViewAction.UpdateState(viewState.copy(digitalCommunications = it)))
        }
        Spacer(modifier = Modifier.height(12.dp))
        CheckBoxWithText(
            modifier = applyDefaultSizeAndPadding(Modifier),
            checked = viewState.mailCommunications,
            text = "Ja, ik ontvang graag per post informatie en aanbiedingen over duurzame energie(producten) en diensten van Voltaris.",
            style = TextStyle(
                color = Color.gunMetal,
                fontSize = 12.sp,
                fontFamily = ClanProFont.news,
                lineHeight = 24.sp
            ),
        ) {
            onAction(ConfirmViewAction.UpdateState(viewState.copy(mailCommunications = it)))
        }
        Spacer(modifier = Modifier.height(12.dp))
        CheckBoxWithText(
            modifier = applyDefaultSizeAndPadding(Modifier),
            checked = viewState.phoneCommunications,
            text = "Ja, ik ontvang graag telefonisch of per SMS informatie en aanbiedingen over duurzame energie(producten) en diensten van Voltaris.",
            style = TextStyle(
                color = Color.gunMetal,
                fontSize = 12.sp,
                fontFamily = ClanProFont.news,
                lineHeight = 24.sp
            ),
        ) {
            onAction(ConfirmViewAction.UpdateState(viewState.copy(phoneCommunications = it)))
        }

        // The initial value of false keeps the confirm button disabled until the form scope
        // reports its first validity result.
        val isFormValid by formIsValid.collectAsStateWithLifecycle(initialValue = false)

        // The button needs both the form validators to pass and canBeSubmitted to be true, so
        // accepting the terms alone does not enable it.
        GALSATOButton(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
            onClick = {
                onAction.invoke(ConfirmViewAction.Send(viewState))
            },
            text = viewState.contractExtensionSettings.confirmButton,
            colors = ButtonDefaults.buttonColors(backgroundColor = Color.aqua, contentColor = Color.snow),
            enabled = isFormValid && viewState.canBeSubmitted,
            loading = viewState.isLoading
        )

        Spacer(modifier = Modifier.height(16.dp))
        // Each USP entry becomes one OfferUSP row in list order. An empty list shows nothing below
        // the spacer.
        viewState.uspList.forEach {
            OfferUSP(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
                text = it
            )
        }

    }
}
