package nl.galsato.contact.faq

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import nl.galsato.compose.ui.theme.aqua

/**
 * Brand colour of the FAQ dialogs' buttons.
 */
val GALSATOColor: Color get() = Color.aqua

/**
 * Font of the FAQ dialogs' buttons: the platform's sans-serif family.
 */
val openSansFontFamily: FontFamily = FontFamily.SansSerif
