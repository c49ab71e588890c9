/*
 * Declares the four dashboard destinations an implementer must handle.
 */
package nl.galsato.shared.ui.interfaces

interface DashboardRedirector {
    fun redirectToInsight()

    fun redirectToAdvice()

    fun redirectToGALSATOPlus()

    fun redirectToContact()
}
