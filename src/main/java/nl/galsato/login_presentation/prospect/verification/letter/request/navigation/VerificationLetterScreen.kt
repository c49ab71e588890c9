/*
 * Destinations of the letter-request flow, each tied to the route string used to navigate to it.
 */
package nl.galsato.login_presentation.prospect.verification.letter.request.navigation

enum class VerificationLetterScreen(val route: String) {
    RequestLetter("requestLetter"),
    LetterRequestSuccess("requestLetterSuccess"),
    LetterRequestFailed("requestLetterFailed")
}
