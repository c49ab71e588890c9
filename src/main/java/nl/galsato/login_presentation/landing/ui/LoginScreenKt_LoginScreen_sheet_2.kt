package nl.galsato.login_presentation.landing.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

// Initial sheet state: the credentials-forgotten sheet.
internal val initialLoginSheet: () -> MutableState<LoginSheet> = { mutableStateOf(LoginSheet.CredentialsForgotten) }
