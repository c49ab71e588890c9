package nl.galsato.contract_extension.steps.confirm

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.vanpra.composematerialdialogs.MaterialDialogState
import nl.galsato.compose.GALSATOTextWithLabel
import nl.galsato.compose.ui.applyDefaultSizeAndPadding
import nl.galsato.compose.ui.theme.Aqua
import nl.galsato.compose.ui.theme.BodySmallThin
import nl.galsato.compose.ui.theme.Sky
import nl.galsato.shared.C
import org.joda.time.DateTime

// Start date field with the urgent and too-distant registration notices and the start date picker.
@Composable
fun MoveToAddressInformation(
viewState: ConfirmContractOfferViewState,
onAction: (ConfirmViewAction) -> Unit
) {
// Saving with MaterialDialogState.Saver keeps the dialog's open or closed state across recreation.
// A change to the input key 2 resets it.
val contractStartDateDialog = rememberSaveable(2, saver = MaterialDialogState.Saver()) {
MaterialDialogState()
}

Spacer(modifier = Modifier.height(8.dp))
val startDate = viewState.startDate
GALSATOTextWithLabel(
modifier = Modifier
.padding(horizontal = 16.dp)
.fillMaxWidth()
.clickable { contractStartDateDialog.show() },
value = (startDate?.toString(C.dateFormatDayFirst) ?: ""),
label = "Gewenste startdatum levering*",
readOnly = true
) { }
if (viewState.isUrgentRegistration) {
Spacer(modifier = Modifier.height(16.dp))

Row(
modifier = Modifier
.applyDefaultSizeAndPadding()
.background(
color = Color.Sky,
shape = RoundedCornerShape(12.dp)
)
.clickable { onAction(ConfirmViewAction.ShowUrgentRegistrationInfo) }
.padding(12.dp),
horizontalArrangement = Arrangement.Start,
verticalAlignment = Alignment.CenterVertically
) {
Text(
text = buildAnnotatedString {
append("Je hebt gekozen voor een startdatum binnen 30 dagen. Wij noemen dit een spoedaanmelding. Spoedaanmeldingen kunnen alleen worden gedaan via onze Klantenservice. Meer informatie over spoedaanmeldingen en hoe je ons kunt bereiken, vind je ")
withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) {
append("hier")
}
append(".")
},
modifier = Modifier.weight(1f),
color = Color.Aqua,
style = TextStyle.BodySmallThin.copy(fontSize = 15.sp)
)
Spacer(modifier = Modifier.width(10.dp))
Text(text = "👈")
}
}
// The two flags are checked separately, so both notices stack if both are set. This notice has no
// click action.
if (viewState.isTooDistantRegistration) {
Spacer(modifier = Modifier.height(16.dp))

Row(
modifier = Modifier
.applyDefaultSizeAndPadding()
.background(
color = Color.Sky,
shape = RoundedCornerShape(12.dp)
)
.padding(12.dp),
horizontalArrangement = Arrangement.Start,
verticalAlignment = Alignment.CenterVertically
) {
Text(
text = buildAnnotatedString {
append("Je hebt gekozen voor een startdatum met meer dan 3 maanden in de toekomst. Helaas kunnen we daardoor je aanmelding niet afronden. Wil je meer informatie? Neem dan contact op met onze klantenservice.")
},
modifier = Modifier.weight(1f),
color = Color.Aqua,
style = TextStyle.BodySmallThin.copy(fontSize = 15.sp)
)
Spacer(modifier = Modifier.width(10.dp))
Text(text = "👈")
}
}
// When no start date is chosen, the picker opens 31 days ahead, one day past the 30-day window
// that the urgent notice describes. Every date is selectable, so both notices depend on flags in
// the view state, not on this picker. Each pick sends a copy of the current state with only the
// start date replaced.
DatePickerDialog(
contractStartDateDialog,
"Selecteer je gewenste startdatum",
viewState.startDate ?: DateTime.now().plusDays(31),
{ true }
) { onAction(ConfirmViewAction.UpdateState(viewState.copy(startDate = it))) }
}
