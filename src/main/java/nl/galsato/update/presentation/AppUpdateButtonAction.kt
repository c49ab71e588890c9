/*
 * Actions the update button can trigger: start an update or install it.
 */
package nl.galsato.update.presentation

enum class AppUpdateButtonAction {
    StartUpdate,
    InstallUpdate,
}
