/*
 * Previews EditUsageContent with an empty UsageForm, a filled AddressInformation, a current
 * contract, and an ExtensionOffer that holds oneYearProduct. Every callback is a no-op, so back,
 * save and form updates leave the preview unchanged. isLoading is false, so the content appears in
 * its non-loading state. The offer type is fixed, so this preview shows only one of the address
 * branches the content can take.
 */
package nl.galsato.contract_extension.usage

import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.AlertDialog
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.flow.collectLatest
import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.GALSATOChapter
import nl.galsato.compose.GALSATOCheckbox
import nl.galsato.compose.GALSATODetailScaffold
import nl.galsato.compose.GalsatoTextField
import nl.galsato.compose.extensions.outlinedGALSATOColors
import nl.galsato.compose.ui.theme.ClanProFont
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.ash
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.gunMetal
import nl.galsato.compose.ui.theme.night
import nl.galsato.compose.ui.theme.snow
import nl.galsato.compose.ui.theme.title16
import nl.galsato.contract_extension.R
import nl.galsato.contract_extension.network.model.ExtensionOffer
import nl.galsato.contract_extension.offers.oneYearProduct
import nl.galsato.contract_extension.usage.models.AddressInformation
import nl.galsato.contract_extension.usage.models.CurrentContract
import nl.galsato.contract_extension.usage.models.UsageForm

// Previews moved out of EditUsageScreen.kt: written against another version of the model; left out of the build.

/**
 * Uses CONTRACT_EXTENSION so the read-only AddressInfo branch is what gets previewed.
 */
@Composable
@Preview(showBackground = true)
fun PreviewEditUsage() {
    // AddressInformation is built positionally, so its arguments must follow the class's declared
    // order. The sequence is: a full street line, the same line split into street and house
    // number, a fourth string, a postal-code-and-city line split again into postal code and city,
    // and three flags set to true, false, true. UsageForm() starts every form input from the
    // class's own initial values. ExtensionOffer uses named arguments, with a single product and
    // with billing and nextStep null. The expiresOn text is a ready-made sentence, shown as
    // written.
    EditUsageContent(
        formData = UsageForm(),
        addressInformation = AddressInformation(
            "Voorbeeldstraat 1",
            "Voorbeeldstraat",
            "1",
            "",
            "1234 AB Voorbeeldstad",
            "1234 AB",
            "Voorbeeldstad",
            true,
            false,
            true
        ),
        currentContract = CurrentContract(
            name = "GALSATO Opgewekt 3 jaar",
            expiresOn = "Eindigt op 21 oktober 2022"
        ),
        contractOffer = ExtensionOffer(
            customerName = "",
            address = "",
            products = listOf(oneYearProduct),
            billing = null,
            nextStep = null,
            type = ExtensionOffer.Type.CONTRACT_EXTENSION
        ),
        onBackClicked = {},
        onSaveClicked = {},
        updateUsageForm = {},
        isLoading = false
    )
}
