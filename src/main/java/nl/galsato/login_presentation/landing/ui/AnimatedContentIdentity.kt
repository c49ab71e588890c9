/*
 * Returns its Int argument unchanged wherever an Int-to-Int function is expected.
 */
package nl.galsato.login_presentation.landing.ui

private object AnimatedContentIdentity : (Int) -> Int {
    override fun invoke(currentState: Int): Int = currentState
}
