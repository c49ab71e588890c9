/*
 * Pairs each change-password screen with the route string used to navigate to it.
 */
package nl.galsato.service.password.update.presentation

enum class ChangePasswordScreens(val route: String) {
    ChangePassword("changePassword"),
    ChangePasswordResult("changePasswordResult")
}
