/*
 * Shows ConfirmStep in the preview pane for one sample customer and threeYearProductCeiled. It
 * builds an Address and wraps it in a TargetedCustomer with contact and payment details. It fills
 * four texts of ContractExtensionSettings and hands all three objects to the step in one call.
 * Every callback is empty, so nothing the user presses moves the flow or changes state.
 */
package nl.galsato.contract_extension.steps

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.galsato.compose.GALSATOTextWithLabel
import nl.galsato.compose.extensions.asFormValue
import nl.galsato.compose.tooltip.ToolTip
import nl.galsato.compose.ui.theme.ClanProFont
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.aqua12
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.bodySmallRegular
import nl.galsato.compose.ui.theme.gunMetal
import nl.galsato.compose.ui.theme.night
import nl.galsato.compose.ui.theme.snow
import nl.galsato.contract_extension.ContractExtensionSettings
import nl.galsato.contract_extension.R
import nl.galsato.contract_extension.network.model.Address
import nl.galsato.contract_extension.network.model.Product
import nl.galsato.contract_extension.network.model.TargetedCustomer
import nl.galsato.contract_extension.offers.threeYearProductCeiled
import nl.galsato.contract_extension.selectedoffer.ChangeDepositBottomSheet

// Previews moved out of ConfirmStep.kt: written against another version of the model; left out of the build.

/**
 * Preview of a consumer customer (not a business customer) with no deposit chosen yet, so
 * depositAmount stays null.
 */
@Preview
@Composable
fun ConfirmStepExample() {
    // All arguments are named, so their order here need not match Address's declaration. Only
    // these four fields are set.
    val address = Address(
        city = "Voorbeeldstad",
        houseNumber = "1",
        street = "Voorbeeldstraat",
        postalCode = "1234AB"
    )

    // Six named fields are set. The step reaches the address only through this customer, so the
    // Address above is what it shows.
    val customer = TargetedCustomer(
        address = address,
        emailAddress = "test.klant@example.com",
        paymentMethodDescription = "NL00BANK0123456789",
        name = "Jan Jansen",
        customerNumber = "INC_27",
        mobilePhoneNumber = "0600000000"
    )

    // cancellationInfo holds a full sentence while the other three are short mock labels. It is
    // therefore the longest text in the sample that the step has to lay out.
    val contractSettings = ContractExtensionSettings(
        depositCeilingInfo = "Mock plafond voorschot informatie",
        depositInfo = "Mock voorschot informatie",
        cancellationInfo = "Goed om te weten: tot 14 dagen na het ontvangen van de bevestiging van je nieuwe contract, kun je deze kosteloos annuleren.",
        confirmChangeTitle = "Bevestig contract wijziging"
    )
    // The first argument is positional and false; the rest are named. areTermsAccepted is true, so
    // the step renders as if the terms were already accepted. Because onTermsAccepted is empty,
    // toggling cannot change that. The same holds for the deposit, since onDepositAmountChanged
    // drops every value.
    ConfirmStep(
        false,
        customer,
        threeYearProductCeiled,
        areTermsAccepted = true,
        onBack = { },
        onNext = { },
        onConditionsClicked = { },
        onTermsAccepted = { },
        onDepositAmountChanged = { },
        contractExtensionSettings = contractSettings
    )
}
