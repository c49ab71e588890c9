package nl.galsato.compose.profile.presentation.email

/**
 * One-off outcomes of an e-mail update, sent by EditEmailViewModel.
 */
sealed interface EditEmailEvent {
    data object UpdateSuccess : EditEmailEvent
    data object UpdateFailed : EditEmailEvent
}
