/*
 * Halves an Int by integer division, so 7 becomes 3.
 */
package nl.galsato.login_presentation.landing.ui

private object AnimatedLogoHalf : (Int) -> Int {
    override fun invoke(it: Int): Int = it / 2
}
