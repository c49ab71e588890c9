package nl.galsato.ev.chargingstation.pass

import android.content.Context
import android.content.Intent
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri
import coil.compose.AsyncImage

import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.ui.theme.Aqua
import nl.galsato.compose.ui.theme.BodyLargeRegular
import nl.galsato.compose.ui.theme.BodyTinyRegular
import nl.galsato.compose.ui.theme.Night
import nl.galsato.compose.ui.theme.Snow
import nl.galsato.compose.ui.theme.Warning
import nl.galsato.ev.R

// Lays out the pass request page; the address section switches between a link to the
// website (when living in South Holland) and the address, invoice and payment forms.
@Composable
private fun ChargingStationPassContent(
    success: ChargingStationPassUiState.Success,
    livingInSouthHolland: Boolean,
    onLivingInSouthHolland: () -> Unit,
) {
    // Read during composition because LocalContext cannot be accessed from the non-composable
    // onClick lambda below.
    val context: Context = LocalContext.current

    Column(
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.padding(bottom = 16.dp),
    ) {
        Text(
            text = "Voor het aanvragen van de GALSATO-laadpas hebben we wat " +
                    "gegevens van je nodig. Sommige gegevens staan al in ons systeem, deze hebben we " +
                    "alvast voor je ingevuld.",
            color = Color.Night,
            style = TextStyle.BodyLargeRegular,
        )

        // Request pass form
        ChargingStationPassRequestForm(success.formData)

        ChargingStationPassAddressHeader(livingInSouthHolland, onLivingInSouthHolland)

        // The branch must use the lambda's inSouthHolland rather than livingInSouthHolland, so the
        // outgoing content keeps its own layout while the transition animates.
        AnimatedContent(
            targetState = livingInSouthHolland,
        ) { inSouthHolland ->
            if (inSouthHolland) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(24.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    Surface(
                        shape = RoundedCornerShape(12.dp),
                        elevation = 10.dp,
                    ) {
                        // Surface stacks its children on top of each other, so this spacer keeps
                        // the card at least 200dp tall while the image is still loading.
                        Spacer(Modifier.height(200.dp))
                        // A null contentDescription marks the image as decorative for
                        // accessibility services.
                        AsyncImage(
                            R.drawable.file_chargingstationpass,
                            contentDescription = null,
                            modifier = Modifier.fillMaxWidth(),
                            alignment = Alignment.Center,
                            contentScale = ContentScale.FillWidth,
                        )
                    }

                    // Opens the portal URL from resources in whichever app handles ACTION_VIEW for
                    // it.
                    GALSATOButton(
                        onClick = {
                            val url = context.getString(R.string.url_galsato_portal_pass_request)
                            val intent = Intent(Intent.ACTION_VIEW, url.toUri())
                            context.startActivity(intent)
                        },
                        text = "Ga verder naar de website",
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = Color.Aqua,
                            contentColor = Color.Snow,
                        ),
                        elevation = ButtonDefaults.elevation(
                            defaultElevation = 10.dp,
                        ),
                    )
                }
            } else {
                // There is no spacedBy here, so the forms sit directly under each other. The hint
                // below adds its own 24dp top padding to match the outer spacing.
                Column(
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Address information form
                    ChargingStationPassAddressInformationForm(success.formData)
                    // Invoice address form
                    ChargingStationPassInvoiceAddressForm(success.formData)
                    // Payment information form
                    ChargingStationPassPaymentInformationForm(success.formData)
                    // The hint appears only while formData.isValid() is false.
                    if (!success.formData.isValid()) {
                        Text(
                            text = "*Alle bovenstaande rood gemarkeerde velden dienen te worden ingevuld " +
                                    "om zo je aanvraag te kunnen verzenden.",
                            modifier = Modifier.padding(top = 24.dp, bottom = 8.dp),
                            color = Color.Warning,
                            style = TextStyle.BodyTinyRegular,
                        )
                    }
                }
            }
        }
    }
}
