/*
 * Previews ConfirmContractOfferStep inside GALSATOTheme with fixed Dutch sample texts. The step
 * receives four strings: a description, a condition label, a separate link text for that
 * condition, and a covID. It also receives two click callbacks that do nothing, so agreeing to the
 * conditions or pressing next leaves the preview as it is. This file declares only this one
 * preview, so other states of the step, such as conditions already agreed, are not shown here.
 */
package nl.galsato.contract_extension.steps.confirm

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalTextInputService
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.vanpra.composematerialdialogs.MaterialDialog
import com.vanpra.composematerialdialogs.MaterialDialogState
import com.vanpra.composematerialdialogs.datetime.date.DatePickerDefaults
import com.vanpra.composematerialdialogs.datetime.date.datepicker
import java.time.LocalDate
import java.util.Locale
import kotlinx.coroutines.flow.update
import nl.galsato.compose.GALSATOChapter
import nl.galsato.compose.GalsatoTextField
import nl.galsato.compose.ui.applyDefaultSizeAndPadding
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.contract_extension.mapper.toJavaLocalDate
import nl.galsato.contract_extension.mapper.toDateTime
import nl.galsato.contract_extension.model.PaymentMethod
import nl.galsato.contract_extension.shared.galsatoUnderlineVisibleColors
import nl.galsato.contract_extension.steps.form.FormScope
import nl.galsato.contract_extension.steps.form.IbanFieldValidator
import nl.galsato.contract_extension.steps.form.RequiredStringFieldValidator
import org.joda.time.DateTime
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import com.vanpra.composematerialdialogs.rememberMaterialDialogState
import nl.galsato.contract_extension.R
import nl.galsato.contract_extension.shared.galsatoUnderlineAluminium
import nl.galsato.contract_extension.steps.form.DutchPhoneFieldValidator
import nl.galsato.contract_extension.steps.form.EmailFieldValidator
import nl.galsato.contract_extension.steps.form.RequiredDateTimeFieldValidator
import nl.galsato.shared.C
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxColors
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.ripple
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import kotlin.Pair
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.bodyTinyRegular
import nl.galsato.compose.ui.theme.night

// Previews moved out of ConfirmContractOfferStepKt.kt: written against another version of the model; left out of the build.

@Composable
@Preview
fun ConfirmContractOfferStepPreview() {
    // Wraps the step in GALSATOTheme, so anything the step reads from the composition's theme
    // comes from that theme and not from the plain defaults.
    GALSATOTheme {
        // The step is the only child of this Column.
        Column {
            // All arguments are named, so their order is free. The description ends with a
            // trailing space, which is kept as written. covID receives the literal text covID, so
            // anything the step derives from it uses that string. condition and conditionLink are
            // separate strings, and the step receives them apart.
            ConfirmContractOfferStep(
                description = "Jouw contract wordt na jouw akkoord verstuurd per post. Je zult 1 of 2 informatiebrieven ontvangen. Met deze brieven krijg je van ons de gegevens die de netbeheerder nodig heeft om het contract te realiseren. ",
                condition = "Akkoord met de voorwaarden",
                conditionLink = "Akkoordverklaring digitaal contract",
                covID = "covID",
                onAgreeConditionClick = {},
                onNextClick = {}
            )
        }
    }
}
