/*
 * Contract for triggering an installation; it takes no input and returns nothing.
 */
package nl.galsato.update.domain.use_case

interface InstallUpdate {
    operator fun invoke()
}
