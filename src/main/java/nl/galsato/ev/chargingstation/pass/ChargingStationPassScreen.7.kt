package nl.galsato.ev.chargingstation.pass

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.GALSATOCheckbox
import nl.galsato.compose.ui.theme.Aqua
import nl.galsato.compose.ui.theme.Ash
import nl.galsato.compose.ui.theme.BodyLargeRegular
import nl.galsato.compose.ui.theme.BodyTinyRegular
import nl.galsato.compose.ui.theme.GunMetal
import nl.galsato.compose.ui.theme.Night
import nl.galsato.compose.ui.theme.Snow
import nl.galsato.compose.utils.boldText
import nl.galsato.compose.utils.highlightText
import nl.galsato.ev.R

@Suppress("FunctionName")
@Composable
private fun ChargingStationPassFooter(
    loading: Boolean, onRequestPass: () -> Unit
) = Column(
    modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
    verticalArrangement = Arrangement.spacedBy(16.dp),
    horizontalAlignment = Alignment.Start
) {
    val context = LocalContext.current
    // Starts unchecked, so the send button stays disabled until the terms are accepted. A plain
    // remember is lost when the footer leaves composition or the activity is recreated, so the box
    // then resets to unchecked.
    val (acceptedTerms, setAcceptedTerms) = remember { mutableStateOf(false) }
    Row(
        modifier = Modifier.clickable {
            openWebsite(context, "https://www.voltaro.example/product-advies/laadpalen/klantenservice/voorwaarden")
        },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The first padding sits outside the circle and the second inside it, so the 40dp circle
        // leaves 24dp for the icon (40 - 2 × 8).
        Image(
            painterResource(R.drawable.ic_permission),
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .size(40.dp)
                .background(Color.Aqua.copy(alpha = 0.12f), CircleShape)
                .padding(8.dp),
            colorFilter = ColorFilter.tint(Color.Aqua)
        )
        // The weight pushes the chevron to the row's end.
        Text(
            text = "Algemene voorwaarden",
            modifier = Modifier.weight(1f),
            style = TextStyle.BodyLargeRegular,
            color = Color.Night
        )
        Image(
            painterResource(R.drawable.ic_chevron_mini_right),
            contentDescription = null,
            modifier = Modifier.padding(end = 12.dp),
            colorFilter = ColorFilter.tint(Color.Ash)
        )
    }
    // The callback ignores the value it receives and flips the captured state, so it is rebuilt
    // whenever acceptedTerms changes to avoid toggling a stale value.
    GALSATOCheckbox(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp),
        checked = acceptedTerms,
        onCheckedChange = remember(acceptedTerms) {
            { setAcceptedTerms(!acceptedTerms) }
        },
        text = buildAnnotatedString {
            append("Ja, ik ga akkoord met bovenstaande Algemene voorwaarden en de kosten van \u20ac 0,31 per laadbeurt voor het gebruik van de Voltaro-laadpas.")
            // The full sentence is passed a second time alongside the phrase to bold, so it must
            // stay identical to the appended text above and both copies must change together.
            boldText("Ja, ik ga akkoord met bovenstaande Algemene voorwaarden en de kosten van \u20ac 0,31 per laadbeurt voor het gebruik van de Voltaro-laadpas.", "Algemene voorwaarden")
        },
        color = Color.Black.copy(alpha = 0.48f),
        contentColor = Color.GunMetal,
        textStyle = TextStyle.BodyTinyRegular,
        verticalAlignment = Alignment.Top
    )
    // Sending is only possible after the terms are checked, and the checkmark tint follows the
    // same flag.
    GALSATOButton(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp),
        text = "Aanvraag verzenden",
        enabled = acceptedTerms,
        loading = loading,
        onClick = onRequestPass,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color.Aqua, contentColor = Color.Snow
        ),
        elevation = ButtonDefaults.elevation(
            defaultElevation = 10.dp
        ),
        leadingIcon = {
            Image(
                painter = painterResource(R.drawable.ic_checkmark),
                contentDescription = null,
                colorFilter = ColorFilter.tint(if (acceptedTerms) Color.Snow else Color.Gray)
            )
        }
    )
    // The tap handler below only reacts to an annotation tagged "privacyverklaring", so the word
    // highlighted here and that tag must stay in step, or the link stops responding.
    val annotatedLinkString = buildAnnotatedString {
        append("Voor de uitvoering van de dienst, facturatie en de incasso van de kosten per laadbeurt heeft Voltaro Threeforce BV ingeschakeld. Jouw gegevens worden enkel hiervoor verstrekt aan Threeforce BV. Onze privacyverklaring is hierop van toepassing.")
        highlightText("Voor de uitvoering van de dienst, facturatie en de incasso van de kosten per laadbeurt heeft Voltaro Threeforce BV ingeschakeld. Jouw gegevens worden enkel hiervoor verstrekt aan Threeforce BV. Onze privacyverklaring is hierop van toepassing.", "privacyverklaring")
    }
    ClickableText(
        text = annotatedLinkString,
        style = TextStyle.BodyTinyRegular.copy(color = Color.GunMetal, lineHeight = 24.sp),
        modifier = Modifier.padding(horizontal = 16.dp),
        onClick = { offset ->
            // Only a tap on the highlighted word opens the privacy statement
            annotatedLinkString.getStringAnnotations(
                "privacyverklaring",
                start = offset,
                end = offset
            ).firstOrNull()?.let {
                openWebsite(context, "https://www.voltaro.example/voorwaarden/privacy-statement")
            }
        }
    )
    // With the column's 16dp spacing, this leaves 40dp below the privacy text.
    Spacer(modifier = Modifier.height(24.dp))
}
