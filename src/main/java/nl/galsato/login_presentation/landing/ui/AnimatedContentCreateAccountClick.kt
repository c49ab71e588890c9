/*
 * Wraps a sheet callback so that invoking it always opens the account-creation sheet.
 */
package nl.galsato.login_presentation.landing.ui

private class AnimatedContentCreateAccountClick(
    private val showSheet: (LoginSheet) -> Unit,
) : () -> Unit {

    override fun invoke() {
        showSheet(LoginSheet.CreateAccount)
    }
}
